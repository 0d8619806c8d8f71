/*
 * Provides the concrete binding for the specific-type message list layout. mapBindings fills a
 * four-slot array: slot 0 is the RelativeLayout root, and slots 1 to 3 are the toolbar, the
 * refresh layout and the list, found by id. These views are passed up to the abstract class. The
 * layout binds no expressions or variables, so the dirty flag set in the constructor is simply
 * cleared on the first executeBindings.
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
import com.drasazo.veldafen.widget.CommonToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivitySpecificTypeMessageListBindingImpl extends ActivitySpecificTypeMessageListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The refresh layout takes index 2 and the list takes index 3, which the constructor casts
        // accordingly.
        sViewsWithIds.put(R.id.activity_specific_type_message_list_title_bar, 1);
        sViewsWithIds.put(R.id.specific_type_message_list_refresh_layout, 2);
        sViewsWithIds.put(R.id.specific_type_message_list_recycler_view, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivitySpecificTypeMessageListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers the root at index 0 plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySpecificTypeMessageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices are reordered to fit the superclass signature (toolbar, list, refresh
        // layout), so changing either side requires matching the other.
        super(bindingComponent, root, 0
            , (CommonToolBar) bindings[1]
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the root's lookup tag now that the views have been resolved.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is nothing to recompute; executeBindings
                // just zeroes it.
                mDirtyFlags = 0x1L;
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
        // Returns true for any variable id without storing anything, because this layout declares
        // no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change is ever reported.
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
