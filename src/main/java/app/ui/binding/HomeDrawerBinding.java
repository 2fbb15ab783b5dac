/*
 * Gives typed access to a view tree whose root is a DrawerLayout, by resolving its children from
 * numeric resource IDs into final fields. inflate builds the tree from a fixed layout ID and
 * passes it to bind. bind looks up each required child in turn, builds a nested
 * LayoutDrawerMyCenterBinding from one of them, and then calls the constructor. An absent ID ends
 * bind with a NullPointerException that names that ID, so bind never returns a partly filled
 * binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import whatsapp.web.whatsweb.clonewa.dualchat.view.widget.HomeView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed access to a layout whose root is a DrawerLayout. bind requires twenty-seven child IDs, and
 * one child is wrapped in its own LayoutDrawerMyCenterBinding.
 */
public final class HomeDrawerBinding implements ViewBinding {
  /**
   * getRoot returns this view, and bind passes the same object here and as drawer.
   */
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ConstraintLayout topPanel;

  @NonNull
  public final ConstraintLayout bottomPanel;

  /**
   * bind does not look this up as a child; it casts the root itself, so a binding built by bind
   * holds the same instance here as in rootView.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final HomeView homeA;

  @NonNull
  public final HomeView homeB;

  @NonNull
  public final HomeView homeC;

  @NonNull
  public final HomeView homeD;

  @NonNull
  public final HomeView homeE;

  /**
   * Sub-binding built from one included child view, giving typed access to that view's own
   * children.
   */
  @NonNull
  public final LayoutDrawerMyCenterBinding header;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout sideLayout;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Stores each reference as given without checking it; only bind ensures that every argument
   * comes from one inflated tree.
   */
  public HomeDrawerBinding(@NonNull DrawerLayout rootView, @NonNull AppCompatButton button,
      @NonNull ConstraintLayout topPanel, @NonNull ConstraintLayout bottomPanel,
      @NonNull DrawerLayout drawer, @NonNull FrameLayout contentFrame, @NonNull HomeView homeA,
      @NonNull HomeView homeB, @NonNull HomeView homeC, @NonNull HomeView homeD,
      @NonNull HomeView homeE, @NonNull LayoutDrawerMyCenterBinding header,
      @NonNull ImageView avatarImage, @NonNull LinearLayout sideLayout,
      @NonNull LinearLayout menuLayout, @NonNull LinearLayout footerLayout,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.button = button;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
    this.drawer = drawer;
    this.contentFrame = contentFrame;
    this.homeA = homeA;
    this.homeB = homeB;
    this.homeC = homeC;
    this.homeD = homeD;
    this.homeE = homeE;
    this.header = header;
    this.avatarImage = avatarImage;
    this.sideLayout = sideLayout;
    this.menuLayout = menuLayout;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Meets the ViewBinding contract by exposing the DrawerLayout root.
    return rootView;
  }

