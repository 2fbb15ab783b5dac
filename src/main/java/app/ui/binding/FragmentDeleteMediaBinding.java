/*
 * Wraps one inflated ConstraintLayout tree into a holder with three children: a LayoutEmptyBinding
 * for an included layout, a RecyclerView and an AppCompatTextView. inflate creates the tree and
 * delegates to bind. bind resolves the include first and binds it through LayoutEmptyBinding.bind,
 * then finds the recycler view and the text view. It either builds the holder or throws naming the
 * first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDeleteMediaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutEmptyBinding includedRow;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The recycler view comes before the header text in the parameters, the reverse of the field
   * order. bind passes arguments in parameter order.
   */
  public FragmentDeleteMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEmptyBinding includedRow, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView headerText) {
    this.rootView = rootView;
    this.includedRow = includedRow;
    this.headerText = headerText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false means parent is used only for the root's layout params. addView below
    // does the actual attach.
    @NonNull View root = inflater.inflate(2131558610, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteMediaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This is the same id FragmentDeleteChatBinding uses for its included row, and both wrap it in
      // LayoutEmptyBinding.
      id = 2131362527;
      View includedRow = ViewBindings.findChildViewById(rootView, id);
      if (includedRow == null) {
        break missingId;
      }
      // The include's own children are resolved by this nested bind before the remaining lookups.
      // If a later view is missing, that nested work is discarded when this method throws.
      LayoutEmptyBinding binding_includedRow = LayoutEmptyBinding.bind(includedRow);

      // The recycler id here differs from the one FragmentDeleteChatBinding looks up. So although
      // the included row matches, the two bindings do not find each other's recycler view.
      id = 2131362649;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363160;
      AppCompatTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A layout with a different root type throws
      // ClassCastException here.
      return new FragmentDeleteMediaBinding((ConstraintLayout) rootView, binding_includedRow,
          recyclerView, headerText);
    }
    // Reached only by a break, so id names the first missing view in the lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
