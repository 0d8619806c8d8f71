/*
 * Binds the new follow-up content layout, which has no variables. The constructor maps the root
 * and three views by id, passes them up, and marks the binding dirty. Because executeBindings only
 * resets the flag, no view state is ever written by this class.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;

public class ActivityCommonNewFollowUpContentBindingImpl extends ActivityCommonNewFollowUpContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_follow_up_new_plan_content_bar, 1);
        sViewsWithIds.put(R.id.activity_follow_up_new_plan_smart_refresh, 2);
        // These ids are laid out in slots 1 to 3 behind the root in slot 0, hence the array length
        // of 4 in the constructor.
        sViewsWithIds.put(R.id.activity_follow_up_new_plan_template_rv, 3);
    }
    /**
     * Root LinearLayout from slot 0, kept private since no public field holds it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCommonNewFollowUpContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCommonNewFollowUpContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in slot order here: bindings[1], [2] and [3] become contentBar,
        // smartRefreshLayout and templateRecycler.
        super(bindingComponent, root, 0
            , (com.drasazo.veldafen.widget.CommonToolBar) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 and requests the first rebind.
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
            // Any nonzero flag means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id while holding no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
