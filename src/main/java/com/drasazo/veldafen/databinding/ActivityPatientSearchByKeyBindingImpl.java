/*
 * Connects the search-by-key layout to a PatientSearchByKeyActivity, whose clickListener command
 * is attached to the title text and the clear icon. setActivity and invalidateAll set dirty bits
 * under the lock and request a rebind. executeBindings then reads the command from the activity
 * and hands it to ViewBindingAdapter2 for both views. Nothing is observed, so a later change to
 * the activity's clickListener field reaches the views only when setActivity or invalidateAll runs
 * again.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2;
import com.drasazo.veldafen.R;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class ActivityPatientSearchByKeyBindingImpl extends ActivityPatientSearchByKeyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 are found by id. Slots 0 to 2 hold the root, the clear icon and the title
        // text, whose tags the constructor clears.
        sViewsWithIds.put(R.id.search_fl, 3);
        sViewsWithIds.put(R.id.patient_name_et, 4);
        sViewsWithIds.put(R.id.patient_list_refresh, 5);
        sViewsWithIds.put(R.id.patient_list_rv, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // all bits set: every binding is pending until the first rebind
    private long mDirtyFlags = -1L;

    public ActivityPatientSearchByKeyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPatientSearchByKeyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are declared, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.titleText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clearIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidate and bit 0x1 a new activity, and executeBindings
                // tests both with mask 0x3.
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
        // Variable id 2 is the activity; any other id returns false.
        if (2 == variableId) {
            setActivity((com.drasazo.veldafen.module.patient.PatientSearchByKeyActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.drasazo.veldafen.module.patient.PatientSearchByKeyActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can request a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drasazo.veldafen.module.patient.PatientSearchByKeyActivity activity = mActivity;
        BindingCommand<View> activityClickListener = null;

        // Runs for a new activity or a full invalidate. A null activity passes a null command to
        // both views, and otherwise both views share the one command instance.
        if ((dirtyFlags & 0x3L) != 0) {
                if (activity != null) {
                    activityClickListener = activity.clickListener;
                }

                ViewBindingAdapter2.onClickCommand(this.titleText, activityClickListener, false, 0);
                ViewBindingAdapter2.onClickCommand(this.clearIcon, activityClickListener, false, 0);
        }
    }
}
