/*
 * Wraps the view tree of the activity_repet_text layout in typed, non-null fields, so callers
 * reach its editors, switches, icons and labels without doing their own lookups. Either inflate
 * overload inflates the layout and hands the root to bind. bind looks up twenty-one child ids in a
 * fixed order and builds the binding through the constructor only when all of them resolve. Seven
 * of those views are checked for presence and then dropped, and the fourteen it keeps are renamed
 * along the way, so field names follow constructor positions rather than the ids. A missing view
 * stops bind at the first gap and raises a NullPointerException that names that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import whatsapp.web.whatsweb.clonewa.dualchat.view.widget.TitleView;

import androidx.viewbinding.ViewBindings;
import whatsapp.web.whatsweb.clonewa.dualchat.R;

/**
 * Binding for R.layout.activity_repet_text. The root must be a ConstraintLayout, and every ID
 * looked up in bind must be present, even where no field keeps the view.
 */
public final class ActivityRepetTextBinding implements ViewBinding {
   /**
    * This is the same object getRoot returns. It is the inflated root that bind casts, not one of
    * the looked-up children.
    */
   @NonNull
   public final ConstraintLayout rootView;

   /**
    * These three editors are the first three lookups, under etRepetText, etRepetNum and
    * etResultText. Each must be an AppCompatEditText or the cast in bind throws.
    */
   @NonNull
   public final AppCompatEditText etRepetText;

   @NonNull
   public final AppCompatEditText etRepetNum;

   @NonNull
   public final AppCompatEditText etResultText;

   /**
    * This is the view found under flAdContainer, passed in through the constructor parameter named
    * main.
    */
   @NonNull
   public final FrameLayout flAdContainer;

   /**
    * leftIcon comes from ivCloseRepeat and rightIcon from ivCloseResult, in that lookup order.
    */
   @NonNull
   public final AppCompatImageView leftIcon;

   @NonNull
   public final AppCompatImageView rightIcon;

   /**
    * topSection holds the view found under llSwitchBlackSpace, not llRepet. llRepet and llResult
    * are only checked for presence.
    */
   @NonNull
   public final LinearLayout topSection;

   /**
    * bottomSection holds the view found under llSwitctLineBreak.
    */
   @NonNull
   public final LinearLayout bottomSection;

   /**
    * firstToggle comes from switchBlackSpace and secondToggle from switctLineBreak. Both must be
    * platform Switch widgets for the casts in bind to pass.
    */
   @NonNull
   public final Switch firstToggle;

   @NonNull
   public final Switch secondToggle;

   /**
    * header is the TitleView found under titleView, the last non-text lookup before the text
    * views.
    */
   @NonNull
   public final TitleView header;

   /**
    * footer, caption and subtitle come from tvRepet, tvDuplicate and tvlimitLength. tvBlackSpace,
    * tvLineBreak and tv_title4 sit among them in lookup order but are not kept.
    */
   @NonNull
   public final AppCompatTextView footer;

   @NonNull
   public final AppCompatTextView caption;

   @NonNull
   public final AppCompatTextView subtitle;

