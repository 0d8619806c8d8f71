/*
 * Provides the concrete binding for the SMS template category layout, where no view shows a bound
 * expression. The constructor maps the hierarchy into a three-slot array: slot 0 is the root
 * linear layout, and slots 1 and 2 are the toolbar and list, found by id. The constructor then
 * marks the binding dirty. The next executeBindings pass only clears that flag. setViewModel
 * stores the reference without scheduling any rebind.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;

public class ActivitySmsTemplateCategoryBindingImpl extends ActivitySmsTemplateCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array; index 0 is kept for the root, so
        // the ids take 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_sms_template_category_toolbar, 1);
        sViewsWithIds.put(R.id.activity_sms_template_category_rv, 2);
    }

    public ActivitySmsTemplateCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 matches the root plus the two id-mapped views, and mapBindings fills the
        // array in this index order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySmsTemplateCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields means onFieldChange is never given a registration to report.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (CommonToolBar) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // Clears the lookup tag on the root so it no longer carries binding metadata once the
        // views are mapped.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Invalidating here ensures the first frame runs executeBindings once and leaves
        // mDirtyFlags at 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings resets the
                // flags.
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
        // Only this variable id is accepted; any other id returns false so the caller knows the
        // binding ignored it.
        if (17 == variableId) {
            setViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseViewModel ViewModel) {
        // Stores the reference only; no dirty bit is set and no rebind is requested, so the layout
        // is not touched.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because this binding registers no observables.
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout has no bound expressions, only the dirty state is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
