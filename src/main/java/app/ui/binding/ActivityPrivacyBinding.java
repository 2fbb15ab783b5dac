/*
 * Binds a layout made of two ConstraintLayouts, an image, three text views and a plain View
 * beneath a ConstraintLayout root. inflate inflates a fixed layout resource, optionally attaches
 * it, and calls bind. bind checks seven ids in order and builds the binding only when all are
 * found, otherwise it throws naming the first missing id. Fields are final and set once by the
 * constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPrivacyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * icon holds the AppCompatImageView from the third lookup in bind, even though the constructor
     * parameter feeding it is named recBg.
     */
    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView text1;

    @NonNull
    public final AppCompatTextView text2;

    @NonNull
    public final AppCompatTextView text3;

    /**
     * divider is typed as plain View, so whatever class sits under its id is accepted without a
     * cast failure.
     */
    @NonNull
    public final View divider;

    /**
     * The image parameter is named recBg, like the first ConstraintLayout in bind, but bind passes
     * the image view here, not that layout.
     */
    public ActivityPrivacyBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView recBg,
            @NonNull AppCompatTextView tvSubtitle2, @NonNull AppCompatTextView tvTitle2,
            @NonNull AppCompatTextView tvTitle, @NonNull View view) {
        this.root = root;
        this.icon = recBg;
        this.text1 = tvSubtitle2;
        this.text2 = tvTitle2;
        this.text3 = tvTitle;
        this.divider = view;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies only layout params here; the manual addView below requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(2131558440, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPrivacyBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        missingId: {
            id = 2131362316;
            // Both ConstraintLayouts are required by the checks, but neither is passed to the
            // constructor, so none of the fields refers to either.
            ConstraintLayout recBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (recBg == null) {
                break missingId;
            }

            id = 2131362327;
            ConstraintLayout radius = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (radius == null) {
                break missingId;
            }

            id = 2131362545;
            AppCompatImageView imgExtra = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgExtra == null) {
                break missingId;
            }

            id = 2131363141;
            AppCompatTextView tvSubtitle2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle2 == null) {
                break missingId;
            }

            id = 2131363142;
            AppCompatTextView tvTitle2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }

            id = 2131363157;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = 2131363241;
            // No cast is applied, so this check fails only when the id is absent, never on the
            // view's type.
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Argument positions match the constructor: imgExtra becomes icon, and the three text
            // views become text1 through text3 in lookup order.
            return new ActivityPrivacyBinding((ConstraintLayout) rootView, imgExtra, tvSubtitle2, tvTitle2, tvTitle, view);
        }
        // id holds whichever of the seven ids failed last, so the message names the exact view
        // missing from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
