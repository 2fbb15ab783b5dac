/*
 * Wraps an inflated layout and keeps direct references to its index bar, two recycler views, a
 * nested search-bar binding and an empty-state text, so callers avoid repeated view lookups. Each
 * inflate overload builds the view tree from a fixed layout resource and hands it to bind. bind
 * looks up each child by id in a fixed order and throws on the first one that is absent. getRoot
 * returns the top LinearLayout so it can be placed on screen.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whatsapp.web.whatsweb.clonewa.dualchat.view.widget.country.IndexBar;

public final class CountryPickerBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final SearchBarBinding includedSearch;

  /**
   * The argument order differs from the field order: tvEmpty comes last but fills emptyText, so
   * callers must pass the views in exactly this order.
   */
  public CountryPickerBinding(@NonNull LinearLayout rootView, @NonNull IndexBar indexBar,
      @NonNull RecyclerView rv1, @NonNull RecyclerView rv2, @NonNull SearchBarBinding searchBar,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.indexBar = indexBar;
    this.emptyText = tvEmpty;
    this.firstRecyclerView = rv1;
    this.secondRecyclerView = rv2;
    this.includedSearch = searchBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the layout root itself rather than the parent.
    // Attaching is done separately, and when attachToParent is true the parent must be non-null or
    // addView throws.
    View root = inflater.inflate(2131558431, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryPickerBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The lookups run in a fixed order, so when several views are absent the error names the first
    // of them, because id still holds the last id tried.
    missingId: {
      id = 2131362530;
      IndexBar indexBar = (IndexBar) ViewBindings.findChildViewById(rootView, id);
      if (indexBar == null) {
        break missingId;
      }

      id = 2131362966;
      RecyclerView rv1 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      id = 2131363005;
      RecyclerView rv2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      id = 2131363116;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // The search bar's subtree gets its own binding, which is exposed as includedSearch.
      SearchBarBinding binding_searchBar = SearchBarBinding.bind(searchBar);

      id = 2131363194;
      TextView tvEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new CountryPickerBinding((LinearLayout) rootView, indexBar, rv1, rv2,
          binding_searchBar, tvEmpty);
    }
    // getResourceName turns the numeric id into its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
