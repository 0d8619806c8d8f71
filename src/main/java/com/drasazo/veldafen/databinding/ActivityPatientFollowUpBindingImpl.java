/*
 * Builds the concrete binding for the patient follow-up layout by locating the root and four
 * id-bearing views once at construction and handing them to the parent's fields. The layout has no
 * expressions or observable fields. As a result, the dirty flag only records whether a binding
 * pass is still pending.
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
import com.drasazo.veldafen.widget.PatientInfoView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityPatientFollowUpBindingImpl extends ActivityPatientFollowUpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 hold these views and slot 0 the root, which is why mapBindings is sized 5.
        sViewsWithIds.put(R.id.activity_patient_follow_up_title_bar, 1);
        sViewsWithIds.put(R.id.patient_info_detail_rl, 2);
        sViewsWithIds.put(R.id.patient_follow_up_refresh, 3);
        sViewsWithIds.put(R.id.follow_up_rv, 4);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityPatientFollowUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPatientFollowUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is ever registered, matching onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (CommonToolBar) bindings[1]
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[3]
            , (PatientInfoView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so hasPendingBindings reports true until executeBindings clears it.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    /**
     * Overwritten with 0x1 by invalidateAll in the constructor before any pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
