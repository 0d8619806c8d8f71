/*
 * Locates the views of activity_new_patient_image and, on each binding pass, gives patientInfoView
 * the PatientInfoViewModel taken from the bound NewPatientImageViewModel. setViewModel and
 * invalidateAll raise bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under a lock, then calls PatientInfoBindingAdapters.setPatientInfoModel. Only setting
 * the view model or invalidating triggers a pass, since onFieldChange reports no observed fields.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;

public class ActivityNewPatientImageBindingImpl extends ActivityNewPatientImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 7 are found by id. Slot 0, the root, and slot 1, patientInfoView, are found
        // by their binding tags, giving 8 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.new_patient_image_title_bar, 2);
        sViewsWithIds.put(R.id.image_content_ll, 3);
        sViewsWithIds.put(R.id.new_patient_image_label_layout, 4);
        sViewsWithIds.put(R.id.new_patient_image_vp, 5);
        sViewsWithIds.put(R.id.upload_patient_image_rl, 6);
        sViewsWithIds.put(R.id.upload_patient_image_tv, 7);
    }

    public ActivityNewPatientImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityNewPatientImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[4]
            , (com.drasazo.veldafen.widget.PatientInfoView) bindings[1]
            , (com.drasazo.veldafen.widget.CommonToolBar) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The tags are cleared on the two views located by tag, leaving setTag free for other
        // code. The id-located views keep theirs.
        this.rootLayout.setTag(null);
        this.patientInfoView.setTag(null);
        setRootTag(root);
        // This runs last, once every field is set, because the pass it schedules reads
        // patientInfoView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 104 is accepted, and it goes to setViewModel. Other ids return false and change
        // nothing.
        if (104 == variableId) {
            setViewModel((com.drasazo.veldafen.module.patient.viewmodel.NewPatientImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is set first, then bit 0x1, so a pass that sees the bit reads the new view model.
     * notifyPropertyChanged(104) informs callbacks registered on this binding.
     */
    @Override
    public void setViewModel(@Nullable com.drasazo.veldafen.module.patient.viewmodel.NewPatientImageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the first pass
     * runs. With no view model set yet, that pass hands null to setPatientInfoModel.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drasazo.veldafen.module.patient.viewmodel.PatientInfoViewModel viewModelPatientInfoViewModel = null;
        com.drasazo.veldafen.module.patient.viewmodel.NewPatientImageViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // This is read once per pass, so a later change to the view model's
                // PatientInfoViewModel reaches the view only after setViewModel or invalidateAll
                // runs again.
                if (viewModel != null) {
                    // read viewModel.patientInfoViewModel
                    viewModelPatientInfoViewModel = viewModel.getPatientInfoViewModel();
                }

                // read com.drasazo.veldafen.binding.PatientInfoBindingAdapters.setPatientInfoModel(this.patientInfoView, viewModelPatientInfoViewModel)
                com.drasazo.veldafen.binding.PatientInfoBindingAdapters.setPatientInfoModel(this.patientInfoView, viewModelPatientInfoViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
