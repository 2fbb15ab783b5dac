/*
 * Binds an inflated layout whose root is a LinearLayout, keeping references to one LinearLayout, a
 * Switch and an AppCompatTextView found inside it. The inflate overloads build the view tree and
 * hand its root to bind, and bind can also be called on a tree inflated elsewhere. bind insists on
 * sixteen descendants in a fixed order, though only three of them end up in fields. The layout
 * therefore has to keep all sixteen ids to stay bindable, and the first id it lacks is reported
 * through a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentWhatswebHighDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Filled from the eighth lookup in bind, not from the three lookups whose variables are named
     * item1 to item3.
     */
    @NonNull
    public final LinearLayout item;

    /**
     * Comes from the ninth lookup; the cast in bind throws ClassCastException if the view with
     * that id is not a Switch.
     */
    @NonNull
    public final Switch setting;

    /**
     * Filled from the fourteenth lookup, the last text view before tvTitle5 and tvSubtitle3.
     */
    @NonNull
    public final AppCompatTextView texConnTip;

    /**
     * All references are held as given; bind is the only code shown that builds an instance, and
     * it always passes the root plus the three views it found.
     */
    public FragmentWhatswebHighDialogBinding(@NonNull LinearLayout root, @NonNull LinearLayout item, @NonNull Switch setting,
            @NonNull AppCompatTextView texConnTip) {
        this.root = root;
        this.item = item;
        this.setting = setting;
        this.texConnTip = texConnTip;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentWhatswebHighDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and no attaching, so the root gets no
        // container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWhatswebHighDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is kept out of the inflater call so that bind always receives the layout root
        // itself. parent must not be null when attachToParent is true, because addView is called
        // on it directly.
        View root = inflater.inflate(2131558628, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWhatswebHighDialogBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        // The lookups run strictly in this order, and any null leaves the labelled block at once
        // with id still set to that lookup. For example, if the first nine views are found but the
        // tenth returns null, the remaining six are never searched for and the exception names the
        // tenth id.
        missingId: {
            id = 2131362314;
            LinearLayout item1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (item1 == null) {
                break missingId;
            }

            id = 2131362318;
            LinearLayout item2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (item2 == null) {
                break missingId;
            }

            id = 2131362326;
            LinearLayout item3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (item3 == null) {
                break missingId;
            }

            id = 2131362539;
            // The image views and most text views found here are only checked for presence;
            // removing any of them from the layout makes bind throw even though no field would use
            // it.
            AppCompatImageView ivIcon2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon2 == null) {
                break missingId;
            }

            id = 2131362555;
            AppCompatImageView ivIcon3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon3 == null) {
                break missingId;
            }

            id = 2131362574;
            AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = 2131362617;
            LinearLayout item4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (item4 == null) {
                break missingId;
            }

            id = 2131362630;
            LinearLayout item = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (item == null) {
                break missingId;
            }

            id = 2131363060;
            Switch setting = (Switch) ViewBindings.findChildViewById(rootView, id);
            if (setting == null) {
                break missingId;
            }

            id = 2131363147;
            AppCompatTextView tvTitle2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }

            id = 2131363148;
            AppCompatTextView tvTitle3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle3 == null) {
                break missingId;
            }

            id = 2131363168;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = 2131363169;
            AppCompatTextView tvTitle4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle4 == null) {
                break missingId;
            }

            id = 2131363189;
            AppCompatTextView texConnTip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (texConnTip == null) {
                break missingId;
            }

            id = 2131363201;
            AppCompatTextView tvTitle5 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle5 == null) {
                break missingId;
            }

            id = 2131363203;
            AppCompatTextView tvSubtitle3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle3 == null) {
                break missingId;
            }

            // The root is cast only after all sixteen lookups pass, so a root that is not a
            // LinearLayout throws ClassCastException here rather than the missing-view exception.
            return new FragmentWhatswebHighDialogBinding((LinearLayout) rootView, item, setting, texConnTip);
        }
        // getResourceName turns the saved id into its resource name, so the message carries a name
        // rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
