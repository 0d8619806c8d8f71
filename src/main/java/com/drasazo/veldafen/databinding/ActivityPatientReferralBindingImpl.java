/*
 * Wires the referral screen's click handling. When the activity is set, or on a full refresh,
 * executeBindings reads the activity's clickHelper command and binds that one command to the
 * choose-info bar, the frame container and the status text. No observable fields are registered,
 * so only setActivity and invalidateAll cause rebinds. The dirty bits live in mDirtyFlags and are
 * changed under a lock.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.PatientReferralActivity;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.CustomEditLayout;
import com.drasazo.veldafen.widget.PatientInfoView;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class ActivityPatientReferralBindingImpl extends ActivityPatientReferralBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five views are found by id at slots 4 to 8. Slots 0 to 3 are filled by mapBindings from
        // the layout's binding tags, and those are the views whose tags are cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.patient_referral_title_bar, 4);
        sViewsWithIds.put(R.id.triage_patient_info_detail_rl, 5);
        sViewsWithIds.put(R.id.patient_triage_search_doctor_tv, 6);
        sViewsWithIds.put(R.id.doctor_list_rv, 7);
        sViewsWithIds.put(R.id.doctor_remark_el, 8);
    }

    public ActivityPatientReferralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 holds the RelativeLayout given to triageInfoDetailLayout, 1 to 3 the three
        // clickable views, and 4 to 8 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityPatientReferralBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The local field count is 0, since nothing here is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[7]
                , (CustomEditLayout) bindings[8]
                , (CommonChooseInfoBar) bindings[1]
                , (RelativeLayout) bindings[0]
                , (CommonToolBar) bindings[4]
                , (TextView) bindings[6]
                , (FrameLayout) bindings[2]
                , (TextView) bindings[3]
                , (PatientInfoView) bindings[5]
        );
        this.chooseInfoBar.setTag(null);
        this.frameContainer.setTag(null);
        this.statusText.setTag(null);
        this.triageInfoDetailLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds the click command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls in the 0x3 mask tested by executeBindings, so it alone rebinds all three
            // views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Other ids return false, so generic callers can tell this layout has no such variable.
        boolean variableSet = true;
        // 2 is the binding variable id of activity
        if (2 == variableId) {
            setActivity((PatientReferralActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable PatientReferralActivity activity) {
        this.activity = activity;
        synchronized(this) {
            // 0x1 also falls in the 0x3 mask, so setting the activity rebinds the clicks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a setActivity made during this pass
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PatientReferralActivity ___v_activity = this.activity;
        BindingCommand<View> activityClickHelper = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no activity the command stays null, and null is then bound to all three
                // views.
                if (___v_activity != null) {
                    // read activity.clickHelper
                    activityClickHelper = ___v_activity.clickHelper;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each view receives the same command object read once above, with the same trailing
            // false and 0 arguments.
            ViewBindingAdapter2.bindCommand(this.chooseInfoBar, activityClickHelper, false, 0);
            ViewBindingAdapter2.bindCommand(this.frameContainer, activityClickHelper, false, 0);
            ViewBindingAdapter2.bindCommand(this.statusText, activityClickHelper, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: activity
        0x2L: invalidate all
    */
}
