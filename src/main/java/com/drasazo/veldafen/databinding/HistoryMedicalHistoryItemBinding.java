/*
 * Binds one row of the medical-history list: a divider view, an arrow icon and three text views.
 * inflate creates the row, optionally adds it to a parent and passes it to bind. bind resolves
 * each child by id in a fixed order, keeps the last id it tried, and throws a NullPointerException
 * naming that id if any lookup comes back null.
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

public final class HistoryMedicalHistoryItemBinding implements ViewBinding {
    @NonNull
    public final View deliverView;
    @NonNull
    public final ImageView historyArrowIcon;
    @NonNull
    public final TextView historyDateText;
    @NonNull
    public final TextView historyDoctorText;
    @NonNull
    public final TextView historyEditText;
    @NonNull
    private final RelativeLayout root;

    private HistoryMedicalHistoryItemBinding(@NonNull RelativeLayout rootView, @NonNull View deliverView, @NonNull ImageView historyArrowIcon, @NonNull TextView historyDateText, @NonNull TextView historyDoctorText, @NonNull TextView historyEditText) {
        this.root = rootView;
        this.deliverView = deliverView;
        this.historyArrowIcon = historyArrowIcon;
        this.historyDateText = historyDateText;
        this.historyDoctorText = historyDoctorText;
        this.historyEditText = historyEditText;
    }

    @NonNull
    public static HistoryMedicalHistoryItemBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a failed lookup breaks out with the id still set to the one that failed,
        // and the code after the block reports it.
        missingId: {
            id = R.id.deliver_view;
            View deliverView = ViewBindings.findChildViewById(rootView, id);
            if (deliverView == null) {
                break missingId;
            }

            // Lookups run in the same order as the constructor parameters; if several views are
            // missing, the first in this order is the one reported.
            id = R.id.history_arrow_iv;
            ImageView historyArrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (historyArrowIcon == null) {
                break missingId;
            }

            id = R.id.history_date_tv;
            TextView historyDateText = ViewBindings.findChildViewById(rootView, id);
            if (historyDateText == null) {
                break missingId;
            }

            id = R.id.history_doctor_tv;
            TextView historyDoctorText = ViewBindings.findChildViewById(rootView, id);
            if (historyDoctorText == null) {
                break missingId;
            }

            id = R.id.history_edit_tv;
            TextView historyEditText = ViewBindings.findChildViewById(rootView, id);
            if (historyEditText == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a layout with another root type throws
            // ClassCastException instead of the missing-id error.
            return new HistoryMedicalHistoryItemBinding((RelativeLayout) rootView, deliverView, historyArrowIcon,
                    historyDateText, historyDoctorText, historyEditText);
        }
        // getResourceName gives the package:type/name form, which makes the failure readable in
        // logs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static HistoryMedicalHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so a list adapter or other caller can decide where the row
        // goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HistoryMedicalHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the row's own root, not the parent; the parent still
        // supplies layout params, and the row is added manually below.
        View root = inflater.inflate(R.layout.history_medical_history_item, parent, false);
        if (attachToParent) {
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
