/*
 * Binds a NewArrearsViewModel to the arrears screen. Two observable fields, an eye-state flag and
 * an amount, drive the total text and the eye icon, and the view model's eye click command is
 * attached to that icon. Changes reach the views through the bit mask mDirtyFlags: setViewModel,
 * invalidateAll and the two field listeners set bits, and executeBindings reads and clears them.
 * Bit 0x1 marks an eye-state change, 0x2 an amount change, 0x4 a new view model and 0x8 a full
 * invalidation. The constructor maps the inflated layout into a ten-slot array, passes the views
 * to the parent binding and forces a first full pass.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.digitaloperation.viewmodel.NewArrearsViewModel;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class ActivityNewArrearsBindingImpl extends ActivityNewArrearsBinding  {

    /**
     * No included layouts are mapped, so this stays null and mapBindings receives null for it.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to their slots, 3 to 9. Slots 0 to 2
        // hold the root, the total text and the eye icon, which mapBindings finds through their
        // layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.new_arrears_title_bar, 3);
        sViewsWithIds.put(R.id.picker, 4);
        sViewsWithIds.put(R.id.new_arrears_pie_rl, 5);
        sViewsWithIds.put(R.id.bar_chart, 6);
        sViewsWithIds.put(R.id.new_arrears_type_name_tv, 7);
        sViewsWithIds.put(R.id.refresh_layout, 8);
        sViewsWithIds.put(R.id.new_arrears_rv, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityNewArrearsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: index 0 is the root, 1 and 2 are the bound views, and 3 to 9 are the ids
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityNewArrearsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding listens to. It matches the local
        // slots 0 and 1 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.github.mikephil.charting.charts.BarChart) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.drasazo.veldafen.widget.CommonToolBar) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.drasazo.veldafen.widget.DigitalOperationTimePicker) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views, now that they are held in
        // fields.
        this.rootLayout.setTag(null);
        this.totalText.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x8 and schedules the first executeBindings, so
        // every view is written once even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone overlaps every mask tested in executeBindings (0xf, 0xd and 0xc), so a
                // full invalidation refreshes all three bindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 96 is the id this binding accepts for its view model variable. Any other id leaves the
        // binding unchanged and returns false.
        if (96 == variableId) {
            setViewModel((NewArrearsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NewArrearsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // mask, so it cannot be lost between the read and the clear.
            mDirtyFlags |= 0x4L;
        }
        // Reports variable 96 as changed to observers of this binding before the rebind is
        // scheduled.
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the eye-state field and 1
        // for the amount field. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onEyeStateChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onAmountChanged((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    private boolean onEyeStateChanged(androidx.databinding.ObservableField<java.lang.Boolean> EyeState, int fieldId) {
        // fieldId 0 means the whole observable value changed. Other property ids return false, so
        // they cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 overlaps only the 0xf mask. An amount change therefore rewrites the total text but
     * leaves the icon drawable and the click command as they are.
     */
    private boolean onAmountChanged(androidx.databinding.ObservableField<java.lang.Double> Amount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. A change that arrives while the views are
        // being written sets fresh bits and triggers another pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRepositoryGetAmount = null;
        android.graphics.drawable.Drawable viewModelRepositoryGetEyeState = null;
        boolean safeUnboxViewModelRepositoryGetEyeState = false;
        java.lang.Double viewModelRepositoryGetAmountGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelRepositoryGetEyeState1 = null;
        androidx.databinding.ObservableField<java.lang.Double> viewModelRepositoryGetAmount1 = null;
        java.lang.Boolean viewModelRepositoryGetEyeStateGet = null;
        NewArrearsViewModel viewModel = mViewModel;
        double safeUnboxViewModelRepositoryGetAmountGet = 0.0;
        BindingCommand<View> viewModelAmountMoneyOnClickCommand = null;

        // 0xf covers all four bits, so the total text is recomputed on any change.
        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    // read viewModel.getEyeState()
                    viewModelRepositoryGetEyeState1 = viewModel.getEyeState();
                    // read viewModel.getAmount()
                    viewModelRepositoryGetAmount1 = viewModel.getAmount();
                }
            // Registration runs even when the fields are null. Passing null removes the listener
            // left on a previous view model's field, so only the current model's fields mark this
            // binding dirty.
            updateRegistration(0, viewModelRepositoryGetEyeState1);
            updateRegistration(1, viewModelRepositoryGetAmount1);


            if (viewModelRepositoryGetEyeState1 != null) {
                // read viewModel.getEyeState().get()
                viewModelRepositoryGetEyeStateGet = viewModelRepositoryGetEyeState1.get();
            }
            // safeUnbox below turns a null Boolean into false and a null Double into 0.0. Without
            // a view model, the icon therefore shows svg_open_eyes and formatAmount receives false
            // and 0.0.
            if (viewModelRepositoryGetAmount1 != null) {
                // read viewModel.getAmount().get()
                viewModelRepositoryGetAmountGet = viewModelRepositoryGetAmount1.get();
            }


            // read safeUnbox(viewModel.getEyeState().get())
            safeUnboxViewModelRepositoryGetEyeState = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRepositoryGetEyeStateGet);
            // read safeUnbox(viewModel.getAmount().get())
            safeUnboxViewModelRepositoryGetAmountGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRepositoryGetAmountGet);

            if((dirtyFlags & 0xdL) != 0) {
                if(safeUnboxViewModelRepositoryGetEyeState) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // 0xd means eye state, view model or full invalidation. For example, a snapshot of 0x2
            // gives 0x2 & 0xd = 0, so an amount-only change does not reload the drawable.
            if ((dirtyFlags & 0xdL) != 0) {
                // read safeUnbox(viewModel.getEyeState().get()) ? @drawable/svg_close_eyes : @drawable/svg_open_eyes
                viewModelRepositoryGetEyeState = ((safeUnboxViewModelRepositoryGetEyeState) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R.drawable.svg_close_eyes)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R.drawable.svg_open_eyes)));
            }


                // read NewExpenditureViewModel.formatAmount(safeUnbox(viewModel.getEyeState().get()), safeUnbox(viewModel.getAmount().get()), false)
                viewModelRepositoryGetAmount = com.drasazo.veldafen.module.digitaloperation.viewmodel.NewExpenditureViewModel.formatAmount(safeUnboxViewModelRepositoryGetEyeState, safeUnboxViewModelRepositoryGetAmountGet, false);
        }
        // The click command depends only on the view model, so it is fetched again only for bit
        // 0x4 or 0x8.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getEyeClickCommand()
                    viewModelAmountMoneyOnClickCommand = viewModel.getEyeClickCommand();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The text is always the result of formatAmount, so a missing view model still writes
            // formatted text for 0.0 rather than leaving the previous text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, viewModelRepositoryGetAmount);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, viewModelRepositoryGetEyeState);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // When there is no view model, a null command is passed.
            ViewBindingAdapter2.onClick(this.imageView, viewModelAmountMoneyOnClickCommand, false, 0);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
