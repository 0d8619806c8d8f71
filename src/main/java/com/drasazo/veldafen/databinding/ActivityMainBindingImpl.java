/*
 * Builds the concrete binding for activity_main. The constructor maps the root and seven views
 * with ids into an 8-slot array, passes them to the base in slot order, tags the root and
 * schedules a first pass. The only state is the dirty-flag word: invalidateAll sets it,
 * executeBindings clears it under the lock, and hasPendingBindings reports whether it is nonzero.
 * No variable is accepted and no field is observed, so only another invalidateAll sets the flags
 * after the first pass.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;

/**
 * Maps the views of activity_main by id into the fields of its base; the layout binds no
 * expressions, so executeBindings has nothing to apply.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers continue after the root at 0 and must match the indices the constructor
        // casts.
        sViewsWithIds.put(R.id.content_page_container, 1);
        sViewsWithIds.put(R.id.bottom_bar, 2);
        sViewsWithIds.put(R.id.workbench_item, 3);
        sViewsWithIds.put(R.id.order_item, 4);
        sViewsWithIds.put(R.id.message_item, 5);
        sViewsWithIds.put(R.id.setting_item, 6);
        sViewsWithIds.put(R.id.mall_item, 7);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (com.drasazo.veldafen.widget.NewBottomBarLayout) bindings[2]
            , (com.drasazo.veldafen.widget.DefaultBottomBarItemView) bindings[3]
            , (com.drasazo.veldafen.widget.DefaultBottomBarItemView) bindings[4]
            , (com.drasazo.veldafen.widget.DefaultBottomBarItemView) bindings[5]
            , (com.drasazo.veldafen.widget.DefaultBottomBarItemView) bindings[6]
            , (com.drasazo.veldafen.widget.DefaultBottomBarItemView) bindings[7]
            );
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial value with 0x1, which leaves one pass pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Every id is rejected, so any caller gets false.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields nothing is observed, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings return false once this pass has
            // run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The layout binds no expressions; its views are only mapped.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
