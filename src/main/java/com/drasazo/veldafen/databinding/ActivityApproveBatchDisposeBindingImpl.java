/*
 * Connects the batch approval layout to its view model. The constructor maps twelve slots into the
 * parent's fields and clears the tags on the root and on the views that take binding expressions.
 * setViewModel raises bit 0x1 and invalidateAll raises bit 0x2. executeBindings snapshots and
 * clears those bits, reads four click commands and a throttle switch from the view model, and
 * attaches them through ViewBindingAdapter2. On a full invalidation only, it also passes the
 * recycler view to ViewAdapter.bindRecyclerView with null.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldafen.mvvm.binding.viewadapter.recyclerview.ViewAdapter;
import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2;
import com.drasazo.veldafen.R;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class ActivityApproveBatchDisposeBindingImpl extends ActivityApproveBatchDisposeBinding  {

    @SuppressWarnings("unused")
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids cover slots 6 to 11; slots 1 to 5 hold the views with binding expressions and
        // are found by tag, and slot 0 is the root.
        sViewsWithIds.put(R.id.batch_dispose_title_bar, 6);
        sViewsWithIds.put(R.id.batch_dispose_ll, 7);
        sViewsWithIds.put(R.id.batch_dispose_applicant_tv, 8);
        sViewsWithIds.put(R.id.batch_dispose_applicant_date_tv, 9);
        sViewsWithIds.put(R.id.batch_dispose_refresh, 10);
        sViewsWithIds.put(R.id.batch_dispose_function_rl, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityApproveBatchDisposeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, numbered 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityApproveBatchDisposeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.drasazo.veldafen.widget.CommonToolBar) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Each tag cleared here belongs to the root or to a view that gets a binding in
        // executeBindings.
        this.rejectTextView.setTag(null);
        this.firstActionLayout.setTag(null);
        this.secondActionLayout.setTag(null);
        this.recyclerView.setTag(null);
        // The root is held privately only so its tag can be cleared; the parent has no field for
        // it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.confirmTextView.setTag(null);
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
        // 12 is the view model's variable id; any other id returns false.
        if (12 == variableId) {
            setViewModel((com.drasazo.veldafen.module.attendance.viewmodel.ApproveBatchDisposeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasazo.veldafen.module.attendance.viewmodel.ApproveBatchDisposeViewModel ViewModel) {
        // The reference is stored before the flag is raised, so the rebind it triggers reads the
        // new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property 12 to listeners on this binding.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing under the lock means a setViewModel racing with this pass
        // raises a flag for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drasazo.veldafen.module.attendance.viewmodel.ApproveBatchDisposeViewModel viewModel = this.viewModel;
        BindingCommand<View> viewModelConfirmCommand = null;
        BindingCommand<View> viewModelSecondActionCommand = null;
        BindingCommand<View> viewModelRejectCommand = null;
        // These defaults apply when there is no view model: null commands and no throttling.
        boolean viewModelCommandThrottled = false;
        BindingCommand<View> viewModelFirstActionCommand = null;

        // 0x3 matches a new view model (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model, each command stays null and throttling stays false, and
                // these values are still passed to the adapter below.
                if (viewModel != null) {
                    viewModelConfirmCommand = viewModel.getConfirmCommand();
                    viewModelSecondActionCommand = viewModel.getSecondActionCommand();
                    viewModelRejectCommand = viewModel.getRejectCommand();
                    viewModelCommandThrottled = viewModel.isCommandThrottled();
                    viewModelFirstActionCommand = viewModel.getFirstActionCommand();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four clickable views share one throttle switch, so it applies to all of them or
            // to none.
            ViewBindingAdapter2.bindCommand(this.rejectTextView, viewModelRejectCommand, viewModelCommandThrottled, 0);
            ViewBindingAdapter2.bindCommand(this.firstActionLayout, viewModelFirstActionCommand, viewModelCommandThrottled, 0);
            ViewBindingAdapter2.bindCommand(this.secondActionLayout, viewModelSecondActionCommand, viewModelCommandThrottled, 0);
            ViewBindingAdapter2.bindCommand(this.confirmTextView, viewModelConfirmCommand, viewModelCommandThrottled, 0);
        }
        // Only a full invalidation reaches this step. For example, a later setViewModel leaves the
        // word at 0x1, and 0x1 & 0x2 is 0, so the list call is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewAdapter.bindRecyclerView(this.recyclerView, null);
        }
    }

    /**
     * All bits stay set until the constructor's invalidateAll narrows the word to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
