/*
 * Wires the patient layout to one click command taken from the fragment variable. setFragment
 * stores the fragment, sets bit 0x1 and schedules a rebind. executeBindings then reads the
 * fragment's clickListener field and attaches that same command to six views through
 * ViewBindingAdapter2.bindOnClick. The remaining five views are only located by id and exposed as
 * fields.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class FragmentPatientBindingImpl extends FragmentPatientBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five views without bindings are found by id and go to slots 7 to 11. Slots 1 to 6 are
        // the clickable views found by tag, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.patient_bar_title, 7);
        sViewsWithIds.put(R.id.fragment_patient_rg, 8);
        sViewsWithIds.put(R.id.fragment_patient_fl, 9);
        sViewsWithIds.put(R.id.fragment_patient_container_vp, 10);
        sViewsWithIds.put(R.id.all_patient_fragment_container_fl, 11);
    }
    /**
     * Every bit is set until invalidateAll writes 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentPatientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indexes 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPatientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields. The fragment is a plain variable, so a change inside it is seen
        // only after setFragment or invalidateAll runs again.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Only the tag-mapped views have tags to clear: the six clickable views here and the root
        // below.
        this.fragmentPatientFirstIv.setTag(null);
        this.fragmentPatientFirstTb.setTag(null);
        this.fragmentPatientForthIv.setTag(null);
        this.fragmentPatientSecondIv.setTag(null);
        this.fragmentPatientSecondFl.setTag(null);
        this.fragmentPatientSecondTb.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full pass; the 0x3 mask in executeBindings accepts it.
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
        // Id 63 is the only one accepted, and it is also the id announced by setFragment. Other
        // ids return false.
        if (63 == variableId) {
            setFragment((com.drasazo.veldafen.module.patient.PatientFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.drasazo.veldafen.module.patient.PatientFragment Fragment) {
        // A null fragment is allowed and gives all six views a null command.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setFragment arriving during
            // the pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drasazo.veldafen.module.patient.PatientFragment fragment = mFragment;
        // Stays null when there is no fragment, and that null is passed to every view.
        BindingCommand<View> fragmentClickListener = null;

        // For example, after setFragment only 0x1 is left, and 0x1 & 0x3 = 1, so the listener is
        // read again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (fragment != null) {
                    // read fragment.clickListener
                    fragmentClickListener = fragment.clickListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All six views share one BindingCommand<View>, and each call passes the same false
            // and 0 arguments.
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindOnClick(this.fragmentPatientFirstIv, fragmentClickListener, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindOnClick(this.fragmentPatientFirstTb, fragmentClickListener, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindOnClick(this.fragmentPatientForthIv, fragmentClickListener, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindOnClick(this.fragmentPatientSecondIv, fragmentClickListener, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindOnClick(this.fragmentPatientSecondFl, fragmentClickListener, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindOnClick(this.fragmentPatientSecondTb, fragmentClickListener, false, 0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
