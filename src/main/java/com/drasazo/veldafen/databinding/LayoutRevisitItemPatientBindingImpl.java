/*
 * Binds one patient revisit row: the row root gets the view model's click command, and six text
 * views are filled from the PatientReturnVisitRespBean that the view model returns. setViewModel
 * or invalidateAll sets a dirty bit and requests a rebind. executeBindings then takes the bits,
 * reads the bean once, decides from its revert status whether the visit is still planned, and
 * writes all six views in one block. Because no observable field is registered, later changes
 * inside the bean are not seen until the view model is set again.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class LayoutRevisitItemPatientBindingImpl extends LayoutRevisitItemPatientBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null: all seven bound views sit at tagged slots 0 to 6, and none is
        // found by id.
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

    public LayoutRevisitItemPatientBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot per tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutRevisitItemPatientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Schedules the first bind, so the row is laid out even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh and 0x1 a new view model; both fall under mask 0x3 in
                // executeBindings.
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
        // Accepts variable id 75 only; for any other id nothing changes and false is returned.
        if (75 == variableId) {
            setViewModel((com.drasazo.veldafen.module.patient.viewmodel.PatientRevisitItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasazo.veldafen.module.patient.viewmodel.PatientRevisitItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set before requestRebind, so the pending pass sees the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no callback can arrive here, so it reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a setViewModel call made during the pass
            // leaves its bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPatientReturnVisitRespRevertContent = null;
        java.lang.String viewModelPatientReturnVisitRespRevertType = null;
        BindingCommand<android.view.View> viewModelClickCommand = null;
        java.lang.Integer viewModelPatientReturnVisitRespRevertStatus = null;
        java.lang.String executorName = null;
        boolean isPlanned = false;
        com.drasazo.veldafen.bean.PatientReturnVisitRespBean viewModelPatientReturnVisitResp = null;
        java.lang.String visitTypeName = null;
        com.drasazo.veldafen.module.patient.viewmodel.PatientRevisitItemViewModel viewModel = mViewModel;
        java.lang.String viewModelPatientReturnVisitRespPlanExecutorName = null;
        java.lang.String viewModelPatientReturnVisitRespActualExecutorName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                    // read viewModel.getPatientReturnVisitResp()
                    viewModelPatientReturnVisitResp = viewModel.getPatientReturnVisitResp();
                }


                // A null view model leaves the bean null, and then content, type and status stay
                // null.
                if (viewModelPatientReturnVisitResp != null) {
                    // read viewModel.getPatientReturnVisitResp().getRevertContent()
                    viewModelPatientReturnVisitRespRevertContent = viewModelPatientReturnVisitResp.getRevertContent();
                    // read viewModel.getPatientReturnVisitResp().getRevertType()
                    viewModelPatientReturnVisitRespRevertType = viewModelPatientReturnVisitResp.getRevertType();
                    // read viewModel.getPatientReturnVisitResp().getRevertStatus()
                    viewModelPatientReturnVisitRespRevertStatus = viewModelPatientReturnVisitResp.getRevertStatus();
                }


                // read (viewModel.getPatientReturnVisitResp().getRevertStatus()) == (0)
                isPlanned = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelPatientReturnVisitRespRevertStatus))) ==
                    (0);
            // A null status unboxes to 0 and so is treated as planned. Planned adds local bits 0x8
            // and 0x20, otherwise 0x4 and 0x10; only 0x8 and 0x4 are checked below, each gating
            // one executor-name read.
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


                // read ((viewModel.getPatientReturnVisitResp().getRevertStatus()) == (0)) ? "计划执行人：" : "执行人："
                visitTypeName = ((isPlanned) ? ("计划执行人：") : ("执行人："));
        }

            // Example: status 0 reads only the plan executor name, and status 1 reads only the
            // actual executor name; the other name stays null.
            if ((dirtyFlags & 0x8L) != 0) {



                    if (viewModelPatientReturnVisitResp != null) {
                        // read viewModel.getPatientReturnVisitResp().getPlanExecutorName()
                        viewModelPatientReturnVisitRespPlanExecutorName = viewModelPatientReturnVisitResp.getPlanExecutorName();
                    }
            }
            if ((dirtyFlags & 0x4L) != 0) {



                    if (viewModelPatientReturnVisitResp != null) {
                        // read viewModel.getPatientReturnVisitResp().getActualExecutorName()
                        viewModelPatientReturnVisitRespActualExecutorName = viewModelPatientReturnVisitResp.getActualExecutorName();
                    }
            }

                // The ternary uses the same isPlanned value that set the bits, so it never returns
                // the name that was skipped.
                if ((dirtyFlags & 0x3L) != 0) {

                        // read ((viewModel.getPatientReturnVisitResp().getRevertStatus()) == (0)) ? viewModel.getPatientReturnVisitResp().getPlanExecutorName() : viewModel.getPatientReturnVisitResp().getActualExecutorName()
                        executorName = ((isPlanned) ? (viewModelPatientReturnVisitRespPlanExecutorName) : (viewModelPatientReturnVisitRespActualExecutorName));
                }
        if ((dirtyFlags & 0x3L) != 0) {

            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindOnClick(this.mboundView0, viewModelClickCommand, false, 0);
            // The title adapter receives the whole bean, possibly null, rather than a single
            // field.
            com.drasazo.veldafen.binding.ReturnVisitBindings.bindPatientReturnVisitTitle(this.mboundView1, viewModelPatientReturnVisitResp);
            // The status is passed unconverted, so a null status reaches the adapter as null even
            // though isPlanned treated it as 0.
            com.drasazo.veldafen.binding.ReturnVisitBindings.bindReturnVisitStatus(this.mboundView2, viewModelPatientReturnVisitRespRevertStatus, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPatientReturnVisitRespRevertContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPatientReturnVisitRespRevertType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, visitTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, executorName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
