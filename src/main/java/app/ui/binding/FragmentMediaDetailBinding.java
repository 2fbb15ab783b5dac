/*
 * Gives typed access to the views of one inflated layout: a ConstraintLayout root, a
 * SampleCoverVideo and four AppCompatImageView children. Both inflate overloads end in bind, which
 * looks up six child ids in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find. A built instance holds only final
 * references and keeps no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whatsapp.web.whatsweb.clonewa.dualchat.view.widget.SampleCoverVideo;

public final class FragmentMediaDetailBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set by bind from the child with id 2131362496.
   */
  @NonNull
  public final SampleCoverVideo coverVideo;

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView fourthImage;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final AppCompatImageView thirdImage;

  public FragmentMediaDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull SampleCoverVideo coverVideo, @NonNull AppCompatImageView firstImage,
      @NonNull AppCompatImageView secondImage, @NonNull AppCompatImageView thirdImage,
      @NonNull AppCompatImageView fourthImage) {
    this.rootView = rootView;
    this.coverVideo = coverVideo;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build LayoutParams for the root, while false leaves
    // attaching to the addView below; when attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(2131558615, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = 2131362317;
      // Lookups run top to bottom, so a root lacking both 2131362317 and 2131362548 fails naming
      // only 2131362317.
      ConstraintLayout Layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (Layout == null) {
        break missingId;
      }

      id = 2131362496;
      SampleCoverVideo btnPlay = (SampleCoverVideo) ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = 2131362548;
      AppCompatImageView firstImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131362550;
      AppCompatImageView secondImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = 2131362561;
      AppCompatImageView thirdImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = 2131362571;
      AppCompatImageView fourthImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException even
      // after every child was found.
      return new FragmentMediaDetailBinding((ConstraintLayout) rootView, btnPlay, firstImage,
          secondImage, thirdImage, fourthImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
