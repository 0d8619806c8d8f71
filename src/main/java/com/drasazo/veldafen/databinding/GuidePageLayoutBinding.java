/*
 * Wraps the guide page layout, exposing its icon and two text views. inflate creates the view,
 * attaches it to the parent if asked, and delegates to bind. bind resolves the three children by
 * id in order and throws with the name of the first id it cannot resolve.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class GuidePageLayoutBinding implements ViewBinding {
    @NonNull
    public final TextView guideChildText;
    @NonNull
    public final ImageView guideIcon;
    @NonNull
    public final TextView guideParentText;
    @NonNull
    private final RelativeLayout root;

    private GuidePageLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView guideChildText, @NonNull ImageView guideIcon, @NonNull TextView guideParentText) {
        this.root = rootView;
        this.guideChildText = guideChildText;
        this.guideIcon = guideIcon;
        this.guideParentText = guideParentText;
    }

    @NonNull
    public static GuidePageLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each id is assigned before its lookup, so when a view is missing the code after the
        // block can name exactly that id.
        missingId: {
            id = R.id.guide_child_tv;
            TextView guideChildText = ViewBindings.findChildViewById(rootView, id);
            if (guideChildText == null) {
                break missingId;
            }

            id = R.id.guide_iv;
            ImageView guideIcon = ViewBindings.findChildViewById(rootView, id);
            if (guideIcon == null) {
                break missingId;
            }

            id = R.id.guide_parent_tv;
            TextView guideParentText = ViewBindings.findChildViewById(rootView, id);
            if (guideParentText == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout; anything else throws
            // ClassCastException here.
            return new GuidePageLayoutBinding((RelativeLayout) rootView, guideChildText, guideIcon, guideParentText);
        }
        // Turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static GuidePageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the returned root has no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuidePageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false at inflation so the returned view is the layout root; the parent,
        // when given, still supplies layout params.
        View root = inflater.inflate(R.layout.guide_page_layout, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, so a layout missing a child throws after it has
            // already been added to the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
