/*
 * Binds a layout that holds a star rating bar and two text buttons under a LinearLayout root.
 * inflate builds the view tree and passes it to bind. bind looks up each child by id and wraps the
 * four views in a new instance, whose public fields callers then use.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whatsapp.web.whatsweb.clonewa.dualchat.R;
import whatsapp.web.whatsweb.clonewa.dualchat.view.widget.RatingBarView;

/**
 * Binding for R.layout.fragment_evaluate_dialog: the star rating bar and the two buttons.
 */
public final class RateUsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RatingBarView ratingBar;

  @NonNull
  public final AppCompatTextView submitButton;

  @NonNull
  public final AppCompatTextView cancelButton;

  public RateUsBinding(@NonNull LinearLayout rootView, @NonNull RatingBarView ratingBar,
      @NonNull AppCompatTextView submitButton, @NonNull AppCompatTextView cancelButton) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RateUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root. When attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_evaluate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateUsBinding bind(@NonNull View rootView) {
    // Holds the id of the view being checked, so after a break it names the view that was absent.
    int id;
    missingId: {
      id = R.id.myRatingBar;
      // The generic result is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException rather than breaking.
      RatingBarView ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvRate;
      AppCompatTextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tvClose;
      AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RateUsBinding((LinearLayout) rootView, ratingBar, submitButton, cancelButton);
    }
    // Reached only through a break. Of the rating bar, submit and cancel, checked in that order,
    // only the first absent one is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
