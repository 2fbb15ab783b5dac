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
 * Binding for R.layout.activity_settings_form. The root must be a ConstraintLayout, and every ID
 * looked up in bind must be present, even where no field keeps the view.
 */
public final class SettingsFormBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final AppCompatEditText inputView1;

   @NonNull
   public final AppCompatEditText inputView2;

   @NonNull
   public final AppCompatEditText inputView3;

   @NonNull
   public final FrameLayout main;

   @NonNull
   public final AppCompatImageView icon2;

   @NonNull
   public final AppCompatImageView icon3;

   @NonNull
   public final LinearLayout socialButton;

   @NonNull
   public final LinearLayout socialButton2;

   @NonNull
   public final Switch themeSwitch;

   @NonNull
   public final Switch themeSwitch2;

   @NonNull
   public final TitleView filiaButton;

   @NonNull
   public final AppCompatTextView textView10;

   @NonNull
   public final AppCompatTextView textView11;

   @NonNull
   public final AppCompatTextView textView12;

   /**
    * Parameter order differs from the lookup order in bind. textView10, textView11 and textView12
    * receive the views found under tv_sub_title, tv_term and tv_title3.
    */
   public SettingsFormBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText inputView1,
       @NonNull AppCompatEditText inputView2, @NonNull AppCompatEditText inputView3,
       @NonNull FrameLayout main, @NonNull AppCompatImageView icon2, @NonNull AppCompatImageView icon3,
       @NonNull LinearLayout socialButton, @NonNull LinearLayout socialButton2,
       @NonNull Switch themeSwitch, @NonNull Switch themeSwitch2, @NonNull TitleView filiaButton,
       @NonNull AppCompatTextView textView10, @NonNull AppCompatTextView textView11,
       @NonNull AppCompatTextView textView12) {
      this.rootView = rootView;
      this.inputView1 = inputView1;
      this.inputView2 = inputView2;
      this.inputView3 = inputView3;
      this.main = main;
      this.icon2 = icon2;
      this.icon3 = icon3;
      this.socialButton = socialButton;
      this.socialButton2 = socialButton2;
      this.themeSwitch = themeSwitch;
      this.themeSwitch2 = themeSwitch2;
      this.filiaButton = filiaButton;
      this.textView10 = textView10;
      this.textView11 = textView11;
      this.textView12 = textView12;
   }

   @NonNull
   @Override
   public final View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static SettingsFormBinding inflate(@NonNull final LayoutInflater inflater) {
      // Returns a detached tree; attach getRoot() yourself.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static SettingsFormBinding inflate(@NonNull final LayoutInflater inflater,
       @Nullable final ViewGroup parent, final boolean attachToParent) {
      // Passing parent with attachToRoot false lets the root's layout_* attributes resolve against
      // parent before any attach.
      final View root = inflater.inflate(R.layout.activity_settings_form, parent, false);
      // parent must be non-null when attachToParent is true, or addView throws.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static SettingsFormBinding bind(@NonNull View rootView) {
      // Set before each lookup, so on failure it holds the first ID in this sequence that resolved
      // to null. Reordering lookups changes which ID gets reported when several are missing.
      int id;
      missingId: {
         id = R.id.input_view1;
         AppCompatEditText inputView1 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.input_view1);
         if (inputView1 != null) {
            id = R.id.input_view2;
            AppCompatEditText inputView2 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.input_view2);
            if (inputView2 != null) {
               id = R.id.input_view3;
               AppCompatEditText inputView3 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.input_view3);
               if (inputView3 != null) {
                  id = R.id.main;
                  FrameLayout main = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.main);
                  if (main != null) {
                     // Required to exist, though no field holds it; a missing guide_line still
                     // fails the bind.
                     id = R.id.guide_line;
                     Guideline guideLine = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guide_line);
                     if (guideLine != null) {
                        id = R.id.icon2;
                        AppCompatImageView icon2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.icon2);
                        if (icon2 != null) {
                           id = R.id.icon3;
                           AppCompatImageView icon3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.icon3);
                           if (icon3 != null) {
                              // social_button3 and social_button4 are also required here but not
                              // exposed; only social_button and social_button2 are stored.
                              id = R.id.social_button3;
                              LinearLayout socialButton3 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.social_button3);
                              if (socialButton3 != null) {
                                 id = R.id.social_button4;
                                 LinearLayout socialButton4 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.social_button4);
                                 if (socialButton4 != null) {
                                    id = R.id.social_button;
                                    LinearLayout socialButton = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.social_button);
                                    if (socialButton != null) {
                                       id = R.id.social_button2;
                                       LinearLayout socialButton2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.social_button2);
                                       if (socialButton2 != null) {
                                          // login_layout must be a NestedScrollView; only its
                                          // presence is checked.
                                          id = R.id.login_layout;
                                          NestedScrollView loginLayout = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.login_layout);
                                          if (loginLayout != null) {
                                             id = R.id.theme_switch;
                                             Switch themeSwitch = (Switch) ViewBindings.findChildViewById(rootView, R.id.theme_switch);
                                             if (themeSwitch != null) {
                                                id = R.id.theme_switch2;
                                                Switch themeSwitch2 = (Switch) ViewBindings.findChildViewById(rootView, R.id.theme_switch2);
                                                if (themeSwitch2 != null) {
                                                   id = R.id.filia_button;
                                                   TitleView filiaButton = (TitleView) ViewBindings.findChildViewById(rootView, R.id.filia_button);
                                                   if (filiaButton != null) {
                                                      // tv_login, tv_title2 and tv_title4 are required but
                                                      // not stored; tv_sub_title, tv_term and tv_title3
                                                      // become textView10 to textView12.
                                                      id = R.id.tv_login;
                                                      AppCompatTextView tvLogin = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_login);
                                                      if (tvLogin != null) {
                                                         id = R.id.tv_sub_title;
                                                         AppCompatTextView tvSubTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_sub_title);
                                                         if (tvSubTitle != null) {
                                                            id = R.id.tv_term;
                                                            AppCompatTextView tvTerm = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_term);
                                                            if (tvTerm != null) {
                                                               id = R.id.tv_title2;
                                                               AppCompatTextView tvTitle2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_title2);
                                                               if (tvTitle2 != null) {
                                                                  id = R.id.tv_title3;
                                                                  AppCompatTextView tvTitle3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_title3);
                                                                  if (tvTitle3 != null) {
                                                                     id = R.id.tv_title4;
                                                                     AppCompatTextView tvTitle4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_title4);
                                                                     if (tvTitle4 != null) {
                                                                        // Throws ClassCastException if the root is not a
                                                                        // ConstraintLayout. Arguments follow the constructor
                                                                        // order, not the field declaration order.
                                                                        return new SettingsFormBinding((ConstraintLayout) rootView,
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
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
