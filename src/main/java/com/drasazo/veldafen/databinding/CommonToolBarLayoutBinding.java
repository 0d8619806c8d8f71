/*
 * Holds typed references to the common toolbar layout: a back ImageView and a title TextView
 * inside a RelativeLayout root that also serves as the toolBar field. Instances are built only
 * through bind, reached directly or via inflate and inflateWithParent. bind throws a
 * NullPointerException naming the first required child it cannot find.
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

public final class CommonToolBarLayoutBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backImage;

    /**
     * The same object as the root view; bind does not look it up by id.
     */
    @NonNull
    public final RelativeLayout toolBar;

    @NonNull
    public final TextView titleText;

    private CommonToolBarLayoutBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView backImage,
            @NonNull RelativeLayout toolBar,
            @NonNull TextView titleText
    ) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.toolBar = toolBar;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonToolBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static CommonToolBarLayoutBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent,
                                                                boolean attachToParent) {
        // The parent is used only for layout params. Attaching happens below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.common_tool_bar_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonToolBarLayoutBinding bind(@NonNull View view) {
        // The back image is looked up first. If it is missing, the title is never checked and the
        // error names the back image id.
        int id = R.id.common_tool_bar_back;
        ImageView backImage = ViewBindings.findChildViewById(view, id);

        if (backImage != null) {
            // The toolbar is the root itself, cast rather than searched for among the children.
            RelativeLayout toolBar = (RelativeLayout) view;
            id = R.id.common_tool_bar_title;
            TextView titleText = ViewBindings.findChildViewById(view, id);

            if (titleText != null) {
                return new CommonToolBarLayoutBinding(
                        (RelativeLayout) view,
                        backImage,
                        toolBar,
                        titleText
                );
            }
        }

        // At this point id is the id of the lookup that returned null.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
