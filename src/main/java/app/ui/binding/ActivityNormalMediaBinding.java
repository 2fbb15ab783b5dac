/*
 * Wraps a layout holding a TitleView and a ViewPager2 beneath a ConstraintLayout root. inflate
 * creates that tree from a fixed layout resource and passes the root to bind. bind searches for
 * the TitleView, then the pager, returning a binding with three final references when both exist.
 * When either is missing, it throws with the missing view's resource name instead.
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

/**
 * Same fields and ids as ActivityMediaDetailBinding, inflated from a different layout. bind accepts any
 * root that holds those two ids.
 */
public final class ActivityNormalMediaBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final ViewPager2 pager;

    /**
     * Stores the caller's views as given; both children must come from below root for getRoot and
     * the fields to describe one tree.
     */
    public ActivityNormalMediaBinding(@NonNull ConstraintLayout root, @NonNull TitleView titleView,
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
    public static ActivityNormalMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNormalMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Only the layout resource differs from the media detail binding. Attach stays false in
        // the inflater call, and the manual addView below needs a non-null parent.
        View root = inflater.inflate(2131558438, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind is reached whether or not the root was attached, since it only searches the root's
        // own descendants.
        return bind(root);
    }

    @NonNull
    public static ActivityNormalMediaBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        missingId: {
            id = 2131363109;
            // Because the ids match the media detail binding, a root inflated from that layout
            // also passes these checks, provided its root is a ConstraintLayout.
            TitleView titleView = (TitleView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = 2131363242;
            ViewPager2 viewpager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens only here, after both lookups, so a wrong root
            // type surfaces as ClassCastException rather than the missing-view message.
            return new ActivityNormalMediaBinding((ConstraintLayout) rootView, titleView, viewpager);
        }
        // Example: if the pager is absent, id was last set to the pager's id, so the message names
        // the pager entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
