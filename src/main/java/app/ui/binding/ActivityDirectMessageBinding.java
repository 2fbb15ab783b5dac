/*
 * Binds a form-style layout made of text labels, two edit fields, image views, linear containers,
 * a scroll container and a TitleView. inflate creates the tree from a fixed layout resource and
 * passes the root to bind. bind checks fifteen ids one after another and stops at the first absent
 * view. On success the constructor stores twelve references in final fields, and getRoot hands
 * back the ConstraintLayout at the top. No state is shared beyond those fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import whatsapp.web.whatsweb.clonewa.dualchat.view.widget.TitleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDirectMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatEditText etMessage;

  @NonNull
  public final AppCompatTextView subtitleLabel;

  @NonNull
  public final AppCompatTextView titleLabel;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final AppCompatTextView footerLabel;

  @NonNull
  public final AppCompatTextView valueLabel;

  /**
   * Parameter order differs from field order. The FrameLayout arrives as avatarFrame but is stored
   * in flAdContainer, so the two names refer to the same view.
   */
  public ActivityDirectMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView subtitleLabel, @NonNull AppCompatTextView titleLabel,
      @NonNull AppCompatEditText etPhone, @NonNull AppCompatEditText etMessage,
      @NonNull FrameLayout avatarFrame, @NonNull AppCompatImageView iconImage,
      @NonNull LinearLayout actionsLayout, @NonNull LinearLayout contentLayout,
      @NonNull TitleView titleView, @NonNull AppCompatTextView footerLabel,
      @NonNull AppCompatTextView valueLabel) {
    this.rootView = rootView;
    this.actionsLayout = actionsLayout;
    // flAdContainer holds the FrameLayout that bind found under the id it stores in avatarFrame.
    this.flAdContainer = avatarFrame;
    this.contentLayout = contentLayout;
    this.etPhone = etPhone;
    this.iconImage = iconImage;
    this.etMessage = etMessage;
    this.subtitleLabel = subtitleLabel;
    this.titleLabel = titleLabel;
    this.titleView = titleView;
    this.footerLabel = footerLabel;
    this.valueLabel = valueLabel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDirectMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDirectMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens through addView
    // below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(2131558432, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDirectMessageBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id set to the missing view.
    int id;
    missingId: {
      id = 2131362286;
      // findChildViewById is generic, so the result type is inferred from the variable. A view of
      // a different class under this id fails with ClassCastException at the assignment instead of
      // returning null.
      AppCompatTextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLabel == null) {
        break missingId;
      }

      id = 2131362288;
      AppCompatTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = 2131362408;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // The checks do not follow numeric id order. For example, if both the phone and the message
      // fields are missing, the phone id is reported, because it is checked first.
      id = 2131362407;
      AppCompatEditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = 2131362474;
      FrameLayout avatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      id = 2131362549;
      AppCompatImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131362557;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131362603;
      LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = 2131362619;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = 2131362620;
      LinearLayout infoContainerInfoItem = ViewBindings.findChildViewById(rootView, id);
      if (infoContainerInfoItem == null) {
        break missingId;
      }

      id = 2131362632;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362917;
      NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = 2131363109;
      // TitleView is found under the same id number used by the other bindings in this package for
      // their TitleView.
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131363156;
      AppCompatTextView footerLabel = ViewBindings.findChildViewById(rootView, id);
      if (footerLabel == null) {
        break missingId;
      }

      id = 2131363182;
      AppCompatTextView valueLabel = ViewBindings.findChildViewById(rootView, id);
      if (valueLabel == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the field order. Swapping two
      // views of the same type here, such as the two edit fields, would still compile but bind the
      // wrong views.
      return new ActivityDirectMessageBinding((ConstraintLayout) rootView, subtitleLabel, titleLabel,
          etPhone, etMessage, avatarFrame, iconImage, actionsLayout, contentLayout, titleView,
          footerLabel, valueLabel);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly the
    // view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
