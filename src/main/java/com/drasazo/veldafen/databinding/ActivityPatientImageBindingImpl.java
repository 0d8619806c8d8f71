/*
 * Binds the patient image screen's views to a PatientImageViewModel and a pager adapter, and keeps
 * them in step as observable fields change. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits, clears
 * them and writes only to the views whose inputs changed. The patient name, sex and age feed the
 * title text. The current imageInfo item supplies the pager's items, titles and page-selected
 * command, the text of mboundView4 and the visibility of statusText. Every dependency mask
 * includes the invalidate-all bit 0x200, so a full rebind refreshes every view.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2;
import com.veldafen.mvvm.binding.viewadapter.viewpager.OnPageBindingAdapter;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.viewmodel.CommonImageViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.PatientImageViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.PatientInfoViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.PatientImageItemViewModel;

import app.constants.ClinicDisplayUtils;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class ActivityPatientImageBindingImpl extends ActivityPatientImageBinding  {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expressions to slots 6 to 13 of the bindings
        // array. Slots 0 to 5 hold the tagged views that do have expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.patient_image_title_bar, 6);
        sViewsWithIds.put(R.id.patient_image_smart_refresh, 7);
        sViewsWithIds.put(R.id.activity_patient_image_fl, 8);
        sViewsWithIds.put(R.id.activity_patient_image_remote, 9);
        sViewsWithIds.put(R.id.activity_patient_image_local, 10);
        sViewsWithIds.put(R.id.activity_patient_image_default, 11);
        sViewsWithIds.put(R.id.activity_patient_image_project_ll, 12);
        sViewsWithIds.put(R.id.activity_patient_image_tl, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the view model's left click command in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Shows either the imageInfo hint or a fixed fallback string when no imageInfo item is set.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityPatientImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and collects 14 views into an array, indexed by binding
        // tag or by the id slot from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPatientImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable local fields, ids 0 to 6, that onFieldChange handles.
        // The casts assume the layout places these view types at these slots; a mismatch throws
        // ClassCastException here.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.webkit.WebView) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (com.drasazo.veldafen.widget.NoScrollViewPager) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (com.drasazo.veldafen.widget.CommonToolBar) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Removes the binding tags the layout stored on these views, now that mapBindings has used
        // them.
        this.titleText.setTag(null);
        this.viewPager.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any other pending bits; 0x200 alone
                // satisfies every mask in executeBindings.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, whichever view it affects.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so a caller can tell that the variable does not belong to this
        // layout.
        if (5 == variableId) {
            setPagerAdapter((BindingViewPagerAdapter<CommonImageViewModel>) variable);
        }
        else if (162 == variableId) {
            setViewModel((PatientImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPagerAdapter(@Nullable BindingViewPagerAdapter<CommonImageViewModel> PagerAdapter) {
        // The field is stored before the flag is set, so the next executeBindings reads the new
        // adapter. Bit 0x80 re-runs the blocks under masks 0x3bc and 0x38c, which rebuild the
        // pager adapter.
        this.mPagerAdapter = PagerAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PatientImageViewModel ViewModel) {
        // Bit 0x100 is part of every mask in executeBindings. A new view model, or null, therefore
        // refreshes all views and moves the listeners onto its observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the first argument of an updateRegistration call in executeBindings
        // and maps to its own dirty bit from 0x1 to 0x40. For example, the sex field is registered
        // as 6 and sets 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeAgeField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeImageListField((androidx.databinding.ObservableList<com.drasazo.veldafen.base.viewmodel.CommonImageViewModel>) object, fieldId);
            case 3 :
                return onChangeImageInfoField((androidx.databinding.ObservableField<com.drasazo.veldafen.module.patient.viewmodel.PatientImageItemViewModel>) object, fieldId);
            case 4 :
                return onChangeHintField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVisibleField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeSexField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAgeField(androidx.databinding.ObservableField<java.lang.Integer> AgeField, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the age bit. Other property ids
        // return false and trigger no rebind.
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
    private boolean onChangeNameField(androidx.databinding.ObservableField<java.lang.String> NameField, int fieldId) {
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
    private boolean onChangeImageListField(androidx.databinding.ObservableList<com.drasazo.veldafen.base.viewmodel.CommonImageViewModel> ImageListField, int fieldId) {
        // A change to the list registered as local field 2 sets 0x4, which re-runs the pager
        // adapter block.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeImageInfoField(androidx.databinding.ObservableField<com.drasazo.veldafen.module.patient.viewmodel.PatientImageItemViewModel> ImageInfoField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHintField(androidx.databinding.ObservableField<java.lang.String> HintField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVisibleField(androidx.databinding.ObservableField<java.lang.Boolean> VisibleField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSexField(androidx.databinding.ObservableField<java.lang.Integer> SexField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. Changes that arrive while
        // binding set fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingViewPagerAdapter<CommonImageViewModel> pagerAdapter = mPagerAdapter;
        PatientImageViewModel viewModel = mViewModel;
        BindingCommand<View> viewModelLeftClick = null;
        BindingCommand<View> viewModelRightClick = null;
        java.lang.Integer viewModelPatientInfoAgeGet = null;
        java.lang.String viewModelPatientInfoNameGet = null;
        java.lang.Integer viewModelPatientInfoSexGet = null;
        boolean viewModelPatientInfoAgeGetNull = false;
        boolean viewModelPatientInfoSexGetNull = false;
        PatientImageItemViewModel viewModelImageInfoGet = null;
        BindingViewPagerAdapter.PageTitles<CommonImageViewModel> viewModelImageInfoPageTitles = null;
        ObservableList<CommonImageViewModel> viewModelImageInfoImageList = null;
        ItemBinding<CommonImageViewModel> viewModelImageInfoItemBinding = null;
        BindingCommand<Integer> viewModelPageSelected = null;
        boolean viewModelImageInfoGetNull = false;
        int viewModelImageInfoVisibility = 0;

        // 0x3ff covers bits 0 to 9, the observable, variable and invalidate bits. The higher bits
        // from 0x400 to 0x20000 are set only below, as branch markers for this pass.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // The click commands depend only on the view model itself. With a null view model they
            // stay null and are passed on as null.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                // read viewModel.leftClick
                viewModelLeftClick = viewModel.getLeftClick();
                // read viewModel.rightClick
                viewModelRightClick = viewModel.getRightClick();
            }

            // 0x343 combines the invalidate, view model, sex, name and age bits. A change to any
            // one of them re-reads all three patient fields, because they feed one title string.
            // Example: a sex change alone gives 0x40, which hits 0x343 but not 0x3bc, so only this
            // block and the title write run.
            if ((dirtyFlags & 0x343L) != 0) {
                PatientInfoViewModel viewModelPatientInfo = null;
                // read viewModel.patientInfo
                if (viewModel != null) {
                    viewModelPatientInfo = viewModel.getPatientInfo();
                }
                ObservableField<Integer> viewModelPatientInfoAge = null;
                ObservableField<String> viewModelPatientInfoName = null;
                ObservableField<Integer> viewModelPatientInfoSex = null;
                if (viewModelPatientInfo != null) {
                    viewModelPatientInfoAge = viewModelPatientInfo.patientAge;
                    viewModelPatientInfoName = viewModelPatientInfo.patientName;
                    viewModelPatientInfoSex = viewModelPatientInfo.patientSex;
                }
                // Registering each field, or null, under its local id moves the listener to the
                // current object, so changes to a previous patientInfo are no longer heard.
                updateRegistration(0, viewModelPatientInfoAge);
                updateRegistration(1, viewModelPatientInfoName);
                updateRegistration(6, viewModelPatientInfoSex);

                // read viewModel.patientInfo.age.get()
                if (viewModelPatientInfoAge != null) {
                    viewModelPatientInfoAgeGet = viewModelPatientInfoAge.get();
                }
                // read viewModel.patientInfo.name.get()
                if (viewModelPatientInfoName != null) {
                    viewModelPatientInfoNameGet = viewModelPatientInfoName.get();
                }
                // read viewModel.patientInfo.sex.get()
                if (viewModelPatientInfoSex != null) {
                    viewModelPatientInfoSexGet = viewModelPatientInfoSex.get();
                }

                // The nullness recorded here picks the branch bits below: 0x8000 or 0x4000 for a
                // null or non-null age, and 0x800 or 0x400 for sex.
                viewModelPatientInfoAgeGetNull = viewModelPatientInfoAgeGet == null;
                viewModelPatientInfoSexGetNull = viewModelPatientInfoSexGet == null;
            if((dirtyFlags & 0x343L) != 0) {
                if(viewModelPatientInfoAgeGetNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x343L) != 0) {
                if(viewModelPatientInfoSexGetNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            }

            // 0x3bc combines the invalidate, view model, pager adapter, visible, hint, imageInfo
            // and image list bits. imageInfo is re-read whenever any of them is set.
            if ((dirtyFlags & 0x3bcL) != 0) {
                ObservableField<PatientImageItemViewModel> viewModelImageInfo = null;
                // read viewModel.imageInfo
                if (viewModel != null) {
                    viewModelImageInfo = viewModel.getImageInfo();
                }
                updateRegistration(3, viewModelImageInfo);
                // read viewModel.imageInfo.get()
                if (viewModelImageInfo != null) {
                    viewModelImageInfoGet = viewModelImageInfo.get();
                }
                // When imageInfo is null, the titles, list and item binding all stay null, and the
                // list registration under id 2 is dropped.
                if ((dirtyFlags & 0x38cL) != 0) {
                    if (viewModelImageInfoGet != null) {
                        viewModelImageInfoPageTitles = viewModelImageInfoGet.getPageTitles();
                        viewModelImageInfoImageList = viewModelImageInfoGet.getImageList();
                        viewModelImageInfoItemBinding = viewModelImageInfoGet.getItemBinding();
                    }
                    updateRegistration(2, viewModelImageInfoImageList);
                }
                if ((dirtyFlags & 0x308L) != 0 && viewModelImageInfoGet != null) {
                    // read viewModel.imageInfo.get().pageSelected
                    viewModelPageSelected = viewModelImageInfoGet.getPageSelected();
                }
                // 0x2000 marks a missing imageInfo, so the fallback string is shown. 0x1000 marks
                // a present one, so its hint is read.
                if ((dirtyFlags & 0x318L) != 0) {
                    viewModelImageInfoGetNull = viewModelImageInfoGet == null;
                    if(viewModelImageInfoGetNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x328L) != 0) {
                    ObservableField<Boolean> viewModelVisible = null;
                    // read viewModel.imageInfo.get().visible
                    if (viewModelImageInfoGet != null) {
                        viewModelVisible = viewModelImageInfoGet.getVisible();
                    }
                    updateRegistration(5, viewModelVisible);
                    // safeUnbox turns a null Boolean into false. Example: with no visible field,
                    // the value is false and statusText becomes View.INVISIBLE, not GONE.
                    boolean viewModelVisibleGet = ViewDataBinding.safeUnbox(viewModelVisible != null ? viewModelVisible.get() : null);
                    if(viewModelVisibleGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                    viewModelImageInfoVisibility = viewModelVisibleGet ? View.VISIBLE : View.INVISIBLE;
                }
            }
        }

        java.lang.String viewModelPatientInfoSexText = null;
        if ((dirtyFlags & 0x400L) != 0) {
            // Runs only when sex is non-null. Otherwise the sex text stays null and an empty
            // string takes its place in the title.
            viewModelPatientInfoSexText = ClinicDisplayUtils.getGenderText(viewModelPatientInfoSexGet);
        }

        java.lang.String viewModelHintGet = null;
        // The hint is read and registered under id 4 only when imageInfo is present.
        if ((dirtyFlags & 0x1000L) != 0) {
            ObservableField<String> viewModelHint = null;
            // read viewModel.imageInfo.get().hint
            if (viewModelImageInfoGet != null) {
                viewModelHint = viewModelImageInfoGet.getHint();
            }
            updateRegistration(4, viewModelHint);
            if (viewModelHint != null) {
                viewModelHintGet = viewModelHint.get();
            }
        }

        // age followed by the "years" suffix
        java.lang.String viewModelPatientInfoAgeText = (dirtyFlags & 0x4000L) != 0 ? viewModelPatientInfoAgeGet + "\u5c81" : null;

        java.lang.String viewModelPatientInfoText = null;
        if ((dirtyFlags & 0x343L) != 0) {
            // Passes empty strings in place of the sex and age parts when those values are null,
            // and passes the name as read, which may be null.
            viewModelPatientInfoText = ClinicDisplayUtils.joinNonEmpty(viewModelPatientInfoNameGet,
                    viewModelPatientInfoSexGetNull ? "" : viewModelPatientInfoSexText,
                    viewModelPatientInfoAgeGetNull ? "" : viewModelPatientInfoAgeText);
        }

        java.lang.String vmStageGetString = null;
        if ((dirtyFlags & 0x318L) != 0) {
            // With no imageInfo, this is the fixed fallback string. Otherwise it is the hint's
            // value, which can itself be null.
            vmStageGetString = viewModelImageInfoGetNull ? "\u9009\u62e9\u6cbb\u7597\u9636\u6bb5" : viewModelHintGet;
        }

        // Each view write is guarded by the mask of the inputs it reads, so views whose inputs did
        // not change are not touched.
        if ((dirtyFlags & 0x300L) != 0) {
            ViewBindingAdapter2.onClickCommand(this.mboundView2, viewModelLeftClick, false, (int) 0);
            ViewBindingAdapter2.onClickCommand(this.statusText, viewModelRightClick, true, (int) 0);
        }
        if ((dirtyFlags & 0x343L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelPatientInfoText);
        }
        if ((dirtyFlags & 0x38cL) != 0) {
            // Hands the items, item binding, adapter and page titles to the pager together, so any
            // of them changing resets the whole set.
            BindingCollectionAdapters.setAdapter(this.viewPager, viewModelImageInfoItemBinding, viewModelImageInfoImageList, pagerAdapter, viewModelImageInfoPageTitles);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // Binds only the page-selected command; the other page callbacks are passed as null.
            OnPageBindingAdapter.pageSelectedBinding(this.viewPager, null, viewModelPageSelected, null);
        }
        if ((dirtyFlags & 0x318L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, vmStageGetString);
        }
        if ((dirtyFlags & 0x328L) != 0) {
            this.statusText.setVisibility(viewModelImageInfoVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
