/*
 * Binds the layout_home layout, a LinearLayout root with a required AppCompatImageView and
 * AppCompatTextView inside it. inflate builds the tree and hands its root to bind, which can also
 * bind an existing tree. bind looks up R.id.img_view1 and then R.id.center. The root itself is
 * stored both as rootView and as content.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import whatsapp.web.whatsweb.clonewa.dualchat.R;

/**
 * Binding for R.layout.layout_home. The root is a LinearLayout, exposed both as rootView and
 * as linearLayout8.
 */
public final class LayoutHomeBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;

   /**
    * Filled from R.id.center, although the constructor takes it as its last argument.
    */
   @NonNull
   public final AppCompatTextView label;

   /**
    * Filled from R.id.img_view1.
    */
   @NonNull
   public final AppCompatImageView icon;

   /**
    * The same object as rootView; bind passes the root for both.
    */
   @NonNull
   public final LinearLayout content;

   /**
    * Parameter order differs from field order: the image comes second and the text view last, so
    * callers must pass them in that order.
    */
   public LayoutHomeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imgView1,
       @NonNull LinearLayout linearLayout8, @NonNull AppCompatTextView center) {
      this.rootView = rootView;
      this.label = center;
      this.icon = imgView1;
      this.content = linearLayout8;
   }

   @NonNull
   @Override
   public final View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static LayoutHomeBinding inflate(@NonNull final LayoutInflater inflater) {
      // Uses no parent and no attaching, so the root has no layout parameters from a container.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutHomeBinding inflate(@NonNull final LayoutInflater inflater,
       @Nullable final ViewGroup parent, final boolean attachToParent) {
      // Attaching is done separately so the inflater returns the layout root. parent must not be
      // null when attachToParent is true.
      final View root = inflater.inflate(R.layout.layout_home, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static LayoutHomeBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
         id = R.id.img_view1;
         AppCompatImageView imgView1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.img_view1);
         if (imgView1 != null) {
            // The root is cast only after img_view1 is found, so a missing image is reported
            // before a wrong root type.
            LinearLayout linearLayout8 = (LinearLayout) rootView;

            id = R.id.center;
            AppCompatTextView center = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.center);
            if (center != null) {
               return new LayoutHomeBinding((LinearLayout) rootView, imgView1, linearLayout8, center);
            }
            // Reached only when center is missing. If img_view1 is missing, the if block is
            // skipped and control falls out of the labelled block with id still R.id.img_view1.
            break missingId;
         }
      }
      // Both failure paths end here, and the message names whichever id was assigned last.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
