/*
 * Concrete binding for the patient-list layout. It locates the toolbar, refresh layout and list
 * through their ids, passes them to the parent and keeps the root layout privately. The view model
 * is only stored. executeBindings writes no view, so a pass only clears the dirty flag that
 * hasPendingBindings checks.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.digitaloperation.viewmodel.ChargePatientListViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityChargePatientListBindingImpl extends ActivityChargePatientListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.charge_patient_list_title_bar, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.charge_patient_list_rv, 3);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityChargePatientListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are used: the root at 0 and the three id-mapped views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityChargePatientListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of observed fields is zero, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[3],
                (CommonToolBar) bindings[1],
                (SmartRefreshLayout) bindings[2]
        );
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag set here. Any nonzero value counts as pending until
            // executeBindings clears it.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 23 is routed to setViewModel. Other ids return false so the caller knows the
        // value was not applied.
        if (23 == variableId) {
            setViewModel((ChargePatientListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChargePatientListViewModel viewModel) {
        // Stores the reference without touching the dirty flag or requesting a rebind, so this
        // call does not start a binding pass.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
