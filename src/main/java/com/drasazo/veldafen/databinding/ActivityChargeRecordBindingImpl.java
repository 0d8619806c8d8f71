/*
 * Connects the charge record screen's layout to its views. The public constructor maps the
 * inflated hierarchy into a five-slot array, and the private one passes slots 1 to 4 to the
 * superclass constructor and keeps slot 0 as the root RelativeLayout. No fields are observed, so
 * executeBindings has no values to push and only clears the flags that invalidateAll set.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;

public class ActivityChargeRecordBindingImpl extends ActivityChargeRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are found by id. Each value is that
        // view's slot in the bindings array, so slots 1 to 4 come from here and slot 0 is the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.charge_record_title_bar, 1);
        sViewsWithIds.put(R.id.patient_info_detail_rl, 2);
        sViewsWithIds.put(R.id.charge_record_smart_refresh, 3);
        sViewsWithIds.put(R.id.charge_record_rv, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityChargeRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 5 slots: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChargeRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.drasazo.veldafen.widget.CommonToolBar) bindings[1]
            , (com.drasazo.veldafen.widget.PatientInfoView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root once the view is held in its
        // field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x2 alone marks everything stale.
                // hasPendingBindings then reports true until executeBindings runs.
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
        // Only this variable id is accepted. Any other id leaves the binding unchanged and returns
        // false so the caller can tell it was ignored.
        if (25 == variableId) {
            setViewModel((com.veldafen.mvvm.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veldafen.mvvm.base.BaseViewModel ViewModel) {
        // Only stores the reference. executeBindings never reads it, so no flag is set and no
        // rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on a value, so a rebind only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flags; 0x2L requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
