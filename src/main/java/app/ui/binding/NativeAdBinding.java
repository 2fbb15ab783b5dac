/*
 * Wraps an inflated ad layout whose root is a ConstraintLayout and gives typed access to that root
 * and a FrameLayout child. Control runs inflate, then bind, then the constructor. Inflation never
 * attaches the view directly; it adds it to the parent afterwards if asked. bind checks the
 * required children before building the object and throws if one is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.anythink.nativead.api.ATNativeAdView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NativeAdBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final FrameLayout adFrame;

    public NativeAdBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout root1,
            @NonNull FrameLayout adFrame) {
        this.root = root;
        this.layout = root1;
        this.adFrame = adFrame;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static NativeAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false makes inflate return the layout root itself rather
        // than the parent, so bind receives the right view.
        View root = inflater.inflate(2131558437, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeAdBinding bind(@NonNull View rootView) {
        // The cast assumes the root is a ConstraintLayout; any other root type throws
        // ClassCastException.
        ConstraintLayout root1 = (ConstraintLayout) rootView;

        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        // A failed lookup breaks out of this labeled block with id still set to the absent child's
        // id, which the code after the block reads.
        missingId: {
            id = 2131362895;
            ATNativeAdView adview = (ATNativeAdView) ViewBindings.findChildViewById(rootView, id);
            if (adview == null) {
                break missingId;
            }

            id = 2131362907;
            FrameLayout adFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (adFrame == null) {
                break missingId;
            }

            // root1 is passed twice, so root and layout refer to the same view.
            return new NativeAdBinding(root1, root1, adFrame);
        }
        // getResourceName turns the numeric id into a readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
