/*
 * Holds the views of an approval item: a RelativeLayout root, five texts for the date, reason,
 * time, title and type, and an icon for the choice state. bind looks up each child by id in a
 * fixed order and throws on the first one that is missing, so a returned binding has every view.
 * The inflate overloads inflate the layout, add it to the parent when asked, and then call bind.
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

public final class ItemApproveLayoutBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView approveDateText;

    @NonNull
    public final TextView approveReasonText;

    @NonNull
    public final TextView approveTimeText;

    @NonNull
    public final TextView approveTitleText;

    @NonNull
    public final TextView approveTypeText;

    @NonNull
    public final ImageView chooseStateIcon;

    private ItemApproveLayoutBinding(
            @NonNull RelativeLayout rootView,
            @NonNull TextView approveDateText,
            @NonNull TextView approveReasonText,
            @NonNull TextView approveTimeText,
            @NonNull TextView approveTitleText,
            @NonNull TextView approveTypeText,
            @NonNull ImageView chooseStateIcon
    ) {
        this.rootView = rootView;
        this.approveDateText = approveDateText;
        this.approveReasonText = approveReasonText;
        this.approveTimeText = approveTimeText;
        this.approveTitleText = approveTitleText;
        this.approveTypeText = approveTypeText;
        this.chooseStateIcon = chooseStateIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemApproveLayoutBinding bind(@NonNull View rootView) {
        // id holds the last view looked up, so a failure reports the missing one
        int id = R.id.approve_date_tv;
        // Each lookup runs only if all earlier ones succeeded, from the date text through to the
        // state icon.
        TextView approveDateText = ViewBindings.findChildViewById(rootView, id);
        if (approveDateText != null) {
            id = R.id.approve_reason_tv;
            TextView approveReasonText = ViewBindings.findChildViewById(rootView, id);
            if (approveReasonText != null) {
                id = R.id.approve_time_tv;
                TextView approveTimeText = ViewBindings.findChildViewById(rootView, id);
                if (approveTimeText != null) {
                    id = R.id.approve_title_tv;
                    TextView approveTitleText = ViewBindings.findChildViewById(rootView, id);
                    if (approveTitleText != null) {
                        id = R.id.approve_type_tv;
                        TextView approveTypeText = ViewBindings.findChildViewById(rootView, id);
                        if (approveTypeText != null) {
                            id = R.id.choose_state_iv;
                            ImageView chooseStateIcon = ViewBindings.findChildViewById(rootView, id);
                            if (chooseStateIcon != null) {
                                // The root must be a RelativeLayout for this cast to succeed.
                                return new ItemApproveLayoutBinding((RelativeLayout) rootView, approveDateText,
                                        approveReasonText, approveTimeText, approveTitleText, approveTypeText,
                                        chooseStateIcon);
                            }
                        }
                    }
                }
            }
        }
        // id still holds the lookup that failed, so the message names it; e.g. a missing type text
        // is reported even though the title was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemApproveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves attaching to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemApproveLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false during inflation, so bind is handed the item root itself;
        // attachToParent is honoured by the addView below.
        View root = inflater.inflate(R.layout.item_approve_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
