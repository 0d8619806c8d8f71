/*
 * Holds the views of a screen with a title bar, a segmented tab strip and a view pager, and
 * exposes them through the parent binding's fields. The constructor fills a four-slot array with
 * mapBindings, hands slots 1 to 3 to the superclass and keeps slot 0 as the root layout. No
 * expression is bound: the view model can be stored, but executeBindings only clears the dirty
 * flags, so a rebind changes no view.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasazo.veldafen.R;

public class ActivityDigitalOperationListBindingImpl extends ActivityDigitalOperationListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for
        // the root, so the three ids take slots 1 to 3 and the array size passed below is 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.digital_operation_list_title_bar, 1);
        sViewsWithIds.put(R.id.digital_operation_list_tab, 2);
        sViewsWithIds.put(R.id.digital_operation_list_vp, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityDigitalOperationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDigitalOperationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.flyco.tablayout.SegmentTabLayout) bindings[2]
            , (com.drasazo.veldafen.widget.CommonToolBar) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks everything as pending, so hasPendingBindings stays true until
                // executeBindings resets the flags to 0.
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
        // Only id 50 is accepted, and the value is cast to the view model type, so an object of
        // another type throws ClassCastException; any other id returns false.
        if (50 == variableId) {
            setViewModel((com.drasazo.veldafen.module.digitaloperation.viewmodel.DigitalOperationListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasazo.veldafen.module.digitaloperation.viewmodel.DigitalOperationListViewModel ViewModel) {
        // Stores the reference only; no dirty bit is set and no rebind is requested, because
        // executeBindings reads no variable.
        this.viewModel = ViewModel;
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

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
