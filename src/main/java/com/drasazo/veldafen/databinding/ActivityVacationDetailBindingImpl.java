/*
 * Links the vacation detail layout to a VacationDetailViewModel by setting the model's reject
 * command as the click command of approverNameText and its agree command as that of approverText.
 * The constructor resolves fifteen views, clears the tags on the root and those two text views,
 * and calls invalidateAll. setViewModel stores the model, sets flag 0x1 and requests a rebind.
 * executeBindings copies and clears the flags under the lock. When either flag is set, it rereads
 * both commands and hands them to ViewBindingAdapter2.onClickCommand, passing null commands when
 * no model is set.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasazo.veldafen.R;

public class ActivityVacationDetailBindingImpl extends ActivityVacationDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids map to slots 3 to 14. Slots 1 and 2 are the two text views that carry click commands
        // and are found by tag, and slot 0 is the root.
        sViewsWithIds.put(R.id.activity_vacation_detail_toolbar, 3);
        sViewsWithIds.put(R.id.activity_vacation_detail_apply_title_tv, 4);
        sViewsWithIds.put(R.id.activity_vacation_detail_apply_status_tv, 5);
        sViewsWithIds.put(R.id.activity_vacation_detail_id_bar, 6);
        sViewsWithIds.put(R.id.activity_vacation_detail_submit_date_bar, 7);
        sViewsWithIds.put(R.id.activity_vacation_detail_clinic_bar, 8);
        sViewsWithIds.put(R.id.activity_vacation_detail_start_time_bar, 9);
        sViewsWithIds.put(R.id.activity_vacation_detail_end_time_bar, 10);
        sViewsWithIds.put(R.id.activity_vacation_detail_vacation_reason_bar, 11);
        sViewsWithIds.put(R.id.vacation_approver_bar, 12);
        sViewsWithIds.put(R.id.vacation_approve_status_bar, 13);
        sViewsWithIds.put(R.id.approver_function_rl, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityVacationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root, two tagged views and twelve id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityVacationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order follows the parent constructor, not slot order. For example,
        // applyStatusText is slot 5 and applyTitleText slot 4, while approverNameText is slot 1
        // and approverText slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.drasazo.veldafen.widget.infobar.CommonStableInfoBar) bindings[8]
            , (com.drasazo.veldafen.widget.infobar.CommonStableInfoBar) bindings[10]
            , (com.drasazo.veldafen.widget.infobar.CommonStableInfoBar) bindings[6]
            , (com.drasazo.veldafen.widget.infobar.CommonStableInfoBar) bindings[9]
            , (com.drasazo.veldafen.widget.infobar.CommonStableInfoBar) bindings[7]
            , (com.drasazo.veldafen.widget.CommonToolBar) bindings[3]
            , (com.drasazo.veldafen.widget.infobar.CommonStableInfoBar) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (com.drasazo.veldafen.widget.infobar.CommonStableInfoBar) bindings[13]
            , (com.drasazo.veldafen.widget.infobar.CommonStableInfoBar) bindings[12]
            );
        // Only these three views carry tags to clear; the id-mapped views are left untouched.
        this.approverText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.approverNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 158 is the one setViewModel reports through notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (158 == variableId) {
            setViewModel((com.drasazo.veldafen.module.attendance.viewmodel.VacationDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasazo.veldafen.module.attendance.viewmodel.VacationDetailViewModel ViewModel) {
        // Stored before the flag is set, so the pass it triggers sees the new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(158);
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
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the same lock as the read makes hasPendingBindings report false while
            // the pass runs, unless a new change arrives.
            mDirtyFlags = 0;
        }
        com.drasazo.veldafen.module.attendance.viewmodel.VacationDetailViewModel viewModel = this.viewModel;
        com.veldafen.mvvm.binding.command.BindingCommand<android.view.View> viewModelApproverNameCommand = null;
        com.veldafen.mvvm.binding.command.BindingCommand<android.view.View> viewModelApproverCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Both commands come from the same model read; a null model leaves both null.
                if (viewModel != null) {
                    // read viewModel::getRejectClickCommand
                    viewModelApproverNameCommand = viewModel.getRejectClickCommand();
                    // read viewModel::getAgreeClickCommand
                    viewModelApproverCommand = viewModel.getAgreeClickCommand();
                }
        }
        // Runs for dirtyFlags 0x1, 0x2 or 0x3. A pass with no flags, such as a second
        // executeBindings with nothing changed, rebinds nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.approverNameText, viewModelApproverNameCommand, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.approverText, viewModelApproverCommand, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
