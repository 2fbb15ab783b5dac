/*
 * Binds a layout of nested ConstraintLayouts and many text views under a ConstraintLayout root.
 * inflate inflates a fixed layout resource and hands the root to bind. bind requires twelve child
 * ids to be present, in a fixed order, and throws on the first absent one. Only the root, one
 * container and five text views are kept in final fields, so the remaining checked ids exist only
 * as requirements of the layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPermissionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * layout holds the container from the second lookup in bind, not the first.
     */
    @NonNull
    public final ConstraintLayout layout;

    /**
     * The text fields map to lookups in bind by position. text1 is the third lookup, text2 the
     * fourth and text3 the fifth, while text4 is the ninth and text5 the tenth.
     */
    @NonNull
    public final AppCompatTextView text1;

    @NonNull
    public final AppCompatTextView text2;

    @NonNull
    public final AppCompatTextView text3;

    @NonNull
    public final AppCompatTextView text4;

    @NonNull
    public final AppCompatTextView text5;

    /**
     * The parameter names do not match the field names. For example, tvTitle2 lands in text2 and
     * tvSubtitleB in text4, so callers should follow positions, not names.
     */
    public ActivityPermissionBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout root1,
            @NonNull AppCompatTextView tvSubtitle2, @NonNull AppCompatTextView tvTitle2,
            @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvSubtitleB,
            @NonNull AppCompatTextView tvSubtitle) {
        this.root = root;
        this.layout = root1;
        this.text1 = tvSubtitle2;
        this.text2 = tvTitle2;
        this.text3 = tvTitle;
        this.text4 = tvSubtitleB;
        this.text5 = tvSubtitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends layout params during inflation; attaching happens below and needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(2131558439, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPermissionBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        missingId: {
            id = 2131362324;
            // Each lookup runs even if the view is not kept later, so removing any of these ids
            // from the layout makes bind throw.
            ConstraintLayout item2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (item2 == null) {
                break missingId;
            }

            id = 2131362325;
            ConstraintLayout item = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (item == null) {
                break missingId;
            }

            id = 2131363143;
            AppCompatTextView tvSubtitle2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle2 == null) {
                break missingId;
            }

            id = 2131363144;
            AppCompatTextView tvTitle2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }

            id = 2131363164;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // From here on the checks use higher id numbers. The first one absent stops the
            // search, leaving id set to it for the message.
            id = 2131363183;
            AppCompatTextView tvTitle4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle4 == null) {
                break missingId;
            }

            id = 2131363185;
            AppCompatTextView tvTitle5 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle5 == null) {
                break missingId;
            }

            id = 2131363186;
            AppCompatTextView tvTitle6 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle6 == null) {
                break missingId;
            }

            id = 2131363196;
            AppCompatTextView tvSubtitleB = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitleB == null) {
                break missingId;
            }

            id = 2131363208;
            AppCompatTextView tvSubtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = 2131363209;
            AppCompatTextView tvSubtitle3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle3 == null) {
                break missingId;
            }

            id = 2131363212;
            AppCompatTextView tvSubtitle4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle4 == null) {
                break missingId;
            }

            // item, the second container, is passed as root1, so the layout field refers to it.
            // The root cast needs a ConstraintLayout and fails only after all twelve lookups
            // passed.
            return new ActivityPermissionBinding((ConstraintLayout) rootView, item, tvSubtitle2, tvTitle2, tvTitle,
                    tvSubtitleB, tvSubtitle);
        }
        // getResourceName converts the last id assigned before the break into package:type/entry
        // form for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
