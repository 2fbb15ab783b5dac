/*
 * Binds the layout_buy_success layout, keeping the LinearLayout root and one required
 * AppCompatTextView. The inflate overloads create the tree and pass its root to bind, and bind can
 * also be used on an existing tree. Only one descendant lookup is done, so the only missing-view
 * failure this class reports is the absence of R.id.title.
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

/**
 * Binding for R.layout.layout_buy_success, whose root is a LinearLayout that also serves as linearLayout7.
 */
public final class LayoutBuySuccessBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;

   @NonNull
   public final LinearLayout vipLayout;

   @NonNull
   public final AppCompatTextView actionView;

   /**
    * The second parameter ends up in vipLayout and the third in actionView, so callers reach the
    * title view through actionView.
    */
   public LayoutBuySuccessBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearLayout7,
       @NonNull AppCompatTextView title) {
      this.rootView = rootView;
      this.vipLayout = linearLayout7;
      this.actionView = title;
   }

   @NonNull
   @Override
   public final View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static LayoutBuySuccessBinding inflate(@NonNull final LayoutInflater inflater) {
      // Delegates with a null parent and no attaching, so the root is returned without container
      // layout parameters.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutBuySuccessBinding inflate(@NonNull final LayoutInflater inflater,
       @Nullable final ViewGroup parent, final boolean attachToParent) {
      // The root is never attached by the inflater itself. If attachToParent is true, parent must
      // be non-null because addView is called on it.
      final View root = inflater.inflate(R.layout.layout_buy_success, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static LayoutBuySuccessBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
         // The root doubles as this child layout, so the cast happens before any lookup and a
         // non-LinearLayout root throws ClassCastException before the title check.
         LinearLayout linearLayout7 = (LinearLayout) rootView;

         // id is set before the lookup so that, if the title is missing, the exception below names
         // R.id.title.
         id = R.id.title;
         AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.title);
         if (title == null) {
            break missingId;
         }

         // rootView and vipLayout receive the same object, so changes through either field affect
         // the whole layout.
         return new LayoutBuySuccessBinding((LinearLayout) rootView, linearLayout7, title);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
