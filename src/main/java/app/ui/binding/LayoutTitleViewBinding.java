/*
 * Binds a layout whose ConstraintLayout root must contain seven particular descendants: two image
 * views, two LinearLayouts and three text views. Only the root is kept. inflate creates the tree
 * and passes its root to bind, and bind can also validate a tree inflated elsewhere. bind checks
 * the seven ids in a fixed order and throws a NullPointerException naming the first id not found.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTitleViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Takes only the root, since bind keeps none of the descendants it checks.
   */
  public LayoutTitleViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens separately, and parent must be non-null when
    // attachToParent is true.
    @NonNull View root = inflater.inflate(2131558648, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131362542;
      // The cast is applied to the lookup result, so a view of another class under this id throws
      // ClassCastException rather than counting as missing.
      if (((AppCompatImageView) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      id = 2131362567;
      if (((AppCompatImageView) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      // Each check runs only after every earlier one passed. For example, a missing view at this
      // third id leaves the block with id set to it, and the remaining four ids are never looked
      // up.
      id = 2131362604;
      if (((LinearLayout) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      id = 2131362623;
      if (((LinearLayout) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      id = 2131363149;
      if (((AppCompatTextView) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      id = 2131363193;
      if (((AppCompatTextView) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      id = 2131363208;
      if (((AppCompatTextView) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      // Reached only when all seven descendants exist. The root is then cast to ConstraintLayout,
      // which throws ClassCastException for any other root type.
      return new LayoutTitleViewBinding((ConstraintLayout) rootView);
    }
    // Both the id and its resource name come from the last assignment before the break, so the
    // message identifies exactly the check that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
