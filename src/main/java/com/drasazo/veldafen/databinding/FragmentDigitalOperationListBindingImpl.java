/*
 * Implements the digital operation list binding with no bound values. It maps the root
 * RelativeLayout and the RecyclerView into fields, and its rebind only clears the pending flag.
 * The view model can be stored through setVariable or setViewModel but is read nowhere here. No
 * observable fields are tracked, so onFieldChange always returns false.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;

public class FragmentDigitalOperationListBindingImpl extends FragmentDigitalOperationListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by id, into slot 1. The root RelativeLayout in slot 0 is
        // located through its binding tag, which the constructor clears.
        sViewsWithIds.put(R.id.digital_operation_list_rv, 1);
    }

    public FragmentDigitalOperationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentDigitalOperationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, since nothing observable is registered.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit ever set here; executeBindings clears it without applying
                // anything.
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
        if (49 == variableId) {
            setViewModel((com.drasazo.veldafen.module.digitaloperation.viewmodel.DigitalOperationFragmentListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasazo.veldafen.module.digitaloperation.viewmodel.DigitalOperationFragmentListViewModel viewModel) {
        // Only the field is updated; no flag is set and no rebind is requested.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
