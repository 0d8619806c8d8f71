/*
 * Gives typed access to the agreement update dialog: accept and decline texts, an agreement text
 * and a content RelativeLayout inside a RelativeLayout root. bind checks four children in a fixed
 * order and builds the object only when all of them exist. Otherwise it throws a
 * NullPointerException naming the first missing id. The root view is exposed twice, through
 * getRoot and as rootContainer.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class DialogAgreementUpdateLayoutBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView agreeAgreementText;

    /**
     * The same object as rootView; bind casts the root instead of looking it up.
     */
    @NonNull
    public final RelativeLayout rootContainer;

    @NonNull
    public final TextView agreementText;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView disagreeAgreementText;

    private DialogAgreementUpdateLayoutBinding(
            @NonNull RelativeLayout rootView,
            @NonNull TextView agreeAgreementText,
            @NonNull RelativeLayout rootContainer,
            @NonNull TextView agreementText,
            @NonNull RelativeLayout contentLayout,
            @NonNull TextView disagreeAgreementText
    ) {
        this.rootView = rootView;
        this.agreeAgreementText = agreeAgreementText;
        this.rootContainer = rootContainer;
        this.agreementText = agreementText;
        this.contentLayout = contentLayout;
        this.disagreeAgreementText = disagreeAgreementText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAgreementUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static DialogAgreementUpdateLayoutBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup parent,
                                                                        boolean attachToParent) {
        // The parent is used only for layout params. With attachToParent true it must be non-null,
        // or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_agreement_update_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAgreementUpdateLayoutBinding bind(@NonNull View view) {
        int id = R.id.agree_agreement_tv;
        TextView agreeAgreementText = ViewBindings.findChildViewById(view, id);

        if (agreeAgreementText != null) {
            // The cast runs only after the first child is found, so a missing agree_agreement_tv
            // is reported before a wrong root type would raise ClassCastException.
            RelativeLayout rootContainer = (RelativeLayout) view;
            id = R.id.agreement_tv;
            TextView agreementText = ViewBindings.findChildViewById(view, id);

            if (agreementText != null) {
                id = R.id.content_rl;
                RelativeLayout contentLayout = ViewBindings.findChildViewById(view, id);

                if (contentLayout != null) {
                    id = R.id.disagree_agreement_tv;
                    TextView disagreeAgreementText = ViewBindings.findChildViewById(view, id);

                    if (disagreeAgreementText != null) {
                        // rootContainer is passed both as the root and as the rootContainer field,
                        // so getRoot() returns the same object as rootContainer.
                        return new DialogAgreementUpdateLayoutBinding(
                                rootContainer,
                                agreeAgreementText,
                                rootContainer,
                                agreementText,
                                contentLayout,
                                disagreeAgreementText
                        );
                    }
                }
            }
        }

        // id holds the last id tried, which is the one whose lookup failed.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
