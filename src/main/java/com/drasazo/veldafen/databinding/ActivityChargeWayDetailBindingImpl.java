/*
 * Binds the charge way detail layout to a ChargeWayDetailViewModel and shows a total amount, a
 * total count and a charge way in views found by tag. Changes arrive either through setViewModel
 * or through the three observable fields, which onFieldChange routes into separate dirty bits.
 * requestRebind then leads to executeBindings, which reads and clears the flags under the lock.
 * Each flag group decides which field is read again and re-registered and which views are updated,
 * so a change to one field only touches the views that show it.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.digitaloperation.viewmodel.ChargeWayDetailViewModel;

import com.drasazo.veldafen.binding.CashFlowBindingAdapter;

public class ActivityChargeWayDetailBindingImpl extends ActivityChargeWayDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids 6 to 8 belong to views without binding expressions. Slots 0 to 5 are taken by the
        // root and the five views that mapBindings finds by tag.
        sViewsWithIds.put(R.id.charge_way_detail_title_bar, 6);
        sViewsWithIds.put(R.id.refresh, 7);
        sViewsWithIds.put(R.id.charge_way_detail_rv, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityChargeWayDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: six tagged views plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityChargeWayDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields, one for each case in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.drasazo.veldafen.widget.CommonToolBar) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each tag is cleared after mapBindings has used it to fill the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings. On its own it refreshes all views
                // and re-registers all three fields.
                mDirtyFlags = 0x10L;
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
        if (27 == variableId) {
            setViewModel((com.drasazo.veldafen.module.digitaloperation.viewmodel.ChargeWayDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasazo.veldafen.module.digitaloperation.viewmodel.ChargeWayDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x8 so that pending field changes are kept. 0x8 is in every mask, so a new
            // model reads every field again.
            mDirtyFlags |= 0x8L;
        }
        // Tells anything observing this binding that the view model property changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    private boolean onChangeViewModelV(androidx.databinding.ObservableField<java.lang.String> ViewModelV, int fieldId) {
        // fieldId 0 means the whole observable changed, which is how ObservableField.set reports.
        // Other ids are not handled and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDc(androidx.databinding.ObservableField<java.lang.Double> ViewModelDc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTc(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is the
        // charge way, 1 the total amount and 2 the total count.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelV((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDc((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
            case 2 :
                return onChangeViewModelTc((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot and resets the flags under the lock. A change that arrives while views
        // are being updated then sets new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelChargeWay = null;
        java.lang.String viewModelTotalCountText = null;
        ChargeWayDetailViewModel viewModel = mViewModel;
        double viewModelTotalAmount = 0.0;

        // 0x1f covers every bit, so this skips all field reads when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is the charge way bit 0x1 plus the view model bit and the full-rebind bit. 0x1a
            // and 0x1c below do the same for the amount and the count.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> viewModelChargeWayField = null;
                if (viewModel != null) {
                    viewModelChargeWayField = viewModel.getChargeWay();
                }
                // Registering under slot 0 moves the listener to the current field, or drops it
                // when the field is null, so later sets reach onChangeViewModelV.
                updateRegistration(0, viewModelChargeWayField);
                if (viewModelChargeWayField != null) {
                    viewModelChargeWay = viewModelChargeWayField.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<Double> viewModelTotalAmountField = null;
                if (viewModel != null) {
                    viewModelTotalAmountField = viewModel.getTotalAmount();
                }
                updateRegistration(1, viewModelTotalAmountField);
                // safeUnbox turns a missing field or a null value into 0.0, so the amount view
                // shows zero instead of failing on unboxing.
                viewModelTotalAmount = ViewDataBinding.safeUnbox(viewModelTotalAmountField != null ? viewModelTotalAmountField.get() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<Integer> viewModelTotalCountField = null;
                if (viewModel != null) {
                    viewModelTotalCountField = viewModel.getTotalCount();
                }
                updateRegistration(2, viewModelTotalCountField);
                // String.valueOf on a null Integer gives "null", so with no view model or no value
                // the count text reads "null"; a count of 12 gives "12".
                viewModelTotalCountText = "" + String.valueOf(viewModelTotalCountField != null ? viewModelTotalCountField.get() : null);
            }
        }
        // Example: after the total amount field is set, the flags are 0x2. 0x2 & 0x1a is non-zero,
        // but 0x2 & 0x1c and 0x2 & 0x19 are zero, so only mboundView1 is rewritten.
        if ((dirtyFlags & 0x1aL) != 0) {
            CashFlowBindingAdapter.bindAmount(this.mboundView1, viewModelTotalAmount, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTotalCountText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The same charge way string drives the layout, the icon and the name, so all three
            // change together.
            CashFlowBindingAdapter.bindWayLayout(this.mboundView3, viewModelChargeWay);
            CashFlowBindingAdapter.bindWayIcon(this.mboundView4, viewModelChargeWay);
            CashFlowBindingAdapter.bindWayName(this.mboundView5, viewModelChargeWay);
        }
    }
    // dirty flags; bits 0-2: observed fields, bit 3: view model, bit 4: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
