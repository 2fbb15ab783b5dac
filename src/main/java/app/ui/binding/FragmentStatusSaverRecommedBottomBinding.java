/*
 * Binds a layout whose LinearLayout root holds five required children and exposes three of them as
 * container, primaryText and secondaryText. Inflation always ends in bind, which checks the ids in
 * a fixed order and throws a NullPointerException naming the first one missing. The fields are
 * final, so the binding never changes after bind builds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import whatsapp.web.whatsweb.clonewa.dualchat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentStatusSaverRecommedBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView primaryText;

  @NonNull
  public final AppCompatTextView secondaryText;

  /**
   * Parameter names follow the layout ids: function1 becomes container, function1TextView becomes
   * primaryText and function2TextView becomes secondaryText.
   */
  public FragmentStatusSaverRecommedBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout function1,
      @NonNull AppCompatTextView function1TextView,
      @NonNull AppCompatTextView function2TextView) {
    this.rootView = rootView;
    this.container = function1;
    this.primaryText = function1TextView;
    this.secondaryText = function2TextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatusSaverRecommedBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusSaverRecommedBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching happens in the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_status_saver_recommed_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatusSaverRecommedBottomBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id set to the missing view.
    int id;
    missingId: {
      id = R.id.buttonsLayout;
      // Checked first, so a root missing both R.id.buttonsLayout and R.id.function2TextView
      // reports R.id.buttonsLayout.
      ConstraintLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.function1;
      ConstraintLayout function1 = ViewBindings.findChildViewById(rootView, id);
      if (function1 == null) {
        break missingId;
      }

      id = R.id.function1Image;
      // Like buttonsLayout, this child must exist for bind to succeed.
      ImageView function1Image = ViewBindings.findChildViewById(rootView, id);
      if (function1Image == null) {
        break missingId;
      }

      id = R.id.function1TextView;
      // Becomes primaryText; the type comes from the generic lookup rather than a written cast.
      AppCompatTextView function1TextView = ViewBindings.findChildViewById(rootView, id);
      if (function1TextView == null) {
        break missingId;
      }

      id = R.id.function2TextView;
      AppCompatTextView function2TextView = ViewBindings.findChildViewById(rootView, id);
      if (function2TextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new FragmentStatusSaverRecommedBottomBinding((LinearLayout) rootView, function1,
          function1TextView, function2TextView);
    }
    // getResourceName renders the failed id as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
