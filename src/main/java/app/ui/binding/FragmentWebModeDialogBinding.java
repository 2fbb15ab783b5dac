/*
 * Binds a layout whose LinearLayout root holds two checkboxes, two ConstraintLayout items, two
 * icons and four text views, and exposes the checkboxes and items as fields. bind checks ten child
 * ids in a fixed order and throws a NullPointerException naming the first one missing, so a
 * returned binding has all four fields set. Both inflate overloads end in bind, and the instance
 * holds only final references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentWebModeDialogBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind requires the root to be a LinearLayout.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatCheckBox firstCheckBox;

    @NonNull
    public final AppCompatCheckBox secondCheckBox;

    @NonNull
    public final ConstraintLayout firstLayout;

    @NonNull
    public final ConstraintLayout secondLayout;

    /**
     * Parameter names follow the layout ids: cbApp2 becomes firstCheckBox, cbApp becomes
     * secondCheckBox, item2 becomes firstLayout and item becomes secondLayout.
     */
    public FragmentWebModeDialogBinding(@NonNull LinearLayout root, @NonNull AppCompatCheckBox cbApp2,
            @NonNull AppCompatCheckBox cbApp, @NonNull ConstraintLayout item2, @NonNull ConstraintLayout item) {
        this.root = root;
        this.firstCheckBox = cbApp2;
        this.secondCheckBox = cbApp;
        this.firstLayout = item2;
        this.secondLayout = item;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentWebModeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWebModeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies LayoutParams; the addView below attaches when asked and then
        // needs a non-null parent.
        View root = inflater.inflate(2131558626, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWebModeDialogBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        missingId: {
            // Lookups run in ascending id order, so when several children are missing the smallest
            // missing id is reported; 2131362302 fills firstCheckBox and 2131362303 fills
            // secondCheckBox.
            id = 2131362302;
            AppCompatCheckBox cbApp2 = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (cbApp2 == null) {
                break missingId;
            }

            id = 2131362303;
            AppCompatCheckBox cbApp = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (cbApp == null) {
                break missingId;
            }

            // 2131362315 fills firstLayout and 2131362321 fills secondLayout.
            id = 2131362315;
            ConstraintLayout item2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (item2 == null) {
                break missingId;
            }

            id = 2131362321;
            ConstraintLayout item = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (item == null) {
                break missingId;
            }

            id = 2131362544;
            // Icons and text views are required as well: a root with both checkboxes and both
            // items but no 2131362544 still throws, naming that id.
            AppCompatImageView ivIconApp2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIconApp2 == null) {
                break missingId;
            }

            id = 2131362562;
            AppCompatImageView ivIconApp = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIconApp == null) {
                break missingId;
            }

            id = 2131363150;
            AppCompatTextView tvPkgId2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPkgId2 == null) {
                break missingId;
            }

            id = 2131363151;
            AppCompatTextView tvPkgId = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPkgId == null) {
                break missingId;
            }

            id = 2131363174;
            AppCompatTextView tvTitle2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }

            id = 2131363175;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
            return new FragmentWebModeDialogBinding((LinearLayout) rootView, cbApp2, cbApp, item2, item);
        }
        // getResourceName renders the failed id as package:type/name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
