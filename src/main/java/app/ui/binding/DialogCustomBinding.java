/*
 * Binds one inflated layout with a LinearLayout root, two AppCompatTextViews, two TextViews and a
 * plain View, storing each in a final field. inflate creates the tree and delegates to bind. bind
 * looks the five children up in a fixed order, then either builds the holder or throws naming the
 * first absent id. getRoot returns the root passed to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCustomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Parameters arrive as title, subtitle, caption, detail, divider, which differs from the field
   * declaration order. bind relies on this parameter order when it calls the constructor.
   */
  public DialogCustomBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText, @NonNull TextView captionText,
      @NonNull TextView detailText, @NonNull View divider) {
    this.rootView = rootView;
    this.captionText = captionText;
    this.divider = divider;
    this.detailText = detailText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes the inflater use parent only for layout params. Any attaching is
    // done by the addView below.
    @NonNull View root = inflater.inflate(2131558596, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run title, subtitle, caption, detail, then divider, and stop at the first null. If
      // both caption and divider were missing, only the caption's id would be reported.
      id = 2131363157;
      // The assignment casts the generic result. A view of a different type under this id throws
      // ClassCastException instead of breaking out.
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363165;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131363177;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = 2131363193;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = 2131363240;
      // The divider is typed as plain View, so any view class under this id satisfies the lookup
      // and no cast can fail here.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogCustomBinding((LinearLayout) rootView, titleText, subtitleText, captionText, detailText, divider);
    }
    // id still holds the id of the lookup that returned null, because the block is only left
    // through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
