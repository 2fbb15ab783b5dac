/*
 * Binds the purchase screen's layout by inflating it or taking an inflated root, then finding each
 * required child by id and keeping it as a final field. The included success bar is kept as its
 * own nested binding. Every inflate path ends in bind, which checks the children in a fixed order
 * and throws on the first one absent, so a built binding never holds a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBuyBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * This is the included bar's own binding, built in bind from the included root view so that its
   * views are looked up inside that bar.
   */
  @NonNull
  public final LayoutBuySuccessBinding includedBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView text3;

  @NonNull
  public final AppCompatTextView text4;

  @NonNull
  public final AppCompatTextView text5;

  @NonNull
  public final AppCompatTextView text6;

  @NonNull
  public final LinearLayout thirdLayout;

  /**
   * The parameter order differs from the field order. After the root come the frame layout, the
   * included bar, the icon, the three linear layouts, the list and then the six texts, and bind
   * passes its arguments in this order.
   */
  public ActivityBuyBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull LayoutBuySuccessBinding includedBar, @NonNull AppCompatImageView iconImage,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
      @NonNull LinearLayout thirdLayout, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView text1, @NonNull AppCompatTextView text2,
      @NonNull AppCompatTextView text3, @NonNull AppCompatTextView text4,
      @NonNull AppCompatTextView text5, @NonNull AppCompatTextView text6) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.includedBar = includedBar;
    this.iconImage = iconImage;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.recyclerView = recyclerView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand below, so bind always gets the layout's
    // own root; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(2131558429, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Each step sets id before its lookup, so the error below names whichever view was being
      // sought when the block was left.
      id = 2131362477;
      // The frame layout found here becomes the frameLayout field.
      FrameLayout Main = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (Main == null) {
        break missingId;
      }

      id = 2131362497;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = 2131362527;
      View includedBar = ViewBindings.findChildViewById(rootView, id);
      if (includedBar == null) {
        break missingId;
      }
      // This runs only after the included root is known to be non-null, because bind here needs a
      // real view.
      LayoutBuySuccessBinding binding__includedBar = LayoutBuySuccessBinding.bind(includedBar);

      id = 2131362545;
      AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131362618;
      // The three linear layouts found under these consecutive lookups fill firstLayout,
      // secondLayout and thirdLayout in that order.
      LinearLayout includedLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (includedLayout1 == null) {
        break missingId;
      }

      id = 2131362634;
      LinearLayout includedLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (includedLayout2 == null) {
        break missingId;
      }

      id = 2131362635;
      LinearLayout includedLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (includedLayout3 == null) {
        break missingId;
      }

      id = 2131362649;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363153;
      AppCompatTextView text1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = 2131363154;
      AppCompatTextView text2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = 2131363188;
      AppCompatTextView text3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = 2131363206;
      AppCompatTextView text4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = 2131363207;
      AppCompatTextView labelText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131363211;
      AppCompatTextView text5 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = 2131363220;
      AppCompatTextView text6 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a ConstraintLayout; any other root type
      // fails with a cast error rather than the missing-view error.
      return new ActivityBuyBinding((ConstraintLayout) rootView, Main, binding__includedBar,
          iconImage, includedLayout1, includedLayout2, includedLayout3, recyclerView, text1, text2,
          text3, text4, text5, text6);
    }
    // For example, if the list is found but the first text view is not, id still holds that text
    // view's id here, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
