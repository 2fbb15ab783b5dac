/*
 * Wraps one inflated layout, a ConstraintLayout holding a tab strip, a TitleView and a ViewPager2,
 * in a holder of final typed references. Both inflate overloads create the view tree and pass it
 * to bind. Callers can also call bind directly on a tree they inflated themselves. bind looks up
 * each required child by id and builds the holder, or throws if any child is missing. getRoot
 * returns the same root that bind received.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
 * Binding for R.layout.activity_status_saver. The field inputView1 holds the TitleView found under
 * R.id.titleView.
 */
public final class ActivityStatusSaverBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final TitleView titleBar;

   @NonNull
   public final ViewPager2 pager;

   @NonNull
   public final TabLayout tabs;

   /**
    * The arguments arrive as tabs, title, pager, which is not the order the fields are declared
    * in. bind calls this constructor in argument order, so reordering the parameters means
    * changing that call too.
    */
   public ActivityStatusSaverBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tbl,
       @NonNull TitleView inputView1, @NonNull ViewPager2 mainVp2) {
      this.rootView = rootView;
      this.titleBar = inputView1;
      this.pager = mainVp2;
      this.tabs = tbl;
   }

   @NonNull
   @Override
   public final View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ActivityStatusSaverBinding inflate(@NonNull final LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityStatusSaverBinding inflate(@NonNull final LayoutInflater inflater,
       @Nullable final ViewGroup parent, final boolean attachToParent) {
      // The parent is passed only so the root gets layout params from it. Passing false stops the
      // inflater from attaching. The explicit addView below then handles the attach case.
      final View root = inflater.inflate(R.layout.activity_status_saver, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ActivityStatusSaverBinding bind(@NonNull View rootView) {
      int id;
      // id is reassigned just before each lookup. When a lookup returns null, id still holds that
      // view's id. For example, if the tab layout is found but the title view is not, the
      // exception names the title view's id.
      missingId: {
         id = R.id.tabLayout;
         TabLayout tbl = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tabLayout);
         if (tbl != null) {
            id = R.id.titleView;
            TitleView inputView1 = (TitleView) ViewBindings.findChildViewById(rootView, R.id.titleView);
            if (inputView1 != null) {
               id = R.id.viewPager;
               ViewPager2 mainVp2 = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.viewPager);
               if (mainVp2 != null) {
                  // The cast assumes the layout's root is a ConstraintLayout. Any other root type
                  // throws ClassCastException here instead of the missing-view error.
                  return new ActivityStatusSaverBinding((ConstraintLayout) rootView, tbl, inputView1, mainVp2);
               }
            }
            break missingId;
         }
      }
      // getResourceName turns the numeric id into its resource name for the message. It throws
      // Resources.NotFoundException if the id is unknown to these resources.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
