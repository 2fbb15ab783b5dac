/*
 * Gives typed access to a layout whose LinearLayout root contains three required AppCompatTextView
 * children, with text bound to the one at id 2131363183. bind checks 2131363145, 2131363146 and
 * 2131363183 in that order and throws a NullPointerException naming the first one absent; both
 * inflate overloads end there.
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

/**
 * Same shape as FragmentTipAndroidBinding, but it uses another layout and takes its text from a different
 * third id.
 */
public final class FragmentTipiOSBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatTextView text;

    /**
     * Assigns without checks, so bind is the path that guarantees non-null fields.
     */
    public FragmentTipiOSBinding(@NonNull LinearLayout root, @NonNull AppCompatTextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentTipiOSBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTipiOSBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies LayoutParams; attaching is done by the addView below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(2131558625, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTipiOSBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        missingId: {
            id = 2131363145;
            // A root holding only the third child fails here, reporting 2131363145.
            AppCompatTextView action_bar = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (action_bar == null) {
                break missingId;
            }

            id = 2131363146;
            AppCompatTextView alarm_bar = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (alarm_bar == null) {
                break missingId;
            }

            id = 2131363183;
            // Becomes the text field.
            AppCompatTextView texStrip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (texStrip == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new FragmentTipiOSBinding((LinearLayout) rootView, texStrip);
        }
        // getResourceName renders the failed id as package:type/name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
