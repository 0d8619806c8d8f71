/*
 * Collects the views of the agreement dialog layout: accept and decline texts, a ScrollView for
 * the content, and four texts for the privacy, SDK, user agreement and personal information
 * collection entries. Callers get an instance through inflate or inflateWithParent, or wrap an
 * existing view with bind. bind resolves the seven children one after another, each lookup nested
 * inside the success of the one before. The object is built only when all seven are present, and
 * the root must be a RelativeLayout.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;

public final class DialogAgreementLayoutBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView agreeAgreementText;

    @NonNull
    public final ScrollView agreementContentScroll;

    @NonNull
    public final TextView disagreeAgreementText;

    @NonNull
    public final TextView personalInformationCollectionText;

    @NonNull
    public final TextView privacyText;

    @NonNull
    public final TextView sdkText;

    @NonNull
    public final TextView userAgreementText;

    /**
     * Private, so every instance carries views that bind has already checked to be non-null.
     */
    private DialogAgreementLayoutBinding(
            @NonNull RelativeLayout rootView,
            @NonNull TextView agreeAgreementText,
            @NonNull ScrollView agreementContentScroll,
            @NonNull TextView disagreeAgreementText,
            @NonNull TextView personalInformationCollectionText,
            @NonNull TextView privacyText,
            @NonNull TextView sdkText,
            @NonNull TextView userAgreementText
    ) {
        this.rootView = rootView;
        this.agreeAgreementText = agreeAgreementText;
        this.agreementContentScroll = agreementContentScroll;
        this.disagreeAgreementText = disagreeAgreementText;
        this.personalInformationCollectionText = personalInformationCollectionText;
        this.privacyText = privacyText;
        this.sdkText = sdkText;
        this.userAgreementText = userAgreementText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static DialogAgreementLayoutBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent,
                                                                  boolean attachToParent) {
        // Passing the parent lets the root take layout params from it, while attaching is left to
        // the code below. With attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.dialog_agreement_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAgreementLayoutBinding bind(@NonNull View view) {
        // id is overwritten before each lookup. If privacy_tv is missing after the first four
        // lookups succeed, for example, id is privacy_tv when the loop of checks ends and the
        // exception names it.
        int id = R.id.agree_agreement_tv;
        TextView agreeAgreementText = ViewBindings.findChildViewById(view, id);

        if (agreeAgreementText != null) {
            id = R.id.agreement_content_sr;
            // The lookup's generic result is cast to ScrollView at this call, so a different view
            // type at this id throws ClassCastException.
            ScrollView agreementContentScroll = ViewBindings.findChildViewById(view, id);

            if (agreementContentScroll != null) {
                id = R.id.disagree_agreement_tv;
                TextView disagreeAgreementText = ViewBindings.findChildViewById(view, id);

                if (disagreeAgreementText != null) {
                    id = R.id.personal_information_collection_tv;
                    TextView personalInformationCollectionText = ViewBindings.findChildViewById(view, id);

                    if (personalInformationCollectionText != null) {
                        id = R.id.privacy_tv;
                        TextView privacyText = ViewBindings.findChildViewById(view, id);

                        if (privacyText != null) {
                            id = R.id.sdk_tv;
                            TextView sdkText = ViewBindings.findChildViewById(view, id);

                            if (sdkText != null) {
                                id = R.id.user_agreement_tv;
                                TextView userAgreementText = ViewBindings.findChildViewById(view, id);

                                if (userAgreementText != null) {
                                    // The root is cast to RelativeLayout; another root type throws
                                    // ClassCastException.
                                    return new DialogAgreementLayoutBinding(
                                            (RelativeLayout) view,
                                            agreeAgreementText,
                                            agreementContentScroll,
                                            disagreeAgreementText,
                                            personalInformationCollectionText,
                                            privacyText,
                                            sdkText,
                                            userAgreementText
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only after a lookup returned null. getResourceName turns the int id into its
        // resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
