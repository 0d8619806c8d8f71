/*
 * Connects the approved screen's two filter frames to click commands taken from an
 * ApprovedViewModel. setViewModel or invalidateAll sets a dirty bit and requests a rebind.
 * executeBindings then takes the bits and, when either is set, reads both commands and installs
 * them on the frames. No observable fields are watched, so only those two calls lead to a rebind.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;

public class FragmentApprovedLayoutBindingImpl extends FragmentApprovedLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id are placed in slots 3 to 7 of the eight-element bindings array; slots
        // 0 to 2 hold the tool bar layout and the two frames.
        sViewsWithIds.put(R.id.approved_tool_bar_ll, 3);
        sViewsWithIds.put(R.id.approved_applicant_tv, 4);
        sViewsWithIds.put(R.id.approved_applicant_date_tv, 5);
        sViewsWithIds.put(R.id.approved_refresh, 6);
        sViewsWithIds.put(R.id.approved_rv, 7);
    }

    /**
     * Finds the layout's eight views and passes them to the private constructor.
     */
    public FragmentApprovedLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentApprovedLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so nothing in this layout is registered for change callbacks.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Resets tags on the three views found by tag, then marks the root as belonging to this
        // binding.
        this.applicantFrame.setTag(null);
        this.dateFrame.setTag(null);
        this.toolBarLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the click commands are installed.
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

    /**
     * True while either dirty bit is still waiting for executeBindings.
     */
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
     * Only variable id 13 is accepted; any other id returns false and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setViewModel((com.drasazo.veldafen.module.attendance.viewmodel.ApprovedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x1 marks the view model as changed. A null model leaves both commands null when the
     * frames are rebound.
     */
    @Override
    public void setViewModel(@Nullable com.drasazo.veldafen.module.attendance.viewmodel.ApprovedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
        com.drasazo.veldafen.module.attendance.viewmodel.ApprovedViewModel viewModel = mViewModel;
        com.veldafen.mvvm.binding.command.BindingCommand<android.view.View> viewModelDateFilterOnClickCommand = null;
        com.veldafen.mvvm.binding.command.BindingCommand<android.view.View> viewModelApplicantFilterOnClickCommand = null;

        // Either bit re-reads both commands; without a view model they stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getApplicantFilterOnClickCommand()
                    viewModelApplicantFilterOnClickCommand = viewModel.getApplicantFilterOnClickCommand();
                    // read viewModel.getDateFilterOnClickCommand()
                    viewModelDateFilterOnClickCommand = viewModel.getDateFilterOnClickCommand();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
                // Both frames use the same command helper with true and 0 as its last two
                // arguments, where the approving screen passes isCanFilter() instead of true.
                com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.applicantFrame, viewModelApplicantFilterOnClickCommand, true, 0);
                com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.dateFrame, viewModelDateFilterOnClickCommand, true, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
