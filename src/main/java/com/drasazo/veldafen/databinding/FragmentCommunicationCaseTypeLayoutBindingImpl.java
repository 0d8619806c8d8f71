/*
 * Connects the case-type fragment layout's views to a CommunicationCaseTypeFragment and wires that
 * fragment's clickListener command onto the image view and the submit button. The constructor
 * fills an 11-slot view array through mapBindings, passes the views to the superclass and calls
 * invalidateAll, so a first binding pass always runs. setFragment and invalidateAll set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings then takes and clears
 * those bits and re-applies the command when either bit is set.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.communication.CommunicationCaseTypeFragment;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class FragmentCommunicationCaseTypeLayoutBindingImpl extends FragmentCommunicationCaseTypeLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, covering slots 3 to 10; slots 0 to
        // 2 are not listed and are the three views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_patient_rl, 3);
        sViewsWithIds.put(R.id.patient_name_et, 4);
        sViewsWithIds.put(R.id.project_rv, 5);
        sViewsWithIds.put(R.id.bottom_function_rl, 6);
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.patient_list_rv, 8);
        sViewsWithIds.put(R.id.empty_Ll, 9);
        sViewsWithIds.put(R.id.lack_user_permission_fl, 10);
    }

    public FragmentCommunicationCaseTypeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, one slot for each index 0 to 10 read below; a new id mapped to a
        // higher slot would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCommunicationCaseTypeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.imageView.setTag(null);
        this.titleLayout.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first executeBindings binds the command even if setFragment
        // is never called; this overwrites the all-ones value the field initializer wrote.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending fragment bit is replaced by the invalidate
                // bit, which the 0x3 mask in executeBindings still treats as work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use; any nonzero value, such as 0x1
        // after setFragment, means a pass is still pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 63 returns false so the caller knows the variable was not taken; a
        // value for 63 that is not a CommunicationCaseTypeFragment throws ClassCastException.
        boolean variableSet = true;
        if (63 == variableId) {
            setFragment((CommunicationCaseTypeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable CommunicationCaseTypeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // ORs in bit 0x1 so a pending invalidate bit is kept; the fragment field is written
            // before this, so the next pass reads the new fragment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes a local field count of 0),
        // so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a setFragment call during this pass sets
        // a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommunicationCaseTypeFragment fragment = mFragment;
        BindingCommand<View> fragmentClickListenerAndroidxDatabindingViewBindingAdapterCommandBindingCommand = null;

        // 0x3 covers both bits: after the constructor the flags are 0x2, after setFragment they
        // are 0x1, and either gives a nonzero result.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null fragment the command stays null, and null is what both views are
                // bound to.
                if (fragment != null) {
                    // read fragment::clickListener
                    fragmentClickListenerAndroidxDatabindingViewBindingAdapterCommandBindingCommand = fragment.clickListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same command instance goes to both the image view and the submit button, with
            // false and 0 as the adapter's further arguments.
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindClickCommand(this.imageView, fragmentClickListenerAndroidxDatabindingViewBindingAdapterCommandBindingCommand, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindClickCommand(this.submitButton, fragmentClickListenerAndroidxDatabindingViewBindingAdapterCommandBindingCommand, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
