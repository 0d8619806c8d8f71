/*
 * Fills one read-only treatment-record row from the DisposalVo held in a
 * PatientDisposalItemViewModel2's observable field. executeBindings registers on that
 * ObservableField and reads the doctor, consultant, charge, status, reception time and clinic from
 * its current value. It builds labelled strings from them, writes them into five text views, and
 * wires the root's click to the view model's itemClickCommand. mDirtyFlags uses three bits: 0x1
 * when the field's value is replaced, 0x2 when setViewModel is called, and 0x4 for the full rebind
 * from invalidateAll.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.DisposalVo;
import com.drasazo.veldafen.binding.TreatmentBindingAdapters;
import com.drasazo.veldafen.module.patient.viewmodel.PatientDisposalItemViewModel2;
import com.drasazo.veldafen.util.DateUtils;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class MedicalDispositionItemBindingImpl extends MedicalDispositionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The two dividers and the content layout are mapped by id to slots 6, 8 and 7. They are
        // handed to the base class, and no data is bound to them.
        sViewsWithIds.put(R.id.medical_disposition_divide, 6);
        sViewsWithIds.put(R.id.medical_disposition_ll, 7);
        sViewsWithIds.put(R.id.medical_disposition_divide2, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public MedicalDispositionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 9 views from root into slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MedicalDispositionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the disposal ObservableField. Slots 2 and 1 become
        // statusText and clinicText in the base class.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.statusText.setTag(null);
        this.clinicText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks that executeBindings tests, so it forces every view to
                // be set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 75 is handled and goes to setViewModel; any other id returns false.
        if (75 == variableId) {
            setViewModel((com.drasazo.veldafen.module.patient.viewmodel.PatientDisposalItemViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasazo.veldafen.module.patient.viewmodel.PatientDisposalItemViewModel2 ViewModel) {
        // Bit 0x2 refreshes the click command. It also refreshes all texts, because the disposal
        // field is reached through the view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the ObservableField registered in executeBindings.
                return onChangeDisposalField((ObservableField<DisposalVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDisposalField(ObservableField<DisposalVo> DisposalField, int fieldId) {
        // ObservableField.set reports field id 0. That sets 0x1, which only the 0x7 mask contains,
        // so the texts refresh while the click command stays as it is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so changes that arrive during the pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PatientDisposalItemViewModel2 viewModel = mViewModel;
        BindingCommand itemClickCommand = null;
        Object disposalActualChargesAmout = null;
        int disposalStatus;
        String concatenatedDisposalDoctorName;
        String concatenatedDisposalConsultantName;
        String concatenatedDisposalActualChargesAmout;
        String concatenatedReceptionTimeClinicName;

        if ((dirtyFlags & 0x7L) != 0) {
            // The command is read only under 0x2 or 0x4. Under 0x1 alone it stays null, and the
            // click block below is skipped in that case.
            itemClickCommand = (dirtyFlags & 0x6L) != 0 && viewModel != null ? viewModel.itemClickCommand : null;
            ObservableField<DisposalVo> disposalField;
            if (viewModel != null) {
                disposalField = viewModel.getDisposalField();
            } else {
                disposalField = null;
            }
            // Only the ObservableField is observed, not the DisposalVo it holds. Texts therefore
            // update when the field's value is set, not when a property of the held object changes
            // on its own.
            updateRegistration(0, disposalField);
            DisposalVo disposalFieldGet;
            if (disposalField != null) {
                disposalFieldGet = disposalField.get();
            } else {
                disposalFieldGet = null;
            }
            String disposalConsultantName;
            Integer disposalDisposalStatus;
            String disposalReceptionTime;
            String disposalClinicName;
            String disposalDoctorName;
            if (disposalFieldGet != null) {
                disposalActualChargesAmout = disposalFieldGet.getActualChargesAmout();
                disposalConsultantName = disposalFieldGet.getConsultantName();
                disposalDisposalStatus = disposalFieldGet.getDisposalStatus();
                disposalReceptionTime = disposalFieldGet.getReceptionTime();
                disposalClinicName = disposalFieldGet.getClinicName();
                disposalDoctorName = disposalFieldGet.getDoctorName();
            } else {
                disposalDoctorName = null;
                disposalConsultantName = null;
                disposalDisposalStatus = null;
                disposalReceptionTime = null;
                disposalClinicName = null;
            }
            // The charge is formatted with two decimals, so 12.5 becomes "12.50". Below, it is
            // wrapped in the charge label and the yuan suffix.
            String format = String.format("%.2f", disposalActualChargesAmout);
            concatenatedDisposalConsultantName = "咨询师：" + disposalConsultantName;
            // A null status unboxes to 0, the same value used when no flag is set.
            disposalStatus = ViewDataBinding.safeUnbox(disposalDisposalStatus);
            // Drops the seconds from the reception time by converting it from "yyyy-MM-dd
            // HH:mm:ss" to "yyyy-MM-dd HH:mm".
            String formatDisposalReceptionTimeYyyyMmDdHhMm = DateUtils.convertDateFormat(disposalReceptionTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
            concatenatedDisposalDoctorName = "主治医生：" + disposalDoctorName;
            String chargesPrefix = "本单收费：" + format;
            // Builds the text for clinicText in this order: the time, a full-width opening
            // parenthesis, the clinic name, then a full-width closing parenthesis.
            String receptionTimePrefix = formatDisposalReceptionTimeYyyyMmDdHhMm + "（";
            concatenatedDisposalActualChargesAmout = chargesPrefix + "元";
            String receptionTimeClinicName = receptionTimePrefix + disposalClinicName;
            concatenatedReceptionTimeClinicName = receptionTimeClinicName + "）";
        } else {
            concatenatedDisposalDoctorName = null;
            concatenatedDisposalConsultantName = null;
            concatenatedDisposalActualChargesAmout = null;
            concatenatedReceptionTimeClinicName = null;
            disposalStatus = 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The whole row, the root RelativeLayout, runs itemClickCommand when tapped.
            ViewBindingAdapter2.clickCommand(this.mboundView0, itemClickCommand, false, 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // All five views share mask 0x7, so any change rewrites all of them. mboundView3 shows
            // the doctor line, mboundView4 the consultant line, and mboundView5 the charge line.
            TextViewBindingAdapter.setText(this.mboundView3, concatenatedDisposalDoctorName);
            TextViewBindingAdapter.setText(this.mboundView4, concatenatedDisposalConsultantName);
            TextViewBindingAdapter.setText(this.mboundView5, concatenatedDisposalActualChargesAmout);
            // statusText receives the status number, which TreatmentBindingAdapters renders as a
            // badge.
            TreatmentBindingAdapters.setDisposalStatusBadge(this.statusText, disposalStatus);
            TextViewBindingAdapter.setText(this.clinicText, concatenatedReceptionTimeClinicName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
