/*
 * Connects the reclock-in detail layout to a ReClockInDetailViewModel. The constructor maps
 * sixteen views into an array, passes them to the parent binding and schedules a first bind.
 * Setting the view model marks a dirty bit and requests a rebind. executeBindings then snapshots
 * the bits, reads the agree and reject commands and attaches them as click handlers to auditText
 * and stateText. mDirtyFlags is shared by the setters and the binding pass, so every read and
 * write of it happens inside synchronized blocks.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasazo.veldafen.R;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class ActivityReclockInDetailBindingImpl extends ActivityReclockInDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.activity_reClock_in_detail_toolbar, 3);
        sViewsWithIds.put(R.id.activity_reClock_in_detail_apply_title_tv, 4);
        sViewsWithIds.put(R.id.activity_reClock_in_detail_apply_status_tv, 5);
        sViewsWithIds.put(R.id.activity_reClock_in_detail_apply_content_no_bar, 6);
        sViewsWithIds.put(R.id.activity_reClock_in_detail_apply_content_submit_date_bar, 7);
        sViewsWithIds.put(R.id.activity_reClock_in_detail_apply_content_clinic_bar, 8);
        sViewsWithIds.put(R.id.activity_reClock_in_detail_apply_content_reClock_in_date_bar, 9);
        sViewsWithIds.put(R.id.activity_reClock_in_detail_apply_content_shift_bar, 10);
        sViewsWithIds.put(R.id.activity_reClock_in_detail_apply_content_type_bar, 11);
        sViewsWithIds.put(R.id.activity_reClock_in_detail_apply_content_reason_bar, 12);
        sViewsWithIds.put(R.id.reClock_in_approver_bar, 13);
        sViewsWithIds.put(R.id.reClock_in_approve_status_bar, 14);
        sViewsWithIds.put(R.id.approver_function_rl, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityReclockInDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one more than the highest slot index 15. The
        // private constructor then casts each slot to the view type the parent expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityReclockInDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.drasazo.veldafen.widget.infobar.CommonStableInfoBar) bindings[8]
            , (com.drasazo.veldafen.widget.infobar.CommonStableInfoBar) bindings[6]
            , (com.drasazo.veldafen.widget.infobar.CommonStableInfoBar) bindings[9]
            , (com.drasazo.veldafen.widget.infobar.CommonStableInfoBar) bindings[12]
            , (com.drasazo.veldafen.widget.infobar.CommonStableInfoBar) bindings[10]
            , (com.drasazo.veldafen.widget.infobar.CommonStableInfoBar) bindings[7]
            , (com.drasazo.veldafen.widget.infobar.CommonStableInfoBar) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.drasazo.veldafen.widget.CommonToolBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.drasazo.veldafen.widget.infobar.CommonStableInfoBar) bindings[14]
            , (com.drasazo.veldafen.widget.infobar.CommonStableInfoBar) bindings[13]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared once each view is mapped. setRootTag then marks the root so this
        // binding can be recovered from its view.
        this.auditText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stateText.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so the first pass reads the commands even when no view model has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces the all-ones start value with the
                // single bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. sIncludes is null, so there are no child
            // bindings to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 125 is accepted. Any other id leaves the binding untouched and returns
        // false, so the caller knows the variable was not taken.
        if (125 == variableId) {
            setViewModel((com.drasazo.veldafen.module.attendance.viewmodel.ReClockInDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasazo.veldafen.module.attendance.viewmodel.ReClockInDetailViewModel ViewModel) {
        // The field is written before the flag, so a pass that sees bit 0x1 also sees the new view
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is ever registered or can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock. A change made while views are
            // being updated then sets a fresh bit and asks for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drasazo.veldafen.module.attendance.viewmodel.ReClockInDetailViewModel viewModel = mViewModel;
        BindingCommand<android.view.View> viewModelRejectClickCommand = null;
        BindingCommand<android.view.View> viewModelAgreeClickCommand = null;

        // Mask 0x3 covers both the view-model bit and the invalidate bit. For example, right after
        // construction the flags are 0x2, and 0x2 & 0x3 = 2, so the commands are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model both commands stay null, and null is what the click
                // bindings below receive.
                if (viewModel != null) {
                    // read viewModel.agreeClickCommand
                    viewModelAgreeClickCommand = viewModel.getAgreeClickCommand();
                    // read viewModel.rejectClickCommand
                    viewModelRejectClickCommand = viewModel.getRejectClickCommand();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindClickCommand(this.auditText, viewModelAgreeClickCommand, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindClickCommand(this.stateText, viewModelRejectClickCommand, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
