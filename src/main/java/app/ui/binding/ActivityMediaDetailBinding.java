/*
 * Binds a layout holding a TitleView and a ViewPager2 under a ConstraintLayout root. inflate
 * inflates a fixed layout resource, optionally attaches it to a parent, and delegates to bind.
 * bind checks the TitleView first and the pager second, then builds the binding or throws with the
 * first missing id. The three final fields are the only state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import whatsapp.web.whatsweb.clonewa.dualchat.view.widget.TitleView;

public final class ActivityMediaDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final ViewPager2 pager;

    /**
     * The pager argument is named viewpager here but stored as pager; no copy or wrapping takes
     * place.
     */
    public ActivityMediaDetailBinding(@NonNull ConstraintLayout root, @NonNull TitleView titleView,
            @NonNull ViewPager2 viewpager) {
        this.root = root;
        this.titleView = titleView;
        this.pager = viewpager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ActivityMediaDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMediaDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A non-null parent provides layout params without attaching; the root is added below only
        // when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(2131558436, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMediaDetailBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        missingId: {
            id = 2131363109;
            // The explicit cast is redundant with the generic return, but either way a view of
            // another class under this id throws ClassCastException.
            TitleView titleView = (TitleView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = 2131363242;
            ViewPager2 viewpager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; otherwise the cast fails after both children
            // were located.
            return new ActivityMediaDetailBinding((ConstraintLayout) rootView, titleView, viewpager);
        }
        // The name comes from the root's resources, so the id must belong to them or
        // getResourceName throws.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
