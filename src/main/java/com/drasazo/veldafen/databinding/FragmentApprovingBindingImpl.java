/*
 * Connects the approving screen's applicant and time filter frames to click commands from an
 * ApprovingViewModel, together with the model's isCanFilter() value. setViewModel or invalidateAll
 * sets a dirty bit and requests a rebind. executeBindings reads all three values when either bit
 * is set and passes them to the click helper for both frames. No observable fields are watched, so
 * a change in isCanFilter() shows only after one of those two calls.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;

public class FragmentApprovingBindingImpl extends FragmentApprovingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id are placed in slots 3 to 7 of the eight-element bindings array; slots
        // 0 to 2 hold the root and the two frames.
        sViewsWithIds.put(R.id.approving_tool_bar_ll, 3);
        sViewsWithIds.put(R.id.approving_applicant_tv, 4);
        sViewsWithIds.put(R.id.approving_applicant_time_tv, 5);
        sViewsWithIds.put(R.id.approving_refresh, 6);
        sViewsWithIds.put(R.id.approving_rv, 7);
    }
    /**
     * Root RelativeLayout, kept only so its tag can be reset after mapping.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Finds the layout's eight views and passes them to the private constructor.
     */
    public FragmentApprovingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentApprovingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so nothing here is registered for change callbacks.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Resets tags on the three views found by tag, then marks the root as belonging to this
        // binding.
        this.applicantFrame.setTag(null);
        this.timeFrame.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Flag 0x2 stands for a full invalidate; executeBindings treats it the same as a view model
     * change.
     */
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

    /**
     * Only variable id 14 is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setViewModel((com.drasazo.veldafen.module.attendance.viewmodel.ApprovingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x1 marks the view model as changed. A null model gives null commands and false for the
     * filter flag on the next bind.
     */
    @Override
    public void setViewModel(@Nullable com.drasazo.veldafen.module.attendance.viewmodel.ApprovingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Always false, because no observable was ever registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so bits set during binding survive to the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drasazo.veldafen.module.attendance.viewmodel.ApprovingViewModel viewModel = mViewModel;
        // Stays false without a view model, so both frames get false where the approved screen
        // always passes true.
        boolean viewModelIsCanFilter = false;
        com.veldafen.mvvm.binding.command.BindingCommand<android.view.View> viewModelDateFilterOnClickCommand = null;
        com.veldafen.mvvm.binding.command.BindingCommand<android.view.View> viewModelApplicantFilterOnClickCommand = null;

        // Either bit re-reads the filter flag and both commands from the current view model.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isCanFilter()
                    viewModelIsCanFilter = viewModel.isCanFilter();
                    // read viewModel.getApplicantFilterOnClickCommand()
                    viewModelApplicantFilterOnClickCommand = viewModel.getApplicantFilterOnClickCommand();
                    // read viewModel.getDateFilterOnClickCommand()
                    viewModelDateFilterOnClickCommand = viewModel.getDateFilterOnClickCommand();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
                // The same isCanFilter() value goes to both frames, each with its own command and
                // 0 as the last argument.
                com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.applicantFrame, viewModelApplicantFilterOnClickCommand, viewModelIsCanFilter, 0);
                com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.timeFrame, viewModelDateFilterOnClickCommand, viewModelIsCanFilter, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
