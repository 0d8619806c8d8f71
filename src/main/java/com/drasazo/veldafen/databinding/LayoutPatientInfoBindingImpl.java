/*
 * Keeps a patient header layout in step with a PatientInfoViewModel through Android data binding.
 * Twelve ObservableField members of the view model are each watched under a local slot 0–11. A
 * change sets the matching bit in mDirtyFlags and asks for a rebind. Setting a new view model sets
 * 0x1000 and invalidateAll sets 0x2000, and every mask in executeBindings includes both, so either
 * forces a full pass. executeBindings takes and clears the flags under the lock, re-reads only the
 * groups whose bits are set, re-registers their listeners, and pushes values into the views
 * through PatientInfoBindingAdapters and TextViewBindingAdapter.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veldafen.imcore.http.bean.PatientTag;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.binding.PatientInfoBindingAdapters;
import com.drasazo.veldafen.module.patient.viewmodel.PatientInfoViewModel;
import com.drasazo.veldafen.widget.MaxLineFlexboxLayout;

import java.util.List;

public class LayoutPatientInfoBindingImpl extends LayoutPatientInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expressions: mapBindings stores
        // patient_medical_type_iv at index 9 and patient_name_ll at index 10, after the bound
        // views at indexes 0–8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.patient_medical_type_iv, 9);
        sViewsWithIds.put(R.id.patient_name_ll, 10);
    }
    /**
     * The root RelativeLayout sits at binding index 0 and is held here, not among the base class's
     * view fields; its tag is cleared in the constructor like the others.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public LayoutPatientInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 11 entries, indexes 0 to 10,
        // which the private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutPatientInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots and matches localFieldId 0–11 in onFieldChange; the
        // array entries are passed in the order the base constructor takes them, with indexes 9
        // and 10 being the id-only views.
        super(bindingComponent, root, 12
            , (ImageView) bindings[7]
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (ImageView) bindings[8]
            , (TextView) bindings[4]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (MaxLineFlexboxLayout) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tags that mapBindings used to find each view; from here on the views
        // are reached only through the fields.
        this.mboundView0.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        this.fourthIcon.setTag(null);
        this.thirdText.setTag(null);
        this.secondText.setTag(null);
        this.fourthText.setTag(null);
        this.tagsLayout.setTag(null);
        // Links this binding to the root view, so a later lookup of the binding for that view
        // returns this object instead of mapping again.
        setRootTag(root);
        // Overwrites the all-ones field initializer with 0x2000 and schedules the first bind;
        // because 0x2000 is in every mask, the first executeBindings updates every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 13 alone is enough because each check in executeBindings also tests it; any
                // bits set earlier can be dropped, since everything will be re-read.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit, including 0x1000 after setViewModel or 0x2000 after invalidateAll, means
            // executeBindings has not yet consumed that change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 112 is the id this binding uses for its view model, the same id passed to
        // notifyPropertyChanged; any other id returns false, so the caller knows the value was not
        // taken.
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
        // The field is written before the flag, so the rebind reads the new model. 0x1000 is in
        // every mask, so every field is re-read from the new model and re-registered, replacing
        // the listeners on the old model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Tells listeners on this binding that the viewModel variable changed; super.requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, so case
        // n here must match the slot used there for the same field. The unchecked casts hold
        // because each slot is registered only with a field of that type. An unknown slot returns
        // false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPatientName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPatientAge((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelPatientSex((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelCanEdit((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsNewPatient((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsOwnPatient((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelOssId((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelPatientTags((ObservableField<List<PatientTag>>) object, fieldId);
            case 8 :
                return onChangeViewModelSexAgePhone((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsRegistered((ObservableField<Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelAvatarUrl((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewModelMedicalRecordNo((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets bit 1 << slot. For example, patientTags in slot 7 sets 0x80 and
     * medicalRecordNo in slot 11 sets 0x800. ObservableField reports a change of its whole value
     * with fieldId 0, and only that id marks a bit and returns true to ask for a rebind.
     */
    private boolean onChangeViewModelPatientName(ObservableField<String> ViewModelPatientName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPatientAge(ObservableField<Integer> ViewModelPatientAge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPatientSex(ObservableField<Integer> ViewModelPatientSex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanEdit(ObservableField<Boolean> ViewModelCanEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNewPatient(ObservableField<Boolean> ViewModelIsNewPatient, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOwnPatient(ObservableField<Boolean> ViewModelIsOwnPatient, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOssId(ObservableField<String> ViewModelOssId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPatientTags(ObservableField<List<PatientTag>> ViewModelPatientTags, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSexAgePhone(ObservableField<String> ViewModelSexAgePhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRegistered(ObservableField<Boolean> ViewModelIsRegistered, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUrl(ObservableField<String> ViewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMedicalRecordNo(ObservableField<String> ViewModelMedicalRecordNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A field that changes while views are
        // updating therefore sets fresh bits and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local stays null unless the group that reads it runs below. A null viewModel also
        // leaves them null, so the adapters then receive null.
        String viewModelPatientNameGet = null;
        // mViewModel is read once, so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        PatientInfoViewModel viewModel = mViewModel;
        String viewModelAvatarUrlGet = null;
        Boolean viewModelIsOwnPatientGet = null;
        Boolean viewModelIsNewPatientGet = null;
        Boolean viewModelCanEditGet = null;
        Integer viewModelPatientAgeGet = null;
        Boolean viewModelIsRegisteredGet = null;
        String viewModelSexAgePhoneGet = null;
        String viewModelOssIdGet = null;
        List<PatientTag> viewModelPatientTagsGet = null;
        String viewModelMedicalRecordNoGet = null;
        Integer viewModelPatientSexGet = null;

        // 0x3fff covers all 14 flags, so any pending change enters this block.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // The avatar depends on these four fields and the avatar address: 0x3447 = name 0x1 |
            // age 0x2 | sex 0x4 | ossId 0x40 | avatarUrl 0x400 | 0x3000. A change to the age alone sets 0x2, yet all four are re-read here, so
            // loadPatientAvatar gets current values for every argument.
            if ((dirtyFlags & 0x3447L) != 0) {
                ObservableField<String> viewModelPatientName = null;
                ObservableField<Integer> viewModelPatientAge = null;
                ObservableField<Integer> viewModelPatientSex = null;
                ObservableField<String> viewModelOssId = null;
                if (viewModel != null) {
                    viewModelPatientName = viewModel.patientName;
                    viewModelPatientAge = viewModel.patientAge;
                    viewModelPatientSex = viewModel.patientSex;
                    viewModelOssId = viewModel.ossId;
                }
                // Slots 0, 1, 2 and 6 are re-registered together. With no view model they get
                // null, which removes any earlier listener on those slots.
                updateRegistration(0, viewModelPatientName);
                updateRegistration(1, viewModelPatientAge);
                updateRegistration(2, viewModelPatientSex);
                updateRegistration(6, viewModelOssId);
                if (viewModelPatientName != null) {
                    viewModelPatientNameGet = viewModelPatientName.get();
                }
                if (viewModelPatientAge != null) {
                    viewModelPatientAgeGet = viewModelPatientAge.get();
                }
                if (viewModelPatientSex != null) {
                    viewModelPatientSexGet = viewModelPatientSex.get();
                }
                if (viewModelOssId != null) {
                    viewModelOssIdGet = viewModelOssId.get();
                }
            }
            // Worked case: canEdit.set calls onFieldChange(3, ...), which sets 0x8. 0x8 & 0x3008
            // is nonzero here and at the fourthText visibility call, while every other group's
            // mask shares no bit with 0x8 and is skipped.
            if ((dirtyFlags & 0x3008L) != 0) {
                ObservableField<Boolean> viewModelCanEdit = null;
                if (viewModel != null) {
                    viewModelCanEdit = viewModel.canEdit;
                }
                updateRegistration(3, viewModelCanEdit);
                if (viewModelCanEdit != null) {
                    viewModelCanEditGet = viewModelCanEdit.get();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                ObservableField<Boolean> viewModelIsNewPatient = null;
                if (viewModel != null) {
                    viewModelIsNewPatient = viewModel.isNewPatient;
                }
                updateRegistration(4, viewModelIsNewPatient);
                if (viewModelIsNewPatient != null) {
                    viewModelIsNewPatientGet = viewModelIsNewPatient.get();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                ObservableField<Boolean> viewModelIsOwnPatient = null;
                if (viewModel != null) {
                    viewModelIsOwnPatient = viewModel.isOwnPatient;
                }
                updateRegistration(5, viewModelIsOwnPatient);
                if (viewModelIsOwnPatient != null) {
                    viewModelIsOwnPatientGet = viewModelIsOwnPatient.get();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                ObservableField<List<PatientTag>> viewModelPatientTags = null;
                if (viewModel != null) {
                    viewModelPatientTags = viewModel.patientTags;
                }
                // showTagLayout receives null when there is no view model or when the field holds
                // no list.
                updateRegistration(7, viewModelPatientTags);
                if (viewModelPatientTags != null) {
                    viewModelPatientTagsGet = viewModelPatientTags.get();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                ObservableField<String> viewModelSexAgePhone = null;
                if (viewModel != null) {
                    viewModelSexAgePhone = viewModel.sexAgePhone;
                }
                updateRegistration(8, viewModelSexAgePhone);
                if (viewModelSexAgePhone != null) {
                    viewModelSexAgePhoneGet = viewModelSexAgePhone.get();
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                ObservableField<Boolean> viewModelIsRegistered = null;
                if (viewModel != null) {
                    viewModelIsRegistered = viewModel.isRegistered;
                }
                updateRegistration(9, viewModelIsRegistered);
                if (viewModelIsRegistered != null) {
                    viewModelIsRegisteredGet = viewModelIsRegistered.get();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                ObservableField<String> viewModelAvatarUrl = null;
                if (viewModel != null) {
                    viewModelAvatarUrl = viewModel.avatarUrl;
                }
                updateRegistration(10, viewModelAvatarUrl);
                if (viewModelAvatarUrl != null) {
                    viewModelAvatarUrlGet = viewModelAvatarUrl.get();
                }
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                ObservableField<String> viewModelMedicalRecordNo = null;
                if (viewModel != null) {
                    viewModelMedicalRecordNo = viewModel.medicalRecordNo;
                }
                updateRegistration(11, viewModelMedicalRecordNo);
                if (viewModelMedicalRecordNo != null) {
                    viewModelMedicalRecordNoGet = viewModelMedicalRecordNo.get();
                }
            }
        }
        // firstIcon, thirdIcon and fourthIcon each follow one Boolean through showVisible:
        // isNewPatient, isOwnPatient and isRegistered respectively.
        if ((dirtyFlags & 0x3010L) != 0) {
            PatientInfoBindingAdapters.showVisible(this.firstIcon, viewModelIsNewPatientGet);
        }
        if ((dirtyFlags & 0x3447L) != 0) {
            PatientInfoBindingAdapters.loadPatientAvatar(this.secondIcon, viewModelAvatarUrlGet, viewModelPatientSexGet, viewModelPatientAgeGet, viewModelOssIdGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            PatientInfoBindingAdapters.showVisible(this.thirdIcon, viewModelIsOwnPatientGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            PatientInfoBindingAdapters.showVisible(this.fourthIcon, viewModelIsRegisteredGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            // thirdText shows patientName through showPatientInfo, while secondText gets the
            // ready-made sexAgePhone string directly through TextViewBindingAdapter.setText.
            PatientInfoBindingAdapters.showPatientInfo(this.thirdText, viewModelPatientNameGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            TextViewBindingAdapter.setText(this.secondText, viewModelSexAgePhoneGet);
        }
        // fourthText is driven by two fields: canEdit goes to showVisible and medicalRecordNo to
        // showMedicalRecordNo. On a full pass both run, in this order.
        if ((dirtyFlags & 0x3008L) != 0) {
            PatientInfoBindingAdapters.showVisible(this.fourthText, viewModelCanEditGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            PatientInfoBindingAdapters.showMedicalRecordNo(this.fourthText, viewModelMedicalRecordNoGet);
        }
        // tagsLayout is the MaxLineFlexboxLayout passed to showTagLayout with the patientTags
        // list.
        if ((dirtyFlags & 0x3080L) != 0) {
            PatientInfoBindingAdapters.showTagLayout(this.tagsLayout, viewModelPatientTagsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.patientName
        flag 1 (0x2L): viewModel.patientAge
        flag 2 (0x4L): viewModel.patientSex
        flag 3 (0x8L): viewModel.canEdit
        flag 4 (0x10L): viewModel.isNewPatient
        flag 5 (0x20L): viewModel.isOwnPatient
        flag 6 (0x40L): viewModel.ossId
        flag 7 (0x80L): viewModel.patientTags
        flag 8 (0x100L): viewModel.sexAgePhone
        flag 9 (0x200L): viewModel.isRegistered
        flag 10 (0x400L): viewModel.avatarUrl
        flag 11 (0x800L): viewModel.medicalRecordNo
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
