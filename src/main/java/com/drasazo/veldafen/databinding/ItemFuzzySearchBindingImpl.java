/*
 * Shows one search-result row. The view model is observed at two depths: setting it marks flag 1,
 * while its patient ObservableField is registered as local field 0, so a new patient marks flag 0
 * without a new view model. Each pass re-registers that field and refills both texts. It rebinds
 * the click command only when the view model or invalidateAll changed.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drasazo.veldafen.bean.FuzzySearchRespBean;
import com.drasazo.veldafen.module.patient.viewmodel.FuzzySearchItemViewModel;
import com.veldafen.mvvm.binding.command.BindingCommand;
import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2;

/**
 * Shows the found patient's name and record number; a tap on the row runs the item's click command.
 */
public class ItemFuzzySearchBindingImpl extends ItemFuzzySearchBinding {

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFuzzySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is no id table because all three views carry binding expressions and are found by
        // their tags. 3 is the root plus the two texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemFuzzySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the patient field watched in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.nameText.setTag(null);
        this.infoText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (75 == variableId) {
            setViewModel((FuzzySearchItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable FuzzySearchItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the patient, and field id 0 is the whole-object change that
        // ObservableField sends on set. So a new patient marks flag 0.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FuzzySearchItemViewModel viewModel = mViewModel;
        ObservableField<FuzzySearchRespBean> patient = viewModel == null ? null : viewModel.patient;
        // Moves the watch to the current field and drops it when the view model or its field is
        // null. An old view model's patient then no longer triggers rebinds.
        updateRegistration(0, patient);
        FuzzySearchRespBean bean = patient == null ? null : patient.get();
        TextViewBindingAdapter.setText(this.nameText, bean == null ? null : bean.getPatientName());
        // With no patient, both texts become null, which clears a reused row.
        TextViewBindingAdapter.setText(this.infoText, bean == null ? null : "病历号：" + bean.getMedicalRecordNo());
        // 0x6 covers the view-model and invalidate bits. Example: a patient change alone leaves
        // 0x1, and 0x1 & 0x6 is 0, so the click is kept, since the command comes from the view
        // model and not the patient.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingCommand<View> click = viewModel == null ? null : viewModel.clickCommand;
            ViewBindingAdapter2.onClickCommand(this.mboundView0, click, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.patient
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
