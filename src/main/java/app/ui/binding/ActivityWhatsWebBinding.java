/*
 * Builds a holder of final references for one inflated ConstraintLayout tree made mostly of image
 * and text views. inflate creates the tree and passes it to bind. bind checks seventeen child ids
 * in a fixed sequence and stores twelve of the found views in fields. The other five ids must
 * still be present or bind throws. The first id that comes back null is the one named in the
 * exception. getRoot returns the root given to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import whatsapp.web.whatsweb.clonewa.dualchat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWhatsWebBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatImageView statusImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView muteImage;

  @NonNull
  public final LinearLayout rowLayout;

  @NonNull
  public final ImageView pinImage;

  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final ImageView trailingImage;

  /**
   * The parameters follow the field declaration order, so the call in bind must list the twelve
   * child views in exactly this sequence after the root.
   */
  public ActivityWhatsWebBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView actionImage,
      @NonNull AppCompatTextView nameText, @NonNull FrameLayout frame,
      @NonNull ImageView avatarImage, @NonNull AppCompatImageView iconImage,
      @NonNull AppCompatImageView statusImage, @NonNull ImageView badgeImage,
      @NonNull ImageView muteImage, @NonNull LinearLayout rowLayout, @NonNull ImageView pinImage,
      @NonNull LinearLayout progressBar, @NonNull ImageView trailingImage) {
    this.rootView = rootView;
    this.actionImage = actionImage;
    this.nameText = nameText;
    this.frame = frame;
    this.avatarImage = avatarImage;
    this.iconImage = iconImage;
    this.statusImage = statusImage;
    this.badgeImage = badgeImage;
    this.muteImage = muteImage;
    this.rowLayout = rowLayout;
    this.pinImage = pinImage;
    this.progressBar = progressBar;
    this.trailingImage = trailingImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhatsWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhatsWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still gives the root layout params from parent. The
    // separate addView then performs the attach, so both overloads reach bind the same way.
    @NonNull View root = inflater.inflate(2131558447, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhatsWebBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each assignment from the generic lookup casts to the declared type. A view of the wrong
      // type under an id throws ClassCastException, while an absent view breaks out with that id.
      id = 2131362262;
      ImageView actionImage = ViewBindings.findChildViewById(rootView, id);
      if (actionImage == null) {
        break missingId;
      }

      id = 2131362287;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131362476;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = 2131362479;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131362550;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131362551;
      AppCompatImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      // The result is checked only for null. This id is a requirement on the layout: bind throws
      // when it is missing, even though no field refers to it.
      id = 2131362554;
      if (((AppCompatImageView) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      id = 2131362564;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = 2131362572;
      ImageView muteImage = ViewBindings.findChildViewById(rootView, id);
      if (muteImage == null) {
        break missingId;
      }

      id = 2131362612;
      LinearLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout == null) {
        break missingId;
      }

      // Same presence-only check as above. The layout must contain a ConstraintLayout under this
      // id for bind to succeed.
      id = 2131362633;
      if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      // A presence-only check, required the same way as the stored views.
      id = 2131362636;
      if (((LinearLayout) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      id = 2131362860;
      ImageView pinImage = ViewBindings.findChildViewById(rootView, id);
      if (pinImage == null) {
        break missingId;
      }

      // This id is read from R instead of being written inline. If the view is absent, the
      // reported name comes from getResourceName as for every other id.
      id = R.id.progressBar;
      LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The two text view checks here are presence-only and come before the final stored image. A
      // missing text view therefore hides whether the trailing image exists.
      id = 2131363204;
      if (((AppCompatTextView) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      id = 2131363225;
      if (((AppCompatTextView) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      id = 2131363264;
      ImageView trailingImage = ViewBindings.findChildViewById(rootView, id);
      if (trailingImage == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, and the root is cast to
      // ConstraintLayout. A different root type throws ClassCastException.
      return new ActivityWhatsWebBinding((ConstraintLayout) rootView, actionImage, nameText, frame,
          avatarImage, iconImage, statusImage, badgeImage, muteImage, rowLayout, pinImage,
          progressBar, trailingImage);
    }
    // Reached only through a break, with id holding the first missing view's id. getResourceName
    // throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
