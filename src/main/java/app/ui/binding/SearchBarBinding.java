/*
 * Wraps a layout whose root is a LinearLayout holding an image button and a text field, exposing
 * those three views as fields. Both inflate overloads build the views from the layout resource and
 * pass the root to bind. bind finds each required child by id and throws a NullPointerException
 * naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final EditText searchEditText;

  public SearchBarBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageButton button,
      @NonNull EditText input) {
    this.rootView = rootView;
    this.backButton = button;
    this.searchEditText = input;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; the parent is still passed so the root's layout
    // params come from it, and attaching happens below.
    @NonNull View root = inflater.inflate(2131558649, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each failed lookup leaves the block with id holding the id of the missing view.
    missingId: {
      id = 2131362579;
      AppCompatImageButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131362598;
      // This child only has to exist; it is not kept in a field.
      if (((LinearLayout) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      id = 2131363001;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      return new SearchBarBinding((LinearLayout) rootView, button, input);
    }
    // Turns the numeric id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
