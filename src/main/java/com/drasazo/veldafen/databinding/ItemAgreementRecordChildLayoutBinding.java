/*
 * Holds the views of a child item layout: a RelativeLayout root, a document icon and a document
 * name text. Callers either inflate the layout, optionally adding it to a parent, or bind a view
 * that is already inflated. bind looks up both children by id and throws if either one is missing,
 * so a returned binding always holds non-null views.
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

public final class ItemAgreementRecordChildLayoutBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView documentIcon;

    @NonNull
    public final TextView documentNameText;

    private ItemAgreementRecordChildLayoutBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView documentIcon,
            @NonNull TextView documentNameText
    ) {
        this.rootView = rootView;
        this.documentIcon = documentIcon;
        this.documentNameText = documentNameText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAgreementRecordChildLayoutBinding bind(@NonNull View rootView) {
        // id holds the last view looked up, so a failure reports the missing one
        int id = R.id.document_iv;
        ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
        if (itemIcon != null) {
            id = R.id.document_name_tv;
            TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTitle != null) {
                // The cast requires the layout root to be a RelativeLayout; any other root type
                // fails with ClassCastException.
                return new ItemAgreementRecordChildLayoutBinding((RelativeLayout) rootView, itemIcon,
                        itemTitle);
            }
        }
        // Reached only when a lookup returned null. For example, if the icon is found but the text
        // is not, id still holds the name id and the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemAgreementRecordChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the view is only inflated, never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAgreementRecordChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view afterwards lets bind work on the
        // inflated root itself rather than on the parent, which inflate returns when it attaches.
        View root = inflater.inflate(R.layout.item_agreement_record_child_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
