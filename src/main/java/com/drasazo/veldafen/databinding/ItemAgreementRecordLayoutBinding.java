/*
 * Holds the views of an agreement record item: a nested RecyclerView for child entries, a
 * FoldTextView for the remark, delete and edit texts, and the doctor name and treatment time
 * texts. bind resolves all six children by id in a fixed order and stops at the first one that is
 * missing, so a binding is built only when every view exists. The inflate overloads inflate the
 * record layout, add it to the parent if asked, and then delegate to bind.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.FoldTextView;

public final class ItemAgreementRecordLayoutBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView childRecyclerView;

    @NonNull
    public final FoldTextView remarkText;

    @NonNull
    public final TextView deleteText;

    @NonNull
    public final TextView editText;

    @NonNull
    public final TextView doctorNameText;

    @NonNull
    public final TextView treatmentTimeText;

    private ItemAgreementRecordLayoutBinding(
            @NonNull RelativeLayout rootView,
            @NonNull RecyclerView childRecyclerView,
            @NonNull FoldTextView remarkText,
            @NonNull TextView deleteText,
            @NonNull TextView editText,
            @NonNull TextView doctorNameText,
            @NonNull TextView treatmentTimeText
    ) {
        this.rootView = rootView;
        this.childRecyclerView = childRecyclerView;
        this.remarkText = remarkText;
        this.deleteText = deleteText;
        this.editText = editText;
        this.doctorNameText = doctorNameText;
        this.treatmentTimeText = treatmentTimeText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAgreementRecordLayoutBinding bind(@NonNull View rootView) {
        // id holds the last view looked up, so a failure reports the missing one
        int id = R.id.agreement_record_child_rv;
        // Lookups run from the child list to the treatment time; each one is reached only if every
        // earlier lookup succeeded.
        RecyclerView childRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (childRecyclerView != null) {
            id = R.id.agreement_remark_tv;
            FoldTextView remarkText = ViewBindings.findChildViewById(rootView, id);
            if (remarkText != null) {
                id = R.id.delete_agreement_tv;
                TextView deleteText = ViewBindings.findChildViewById(rootView, id);
                if (deleteText != null) {
                    id = R.id.edit_agreement_tv;
                    TextView editText = ViewBindings.findChildViewById(rootView, id);
                    if (editText != null) {
                        id = R.id.treatment_doctor_name_tv;
                        TextView doctorNameText = ViewBindings.findChildViewById(rootView, id);
                        if (doctorNameText != null) {
                            id = R.id.treatment_time_tv;
                            TextView treatmentTimeText = ViewBindings.findChildViewById(rootView, id);
                            if (treatmentTimeText != null) {
                                // The root is cast to RelativeLayout, so the inflated layout's top
                                // element must be one.
                                return new ItemAgreementRecordLayoutBinding((RelativeLayout) rootView,
                                        childRecyclerView, remarkText, deleteText, editText, doctorNameText,
                                        treatmentTimeText);
                            }
                        }
                    }
                }
            }
        }
        // Since id is updated before each lookup, the exception names the first missing view, e.g.
        // the edit text when the list, remark and delete views were all found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemAgreementRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent nothing is attached, and the caller must add the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAgreementRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here; attaching is done by the addView step so that bind receives
        // the inflated root.
        View root = inflater.inflate(R.layout.item_agreement_record_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
