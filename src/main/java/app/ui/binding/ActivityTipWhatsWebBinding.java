/*
 * Wraps one inflated ConstraintLayout tree in a holder of final references to its tab layout,
 * TitleView, ViewPager2 and a ViewStub. inflate builds the tree and delegates to bind. bind checks
 * the four children in a fixed order and either returns a filled holder or throws naming the first
 * absent id. Each field keeps the view object found at bind time. getRoot returns the root passed
 * to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import whatsapp.web.whatsweb.clonewa.dualchat.view.widget.TitleView;

import androidx.viewbinding.ViewBindings;
import whatsapp.web.whatsweb.clonewa.dualchat.R;

/**
 * Binding for R.layout.activity_tip_whats_web. The field sliding holds the TabLayout found under
 * R.id.tabLayout, and viewStub4 holds a ViewStub that has not been inflated.
 */
public final class ActivityTipWhatsWebBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final TitleView titleBar;

   @NonNull
   public final ViewPager2 pager;

   @NonNull
   public final TabLayout tabs;

   @NonNull
   public final ViewStub stub;

   /**
    * The parameter order is tabs, title, pager, stub, which differs from the field order. The
    * single call in bind follows this parameter order, so the two must change together.
    */
   public ActivityTipWhatsWebBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout sliding,
       @NonNull TitleView filiaButton, @NonNull ViewPager2 mainVp2, @NonNull ViewStub viewStub4) {
      this.rootView = rootView;
      this.titleBar = filiaButton;
      this.pager = mainVp2;
      this.tabs = sliding;
      this.stub = viewStub4;
   }

   @NonNull
   @Override
   public final View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ActivityTipWhatsWebBinding inflate(@NonNull final LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityTipWhatsWebBinding inflate(@NonNull final LayoutInflater inflater,
       @Nullable final ViewGroup parent, final boolean attachToParent) {
      // Inflating with attachToParent false still uses parent for layout params. Attaching happens
      // separately below, so both overloads share one path into bind.
      final View root = inflater.inflate(R.layout.activity_tip_whats_web, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ActivityTipWhatsWebBinding bind(@NonNull View rootView) {
      int id;
      // Lookups run tab layout, title view, view pager, then view stub, and stop at the first
      // null. If both the pager and the stub were missing, only the pager's id would be reported.
      missingId: {
         id = R.id.tabLayout;
         TabLayout sliding = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tabLayout);
         if (sliding != null) {
            id = R.id.titleView;
            TitleView filiaButton = (TitleView) ViewBindings.findChildViewById(rootView, R.id.titleView);
            if (filiaButton != null) {
               id = R.id.viewPager;
               ViewPager2 mainVp2 = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.viewPager);
               if (mainVp2 != null) {
                  id = R.id.viewStub;
                  // The stub must be present in the tree when bind runs, or bind throws like it
                  // does for any other required child.
                  ViewStub viewStub4 = (ViewStub) ViewBindings.findChildViewById(rootView, R.id.viewStub);
                  if (viewStub4 != null) {
                     // A root that is not a ConstraintLayout fails this cast with
                     // ClassCastException.
                     return new ActivityTipWhatsWebBinding((ConstraintLayout) rootView, sliding, filiaButton, mainVp2, viewStub4);
                  }
               }
            }
            break missingId;
         }
      }
      // getResourceName throws Resources.NotFoundException if the id is not defined. In that case
      // the caller sees that exception instead of the NullPointerException below.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
