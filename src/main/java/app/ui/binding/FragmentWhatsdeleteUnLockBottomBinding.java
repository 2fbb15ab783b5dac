/*
 * Wraps an inflated layout whose root is a LinearLayout and exposes two ConstraintLayout
 * descendants as final fields. Callers either use one of the inflate overloads, which both end in
 * bind, or pass an already inflated root straight to bind. bind checks three required descendants
 * in a fixed order, one of them a LottieAnimationView that must exist but is not kept. If any is
 * absent, bind throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentWhatsdeleteUnLockBottomBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ConstraintLayout item2;

    @NonNull
    public final ConstraintLayout item;

    public FragmentWhatsdeleteUnLockBottomBinding(@NonNull LinearLayout root, @NonNull ConstraintLayout item2,
            @NonNull ConstraintLayout item) {
        this.root = root;
        this.item2 = item2;
        this.item = item;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentWhatsdeleteUnLockBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout parameters from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWhatsdeleteUnLockBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches, so the call returns the layout's own root rather than parent,
        // which is what bind needs. A non-null parent still supplies layout parameters. When
        // attachToParent is true, parent must not be null, because addView is then called on it.
        View root = inflater.inflate(2131558627, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWhatsdeleteUnLockBottomBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        missingId: {
            id = 2131362320;
            ConstraintLayout item2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (item2 == null) {
                break missingId;
            }

            id = 2131362328;
            ConstraintLayout item = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (item == null) {
                break missingId;
            }

            id = 2131362645;
            // This view must be present for binding to succeed, even though no field holds it.
            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationView == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after all three lookups succeed, so a root of
            // another type throws ClassCastException at this point.
            return new FragmentWhatsdeleteUnLockBottomBinding((LinearLayout) rootView, item2, item);
        }
        // id still holds the value from the lookup that failed. For example, if the second lookup
        // returns null, the message names that view's resource and the third lookup never runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
