/*
 * Binds a patient-info header layout to a PatientInfoViewModel by pushing sixteen observable
 * fields into thirteen mapped views. Changes arrive three ways: setViewModel, invalidateAll, and
 * onFieldChange callbacks from fields registered during binding. Each of these only ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object lock, re-reads and re-registers only the fields whose bits are set (or the view-model and
 * invalidate-all bits), then passes the values to PatientInfoBindingAdapters or
 * TextViewBindingAdapter. The bit layout in the flag-mapping comment at the end is shared by all
 * these methods, so a new field needs a matching bit in every mask.
 */
package com.drasazo.veldafen.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veldafen.imcore.http.bean.PatientTag;
import com.drasazo.veldafen.binding.PatientInfoBindingAdapters;
import com.drasazo.veldafen.module.patient.viewmodel.PatientInfoViewModel;
import com.drasazo.veldafen.widget.MaxLineFlexboxLayout;

import java.util.List;

public class LayoutPatientInfoTagDetailBindingImpl extends LayoutPatientInfoTagDetailBinding {

    /**
     * Null tables tell mapBindings there are no included layouts and no views found by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root view and the image at binding index 2 are held here, not passed to the super
     * constructor; the image only has its visibility driven, by isOtherCorpsPatient.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;

    public LayoutPatientInfoTagDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 13 slots, one per bound view, which the
        // private constructor then casts to each view's type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutPatientInfoTagDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the local field count: one observer slot for each registration id 0 to 15 used in
        // executeBindings. The array indices must follow the parameter order of the super
        // constructor, or views are cast to the wrong type or bound to the wrong field.
        super(bindingComponent, root, 16
            , (ImageView) bindings[11]
            , (ImageView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (ImageView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (MaxLineFlexboxLayout) bindings[4]
            );
        // Every bound view's tag is set to null once the view has been mapped. setRootTag then
        // attaches this binding to the root view.
        this.ageText.setTag(null);
        this.avatarIcon.setTag(null);
        this.genderText.setTag(null);
        this.rightIcon.setTag(null);
        this.leftIcon.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.remarkText.setTag(null);
        this.subtitleText.setTag(null);
        this.tagLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The constructor schedules a first full bind; without it, the views stay empty until some
        // field changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, which also replaces the all-ones starting value of the
        // field. Bit 17 is part of every mask in executeBindings (each mask has the form 0x3....),
        // so this one bit refreshes every view.
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any change until executeBindings clears the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 112 is accepted and routed to setViewModel. The cast throws
        // ClassCastException for a value of another type, but null passes through. Any other id
        // returns false and leaves the binding untouched.
        boolean variableSet = true;
        if (112 == variableId) {
            setViewModel((PatientInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PatientInfoViewModel ViewModel) {
        // Bit 16 is in every mask, so swapping the view model re-reads and re-registers all
        // sixteen fields on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Tells observers of this binding that variable 112 changed before the rebind is
        // requested.
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, so case N must
        // cast to the type registered under N. A true result tells the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelFirstCount((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelSecondCount((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelFirstFlag((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSource((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelSecondFlag((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelThirdFlag((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelFirstLabel((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelSecondLabel((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelFourthFlag((ObservableField<Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelThirdText((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewModelFourthText((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeViewModelOwnerClinic((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeViewModelTagList((ObservableField<List<PatientTag>>) object, fieldId);
            case 14 :
                return onChangeViewModelFifthFlag((ObservableField<Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelLastText((ObservableField<String>) object, fieldId);
        }
        // Ids with no registration produce no rebind.
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the id an ObservableField reports when its value is
     * set, and ORs in bit 1 << localFieldId; here that is 0x1. Any other property id returns false
     * and causes no rebind.
     */
    private boolean onChangeViewModelFirstText(ObservableField<String> ViewModelFirstText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstCount(ObservableField<Integer> ViewModelFirstCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondCount(ObservableField<Integer> ViewModelSecondCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstFlag(ObservableField<Boolean> ViewModelFirstFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSource(ObservableField<String> ViewModelSource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondFlag(ObservableField<Boolean> ViewModelSecondFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdFlag(ObservableField<Boolean> ViewModelThirdFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstLabel(ObservableField<String> ViewModelFirstLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondLabel(ObservableField<String> ViewModelSecondLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFourthFlag(ObservableField<Boolean> ViewModelFourthFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdText(ObservableField<String> ViewModelThirdText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFourthText(ObservableField<String> ViewModelFourthText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOwnerClinic(ObservableField<String> ViewModelOwnerClinic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when the tag list field is set to a new value; bit 0x2000 later refreshes only
     * tagLayout.
     */
    private boolean onChangeViewModelTagList(ObservableField<List<PatientTag>> ViewModelTagList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFifthFlag(ObservableField<Boolean> ViewModelFifthFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastText(ObservableField<String> ViewModelLastText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A field change that lands while
        // views are being updated sets a fresh bit and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one view model even if setViewModel runs meanwhile.
        PatientInfoViewModel viewModel = mViewModel;
        // These defaults of null or false are what the views receive when the view model, or the
        // field itself, is null.
        Integer viewModelPatientAgeGet = null;
        Integer viewModelPatientSexGet = null;
        String viewModelPatientOssIdGet = null;
        String viewModelPatientPhotoGet = null;
        Boolean viewModelIsNewPatientGet = null;
        Boolean viewModelIsOwnPatientGet = null;
        List<PatientTag> viewModelTagListGet = null;
        Boolean viewModelCanEditGet = null;
        String sourceString = null;
        boolean viewModelSexAgePhoneNotEmpty = false;
        Boolean viewModelIsRegisteredGet = null;
        String viewModelSexAgePhoneGet = null;
        String viewModelMedicalRecordNoGet = null;
        String clinicString = null;
        Boolean viewModelIsOtherCorpsPatientGet = null;
        String viewModelRegisterInfoGet = null;
        String viewModelPatientNameGet = null;

        // 0x3ffff covers bits 0 to 17, so this outer test skips work only when nothing is dirty.
        if ((dirtyFlags & 0x3ffffL) != 0) {
            // 0x30087 is bits 0, 1, 2 and 7, plus 16 and 17. The avatar depends on four fields
            // (avatarUrl, patientAge, patientSex, ossId), so a change to any one of them re-reads
            // all four and reloads the avatar with a consistent set.
            if ((dirtyFlags & 0x30087L) != 0) {
                ObservableField<String> viewModelPatientPhoto = null;
                ObservableField<Integer> viewModelPatientAge = null;
                ObservableField<Integer> viewModelPatientSex = null;
                ObservableField<String> viewModelPatientOssId = null;
                if (viewModel != null) {
                    viewModelPatientPhoto = viewModel.avatarUrl;
                    viewModelPatientAge = viewModel.patientAge;
                    viewModelPatientSex = viewModel.patientSex;
                    viewModelPatientOssId = viewModel.ossId;
                }
                // updateRegistration attaches the listener for each slot to the current field
                // object. Passing null, when there is no view model, drops any earlier listener,
                // so a discarded field no longer triggers rebinds.
                updateRegistration(0, viewModelPatientPhoto);
                updateRegistration(1, viewModelPatientAge);
                updateRegistration(2, viewModelPatientSex);
                updateRegistration(7, viewModelPatientOssId);
                // A missing field leaves its value null, and the avatar adapter still receives the
                // other values.
                if (viewModelPatientPhoto != null) {
                    viewModelPatientPhotoGet = viewModelPatientPhoto.get();
                }
                if (viewModelPatientAge != null) {
                    viewModelPatientAgeGet = viewModelPatientAge.get();
                }
                if (viewModelPatientSex != null) {
                    viewModelPatientSexGet = viewModelPatientSex.get();
                }
                if (viewModelPatientOssId != null) {
                    viewModelPatientOssIdGet = viewModelPatientOssId.get();
                }
            }
            // The same pattern as above with a single field: read it when its own bit, the
            // view-model bit or the invalidate bit is set.
            if ((dirtyFlags & 0x30008L) != 0) {
                ObservableField<Boolean> viewModelCanEdit = null;
                if (viewModel != null) {
                    viewModelCanEdit = viewModel.canEdit;
                }
                updateRegistration(3, viewModelCanEdit);
                if (viewModelCanEdit != null) {
                    viewModelCanEditGet = viewModelCanEdit.get();
                }
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                ObservableField<String> viewModelSource = null;
                if (viewModel != null) {
                    viewModelSource = viewModel.patientSource;
                }
                updateRegistration(4, viewModelSource);
                String viewModelSourceGet = null;
                if (viewModelSource != null) {
                    viewModelSourceGet = viewModelSource.get();
                }
                // The text is a fixed prefix plus the value. By Java string concatenation, a null
                // value is appended as the text null.
                sourceString = "\u6765\u6e90\uff1a" + viewModelSourceGet;
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                ObservableField<Boolean> viewModelIsNewPatient = null;
                if (viewModel != null) {
                    viewModelIsNewPatient = viewModel.isNewPatient;
                }
                updateRegistration(5, viewModelIsNewPatient);
                if (viewModelIsNewPatient != null) {
                    viewModelIsNewPatientGet = viewModelIsNewPatient.get();
                }
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                ObservableField<Boolean> viewModelIsOwnPatient = null;
                if (viewModel != null) {
                    viewModelIsOwnPatient = viewModel.isOwnPatient;
                }
                updateRegistration(6, viewModelIsOwnPatient);
                if (viewModelIsOwnPatient != null) {
                    viewModelIsOwnPatientGet = viewModelIsOwnPatient.get();
                }
            }
            // patientName is read under bit 8 (0x100) and later set as plain text on nameText.
            if ((dirtyFlags & 0x30100L) != 0) {
                ObservableField<String> viewModelPatientName = null;
                if (viewModel != null) {
                    viewModelPatientName = viewModel.patientName;
                }
                updateRegistration(8, viewModelPatientName);
                if (viewModelPatientName != null) {
                    viewModelPatientNameGet = viewModelPatientName.get();
                }
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                ObservableField<Boolean> viewModelIsRegistered = null;
                if (viewModel != null) {
                    viewModelIsRegistered = viewModel.isRegistered;
                }
                updateRegistration(9, viewModelIsRegistered);
                if (viewModelIsRegistered != null) {
                    viewModelIsRegisteredGet = viewModelIsRegistered.get();
                }
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                ObservableField<String> viewModelSexAgePhone = null;
                if (viewModel != null) {
                    viewModelSexAgePhone = viewModel.sexAgePhone;
                }
                updateRegistration(10, viewModelSexAgePhone);
                if (viewModelSexAgePhone != null) {
                    viewModelSexAgePhoneGet = viewModelSexAgePhone.get();
                }
                // TextUtils.isEmpty is true for both null and "", so ageText is hidden in both
                // cases.
                viewModelSexAgePhoneNotEmpty = !TextUtils.isEmpty(viewModelSexAgePhoneGet);
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                ObservableField<String> viewModelMedicalRecordNo = null;
                if (viewModel != null) {
                    viewModelMedicalRecordNo = viewModel.medicalRecordNo;
                }
                updateRegistration(11, viewModelMedicalRecordNo);
                if (viewModelMedicalRecordNo != null) {
                    viewModelMedicalRecordNoGet = viewModelMedicalRecordNo.get();
                }
            }
            // Bit 12 (0x1000) covers clinicShortName. The string built below is another fixed
            // prefix plus the value, so null also appears as the text null.
            if ((dirtyFlags & 0x31000L) != 0) {
                ObservableField<String> viewModelClinic = null;
                if (viewModel != null) {
                    viewModelClinic = viewModel.clinicShortName;
                }
                updateRegistration(12, viewModelClinic);
                String viewModelClinicGet = null;
                if (viewModelClinic != null) {
                    viewModelClinicGet = viewModelClinic.get();
                }
                clinicString = "\u6240\u5c5e\u8bca\u6240\uff1a" + viewModelClinicGet;
            }
            // The list is read as is and may be null, either when there is no view model or when
            // the field holds none.
            if ((dirtyFlags & 0x32000L) != 0) {
                ObservableField<List<PatientTag>> viewModelTagList = null;
                if (viewModel != null) {
                    viewModelTagList = viewModel.patientTags;
                }
                updateRegistration(13, viewModelTagList);
                if (viewModelTagList != null) {
                    viewModelTagListGet = viewModelTagList.get();
                }
            }
            // Bit 14 feeds two views' visibility below.
            if ((dirtyFlags & 0x34000L) != 0) {
                ObservableField<Boolean> viewModelIsOtherCorpsPatient = null;
                if (viewModel != null) {
                    viewModelIsOtherCorpsPatient = viewModel.isOtherCorpsPatient;
                }
                updateRegistration(14, viewModelIsOtherCorpsPatient);
                if (viewModelIsOtherCorpsPatient != null) {
                    viewModelIsOtherCorpsPatientGet = viewModelIsOtherCorpsPatient.get();
                }
            }
            // registerInfo is read under bit 15 (0x8000) and shown in genderText.
            if ((dirtyFlags & 0x38000L) != 0) {
                ObservableField<String> viewModelRegisterInfo = null;
                if (viewModel != null) {
                    viewModelRegisterInfo = viewModel.registerInfo;
                }
                updateRegistration(15, viewModelRegisterInfo);
                if (viewModelRegisterInfo != null) {
                    viewModelRegisterInfoGet = viewModelRegisterInfo.get();
                }
            }
        }
                // Each view is touched only when its mask matches. Each mask here equals the one
                // used to read its values above, so no adapter receives a value left at its
                // default by a skipped read.
                if ((dirtyFlags & 0x34000L) != 0) {
                    // mboundView2 and titleText share one visibility flag; titleText gets its text
                    // separately, from clinicString.
                    PatientInfoBindingAdapters.showVisible(this.mboundView2, viewModelIsOtherCorpsPatientGet);
                    PatientInfoBindingAdapters.showVisible(this.titleText, viewModelIsOtherCorpsPatientGet);
                }
                if ((dirtyFlags & 0x30020L) != 0) {
                    PatientInfoBindingAdapters.showVisible(this.leftIcon, viewModelIsNewPatientGet);
                }
                if ((dirtyFlags & 0x30087L) != 0) {
                    // rightIcon is reloaded whenever any of the four avatar inputs changes, with
                    // all four passed together.
                    PatientInfoBindingAdapters.loadPatientAvatar(this.rightIcon, viewModelPatientPhotoGet, viewModelPatientSexGet, viewModelPatientAgeGet, viewModelPatientOssIdGet);
                }
                if ((dirtyFlags & 0x31000L) != 0) {
                    // titleText's text and its visibility come from different bits (12 and 14), so
                    // either can change without the other.
                    PatientInfoBindingAdapters.showPatientInfo(this.titleText, clinicString);
                }
                if ((dirtyFlags & 0x30040L) != 0) {
                    PatientInfoBindingAdapters.showVisible(this.subtitleText, viewModelIsOwnPatientGet);
                }
                if ((dirtyFlags & 0x30200L) != 0) {
                    PatientInfoBindingAdapters.showVisible(this.avatarIcon, viewModelIsRegisteredGet);
                }
                if ((dirtyFlags & 0x30400L) != 0) {
                    // ageText receives its text and its visibility together from the same
                    // sexAgePhone value.
                    PatientInfoBindingAdapters.showPatientInfo(this.ageText, viewModelSexAgePhoneGet);
                    PatientInfoBindingAdapters.showVisible(this.ageText, viewModelSexAgePhoneNotEmpty);
                }
                if ((dirtyFlags & 0x38000L) != 0) {
                    // The registerInfo value goes to genderText through the same adapter used for
                    // the other info texts.
                    PatientInfoBindingAdapters.showPatientInfo(this.genderText, viewModelRegisterInfoGet);
                }
                if ((dirtyFlags & 0x30100L) != 0) {
                    // nameText is the only view set through the library's TextViewBindingAdapter
                    // rather than PatientInfoBindingAdapters.
                    TextViewBindingAdapter.setText(this.nameText, viewModelPatientNameGet);
                }
                // phoneText has two inputs: visibility from canEdit (bit 3) and the medical record
                // number (bit 11). When both bits are dirty, visibility is applied first.
                if ((dirtyFlags & 0x30008L) != 0) {
                    PatientInfoBindingAdapters.showVisible(this.phoneText, viewModelCanEditGet);
                }
                if ((dirtyFlags & 0x30800L) != 0) {
                    PatientInfoBindingAdapters.showMedicalRecordNo(this.phoneText, viewModelMedicalRecordNoGet);
                }
                if ((dirtyFlags & 0x30010L) != 0) {
                    // remarkText receives the prefixed source string built under bit 4.
                    PatientInfoBindingAdapters.showPatientInfo(this.remarkText, sourceString);
                }
                if ((dirtyFlags & 0x32000L) != 0) {
                    // tagLayout is passed the current tag list, or null.
                    PatientInfoBindingAdapters.showTagLayout(this.tagLayout, viewModelTagListGet);
                }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.patientPhoto
        flag 1 (0x2L): viewModel.patientAge
        flag 2 (0x4L): viewModel.patientSex
        flag 3 (0x8L): viewModel.canEdit
        flag 4 (0x10L): viewModel.source
        flag 5 (0x20L): viewModel.isNewPatient
        flag 6 (0x40L): viewModel.isOwnPatient
        flag 7 (0x80L): viewModel.patientOssId
        flag 8 (0x100L): viewModel.patientName
        flag 9 (0x200L): viewModel.isRegistered
        flag 10 (0x400L): viewModel.sexAgePhone
        flag 11 (0x800L): viewModel.medicalRecordNo
        flag 12 (0x1000L): viewModel.clinic
        flag 13 (0x2000L): viewModel.tagList
        flag 14 (0x4000L): viewModel.isOtherCorpsPatient
        flag 15 (0x8000L): viewModel.registerInfo
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): invalidateAll
    flag mapping end*/
}
