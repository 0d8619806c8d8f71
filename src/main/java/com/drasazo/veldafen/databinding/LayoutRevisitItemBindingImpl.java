/*
 * Fills one return-visit row from a ReturnVisitItemViewModel: the root takes the click command,
 * and six text views show the bean's title, status, content, type, an executor label and an
 * executor name. No observable fields are watched, so the row refreshes only when setViewModel or
 * invalidateAll sets a dirty bit and executeBindings later runs. Within that pass, the revert
 * status selects a planned or an actual branch, which decides both the label and which executor
 * name is read.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class LayoutRevisitItemBindingImpl extends LayoutRevisitItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-mapped or included views, every bound view is found by its tag at slots 0 to
        // 6.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public LayoutRevisitItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutRevisitItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation bit and bit 0x1 marks a new view model;
                // executeBindings reacts to either one through mask 0x3.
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
        // Only variable id 75 is taken; any other id returns false.
        if (75 == variableId) {
            setViewModel((com.drasazo.veldafen.module.returnvisit.viewmodel.ReturnVisitItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasazo.veldafen.module.returnvisit.viewmodel.ReturnVisitItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so edits made to the bean after binding appear only after
        // setViewModel or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a change made during this pass
            // schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelReturnVisitRespRevertContent = null;
        java.lang.String viewModelReturnVisitRespRevertType = null;
        BindingCommand<android.view.View> viewModelClickCommand = null;
        java.lang.Integer viewModelReturnVisitRespRevertStatus = null;
        java.lang.String executorName = null;
        boolean isPlanned = false;
        com.drasazo.veldafen.bean.ReturnVisitRespBean viewModelReturnVisitResp = null;
        java.lang.String visitTypeName = null;
        com.drasazo.veldafen.module.returnvisit.viewmodel.ReturnVisitItemViewModel viewModel = mViewModel;
        java.lang.String viewModelReturnVisitRespPlanExecutorName = null;
        java.lang.String viewModelReturnVisitRespActualExecutorName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                    // read viewModel.getReturnVisitResp()
                    viewModelReturnVisitResp = viewModel.getReturnVisitResp();
                }


                // With no view model or no bean, content, type and status all stay null.
                if (viewModelReturnVisitResp != null) {
                    // read viewModel.getReturnVisitResp().getRevertContent()
                    viewModelReturnVisitRespRevertContent = viewModelReturnVisitResp.getRevertContent();
                    // read viewModel.getReturnVisitResp().getRevertType()
                    viewModelReturnVisitRespRevertType = viewModelReturnVisitResp.getRevertType();
                    // read viewModel.getReturnVisitResp().getRevertStatus()
                    viewModelReturnVisitRespRevertStatus = viewModelReturnVisitResp.getRevertStatus();
                }


                // read (viewModel.getReturnVisitResp().getRevertStatus()) == (0)
                isPlanned = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelReturnVisitRespRevertStatus))) ==
                    (0);
            // safeUnbox turns a null status into 0, so a missing status counts as planned. The
            // branch adds local bits: planned sets 0x8 and 0x20, otherwise 0x4 and 0x10. Only 0x8
            // and 0x4 are tested below, and each one gates the read of one executor name.
            if((dirtyFlags & 0x3L) != 0) {
                if(isPlanned) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read ((viewModel.getReturnVisitResp().getRevertStatus()) == (0)) ? "计划执行人：" : "执行人："
                visitTypeName = ((isPlanned) ? ("计划执行人：") : ("执行人："));
        }

            // Example: status 0 sets 0x8, so only the plan executor name is read and the label is
            // the first of the two fixed strings; status 2 sets 0x4, so the actual executor name
            // is shown with the second label.
            if ((dirtyFlags & 0x8L) != 0) {



                    if (viewModelReturnVisitResp != null) {
                        // read viewModel.getReturnVisitResp().getPlanExecutorName()
                        viewModelReturnVisitRespPlanExecutorName = viewModelReturnVisitResp.getPlanExecutorName();
                    }
            }
            if ((dirtyFlags & 0x4L) != 0) {



                    if (viewModelReturnVisitResp != null) {
                        // read viewModel.getReturnVisitResp().getActualExecutorName()
                        viewModelReturnVisitRespActualExecutorName = viewModelReturnVisitResp.getActualExecutorName();
                    }
            }

                // The name skipped in this pass stays null, but the ternary picks the same branch
                // as the bits above, so it only returns the name that was read.
                if ((dirtyFlags & 0x3L) != 0) {

                        // read ((viewModel.getReturnVisitResp().getRevertStatus()) == (0)) ? viewModel.getReturnVisitResp().getPlanExecutorName() : viewModel.getReturnVisitResp().getActualExecutorName()
                        executorName = ((isPlanned) ? (viewModelReturnVisitRespPlanExecutorName) : (viewModelReturnVisitRespActualExecutorName));
                }
        if ((dirtyFlags & 0x3L) != 0) {

            // The click command is rebound on every pass, and a null command is handed to the
            // adapter as is.
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindOnClick(this.mboundView0, viewModelClickCommand, false, 0);
            com.drasazo.veldafen.binding.ReturnVisitBindings.bindReturnVisitTitle(this.mboundView1, viewModelReturnVisitResp);
            // The raw status, possibly null, goes to the status adapter with null as its third
            // argument.
            com.drasazo.veldafen.binding.ReturnVisitBindings.bindReturnVisitStatus(this.mboundView2, viewModelReturnVisitRespRevertStatus, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelReturnVisitRespRevertContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelReturnVisitRespRevertType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, visitTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, executorName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