   /**
    * Parameter order differs from the lookup order in bind. textView10, textView11 and textView12
    * receive the views found under tv_sub_title, tv_term and tv_title3.
    */
   public ActivityRepetTextBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText inputView1,
       @NonNull AppCompatEditText inputView2, @NonNull AppCompatEditText inputView3,
       @NonNull FrameLayout main, @NonNull AppCompatImageView icon2, @NonNull AppCompatImageView icon3,
       @NonNull LinearLayout socialButton, @NonNull LinearLayout socialButton2,
       @NonNull Switch themeSwitch, @NonNull Switch themeSwitch2, @NonNull TitleView filiaButton,
       @NonNull AppCompatTextView textView10, @NonNull AppCompatTextView textView11,
       @NonNull AppCompatTextView textView12) {
      this.rootView = rootView;
      // The three editors share one type, so passing them out of order still compiles and only
      // mislabels the fields.
      this.etRepetText = inputView1;
      this.etRepetNum = inputView2;
      this.etResultText = inputView3;
      this.flAdContainer = main;
      this.leftIcon = icon2;
      this.rightIcon = icon3;
      this.topSection = socialButton;
      this.bottomSection = socialButton2;
      this.firstToggle = themeSwitch;
      this.secondToggle = themeSwitch2;
      this.header = filiaButton;
      // The last three parameters fill footer, caption and subtitle in order. All three share one
      // type, so swapped arguments at a call site would silently swap these labels.
      this.footer = textView10;
      this.caption = textView11;
      this.subtitle = textView12;
   }

   @NonNull
   @Override
   public final View getRoot() {
      // Returns the same ConstraintLayout on every call, because the field is final and set once
      // in the constructor.
      return this.rootView;
   }

   @NonNull
   public static ActivityRepetTextBinding inflate(@NonNull final LayoutInflater inflater) {
      // Returns a detached tree; attach getRoot() yourself.
      return inflate(inflater, null, false);
   }

   /**
    * Inflation and binding happen in one step, so a layout change that drops or retypes a required
    * view fails here, at inflate time, not later on field access.
    */
   @NonNull
   public static ActivityRepetTextBinding inflate(@NonNull final LayoutInflater inflater,
       @Nullable final ViewGroup parent, final boolean attachToParent) {
      // Passing parent with attachToRoot false lets the root's layout_* attributes resolve against
      // parent before any attach.
      final View root = inflater.inflate(R.layout.activity_repet_text, parent, false);
      // parent must be non-null when attachToParent is true, or addView throws.
      if (attachToParent) {
         // This runs before bind, so if bind then throws, parent keeps the inflated view it was
         // given.
         parent.addView(root);
      }
      // The returned binding is the same kind of object whether or not root was attached.
      return bind(root);
   }

   /**
    * Every lookup result is cast to its expected widget type. A view that is present under the
    * right id but has another class throws ClassCastException instead of the missing-view
    * NullPointerException.
    */
   @NonNull
   public static ActivityRepetTextBinding bind(@NonNull View rootView) {
      // Set before each lookup, so on failure it holds the first ID in this sequence that resolved
      // to null. Reordering lookups changes which ID gets reported when several are missing.
      int id;
      // No break is used here. Each failed null check falls out of its nested if and through the
      // closing braces of the labelled block to the throw below. For example, if etRepetText and
      // etRepetNum are found but etResultText is not, id still holds R.id.etResultText when
      // control leaves the block.
      missingId: {
         id = R.id.etRepetText;
         // Each lookup passes the R.id constant directly rather than the id variable. The two must
         // stay equal for the error message to name the view that is actually missing.
         AppCompatEditText inputView1 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.etRepetText);
         if (inputView1 != null) {
            id = R.id.etRepetNum;
            AppCompatEditText inputView2 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.etRepetNum);
            if (inputView2 != null) {
               id = R.id.etResultText;
               AppCompatEditText inputView3 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.etResultText);
               if (inputView3 != null) {
                  id = R.id.flAdContainer;
                  FrameLayout main = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flAdContainer);
                  if (main != null) {
                     // Required to exist, though no field holds it; a missing guide_line still
                     // fails the bind.
                     id = R.id.guidle_v_5;
                     // guidle_v_5 must be a Guideline. It is one of seven views that are checked
                     // and then discarded.
                     Guideline guideLine = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guidle_v_5);
                     if (guideLine != null) {
                        id = R.id.ivCloseRepeat;
                        AppCompatImageView icon2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivCloseRepeat);
                        if (icon2 != null) {
                           id = R.id.ivCloseResult;
                           AppCompatImageView icon3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivCloseResult);
                           if (icon3 != null) {
                              // social_button3 and social_button4 are also required here but not
                              // exposed; only social_button and social_button2 are stored.
                              id = R.id.llRepet;
                              // llRepet and llResult are checked but not stored. The two
                              // LinearLayouts that are kept come from the next two lookups.
                              LinearLayout socialButton3 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llRepet);
                              if (socialButton3 != null) {
                                 id = R.id.llResult;
                                 LinearLayout socialButton4 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llResult);
                                 if (socialButton4 != null) {
                                    id = R.id.llSwitchBlackSpace;
                                    LinearLayout socialButton = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llSwitchBlackSpace);
                                    if (socialButton != null) {
                                       id = R.id.llSwitctLineBreak;
                                       LinearLayout socialButton2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llSwitctLineBreak);
                                       if (socialButton2 != null) {
                                          // login_layout must be a NestedScrollView; only its
                                          // presence is checked.
                                          id = R.id.mNestedScrollView;
                                          // mNestedScrollView must be a NestedScrollView. Like the
                                          // Guideline, it is checked and dropped.
                                          NestedScrollView loginLayout = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.mNestedScrollView);
                                          if (loginLayout != null) {
                                             id = R.id.switchBlackSpace;
                                             Switch themeSwitch = (Switch) ViewBindings.findChildViewById(rootView, R.id.switchBlackSpace);
                                             if (themeSwitch != null) {
                                                id = R.id.switctLineBreak;
                                                Switch themeSwitch2 = (Switch) ViewBindings.findChildViewById(rootView, R.id.switctLineBreak);
                                                if (themeSwitch2 != null) {
                                                   id = R.id.titleView;
                                                   TitleView filiaButton = (TitleView) ViewBindings.findChildViewById(rootView, R.id.titleView);
                                                   if (filiaButton != null) {
                                                      // tv_login, tv_title2 and tv_title4 are required but
                                                      // not stored; tv_sub_title, tv_term and tv_title3
                                                      // become textView10 to textView12.
                                                      id = R.id.tvBlackSpace;
                                                      // tvBlackSpace is checked only, while tvRepet and
                                                      // tvDuplicate below become footer and caption.
                                                      AppCompatTextView tvLogin = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvBlackSpace);
                                                      if (tvLogin != null) {
                                                         id = R.id.tvRepet;
                                                         AppCompatTextView tvSubTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvRepet);
                                                         if (tvSubTitle != null) {
                                                            id = R.id.tvDuplicate;
                                                            AppCompatTextView tvTerm = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvDuplicate);
                                                            if (tvTerm != null) {
                                                               id = R.id.tvLineBreak;
                                                               // tvLineBreak is presence-only. tvlimitLength, the
                                                               // next lookup, becomes subtitle.
                                                               AppCompatTextView tvTitle2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvLineBreak);
                                                               if (tvTitle2 != null) {
                                                                  id = R.id.tvlimitLength;
                                                                  AppCompatTextView tvTitle3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvlimitLength);
                                                                  if (tvTitle3 != null) {
                                                                     id = R.id.tv_title4;
                                                                     // tv_title4 is the twenty-first and final lookup.
                                                                     // Once it resolves, only the root cast can still
                                                                     // fail.
                                                                     AppCompatTextView tvTitle4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_title4);
                                                                     if (tvTitle4 != null) {
                                                                        // Throws ClassCastException if the root is not a
                                                                        // ConstraintLayout. Arguments follow the constructor
                                                                        // order, not the field declaration order.
                                                                        return new ActivityRepetTextBinding((ConstraintLayout) rootView,
                                                                            inputView1, inputView2, inputView3, main, icon2, icon3,
                                                                            socialButton, socialButton2, themeSwitch, themeSwitch2,
                                                                            filiaButton, tvSubTitle, tvTerm, tvTitle3);
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // The message gives the full resource name, such as "...:id/tv_term", for the first view
      // that was not found.
      String missingId = rootView.getResources().getResourceName(id);
      // A caller that wants to detect an incompatible layout has to handle this
      // NullPointerException, the ClassCastException from the casts, and whatever getResourceName
      // raises for an id the resources lack.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
