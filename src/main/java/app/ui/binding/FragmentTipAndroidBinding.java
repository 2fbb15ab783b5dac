/*
 * Binds a layout with a LinearLayout root and three required AppCompatTextView children, exposing
 * the third as text. Both inflate overloads hand the root to bind, which checks the ids in order
 * and throws a NullPointerException naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTipAndroidBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatTextView text;

    /**
     * Stores the views without checks; bind supplies non-null ones.
     */
    public FragmentTipAndroidBinding(@NonNull LinearLayout root, @NonNull AppCompatTextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentTipAndroidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTipAndroidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies LayoutParams; the addView below attaches when asked and then
        // needs a non-null parent.
        View root = inflater.inflate(2131558623, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTipAndroidBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        missingId: {
            id = 2131363145;
            // Required like the others: a root missing 2131363145 fails here, before 2131363146 or
            // 2131363210 is tried.
            AppCompatTextView action_bar = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (action_bar == null) {
                break missingId;
            }

            id = 2131363146;
            AppCompatTextView alarm_bar = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (alarm_bar == null) {
                break missingId;
            }

            id = 2131363210;
            // This child is the one stored in text; FragmentTipiOSBinding reads a different id at
            // this step.
            AppCompatTextView texStrip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (texStrip == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new FragmentTipAndroidBinding((LinearLayout) rootView, texStrip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
