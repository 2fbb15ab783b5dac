/*
 * Binds one inflated FrameLayout tree into a holder with two children: an included layout and a
 * RecyclerView. The included layout is exposed as a LayoutEmptyBinding. inflate creates the tree
 * and passes it to bind. bind finds the include's root view, binds it through
 * LayoutEmptyBinding.bind, then finds the recycler view. It either returns the holder or throws
 * naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Keeps the included layout as a nested LayoutEmptyBinding rather than as a plain view.
 */
public final class FragmentDeleteChatBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LayoutEmptyBinding include;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The nested binding arrives as includedRow and is stored in the field include.
   */
  public FragmentDeleteChatBinding(@NonNull FrameLayout rootView, @NonNull LayoutEmptyBinding includedRow,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.include = includedRow;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, since attachToParent is false here. Attaching is
    // done by the addView below.
    @NonNull View root = inflater.inflate(2131558609, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteChatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131362527;
      // The include's root is found as a plain View. No cast can fail here, and only its absence
      // breaks out.
      View includedRow = ViewBindings.findChildViewById(rootView, id);
      if (includedRow == null) {
        break missingId;
      }
      // The nested bind runs before the recycler view lookup. It therefore happens even when the
      // recycler view turns out to be missing and this call throws.
      LayoutEmptyBinding binding_includedRow = LayoutEmptyBinding.bind(includedRow);

      id = 2131362648;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new FragmentDeleteChatBinding((FrameLayout) rootView, binding_includedRow, recyclerView);
    }
    // id holds the id of whichever lookup returned null. The included layout is checked first, so
    // its id wins if both are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
