/*
 * Binds one row of today's patient list to a TodayPatientItemViewModel. Setting the view model, or
 * a change in either watched ObservableField, ORs a bit into mDirtyFlags and asks for a rebind.
 * The two watched fields are the item's patient and the parent view model's refreshing flag.
 * executeBindings later takes and clears those bits under the lock, reads the view model, moves
 * the two listener slots onto the current fields, and passes values to the views through the
 * project's binding adapters. The bits decide which groups of views are refreshed, and the
 * constructor ends with invalidateAll so the first pass binds everything.
 */
package com.drasazo.veldafen.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veldafen.imcore.http.bean.PatientTag;
import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.TodayPatientBean;
import com.drasazo.veldafen.binding.PatientInfoBindingAdapters;
import com.drasazo.veldafen.layoutpermission.PermissionBindingAdapters;
import com.drasazo.veldafen.module.patient.viewmodel.TodayPatientViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.TodayPatientItemViewModel;

import app.constants.ClinicDisplayUtils;

import java.util.List;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class ItemPatientListTodayLayoutBindingImpl extends ItemPatientListTodayLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression; patient_name_ll goes to slot 14 of
     * the array that mapBindings fills, which lets the constructor hand it to the base class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.patient_name_ll, 14);
    }

    /**
     * Root RelativeLayout of the row; it receives the view model's rootClickCommand.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // 0x1: refreshing, 0x2: patient, 0x4: viewModel, 0x8: invalidateAll
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the inflated tree and fills a 15-slot array, indices 0 to 14, which the
     * private constructor then casts view by view.
     */
    public ItemPatientListTodayLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ItemPatientListTodayLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, which matches the slot ids 0 and 1 used by
        // updateRegistration and onFieldChange; the base class takes the views at slots 12, 1, 6,
        // 14, 4, 5 and 2 in its own parameter order.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.TextView) bindings[4]
                , (com.drasazo.veldafen.widget.MaxLineFlexboxLayout) bindings[5]
                , (android.widget.ImageView) bindings[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each bound view's tag is cleared after mapBindings has used it to find the view, so no
        // view keeps the lookup tag.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.expandImage.setTag(null);
        this.avatarImage.setTag(null);
        this.patientInfoText.setTag(null);
        this.patientNameText.setTag(null);
        this.tagLayout.setTag(null);
        this.otherCorpsImage.setTag(null);
        // Stores this binding on the root view so later binding lookups on the same view return
        // this instance.
        setRootTag(root);
        // Forces a complete first pass, because no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8 instead of ORing it; every mask tested in executeBindings (0xf, 0xe,
            // 0xc) includes 0x8, so a full invalidation reaches every branch.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included layouts, so pending work is only this binding's own non-zero
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 75 is the only variable id this layout accepts; any other id returns false so the caller
        // can tell the variable does not belong here.
        if (75 == variableId) {
            setViewModel((com.drasazo.veldafen.module.patient.viewmodel.TodayPatientItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasazo.veldafen.module.patient.viewmodel.TodayPatientItemViewModel ViewModel) {
        // The field is written before the bit is set, so the rebind it schedules reads the new
        // view model; notifyPropertyChanged(75) tells listeners of the bindable property.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the parent's refreshing flag
        // and 1 is the patient field. Returning true marks that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onBooleanFieldChanged((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onRegisterPatientChanged((ObservableField<com.drasazo.veldafen.bean.TodayPatientBean.RegisterPatientVo>) object, fieldId);
        }
        return false;
    }

    private boolean onBooleanFieldChanged(ObservableField<java.lang.Boolean> ViewModelGetParentViewModelRefreshing, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 is handled, which is the whole-object change ObservableField.set
            // reports; it marks the refreshing bit 0x1.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onRegisterPatientChanged(ObservableField<com.drasazo.veldafen.bean.TodayPatientBean.RegisterPatientVo> ViewModelPatient, int fieldId) {
        switch (fieldId) {
            // A new patient value marks bit 0x2, so the next pass re-reads every patient field.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset happen under the lock, so a change that arrives while the views are
        // being bound sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TodayPatientItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelPatientInfo = null;
        boolean viewModelPatientGetAgeIsNull = false;
        boolean viewModelPatientRecordNoVisible = false;
        java.lang.Boolean viewModelGetParentViewModelRefreshingGet = null;
        java.lang.Integer viewModelPatientGetRegisterStatus = null;
        TodayPatientBean.RegisterPatientVo viewModelPatient = null;
        BindingCommand<View> viewModelRootClickCommand = null;
        BindingCommand<View> viewModelItemClickCommand = null;
        java.lang.String ClinicDisplayUtilsGetGenderText = null;
        java.lang.String viewModelPatientRecordNoText = null;
        java.lang.String viewModelPatientClinicText = null;
        java.lang.String viewModelPatientSourceText = null;
        java.lang.String viewModelPatientGetOssId = null;
        java.lang.Integer viewModelPatientGetSex = null;
        java.lang.String viewModelPatientGetLastRegisterDoctorName = null;
        java.lang.Boolean viewModelPatientGetOtherCorpsPatient = null;
        java.lang.String viewModelPatientGetAppointmentDoctorName = null;
        java.lang.Integer viewModelPatientGetAge = null;
        java.lang.String viewModelPatientGetLastRegisterCorpName = null;
        java.lang.Integer viewModelPatientGetLastRegisterCorp = null;
        List<PatientTag> viewModelPatientGetPatientTagList = null;
        java.lang.String viewModelPatientGetLastRegisterDate = null;
        java.lang.String viewModelPatientGetPictureUrl = null;
        java.lang.String viewModelPatientGetPhone = null;
        java.lang.String viewModelPatientGetAppointmentStartTime = null;
        java.lang.String viewModelPatientGetAppointmentEndTime = null;
        java.lang.String viewModelPatientGetPatientName = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // The click commands are plain fields and are not observed, so they are re-read only
            // when the view model bit 0x4 or the full bit 0x8 is set.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel.itemClickCommand
                viewModelItemClickCommand = viewModel.itemClickCommand;
                // read viewModel.rootClickCommand
                viewModelRootClickCommand = viewModel.rootClickCommand;
            }
            TodayPatientViewModel viewModelGetParentViewModel = null;
            ObservableField<TodayPatientBean.RegisterPatientVo> viewModelPatientField = null;
            if (viewModel != null) {
                // read viewModel.getParentViewModel()
                viewModelGetParentViewModel = viewModel.getParentViewModel();
                // read viewModel.patient
                viewModelPatientField = viewModel.patient;
            }
            // Moves listener slot 1 onto the current patient field; passing null drops the old
            // listener, so a recycled row stops reacting to its previous item.
            updateRegistration(1, viewModelPatientField);
            ObservableField<java.lang.Boolean> viewModelGetParentViewModelRefreshing = null;
            if (viewModelGetParentViewModel != null) {
                // read viewModel.getParentViewModel().refreshing
                viewModelGetParentViewModelRefreshing = viewModelGetParentViewModel.refreshing;
            }
            // Same for slot 0 and the parent's refreshing flag; if the view model or its parent is
            // null, the slot is cleared.
            updateRegistration(0, viewModelGetParentViewModelRefreshing);
            if (viewModelPatientField != null) {
                // read viewModel.patient.get()
                viewModelPatient = viewModelPatientField.get();
            }
            if (viewModelGetParentViewModelRefreshing != null) {
                // read viewModel.getParentViewModel().refreshing.get()
                viewModelGetParentViewModelRefreshingGet = viewModelGetParentViewModelRefreshing.get();
            }
            // The register status is read for every dirty bit, including a refresh-only change,
            // because the expand image visibility at the end depends on it.
            if (viewModelPatient != null) {
                // read viewModel.patient.getRegisterStatus()
                viewModelPatientGetRegisterStatus = viewModelPatient.getRegisterStatus();
            }
            // Mask 0xe covers patient, view model and full changes but not 0x1, so toggling
            // refreshing alone skips re-reading and re-binding all the patient fields.
            if ((dirtyFlags & 0xeL) != 0) {
                java.lang.String viewModelPatientGetMedicalRecordNo = null;
                java.lang.String viewModelPatientGetClinicShortName = null;
                java.lang.String viewModelPatientGetPatientSource = null;
                // With a null patient every local below stays null, and the adapters receive
                // nulls.
                if (viewModelPatient != null) {
                    viewModelPatientGetOssId = viewModelPatient.getOssId();
                    viewModelPatientGetSex = viewModelPatient.getSex();
                    viewModelPatientGetMedicalRecordNo = viewModelPatient.getMedicalRecordNo();
                    viewModelPatientGetLastRegisterDoctorName = viewModelPatient.getLastRegisterDoctorName();
                    viewModelPatientGetOtherCorpsPatient = viewModelPatient.getOtherCorpsPatient();
                    viewModelPatientGetAppointmentDoctorName = viewModelPatient.getAppointmentDoctorName();
                    viewModelPatientGetAge = viewModelPatient.getAge();
                    viewModelPatientGetLastRegisterCorpName = viewModelPatient.getLastRegisterCorpName();
                    viewModelPatientGetLastRegisterCorp = viewModelPatient.getLastRegisterCorp();
                    viewModelPatientGetClinicShortName = viewModelPatient.getClinicShortName();
                    viewModelPatientGetPatientTagList = viewModelPatient.getPatientTagList();
                    viewModelPatientGetLastRegisterDate = viewModelPatient.getLastRegisterDate();
                    viewModelPatientGetPatientSource = viewModelPatient.getPatientSource();
                    viewModelPatientGetPictureUrl = viewModelPatient.getPictureUrl();
                    viewModelPatientGetPhone = viewModelPatient.getPhone();
                    viewModelPatientGetAppointmentStartTime = viewModelPatient.getAppointmentStartTime();
                    viewModelPatientGetAppointmentEndTime = viewModelPatient.getAppointmentEndTime();
                    viewModelPatientGetPatientName = viewModelPatient.getPatientName();
                }
                ClinicDisplayUtilsGetGenderText = ClinicDisplayUtils.getGenderText(viewModelPatientGetSex);
                // The record number is prefixed with a fixed label; the line is shown only when
                // the number is non-empty, as computed at the end of this block.
                viewModelPatientRecordNoText = "\u75c5\u5386\u53f7\uff1a" + viewModelPatientGetMedicalRecordNo;
                boolean viewModelPatientGetMedicalRecordNoEmpty = TextUtils.isEmpty(viewModelPatientGetMedicalRecordNo);
                // Whether age is null decides which of the local-only bits 0x10 or 0x20 is set
                // below.
                viewModelPatientGetAgeIsNull = viewModelPatientGetAge == null;
                viewModelPatientClinicText = "\u6240\u5c5e\u8bca\u6240\uff1a" + viewModelPatientGetClinicShortName;
                viewModelPatientSourceText = "\u6765\u6e90\uff1a" + viewModelPatientGetPatientSource;
                if ((dirtyFlags & 0xeL) != 0) {
                    // Bits 0x10 and 0x20 exist only in this local copy and are never stored back.
                    // For example, age 42 sets 0x10 and the age text is built from 42, while a
                    // null age sets 0x20 and no age text is built.
                    if (viewModelPatientGetAgeIsNull) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                viewModelPatientRecordNoVisible = !viewModelPatientGetMedicalRecordNoEmpty;
            }
        }
        java.lang.String viewModelPatientAgeText = null;
        if ((dirtyFlags & 0x10L) != 0) {
            // Built only when age is present, by appending a fixed suffix to the Integer.
            viewModelPatientAgeText = viewModelPatientGetAge + "\u5c81";
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // joinNonEmpty receives gender text, the age text or "" when age is null, and the
            // phone, so a missing age contributes an empty part instead of the word null.
            viewModelPatientInfo = ClinicDisplayUtils.joinNonEmpty(ClinicDisplayUtilsGetGenderText,
                    viewModelPatientGetAgeIsNull ? "" : viewModelPatientAgeText, viewModelPatientGetPhone);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The false and 0 arguments are passed as they stand to both command bindings; the
            // root gets the row command and expandImage gets the item command.
            ViewBindingAdapter2.setViewCommand(this.mboundView0, viewModelRootClickCommand, false, 0);
            ViewBindingAdapter2.setViewCommand(this.expandImage, viewModelItemClickCommand, false, 0);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            PatientInfoBindingAdapters.showLastRegister(this.mboundView10, viewModelPatientGetLastRegisterDate, viewModelPatientGetLastRegisterDoctorName, viewModelPatientGetLastRegisterCorp, viewModelPatientGetLastRegisterCorpName);
            // mboundView11 gets both its visibility from the other-corps flag and its clinic text.
            PatientInfoBindingAdapters.showVisible(this.mboundView11, viewModelPatientGetOtherCorpsPatient);
            PatientInfoBindingAdapters.showPatientInfo(this.mboundView11, viewModelPatientClinicText);
            PatientInfoBindingAdapters.showVisible(this.mboundView13, viewModelPatientGetOtherCorpsPatient);
            // showRegisterStatus receives the whole patient object, which is null when no patient
            // is set.
            PatientInfoBindingAdapters.showRegisterStatus(this.mboundView3, viewModelPatient);
            PatientInfoBindingAdapters.showPatientInfo(this.mboundView7, viewModelPatientRecordNoText);
            PatientInfoBindingAdapters.showVisible(this.mboundView7, viewModelPatientRecordNoVisible);
            PatientInfoBindingAdapters.showPatientInfo(this.mboundView8, viewModelPatientSourceText);
            PatientInfoBindingAdapters.showBookingInfo(this.mboundView9, viewModelPatientGetAppointmentStartTime, viewModelPatientGetAppointmentEndTime, viewModelPatientGetAppointmentDoctorName);
            PatientInfoBindingAdapters.loadPatientAvatar(this.avatarImage, viewModelPatientGetPictureUrl, viewModelPatientGetSex, viewModelPatientGetAge, viewModelPatientGetOssId);
            PatientInfoBindingAdapters.showPatientInfo(this.patientInfoText, viewModelPatientInfo);
            TextViewBindingAdapter.setText(this.patientNameText, viewModelPatientGetPatientName);
            PatientInfoBindingAdapters.showTagLayout(this.tagLayout, viewModelPatientGetPatientTagList);
            PatientInfoBindingAdapters.showVisible(this.otherCorpsImage, viewModelPatientGetOtherCorpsPatient);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Runs on any dirty bit, including a refresh-only change, and combines the register
            // status with the parent's refreshing value to set expandImage visibility.
            PermissionBindingAdapters.setTodayPatientRegisterVisibility(this.expandImage, viewModelPatientGetRegisterStatus, viewModelGetParentViewModelRefreshingGet);
        }
    }
}
