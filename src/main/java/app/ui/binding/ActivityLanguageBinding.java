/*
 * Binds a list screen whose root is a LinearLayout holding a FrameLayout, a RecyclerView and a
 * TitleView. Unlike the numeric-id bindings beside it, it refers to the layout and ids through R
 * constants. inflate inflates that layout and calls bind. bind returns a binding only when all
 * three children exist, and otherwise throws with the missing id's name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import whatsapp.web.whatsweb.clonewa.dualchat.R;

import whatsapp.web.whatsweb.clonewa.dualchat.view.widget.TitleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TitleView titleView;

  public ActivityLanguageBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
      @NonNull RecyclerView recycler, @NonNull TitleView titleView) {
    // Fields are assigned once and never change, so a binding always reflects the views present
    // when bind ran.
    this.rootView = rootView;
    this.flAdContainer = frame;
    this.recycler = recycler;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done manually below when requested.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id set to the missing view.
    int id;
    missingId: {
      // Using R constants here keeps the lookups in step with the layout resource if the generated
      // id numbers change.
      id = R.id.flAdContainer;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout. Any other root type throws ClassCastException only
      // after all three children were found.
      return new ActivityLanguageBinding((LinearLayout) rootView, frame, recycler, titleView);
    }
    // Resolves the stored id into its resource name. For example, a layout lacking the recycler
    // yields a message ending in its entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
