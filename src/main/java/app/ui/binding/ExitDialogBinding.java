/*
 * Wraps an inflated layout whose root is a LinearLayout and exposes its four required child views
 * as final fields. Both inflate overloads inflate the layout detached, optionally add it to
 * parent, and pass the root to bind. bind looks up each child by id and builds the instance only
 * when all four are found. Any missing child makes bind throw rather than return a partial
 * binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whatsapp.web.whatsweb.clonewa.dualchat.R;

/**
 * Binding for R.layout.fragment_exit_dialog: the message, the native ad frame and the two buttons.
 */
public final class ExitDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView confirmButton;

  public ExitDialogBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView messageText,
      @NonNull FrameLayout flContainer, @NonNull AppCompatTextView cancelButton,
      @NonNull AppCompatTextView confirmButton) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.flContainer = flContainer;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root rather than parent, while
    // parent still resolves its layout params.
    View root = inflater.inflate(R.layout.fragment_exit_dialog, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the first missing view in the
    // order tvContent, flContainer, leftButton, rightButton.
    int id;
    missingId: {
      id = R.id.tvContent;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.leftButton;
      AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.rightButton;
      AppCompatTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ExitDialogBinding((LinearLayout) rootView, messageText, flContainer,
          cancelButton, confirmButton);
    }
    // If only rightButton is missing, the message ends with its full resource name, in the form
    // package:id/rightButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
