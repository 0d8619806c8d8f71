/*
 * Concrete diagnosis-item binding that shows a register time, a doctor line and a report title
 * taken from the view model's bean field, and wires the item click command. It keeps one
 * observable registration, on that ObservableField, and records changes in dirtyFlags: 0x1 bean
 * value replaced, 0x2 view model set, 0x4 full invalidation. executeBindings takes and clears the
 * bits and re-reads the bean when any bit is set. It rebinds the click command only for 0x2 or
 * 0x4.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.PatientImageListRespBean;
import com.drasazo.veldafen.module.patient.viewmodel.DiagnosisItemViewModel2;

public class LayoutDiagnosisItemBindingImpl extends LayoutDiagnosisItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // diagnosis_more_tv has no binding expression, so it is found by id and stored at slot 4.
        sViewsWithIds.put(R.id.diagnosis_more_tv, 4);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    public LayoutDiagnosisItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the views at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutDiagnosisItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[1]);
        // Clears the tags used for mapping; diagnosisMoreTv is skipped because it was found by id.
        registerTimeTv.setTag(null);
        doctorNameTv.setTag(null);
        reportTitleTv.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both masks 0x7 and 0x6, so the next pass updates all three texts and the
            // click command.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 75 is accepted; any other id returns false.
        if (75 == variableId) {
            setViewModel((DiagnosisItemViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DiagnosisItemViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2 lies in both masks, so a new view model refreshes the texts and the click
            // command.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePatientImageField((ObservableField<PatientImageListRespBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangePatientImageField(ObservableField<PatientImageListRespBean> PatientImageField, int fieldId) {
        // Only whole-value changes count; other field ids return false and trigger no rebind.
        if (fieldId == com.drasazo.veldafen.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copy and clear the flags under the lock, so a change during the pass schedules
            // another one.
            this.dirtyFlags = 0;
        }
        java.lang.String patientImageFieldRegisterTime = null;
        com.veldafen.mvvm.binding.command.BindingCommand itemClickCommand = null;
        com.drasazo.veldafen.bean.PatientImageListRespBean patientImageFieldGet = null;
        com.drasazo.veldafen.module.patient.viewmodel.DiagnosisItemViewModel2 viewModel = mViewModel;
        androidx.databinding.ObservableField<com.drasazo.veldafen.bean.PatientImageListRespBean> patientImageField = null;
        java.lang.String patientImageFieldDoctorNameApi19DoctorName = null;
        java.lang.String patientImageFieldTreatmentNameApi19 = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.bean
                patientImageField = viewModel.bean;
            }
            // Listens on the view model's bean field as local id 0, so setting a new bean value
            // calls onChangePatientImageField, which sets bit 0x1.
            updateRegistration(0, patientImageField);


            if (patientImageField != null) {
                // read viewModel.bean.get()
                patientImageFieldGet = patientImageField.get();
            }


            if (patientImageFieldGet != null) {
                // read viewModel.bean.get().registerTime
                patientImageFieldRegisterTime = patientImageFieldGet.getRegisterTime();
                // read viewModel.bean.get().doctorName
                patientImageFieldDoctorNameApi19DoctorName = patientImageFieldGet.getDoctorName();
                // read viewModel.bean.get().treatmentName
                patientImageFieldTreatmentNameApi19 = patientImageFieldGet.getTreatmentName();
            }


            // read ("医生：") + (viewModel.bean.get().doctorName)
            patientImageFieldDoctorNameApi19DoctorName = "医生：" + patientImageFieldDoctorNameApi19DoctorName;
            // read (viewModel.bean.get().treatmentName) + ("的AI诊疗报告")
            patientImageFieldTreatmentNameApi19 = patientImageFieldTreatmentNameApi19 + "的AI诊疗报告";
        }
        // Bit 0x1 alone skips this block, so a new bean value leaves the click command as it was
        // bound.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemClickCommand
                    itemClickCommand = viewModel.itemClickCommand;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The texts are written for any dirty bit. For example, after only 0x1, all three
            // views update from the new bean while the click listener is left untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerTimeTv, patientImageFieldRegisterTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doctorNameTv, patientImageFieldDoctorNameApi19DoctorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportTitleTv, patientImageFieldTreatmentNameApi19);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Attaches the view model's item click command to the root layout.
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.rootLayout, itemClickCommand, false, 0);
        }
    }
}
