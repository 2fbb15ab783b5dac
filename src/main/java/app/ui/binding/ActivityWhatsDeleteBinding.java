/*
 * Turns one inflated layout, a ConstraintLayout root with a TabLayout, a TitleView and a
 * ViewPager2, into a holder of final typed references. inflate creates the tree and hands it to
 * bind, which checks each required child in turn. bind then builds the holder or throws naming the
 * first missing view. getRoot hands back the root that bind received.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import whatsapp.web.whatsweb.clonewa.dualchat.view.widget.TitleView;

public final class ActivityWhatsDeleteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Unlike the other holders here, the parameters follow the field declaration order, and bind
   * passes them in that same order.
   */
  public ActivityWhatsDeleteBinding(@NonNull ConstraintLayout root, @NonNull TabLayout tabLayout,
      @NonNull TitleView titleView, @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWhatsDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhatsDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the root gets layout params from parent without being
    // attached. The explicit addView below covers the attach case.
    @NonNull View root = inflater.inflate(2131558446, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhatsDeleteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run tab layout, title view, then view pager. The first null skips the remaining
      // ones, so with two views missing only the earlier id reaches the message.
      id = 2131363061;
      // The lookup is generic, so a view of another type under this id fails at this assignment
      // with ClassCastException rather than returning null.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131363109;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131363242;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root passed to bind is assumed to be a ConstraintLayout. Another root type throws
      // ClassCastException here.
      return new ActivityWhatsDeleteBinding((ConstraintLayout) rootView, tabLayout, titleView, viewPager
          );
    }
    // The label block is left only through a break, so id holds the missing view's id here.
    // getResourceName converts it to a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
