/*
 * Locates the views of activity_new_patient by id and exposes them through the base class, with no
 * binding expressions to run. The activity given to setActivity is only stored. The dirty flags
 * are still set by invalidateAll and cleared by executeBindings, so hasPendingBindings is true
 * until the first pass.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;

public class ActivityNewPatientBindingImpl extends ActivityNewPatientBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All five non-root views are found by id into slots 1 to 5. The root fills slot 0, which
        // gives the array size of 6 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.new_patient_tool_bar, 1);
        sViewsWithIds.put(R.id.new_patient_rl, 2);
        sViewsWithIds.put(R.id.new_patient_title, 3);
        sViewsWithIds.put(R.id.new_patient_vp, 4);
        sViewsWithIds.put(R.id.bottom_rl, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityNewPatientBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNewPatientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[3]
            , (com.drasazo.veldafen.widget.CommonToolBar) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Only the root was found through a tag, so only its tag is cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        if (2 == variableId) {
            setActivity((com.drasazo.veldafen.module.patient.NewPatientActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No view reads the activity, so setActivity raises no dirty bit and requests no rebind.
     * Calling it leaves the screen as it was.
     */
    @Override
    public void setActivity(@Nullable com.drasazo.veldafen.module.patient.NewPatientActivity Activity) {
        this.activity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing to bind, a pass just clears the flags, which makes hasPendingBindings return
     * false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
