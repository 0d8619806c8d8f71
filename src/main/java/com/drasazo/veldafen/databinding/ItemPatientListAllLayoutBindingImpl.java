/*
 * Binds an AllPatientItemViewModel to one all-patients list row: it fills the name, description,
 * record number, source, last-registration and clinic texts, the avatar, the tag flexbox and the
 * other-corps marks from the patient DTO, shows the expand image from the parent view model's
 * checkedAll flag, and wires click commands on the root and the expand image. Changes arrive
 * through setViewModel or through two observable fields registered in executeBindings, and each
 * sets a bit in mDirtyFlags before a rebind is requested. executeBindings takes and clears those
 * bits and refreshes only the view groups whose mask matches, so every writer and reader must
 * agree on the bit layout.
 */
package com.drasazo.veldafen.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.veldafen.imcore.http.bean.PatientTag;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.HisPatientListVosDTO;
import com.drasazo.veldafen.module.patient.viewmodel.AllPatientItemViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.AllPatientViewModel;

import app.constants.ClinicDisplayUtils;

import java.util.List;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class ItemPatientListAllLayoutBindingImpl extends ItemPatientListAllLayoutBinding {

    /**
     * No included layouts are used, so sIncludes stays null for mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the patient name layout is found by id, at slot 11 of the 12-entry bindings array;
        // mapBindings locates the other slots itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.patient_name_ll, 11);
    }
    /**
     * The row root; executeBindings attaches the view model's clickCommand to it.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * The four private text views show, in order, the record number, the patient source, the last
     * registration and the clinic name.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemPatientListAllLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indices 0 to 11, the highest being the id-mapped name layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemPatientListAllLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: slot 0 for checkedAll and slot 1 for patientDto,
        // matching the cases in onFieldChange. The casts pair array indices with the superclass
        // parameters, for example bindings[10] is the expand image and bindings[4] the tag
        // flexbox.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (com.drasazo.veldafen.widget.MaxLineFlexboxLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Each view located through its binding tag has that tag cleared; patientNameLayout, found
        // by id, is the one view whose tag is left untouched.
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[6];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[7];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[8];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[9];
        this.mboundView4.setTag(null);
        this.expandImage.setTag(null);
        this.avatarImage.setTag(null);
        this.patientInfoText.setTag(null);
        this.patientNameText.setTag(null);
        this.tagLayout.setTag(null);
        this.otherCorpsImage.setTag(null);
        // Stores this binding on the root so bindView and DataBindingUtil can find it again from
        // the view.
        setRootTag(root);
        // Forces the first executeBindings to fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is enough, since it lies inside all three
                // masks 0xc, 0xd and 0xe, so the next pass refreshes every view group.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, that is from any change until executeBindings takes the
        // flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 75, the same id setViewModel notifies, is accepted; any other id
        // returns false and changes nothing, while a value of the wrong type throws on the cast.
        boolean variableSet = true;
        if (75 == variableId) {
            setViewModel((com.drasazo.veldafen.module.patient.viewmodel.AllPatientItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasazo.veldafen.module.patient.viewmodel.AllPatientItemViewModel ViewModel) {
        // Stores the model first, then sets 0x4 so the next pass re-reads the commands, checkedAll
        // and patientDto; 0x4 falls in masks 0xc, 0xd and 0xe.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is checkedAll and slot 1 is patientDto, the same numbers passed to
        // updateRegistration; an unknown slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onBooleanFieldChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onPatientChanged((androidx.databinding.ObservableField<com.drasazo.veldafen.bean.HisPatientListVosDTO>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the whole value changed; only then is bit 0x1 set and true returned,
     * which makes the base class schedule a rebind.
     */
    private boolean onBooleanFieldChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelBooleanField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for patientDto, setting bit 0x2 so that only the patient-derived views are
     * refreshed.
     */
    private boolean onPatientChanged(androidx.databinding.ObservableField<com.drasazo.veldafen.bean.HisPatientListVosDTO> ViewModelPatient, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0, so a missing view model, parent model or DTO
        // flows through to the views as empty values.
        Integer patientAge = null;
        Boolean viewModelBooleanFieldGet = null;
        Boolean patientOtherCorpsPatient = null;
        Integer patientLastRegisterCorp = null;
        String patientMedicalRecordNo = null;
        String patientClinicShortName = null;
        String viewModelPatientLastRegisterDate = null;
        HisPatientListVosDTO viewModelPatientGet = null;
        String patientGenderText = null;
        String patientAgeText = null;
        AllPatientItemViewModel viewModel = this.viewModel;
        AllPatientViewModel viewModelBooleanField = null;
        int viewModelBooleanFieldBooleanViewVISIBLEViewGONE = 0;
        String patientDescText = null;
        String viewModelPatientLastRegisterDoctorName = null;
        String viewModelPatientOssId = null;
        List<PatientTag> patientPatientTagList = null;
        String viewModelPatientPictureUrl = null;
        String viewModelPatientLastRegisterCorpName = null;
        boolean patientMedicalRecordNoNotEmpty = false;
        String viewModelPatientPatientName = null;
        Integer viewModelPatientSex = null;
        ObservableField<Boolean> viewModelBooleanField1 = null;
        boolean patientAgeNull = false;
        BindingCommand<View> viewModelClickCommand = null;
        BindingCommand<View> viewModelExpandClickCommand = null;
        ObservableField<HisPatientListVosDTO> viewModelPatient = null;
        String viewModelPatientClinicShortName = null;
        String viewModelPatientPatientSource = null;
        String patientPatientSource = null;
        String viewModelPatientPhone = null;
        String viewModelPatientMedicalRecordNo = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xc means the view model was replaced (0x4) or a full pass (0x8); a change to
            // checkedAll or patientDto alone leaves the click commands as they are.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    viewModelExpandClickCommand = viewModel.expandClickCommand;
                    viewModelClickCommand = viewModel.clickCommand;
                }
            }
            // 0xd adds the checkedAll bit: if only checkedAll changed, flags are 0x1, so 0x1 & 0xd
            // is nonzero and the expand image is updated while the 0xe patient block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelBooleanField = viewModel.getViewModel();
                }
                if (viewModelBooleanField != null) {
                    viewModelBooleanField1 = viewModelBooleanField.checkedAll;
                }
                // Re-points slot 0 at the current checkedAll field, or drops it when that field is
                // null, so a replaced view model no longer drives this row.
                updateRegistration(0, viewModelBooleanField1);
                if (viewModelBooleanField1 != null) {
                    viewModelBooleanFieldGet = viewModelBooleanField1.get();
                }
                // safeUnbox turns a null value into false, so a missing checkedAll hides the
                // expand image.
                boolean viewModelBooleanFieldGetBoolean = ViewDataBinding.safeUnbox(viewModelBooleanFieldGet);
                dirtyFlags |= viewModelBooleanFieldGetBoolean ? 0x80L : 0x40L;
                viewModelBooleanFieldBooleanViewVISIBLEViewGONE = viewModelBooleanFieldGetBoolean ? View.VISIBLE : View.GONE;
            }
            // 0xe covers a patientDto change (0x2), a new view model or a full pass, and
            // recomputes every patient-derived value.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelPatient = viewModel.patientDto;
                }
                // Re-registers slot 1 on the current patientDto field so later set calls on it
                // reach onPatientChanged.
                updateRegistration(1, viewModelPatient);
                if (viewModelPatient != null) {
                    viewModelPatientGet = viewModelPatient.get();
                }
                // With no DTO, every patient value below stays null and the strings are built from
                // those nulls.
                if (viewModelPatientGet != null) {
                    viewModelPatientLastRegisterCorpName = viewModelPatientGet.getLastRegisterCorpName();
                    viewModelPatientClinicShortName = viewModelPatientGet.getClinicShortName();
                    viewModelPatientPictureUrl = viewModelPatientGet.getPictureUrl();
                    patientAge = viewModelPatientGet.getAge();
                    patientPatientTagList = viewModelPatientGet.getPatientTagList();
                    viewModelPatientLastRegisterDoctorName = viewModelPatientGet.getLastRegisterDoctorName();
                    viewModelPatientOssId = viewModelPatientGet.getOssId();
                    viewModelPatientPatientSource = viewModelPatientGet.getPatientSource();
                    patientLastRegisterCorp = viewModelPatientGet.getLastRegisterCorp();
                    patientOtherCorpsPatient = viewModelPatientGet.getOtherCorpsPatient();
                    viewModelPatientLastRegisterDate = viewModelPatientGet.getLastRegisterDate();
                    viewModelPatientPhone = viewModelPatientGet.getPhone();
                    viewModelPatientMedicalRecordNo = viewModelPatientGet.getMedicalRecordNo();
                    viewModelPatientPatientName = viewModelPatientGet.getPatientName();
                    viewModelPatientSex = viewModelPatientGet.getSex();
                }
                // The clinic, source and record-number texts are each a fixed label followed by
                // the DTO value.
                patientClinicShortName = ("所属诊所：") + (viewModelPatientClinicShortName);
                patientAgeNull = (patientAge) == (null);
                patientPatientSource = ("来源：") + (viewModelPatientPatientSource);
                boolean patientMedicalRecordNoIsEmpty = TextUtils.isEmpty(viewModelPatientMedicalRecordNo);
                patientMedicalRecordNo = ("病历号：") + (viewModelPatientMedicalRecordNo);
                // ClinicDisplayUtils maps the sex code to display text; the same code is also
                // passed to the avatar loader.
                patientGenderText = ClinicDisplayUtils.getGenderText(viewModelPatientSex);
                // Chooses bit 0x20 for a missing age or 0x10 for a present one; only 0x10 lets the
                // age text below be built.
                if (patientAgeNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                // The record-number view is shown only when the raw record number is non-empty,
                // even though the labelled text is always built.
                patientMedicalRecordNoNotEmpty = !patientMedicalRecordNoIsEmpty;
            }
        }

        // the age text is only built when an age is present
        if ((dirtyFlags & 0x10L) != 0) {
                // For an age of 35 this produces 35 followed by the age suffix.
                patientAgeText = (patientAge) + ("岁");
        }

        if ((dirtyFlags & 0xeL) != 0) {
                // Joins gender, age text and phone; a missing age passes an empty string so
                // joinNonEmpty can leave it out.
                patientDescText = ClinicDisplayUtils.joinNonEmpty(patientGenderText, patientAgeNull ? "" : patientAgeText, viewModelPatientPhone);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.drasazo.veldafen.binding.PatientInfoBindingAdapters.showPatientInfo(this.mboundView1, patientMedicalRecordNo);
            // Visibility is applied after the text, both through PatientInfoBindingAdapters.
            com.drasazo.veldafen.binding.PatientInfoBindingAdapters.showVisible(this.mboundView1, patientMedicalRecordNoNotEmpty);
            com.drasazo.veldafen.binding.PatientInfoBindingAdapters.showPatientInfo(this.mboundView2, patientPatientSource);
            // Last-registration date, doctor, corp id and corp name are handed over together for
            // the adapter to format.
            com.drasazo.veldafen.binding.PatientInfoBindingAdapters.showLastRegister(this.mboundView3, viewModelPatientLastRegisterDate, viewModelPatientLastRegisterDoctorName, patientLastRegisterCorp, viewModelPatientLastRegisterCorpName);
            // The clinic-name view is shown according to otherCorpsPatient, the same value that
            // drives otherCorpsImage.
            com.drasazo.veldafen.binding.PatientInfoBindingAdapters.showVisible(this.mboundView4, patientOtherCorpsPatient);
            com.drasazo.veldafen.binding.PatientInfoBindingAdapters.showPatientInfo(this.mboundView4, patientClinicShortName);
            // The avatar loader receives picture URL, sex, age and OSS id together, so a change to
            // any of them reloads the avatar.
            com.drasazo.veldafen.binding.PatientInfoBindingAdapters.loadPatientAvatar(this.avatarImage, viewModelPatientPictureUrl, viewModelPatientSex, patientAge, viewModelPatientOssId);
            com.drasazo.veldafen.binding.PatientInfoBindingAdapters.showPatientInfoWithVisible(this.patientInfoText, patientDescText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.patientNameText, viewModelPatientPatientName);
            com.drasazo.veldafen.binding.PatientInfoBindingAdapters.showTagLayout(this.tagLayout, patientPatientTagList);
            com.drasazo.veldafen.binding.PatientInfoBindingAdapters.showVisible(this.otherCorpsImage, patientOtherCorpsPatient);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Uses the VISIBLE or GONE value computed in the 0xd block, so checkedAll true shows
            // the expand image and false or null hides it.
            this.expandImage.setVisibility(viewModelBooleanFieldBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The root row gets clickCommand and the expand image gets expandClickCommand; a null
            // command is passed through when there is no view model.
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.rootLayout, viewModelClickCommand, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.expandImage, viewModelExpandClickCommand, false, 0);
        }
    }
    // dirty flag
    // 0x1: viewModel.viewModel.all, 0x2: viewModel.patient, 0x4: viewModel, 0x8: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
