/*
 * Wraps the inflated verification-code layout: a RelativeLayout root holding a LinearLayout
 * container and a PwdEditText. inflate and inflateWithParent both end in bind. bind looks up the
 * two children by id and throws a NullPointerException naming the first one it cannot find.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.checkcode.PwdEditText;

public final class CommonResLayoutIdentifyingCodeBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout containerEt;

    @NonNull
    public final PwdEditText pwdEditText;

    /**
     * Private, so instances come only from bind, after both children have been found.
     */
    private CommonResLayoutIdentifyingCodeBinding(
            @NonNull RelativeLayout rootView,
            @NonNull LinearLayout containerLayout,
            @NonNull PwdEditText pwdEditText
    ) {
        this.rootView = rootView;
        this.containerEt = containerLayout;
        this.pwdEditText = pwdEditText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonResLayoutIdentifyingCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static CommonResLayoutIdentifyingCodeBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                                          @Nullable ViewGroup parent,
                                                                          boolean attachToParent) {
        // The parent is passed with attach false so the root can take layout params from it, and
        // the root is added by hand afterwards. With attachToParent true, parent must not be null,
        // or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.common_res_layout_identifying_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonResLayoutIdentifyingCodeBinding bind(@NonNull View view) {
        // id always holds the last id looked up, so on failure the message names the view that was
        // missing.
        int id = R.id.container_et;
        LinearLayout containerLayout = ViewBindings.findChildViewById(view, id);

        if (containerLayout != null) {
            id = R.id.et;
            PwdEditText pwdEditText = ViewBindings.findChildViewById(view, id);

            if (pwdEditText != null) {
                // The root is cast to RelativeLayout; a layout with another root type throws
                // ClassCastException here.
                return new CommonResLayoutIdentifyingCodeBinding((RelativeLayout) view, containerLayout, pwdEditText);
            }
        }

        // Reached only when a child lookup returned null.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
