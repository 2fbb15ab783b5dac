/*
 * Binds the layout_empty layout, whose LinearLayout root holds a required FrameLayout and
 * AppCompatTextView. inflate creates the tree and passes its root to bind, which can also bind an
 * existing tree. bind checks R.id.flAdContainer first and R.id.tvHowWork second. It throws a
 * NullPointerException naming whichever of them is missing first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import whatsapp.web.whatsweb.clonewa.dualchat.R;

/**
 * Binding for R.layout.layout_empty. The root is a LinearLayout, exposed both as rootView and as
 * linearLayout7.
 */
public final class LayoutEmptyBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;

   @NonNull
   public final FrameLayout flAdContainer;

   /**
    * Points to the same object as rootView, because bind passes the root for both.
    */
   @NonNull
   public final LinearLayout emptyLayout;

   /**
    * Filled from R.id.tvHowWork.
    */
   @NonNull
   public final AppCompatTextView addButton;

   public LayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout main,
       @NonNull LinearLayout linearLayout7, @NonNull AppCompatTextView tv2) {
      this.rootView = rootView;
      this.flAdContainer = main;
      this.emptyLayout = linearLayout7;
      this.addButton = tv2;
   }

   @NonNull
   @Override
   public final View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static LayoutEmptyBinding inflate(@NonNull final LayoutInflater inflater) {
      // Delegates with a null parent and no attaching, so the root gets no container layout
      // parameters.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutEmptyBinding inflate(@NonNull final LayoutInflater inflater,
       @Nullable final ViewGroup parent, final boolean attachToParent) {
      // Inflation never attaches, so bind always gets the layout root. When attachToParent is
      // true, parent must be non-null because addView is called on it.
      final View root = inflater.inflate(R.layout.layout_empty, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static LayoutEmptyBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
         id = R.id.flAdContainer;
         FrameLayout main = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flAdContainer);
         if (main != null) {
            // This cast happens only once flAdContainer is found, so a missing ad container is
            // reported before a wrong root type would be.
            LinearLayout linearLayout7 = (LinearLayout) rootView;

            id = R.id.tvHowWork;
            AppCompatTextView tv2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvHowWork);
            if (tv2 != null) {
               return new LayoutEmptyBinding((LinearLayout) rootView, main, linearLayout7, tv2);
            }
            // Reached only when tvHowWork is missing. A missing flAdContainer skips the if block
            // and falls off the end of the labelled block instead, with id still
            // R.id.flAdContainer.
            break missingId;
         }
      }
      // The saved id is turned into its resource name so the message shows which of the two views
      // was absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
