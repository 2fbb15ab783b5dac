/*
 * Binds the layout_drawer_my_center layout, a LinearLayout root holding a head image, five
 * MyImageTextView entries and a TextView. inflate creates the tree and hands its root to bind, or
 * bind is called on a tree made elsewhere. bind looks the seven descendants up in a fixed order
 * through nested null checks, each one reached only if the previous one was found. The head image
 * must exist but is not stored.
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

import com.alnelia.watools.widget.MyImageTextView;

import androidx.viewbinding.ViewBindings;
import whatsapp.web.whatsweb.clonewa.dualchat.R;

/**
 * Binding for R.layout.layout_drawer_my_center. The root must be a LinearLayout holding imageView6,
 * five MyImageTextView children iitv1 to iitv5, and textView20.
 */
public final class LayoutDrawerMyCenterBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;

   /**
    * The six view fields are filled from the ids mtvLanguage, mtvPrivacyPolicy, mtvRateUs,
    * mtvRemoveAd, mtvShare and tvVersion, in that order.
    */
   @NonNull
   public final MyImageTextView iitv1;

   @NonNull
   public final MyImageTextView iitv2;

   @NonNull
   public final MyImageTextView iitv3;

   @NonNull
   public final MyImageTextView iitv4;

   @NonNull
   public final MyImageTextView iitv5;

   @NonNull
   public final TextView textView20;

   public LayoutDrawerMyCenterBinding(@NonNull LinearLayout rootView, @NonNull MyImageTextView iitv1,
       @NonNull MyImageTextView iitv2, @NonNull MyImageTextView iitv3,
       @NonNull MyImageTextView iitv4, @NonNull MyImageTextView iitv5,
       @NonNull TextView textView20) {
      this.rootView = rootView;
      this.iitv1 = iitv1;
      this.iitv2 = iitv2;
      this.iitv3 = iitv3;
      this.iitv4 = iitv4;
      this.iitv5 = iitv5;
      this.textView20 = textView20;
   }

   @NonNull
   @Override
   public final View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static LayoutDrawerMyCenterBinding inflate(@NonNull final LayoutInflater inflater) {
      // Uses no parent and no attaching, so the returned root has no layout parameters from a
      // container.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutDrawerMyCenterBinding inflate(@NonNull final LayoutInflater inflater,
       @Nullable final ViewGroup parent, final boolean attachToParent) {
      // Inflation never attaches; attaching happens separately, and only when attachToParent is
      // true, in which case parent must not be null.
      final View root = inflater.inflate(R.layout.layout_drawer_my_center, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static LayoutDrawerMyCenterBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
         // ivHead has to be present for binding to succeed, yet it is not passed to the
         // constructor or kept in a field.
         id = R.id.ivHead;
         ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivHead);
         if (imageView6 != null) {
            // Each id assignment happens just before its lookup, so when a lookup returns null, id
            // names exactly that view.
            id = R.id.mtvLanguage;
            MyImageTextView iitv1 = (MyImageTextView) ViewBindings.findChildViewById(rootView, R.id.mtvLanguage);
            if (iitv1 != null) {
               id = R.id.mtvPrivacyPolicy;
               MyImageTextView iitv2 = (MyImageTextView) ViewBindings.findChildViewById(rootView, R.id.mtvPrivacyPolicy);
               if (iitv2 != null) {
                  id = R.id.mtvRateUs;
                  MyImageTextView iitv3 = (MyImageTextView) ViewBindings.findChildViewById(rootView, R.id.mtvRateUs);
                  if (iitv3 != null) {
                     id = R.id.mtvRemoveAd;
                     MyImageTextView iitv4 = (MyImageTextView) ViewBindings.findChildViewById(rootView, R.id.mtvRemoveAd);
                     if (iitv4 != null) {
                        id = R.id.mtvShare;
                        MyImageTextView iitv5 = (MyImageTextView) ViewBindings.findChildViewById(rootView, R.id.mtvShare);
                        if (iitv5 != null) {
                           id = R.id.tvVersion;
                           TextView textView20 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvVersion);
                           if (textView20 != null) {
                              // This is the only successful exit; the cast throws
                              // ClassCastException if the root is not a LinearLayout, even after
                              // all seven views were found.
                              return new LayoutDrawerMyCenterBinding((LinearLayout) rootView, iitv1, iitv2, iitv3, iitv4, iitv5,
                                  textView20);
                           }
                        }
                     }
                  }
               }
            }
            // Reached when any nested lookup after ivHead returns null. When ivHead itself is
            // null, control skips this if block and leaves the labelled block by falling off its
            // end, arriving at the same exception.
            break missingId;
         }
      }
      // For example, if mtvRateUs is absent, id was last set to R.id.mtvRateUs, the mtvRemoveAd,
      // mtvShare and tvVersion lookups never ran, and the message names mtvRateUs.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
