/*
 * Binds one row of a bound-patient list to a BoundPatientItemViewModel. The constructor maps the
 * layout's twelve views, and setViewModel or a change in one of two observed fields sets bits in
 * mDirtyFlags. executeBindings then takes a snapshot of those bits, clears them, and pushes only
 * the affected values into the views. The hide-unbind flag and the patient DTO observables are
 * registered as local fields 0 and 1, so their changes come back through onFieldChange. Bit 0x8 is
 * included in every mask, so invalidateAll refreshes every view, while the static label texts
 * depend on that bit alone.
 */
package com.drasazo.veldafen.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veldafen.imcore.http.bean.BindPatientListRespDTO;
import com.veldafen.imcore.http.bean.PatientTag;
import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.binding.PatientInfoBindingAdapters;
import com.drasazo.veldafen.module.communication.viewModel.BoundPatientItemViewModel;

import app.constants.ClinicDisplayUtils;

import java.util.List;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class ItemBoundPatientBindingImpl extends ItemBoundPatientBinding {

    /**
     * No included sub-layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to the binding array slots 10 and 11
     * so the constructor can still pass them to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.patient_warning_iv, 10);
        sViewsWithIds.put(R.id.patient_name_ll, 11);
    }
    /**
     * Row root; it receives the item click command.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shows a fixed prefix plus the patient's phone, and its visibility follows whether the phone
     * is non-empty.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * The three views 6 to 8 only ever get fixed label texts, set when bit 0x8 is dirty.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    // 0x1: hide-unbind flag, 0x2: patient data, 0x4: view model, 0x8: static labels
    private long mDirtyFlags = -1L;

    /**
     * Collects the twelve views (slots 0 to 11) under root into one array, using the view tags and
     * sViewsWithIds.
     */
    public ItemBoundPatientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * The local field count 2 matches the two observable slots (0 and 1) that executeBindings
     * registers.
     */
    private ItemBoundPatientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (com.drasazo.veldafen.widget.MaxLineFlexboxLayout) bindings[3]
            , (android.widget.ImageView) bindings[10]
            );
        // Clears the tag each bound view carried in the layout for lookup, now that the view is
        // held in a field.
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.infoText.setTag(null);
        this.nameText.setTag(null);
        this.tagLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Ties this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Schedules the first bind; the 0x8 it sets reaches every block in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: any bits already pending are replaced by 0x8, which covers them
        // all because every mask includes it.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 75 is the id of the viewModel variable. Any other id is reported as not handled by
        // returning false.
        if (75 == variableId) {
            setViewModel((BoundPatientItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x4 so the next bind reads the model's observables, commands and patient fields again
     * and registers the new observables in place of the old ones.
     */
    @Override
    public void setViewModel(@Nullable BoundPatientItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Lets listeners on this binding know the viewModel variable changed before the rebind
        // runs.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the hide-unbind observable and slot 1 the DTO observable, matching the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onFlagFieldChanged((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onPatientFieldChanged((ObservableField<BindPatientListRespDTO.Inner>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the whole-value change an ObservableField sends on set; other ids return false
     * and cause no rebind.
     */
    private boolean onFlagFieldChanged(ObservableField<Boolean> Flag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same scheme as onFlagFieldChanged, but for the DTO observable, marking bit 0x2.
     */
    private boolean onPatientFieldChanged(ObservableField<BindPatientListRespDTO.Inner> Patient, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the bits under the lock, so a change that arrives during
        // this pass marks the flags again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<BindPatientListRespDTO.Inner> dtoObservable = null;
        String dtoName = null;
        BindingCommand<View> itemClickCommand = null;
        int hideUnbindInt = 0;
        ObservableField<Boolean> hideUnbindObservable = null;
        boolean hideUnbindBoolean = false;
        BindingCommand<View> unbindPatientClickCommand = null;
        BoundPatientItemViewModel viewModel = mViewModel;
        Boolean hideUnbind = null;
        Integer dtoSex = null;
        List<PatientTag> dtoPatientTagList = null;
        String dtoPhone = null;
        BindPatientListRespDTO.Inner dtoGet = null;
        String dtoSexString = null;
        Integer dtoAge = null;
        boolean ageIsNull = false;
        boolean phoneNotEmpty = false;
        String dtoOssId = null;
        String dtoPhoneStringFormat = null;

        // 0xf covers all four input bits; nothing here is read unless one is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is hide flag (0x1), view model (0x4) or full invalidate (0x8), which are the
            // only causes that can change the unbind icon's visibility.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hideUnbind
                        hideUnbindObservable = viewModel.getHideUnbindObservable();
                    }
                    // Registers the observable in slot 0, replacing any earlier one; a null model
                    // passes null here.
                    updateRegistration(0, hideUnbindObservable);


                    if (hideUnbindObservable != null) {
                        // read viewModel.hideUnbind.get()
                        hideUnbind = hideUnbindObservable.get();
                    }


                    // read safeUnbox(viewModel.hideUnbind.get())
                    hideUnbindBoolean = androidx.databinding.ViewDataBinding.safeUnbox(hideUnbind);
                if((dirtyFlags & 0xdL) != 0) {
                    if(hideUnbindBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // For example, a flag of true gives GONE, while false or a missing observable
                    // unboxes to false and gives VISIBLE.
                    if (hideUnbindBoolean) {
                        hideUnbindInt = android.view.View.GONE;
                    } else {
                        hideUnbindInt = android.view.View.VISIBLE;
                    }
                }
            // 0xe is DTO change (0x2), view model (0x4) or full invalidate (0x8), which are the
            // only inputs the patient texts, avatar and tags depend on.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dto
                        dtoObservable = viewModel.getDtoObservable();
                    }
                    // Registers the DTO observable in slot 1, so a later set on it marks bit 0x2
                    // through onPatientFieldChanged.
                    updateRegistration(1, dtoObservable);


                    if (dtoObservable != null) {
                        // read viewModel.dto.get()
                        dtoGet = dtoObservable.get();
                    }


                    // With no DTO, every patient field stays null. The phone then gives
                    // phoneNotEmpty false, and the age counts as null.
                    if (dtoGet != null) {
                        // read viewModel.dto.get().ossId
                        dtoOssId = dtoGet.getOssId();
                        // read viewModel.dto.get().phone
                        dtoPhone = dtoGet.getPhone();
                        // read viewModel.dto.get().patientName
                        dtoName = dtoGet.getPatientName();
                        // read viewModel.dto.get().age
                        dtoAge = dtoGet.getAge();
                        // read viewModel.dto.get().patientTagList
                        dtoPatientTagList = dtoGet.getPatientTagList();
                        // read viewModel.dto.get().sex
                        dtoSex = dtoGet.getSex();
                    }


                // read ("病历号：") + (viewModel.dto.get().phone)
                dtoPhoneStringFormat = ("病历号：") + (dtoPhone);
                // read !TextUtils.isEmpty(viewModel.dto.get().phone)
                phoneNotEmpty = !TextUtils.isEmpty(dtoPhone);
                    // read viewModel.dto.get().age == null
                    ageIsNull = (dtoAge) == (null);
                // read ClinicDisplayUtils.getGenderText(viewModel.dto.get().sex)
                dtoSexString = ClinicDisplayUtils.getGenderText(dtoSex);
                // Records on the local copy whether the age is present: 0x10 for present, 0x20 for
                // null. Only 0x10 lets the age text be built below.
                if((dirtyFlags & 0xeL) != 0) {
                    if(ageIsNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
            // 0xc is view model or full invalidate; the click commands come straight from the
            // model and do not depend on the observables.
            if ((dirtyFlags & 0xcL) != 0) {
                // read (viewModel != null) ? (viewModel.getUnbindPatientClickCommand()) : (null)
                unbindPatientClickCommand = ((viewModel != null) ? (viewModel.getUnbindPatientClickCommand()) : (null));
                // read (viewModel != null) ? (viewModel.getOnItemClickCommand()) : (null)
                itemClickCommand = ((viewModel != null) ? (viewModel.getOnItemClickCommand()) : (null));
            }
        }
        String dtoAgeStringFormat = null;
        String activityJavaLangStringOwnClinicName = null;
        String viewModelDtoAgeAge = null;
        String agePlusVmDtoGet = null;
        // Runs only when the age is non-null, so an age of 30 becomes "30" followed by the fixed
        // suffix.
        if ((dirtyFlags & 0x10L) != 0) {
                // read viewModel.dto.get().age + ("岁")
                dtoAgeStringFormat = (dtoAge) + ("岁");
        }
        // A null age passes an empty string, so joinNonEmpty receives only the sex text and the
        // phone.
        if ((dirtyFlags & 0xeL) != 0) {
                if (ageIsNull) {
                        viewModelDtoAgeAge = "";
                }
                else {
                        viewModelDtoAgeAge = dtoAgeStringFormat;
                }
                // read ClinicDisplayUtils.joinNonEmpty(dtoSexString, viewModelDtoAgeAge, dtoPhone)
                agePlusVmDtoGet = ClinicDisplayUtils.joinNonEmpty(dtoSexString, viewModelDtoAgeAge, dtoPhone);
        }

        // The row root gets the item click and firstIcon gets the unbind click. The false and 0
        // arguments are handed unchanged to ViewBindingAdapter2.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter2.onClickCommand(this.mboundView0, itemClickCommand, false, 0);
            ViewBindingAdapter2.onClickCommand(this.firstIcon, unbindPatientClickCommand, false, 0);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            PatientInfoBindingAdapters.showPatientInfo(this.mboundView5, dtoPhoneStringFormat);
            PatientInfoBindingAdapters.showVisible(this.mboundView5, phoneNotEmpty);
            // The avatar is chosen from sex, age and ossId; the second argument is passed as null.
            PatientInfoBindingAdapters.loadPatientAvatar(this.secondIcon, null, dtoSex, dtoAge, dtoOssId);
            PatientInfoBindingAdapters.showPatientInfoWithVisible(this.infoText, agePlusVmDtoGet);
            TextViewBindingAdapter.setText(this.nameText, dtoName);
            PatientInfoBindingAdapters.showTagLayout(this.tagLayout, dtoPatientTagList);
        }
        // Only full invalidation (0x8) sets these label prefixes; views 6 to 8 never receive
        // patient data.
        if ((dirtyFlags & 0x8L) != 0) {
                activityJavaLangStringOwnClinicName = ("所属诊所：");
            PatientInfoBindingAdapters.showPatientInfo(this.mboundView6, ("来源："));
            PatientInfoBindingAdapters.showPatientInfo(this.mboundView7, ("上次就诊："));
            PatientInfoBindingAdapters.showPatientInfo(this.mboundView8, activityJavaLangStringOwnClinicName);
        }
        // The same mask as the read above, so the visibility is applied only when hideUnbindInt
        // was actually computed.
        if ((dirtyFlags & 0xdL) != 0) {
            this.firstIcon.setVisibility(hideUnbindInt);
        }
    }
}