  @NonNull
  public static HomeDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflater has no parent from which to build the
    // root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards because inflating with attach set would return the
    // parent, not the layout root that bind needs; if attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(2131558435, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDrawerBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id set to the missing view.
    int id;
    // Lookups run in ascending ID order and stop at the first miss, so when several views are
    // absent only the first one is reported.
    missingId: {
      id = 2131362289;
      // findChildViewById returns null for an absent ID rather than throwing; its generic result
      // is cast to the declared type, so a view of another class fails here with
      // ClassCastException instead.
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131362321;
      ConstraintLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      id = 2131362330;
      ConstraintLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      // The cast comes after three lookups, so a missing early child is reported before a root
      // that is not a DrawerLayout could raise ClassCastException.
      DrawerLayout drawer = (DrawerLayout) rootView;

      // This ID value also appears in ActivityDirectMessageBinding, where its view is stored as avatarFrame.
      // Resource IDs are app-wide, so one ID can name a view in more than one layout.
      id = 2131362474;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = 2131362507;
      // Seven consecutive IDs are looked up as HomeView; the fields homeA to homeE take the second
      // through sixth of them, and bind stops if any one of the seven is missing.
      HomeView homeF = ViewBindings.findChildViewById(rootView, id);
      if (homeF == null) {
        break missingId;
      }

      id = 2131362508;
      HomeView homeA = ViewBindings.findChildViewById(rootView, id);
      if (homeA == null) {
        break missingId;
      }

      id = 2131362509;
      HomeView homeB = ViewBindings.findChildViewById(rootView, id);
      if (homeB == null) {
        break missingId;
      }

      id = 2131362510;
      HomeView homeC = ViewBindings.findChildViewById(rootView, id);
      if (homeC == null) {
        break missingId;
      }

      id = 2131362511;
      HomeView homeD = ViewBindings.findChildViewById(rootView, id);
      if (homeD == null) {
        break missingId;
      }

      id = 2131362512;
      HomeView homeE = ViewBindings.findChildViewById(rootView, id);
      if (homeE == null) {
        break missingId;
      }

      id = 2131362513;
      HomeView homeG = ViewBindings.findChildViewById(rootView, id);
      if (homeG == null) {
        break missingId;
      }

      id = 2131362528;
      // Fetched as a plain View and passed to LayoutDrawerMyCenterBinding.bind, which types its
      // contents; any exception from that call propagates out of this bind unchanged.
      View item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }
      LayoutDrawerMyCenterBinding header = LayoutDrawerMyCenterBinding.bind(item);

      id = 2131362552;
      AppCompatImageView logoAll = ViewBindings.findChildViewById(rootView, id);
      if (logoAll == null) {
        break missingId;
      }

      id = 2131362558;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131362577;
      AppCompatImageView premiumApp = ViewBindings.findChildViewById(rootView, id);
      if (premiumApp == null) {
        break missingId;
      }

      id = 2131362578;
      AppCompatImageView premiumApp1 = ViewBindings.findChildViewById(rootView, id);
      if (premiumApp1 == null) {
        break missingId;
      }

      id = 2131362590;
      LinearLayout sideLayout = ViewBindings.findChildViewById(rootView, id);
      if (sideLayout == null) {
        break missingId;
      }

      id = 2131362602;
      LinearLayout sidebarLayouts = ViewBindings.findChildViewById(rootView, id);
      if (sidebarLayouts == null) {
        break missingId;
      }

      id = 2131362605;
      LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = 2131362611;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131362613;
      LinearLayout socialPanel = ViewBindings.findChildViewById(rootView, id);
      if (socialPanel == null) {
        break missingId;
      }

      id = 2131362631;
      LinearLayout socialPanelImages = ViewBindings.findChildViewById(rootView, id);
      if (socialPanelImages == null) {
        break missingId;
      }

      id = 2131362981;
      RelativeLayout textAndSwitch = ViewBindings.findChildViewById(rootView, id);
      if (textAndSwitch == null) {
        break missingId;
      }

      id = 2131363140;
      AppCompatTextView txtAvailableMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailableMessage == null) {
        break missingId;
      }

      id = 2131363161;
      AppCompatTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = 2131363189;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363208;
      AppCompatTextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      id = 2131363217;
      AppCompatTextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      id = 2131363218;
      AppCompatTextView txtCaption = ViewBindings.findChildViewById(rootView, id);
      if (txtCaption == null) {
        break missingId;
      }

      // rootView is cast again rather than reusing drawer; both name the same object, so the
      // rootView and drawer fields end up identical.
      return new HomeDrawerBinding((DrawerLayout) rootView, button, topPanel, bottomPanel, drawer,
          contentFrame, homeA, homeB, homeC, homeD, homeE, header, avatarImage, sideLayout,
          menuLayout, footerLayout, titleText);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name for the message, and itself throws Resources.NotFoundException if
    // these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a missing required view as this exception, never as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
