/*
 * Concrete binding for the more-detail layout. It finds the five id-bearing views plus the root,
 * hands them to the parent's fields and holds no data variables. Its dirty flag only records that
 * a first pass is due, and executeBindings simply clears it because no view here receives bound
 * values.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.BlockNestedScrollView;
import com.drasazo.veldafen.widget.CommonToolBar;

public class ActivityChargeMoreDetailBindingImpl extends ActivityChargeMoreDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These ids fill slots 1 to 5 and the root takes slot 0, which gives the size 6 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.more_charge_detail_title_bar, 1);
        sViewsWithIds.put(R.id.content_Rl, 2);
        sViewsWithIds.put(R.id.more_charge_detail_nest_sv, 3);
        sViewsWithIds.put(R.id.project_name_ll, 4);
        sViewsWithIds.put(R.id.more_charge_detail_rv, 5);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityChargeMoreDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityChargeMoreDetailBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The count of observed fields is zero, matching onFieldChange, which never handles a
        // change. The root comes from slot 0 and the other views from the ids above.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[0]
                , (BlockNestedScrollView) bindings[3]
                , (RecyclerView) bindings[5]
                , (CommonToolBar) bindings[1]
                , (LinearLayout) bindings[4]
        );
        // Clearing the root's tag removes the marker mapBindings used. invalidateAll then sets the
        // flag, so hasPendingBindings reports true until the first pass runs.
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id, and the value passed in is not kept.
        return true;     
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
            }
    @Override
    protected void executeBindings() {
        // Clearing the flag under the same lock used by hasPendingBindings makes it return false
        // once this pass finishes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
