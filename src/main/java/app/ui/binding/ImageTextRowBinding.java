/*
 * Binds a row layout with an icon and two text views to typed fields. Both inflate overloads
 * create the layout and pass it to bind. Bind looks up each required child by id and throws if any
 * is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import whatsapp.web.whatsweb.clonewa.dualchat.R;

public final class ImageTextRowBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;

   @NonNull
   public final ImageView imgIcon;

   @NonNull
   public final TextView tvSubtitle;

   @NonNull
   public final TextView tvTitle;

   public ImageTextRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
      this.rootView = rootView;
      this.imgIcon = imgIcon;
      this.tvSubtitle = tvSubtitle;
      this.tvTitle = tvTitle;
   }

   @NonNull
   @Override
   public final View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ImageTextRowBinding inflate(@NonNull final LayoutInflater inflater) {
      // Inflates with no parent and does not attach the result.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ImageTextRowBinding inflate(@NonNull final LayoutInflater inflater,
       @Nullable final ViewGroup parent, final boolean attachToParent) {
      // Inflates without attaching, so that the root is added to the parent only when
      // attachToParent is true.
      final View root = inflater.inflate(R.layout.item_image_text, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ImageTextRowBinding bind(@NonNull View rootView) {
      int id;
      // The labeled block keeps id set to the view currently being looked up. A failed lookup
      // leaves the block with that id still in place. For example, if tv_subtitle is absent, id
      // holds R.id.tv_subtitle when the exception is thrown.
      missingId: {
         id = R.id.img_icon;
         ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_icon);
         if (imgIcon != null) {
            id = R.id.tv_subtitle;
            TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_subtitle);
            if (tvSubtitle != null) {
               id = R.id.tv_title;
               TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
               if (tvTitle != null) {
                  // Casts the root to LinearLayout, so any other root type fails with
                  // ClassCastException.
                  return new ImageTextRowBinding((LinearLayout) rootView, imgIcon, tvSubtitle, tvTitle);
               }
            }
            break missingId;
         }
      }
      // Converts the numeric id into its resource name for a readable error message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
