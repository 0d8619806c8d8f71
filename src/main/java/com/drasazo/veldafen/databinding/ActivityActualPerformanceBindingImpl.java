/*
 * Concrete binding that keeps valueText showing the view model's total amount. Dirty bits in
 * mDirtyFlags record what changed: setViewModel sets 0x2, a change on the observed totalAmount
 * field sets 0x1 through onFieldChange, and invalidateAll sets 0x4; each then requests a rebind.
 * executeBindings later takes and clears the bits under the lock, re-registers the observer on
 * whichever ObservableField is current, reads the amount and hands it to CashFlowBindingAdapter.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;

import com.drasazo.veldafen.binding.CashFlowBindingAdapter;

public class ActivityActualPerformanceBindingImpl extends ActivityActualPerformanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id'd view to its slot in the array built by mapBindings; slots 0 and 1, the
        // root and the value text, are not listed and are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actual_performance_title_bar, 2);
        sViewsWithIds.put(R.id.picker, 3);
        sViewsWithIds.put(R.id.actual_performance_ns, 4);
        sViewsWithIds.put(R.id.bar_chart, 5);
        sViewsWithIds.put(R.id.actual_performance_rv, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityActualPerformanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 through 6 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityActualPerformanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: only totalAmount, registered as local field 0.
        super(bindingComponent, root, 1
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.drasazo.veldafen.widget.CommonToolBar) bindings[2]
            , (com.github.mikephil.charting.charts.BarChart) bindings[5]
            , (com.drasazo.veldafen.widget.DigitalOperationTimePicker) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // These tags were only needed to locate the views during mapping, so they are reset to
        // null.
        this.mboundView0.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes an amount even before a view
        // model is set; with a null view model that amount is 0.0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, but 0x4 alone still passes the 0x7 test in
                // executeBindings, so every binding is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the BR id for viewModel in this module; any other id is ignored and reported as
        // false.
        if (4 == variableId) {
            setViewModel((com.drasazo.veldafen.module.digitaloperation.viewmodel.ActualPerformanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasazo.veldafen.module.digitaloperation.viewmodel.ActualPerformanceViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property listeners on this binding are notified before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the totalAmount ObservableField registered in executeBindings.
                return onChangeViewModelTotalAmount((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalAmount(androidx.databinding.ObservableField<java.lang.Double> ViewModelTotalAmount, int fieldId) {
        // fieldId 0 means the whole value changed, as when ObservableField.set runs; other
        // property ids return false so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        double viewModelTotalAmountGet = 0.0;
        synchronized(this) {
            // Snapshot and reset under the lock so changes arriving during the bind set fresh bits
            // and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drasazo.veldafen.module.digitaloperation.viewmodel.ActualPerformanceViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.Double> viewModelTotalAmount = null;
        java.lang.Double viewModelTotalAmountGetJavaLangObjectNull = null;

        // 0x7 covers all three flags, so any recorded change reaches this branch.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getTotalAmount()
                    viewModelTotalAmount = viewModel.getTotalAmount();
                }
                // Called even with null so a previous view model's field is unregistered and stops
                // triggering rebinds.
                updateRegistration(0, viewModelTotalAmount);


                if (viewModelTotalAmount != null) {
                    // read viewModel.getTotalAmount().get()
                    viewModelTotalAmountGetJavaLangObjectNull = viewModelTotalAmount.get();
                }


                // read (viewModel.getTotalAmount().get()) ?: 0.0
                viewModelTotalAmountGet = ViewDataBinding.safeUnbox(viewModelTotalAmountGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            CashFlowBindingAdapter.setAmountText(this.valueText, viewModelTotalAmountGet, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getTotalAmount()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
