/*
 * Holds the charge success screen's RelativeLayout root and three child views, each looked up by
 * id once and exposed as a final field. Both inflate methods end in bind. bind searches for the
 * views in a fixed order and either returns a complete binding or throws, naming the first id it
 * could not find.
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
import com.drasazo.veldafen.widget.CommonToolBar;

public final class ActivityChargeSuccessBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CommonToolBar titleBar;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final ImageView successIcon;

    private ActivityChargeSuccessBinding(@NonNull RelativeLayout rootView,

                                         @NonNull CommonToolBar titleBar, @NonNull TextView hintText,
                                         @NonNull ImageView successIcon) {
        this.rootView = rootView;

        this.titleBar = titleBar;

        this.hintText = hintText;

        this.successIcon = successIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChargeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout's own root rather
        // than the parent. The parent still supplies the layout parameters, and attaching is done
        // by hand below.
        View root = inflater.inflate(R.layout.activity_charge_success, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChargeSuccessBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its id into id before searching. A break out of this block therefore
        // leaves id naming the view that was missing.
        missingId:
        {
            id = R.id.charge_success_title_bar;
            CommonToolBar titleBar = (CommonToolBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.success_hint_tv;
            TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.success_iv;
            ImageView successIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (successIcon == null) {
                break missingId;
            }

            // rootView has to be the layout's RelativeLayout root; any other view type fails this
            // cast.
            return new ActivityChargeSuccessBinding((RelativeLayout) rootView, titleBar,
                    hintText, successIcon);
        }
        // Example: if success_hint_tv is absent, the title bar check passes and the block is left
        // with id set to success_hint_tv. The exception message then ends with that id's full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
