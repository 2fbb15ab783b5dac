/*
 * Holds direct references to the views of one inflated layout. inflate builds the view tree from a
 * fixed layout resource, adds it to a parent only when asked, and hands the root to bind. bind
 * looks up each required child by id in a fixed order. It either returns a binding whose final
 * fields are set once in the constructor, or throws naming the first id it could not find. getRoot
 * returns the outer ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whatsapp.web.whatsweb.clonewa.dualchat.view.widget.TitleView;

public final class ActivityChatDetailBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Switch toggleSwitch;

  @NonNull
  public final TitleView titleView;

  /**
   * Arguments arrive header before body, the reverse of the field declarations, so callers must
   * follow this parameter order and not the field order.
   */
  public ActivityChatDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull LinearLayout bodyLayout,
      @NonNull RecyclerView recyclerView, @NonNull Switch toggleSwitch,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.recyclerView = recyclerView;
    this.toggleSwitch = toggleSwitch;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root has no parent and no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call, so a non-null parent only supplies layout
    // params for the root. Adding it is done just below by hand. If attachToParent is true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(2131558430, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works the same on an attached or a detached root, because it only searches below the
    // root.
    return bind(root);
  }

  @NonNull
  public static ActivityChatDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // When several views are absent, only the first in this lookup order is named, because the
    // first failed check leaves the block.
    missingId: {
      id = 2131362616;
      ConstraintLayout Layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (Layout == null) {
        break missingId;
      }

      id = 2131362628;
      LinearLayout bodyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = 2131362648;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363060;
      Switch toggleSwitch = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      id = 2131363109;
      TitleView Toolbar = (TitleView) ViewBindings.findChildViewById(rootView, id);
      if (Toolbar == null) {
        break missingId;
      }

      id = 2131363162;
      AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. If the root itself is not a ConstraintLayout,
      // the cast throws ClassCastException even though all children were found.
      return new ActivityChatDetailBinding((ConstraintLayout) rootView, Layout, bodyLayout, recyclerView,
          toggleSwitch, Toolbar);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. It throws
    // Resources.NotFoundException if the id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
