/*
 * Binds the agreement screen's layout by inflating it or taking an already inflated root, then
 * looking up its title bar and web view by id and keeping them as final fields beside the root.
 * Both inflate methods end in bind, which throws when either view is absent, so a built binding
 * never holds a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whatsapp.web.whatsweb.clonewa.dualchat.view.widget.TitleView;

public final class ActivityAgreementBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final WebView webView;

  public ActivityAgreementBinding(@NonNull LinearLayout rootView, @NonNull TitleView titleView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand below, so bind always receives the
    // layout's own root; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(2131558428, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = 2131363109;
      TitleView Toolbar = (TitleView) ViewBindings.findChildViewById(rootView, id);
      if (Toolbar == null) {
        break missingId;
      }

      id = 2131363254;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast expects the layout's top view to be a LinearLayout.
      return new ActivityAgreementBinding((LinearLayout) rootView, Toolbar, webView);
    }
    // The id left from the last lookup becomes the message's resource name: a found title bar with
    // no web view names the web view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
