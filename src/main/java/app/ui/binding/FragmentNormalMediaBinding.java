/*
 * Wraps a layout whose ConstraintLayout root holds a header ConstraintLayout, a body LinearLayout,
 * a SampleCoverVideo, four AppCompatImageView children and a TextView. Inflation always ends in
 * bind, which checks all eight child ids in order and throws a NullPointerException naming the
 * first one absent. A returned binding therefore has every field set, and its fields are final.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whatsapp.web.whatsweb.clonewa.dualchat.view.widget.SampleCoverVideo;

/**
 * Uses the same video and image ids as FragmentMediaDetailBinding, plus a header, a body and a text
 * view.
 */
public final class FragmentNormalMediaBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final SampleCoverVideo coverVideo;

  @NonNull
  public final AppCompatImageView firstImage;

  /**
   * Filled from id 2131362317, the first id bind checks.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final AppCompatImageView thirdImage;

  /**
   * Holds the view with id 2131362571, the last of the four image ids; thirdImage holds the one at
   * 2131362561.
   */
  @NonNull
  public final AppCompatImageView thirdImage2;

  /**
   * Arguments are stored as given with no checks, so bind is the path that ensures each field is
   * non-null.
   */
  public FragmentNormalMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull LinearLayout bodyLayout,
      @NonNull SampleCoverVideo coverVideo, @NonNull AppCompatImageView firstImage,
      @NonNull AppCompatImageView secondImage, @NonNull AppCompatImageView thirdImage,
      @NonNull AppCompatImageView thirdImage2) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.coverVideo = coverVideo;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.thirdImage2 = thirdImage2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNormalMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNormalMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is left to the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131558616, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNormalMediaBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = 2131362317;
      // Checked first, so when several children are missing the error names 2131362317 before any
      // later id.
      ConstraintLayout Layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (Layout == null) {
        break missingId;
      }

      id = 2131362382;
      LinearLayout bodyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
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
      AppCompatImageView thirdImage2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (thirdImage2 == null) {
        break missingId;
      }

      id = 2131363184;
      // This is the last required lookup: a root with all seven earlier children but no 2131363184
      // still throws, naming that id.
      TextView welcomeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (welcomeTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; the view from 2131362496
      // becomes coverVideo.
      return new FragmentNormalMediaBinding((ConstraintLayout) rootView, Layout, bodyLayout, btnPlay,
          firstImage, secondImage, thirdImage, thirdImage2);
    }
    // getResourceName turns the failed numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
