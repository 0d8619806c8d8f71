/*
 * Binds a NewExpenditureViewModel to the expenditure screen. Five observable fields (time unit,
 * rate, amount, summary and eye state) feed the rate text and visibility of amountTv, the
 * formatted amount in summaryTv and the eye icon, whose click command comes from the view model.
 * Each field listener, setViewModel and invalidateAll sets one bit of mDirtyFlags. executeBindings
 * takes a snapshot of that mask, recomputes only the values whose mask overlaps it, and then
 * writes them to the views. Bits 0x1 to 0x10 follow field slots 0 to 4, 0x20 marks a new view
 * model and 0x40 a full invalidation.
 */
package com.drasazo.veldafen.databinding;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2;
import com.drasazo.veldafen.R;

import com.drasazo.veldafen.binding.CashFlowBindingAdapter;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class ActivityNewExpenditureBindingImpl extends ActivityNewExpenditureBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression fill slots 4 to 9. Slots 1 to 3 are summaryTv, eyeIcon
        // and amountTv, which are found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.new_expenditure_title_bar, 4);
        sViewsWithIds.put(R.id.picker, 5);
        sViewsWithIds.put(R.id.pie_rl, 6);
        sViewsWithIds.put(R.id.bar_chart, 7);
        sViewsWithIds.put(R.id.tab_tv, 8);
        sViewsWithIds.put(R.id.new_expenditure_rv, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityNewExpenditureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, with index 0 being the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityNewExpenditureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable field slots, matching ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (com.github.mikephil.charting.charts.BarChart) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.drasazo.veldafen.widget.CommonToolBar) bindings[4]
            , (com.drasazo.veldafen.widget.DigitalOperationTimePicker) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountTv.setTag(null);
        this.summaryTv.setTag(null);
        this.eyeIcon.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x40, which overlaps every mask in executeBindings, so the first pass
        // writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits, since 0x40 already forces every binding to run.
                mDirtyFlags = 0x40L;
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
        // 98 is the id for the view model variable here. Other ids return false and change
        // nothing.
        if (98 == variableId) {
            setViewModel((com.drasazo.veldafen.module.digitaloperation.viewmodel.NewExpenditureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasazo.veldafen.module.digitaloperation.viewmodel.NewExpenditureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every mask tested in executeBindings. A new view model therefore
            // refreshes all bindings and re-registers all five fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 is time unit, 1 rate, 2 amount, 3 summary
        // and 4 eye state. Unknown slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onTypeChanged((androidx.databinding.ObservableField<com.drasazo.veldafen.module.digitaloperation.ChooseTimeUnit>) object, fieldId);
            case 1 :
                return onRateChanged((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
            case 2 :
                return onAmountChanged((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
            case 3 :
                return onSummaryChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onEyeStateChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onTypeChanged(androidx.databinding.ObservableField<com.drasazo.veldafen.module.digitaloperation.ChooseTimeUnit> Type, int fieldId) {
        // Only whole-value changes (fieldId 0) mark the binding dirty. Other ids return false and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onRateChanged(androidx.databinding.ObservableField<java.lang.Double> Rate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 overlaps only the 0x74 block. A snapshot of 0x4 therefore rewrites summaryTv while
     * the rate text, icon and visibility stay as they are.
     */
    private boolean onAmountChanged(androidx.databinding.ObservableField<java.lang.Double> Amount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSummaryChanged(androidx.databinding.ObservableField<java.lang.String> Summary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * For example, a snapshot of 0x10 misses 0x6b and 0x62, but hits 0x74 and 0x70. So the summary
     * text, icon and amountTv visibility are refreshed, and bindValue and the rate text are
     * skipped.
     */
    private boolean onEyeStateChanged(androidx.databinding.ObservableField<java.lang.Boolean> EyeState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared under the lock. Changes made during this pass set new bits
        // and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double viewModelRepositoryGetAmount = null;
        java.lang.Double viewModelRepositoryGetRate = null;
        androidx.databinding.ObservableField<java.lang.Double> viewModelRepositoryGetAmount1 = null;
        androidx.databinding.ObservableField<com.drasazo.veldafen.module.digitaloperation.ChooseTimeUnit> viewModelRepositoryGetType1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelRepositoryGetEyeState1 = null;
        androidx.databinding.ObservableField<java.lang.Double> viewModelRepositoryGetRate1 = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelRepositoryGetEyeStateViewVISIBLEViewGONE = 0;
        double safeUnboxViewModelRepositoryGetRateGet = 0.0;
        com.drasazo.veldafen.module.digitaloperation.ChooseTimeUnit viewModelRepositoryGetTypeGet = null;
        java.lang.Boolean viewModelRepositoryGetEyeStateGet = null;
        double safeUnboxViewModelRepositoryGetAmountGet = 0.0;
        java.lang.String viewModelRepositoryGetSummaryGet = null;
        boolean safeUnboxViewModelRepositoryGetEyeState = false;
        com.drasazo.veldafen.module.digitaloperation.viewmodel.NewExpenditureViewModel viewModel = mViewModel;
        SpannableString viewModelRepositoryGetAmountrateSummaryViewModelRepositoryGetTypevalueAmount1TEXTViewTag = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRepositoryGetSummary1 = null;
        BindingCommand viewModelAddAmountOnClickCommand = null;
        java.lang.String viewModelRepositoryGetAmountamountValueFalseViewModelRepositoryGetSummaryViewModelRepositoryGetTypeTEXTViewTag = null;
        android.graphics.drawable.Drawable viewModelRepositoryGetEyeStateDrawable = null;

        // 0x7f is every bit the listeners and setters can set. An empty snapshot computes nothing,
        // and every write below is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x6b means time unit, rate, summary, view model or invalidation, which are the
            // inputs of buildRateText. An amount-only or eye-only change skips this block.
            if ((dirtyFlags & 0x6bL) != 0) {


                if (viewModel != null) {
                    // read viewModel.getTimeUnit()
                    viewModelRepositoryGetType1 = viewModel.getTimeUnit();
                    // read viewModel.getRate()
                    viewModelRepositoryGetRate1 = viewModel.getRate();
                    // read viewModel.getSummary()
                    viewModelRepositoryGetSummary1 = viewModel.getSummary();
                }
                // Slots 0, 1 and 3 are registered again here. Passing null after the view model is
                // cleared removes the old listeners.
                updateRegistration(0, viewModelRepositoryGetType1);
                updateRegistration(1, viewModelRepositoryGetRate1);
                updateRegistration(3, viewModelRepositoryGetSummary1);


                if (viewModelRepositoryGetType1 != null) {
                    // read viewModel.getTimeUnit().get()
                    viewModelRepositoryGetTypeGet = viewModelRepositoryGetType1.get();
                }
                // If the rate field or its value is null, safeUnbox below yields 0.0.
                // buildRateText still receives the summary and time unit, and either may be null.
                if (viewModelRepositoryGetRate1 != null) {
                    // read viewModel.getRate().get()
                    viewModelRepositoryGetRate = viewModelRepositoryGetRate1.get();
                }
                if (viewModelRepositoryGetSummary1 != null) {
                    // read viewModel.getSummary().get()
                    viewModelRepositoryGetSummaryGet = viewModelRepositoryGetSummary1.get();
                }


                // read safeUnbox(viewModel.getRate().get())
                safeUnboxViewModelRepositoryGetRateGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRepositoryGetRate);


                // read NewExpenditureViewModel.buildRateText(safeUnbox(viewModel.getRate().get()), viewModel.getSummary().get(), viewModel.getTimeUnit().get())
                viewModelRepositoryGetAmountrateSummaryViewModelRepositoryGetTypevalueAmount1TEXTViewTag = com.drasazo.veldafen.module.digitaloperation.viewmodel.NewExpenditureViewModel.buildRateText(safeUnboxViewModelRepositoryGetRateGet, viewModelRepositoryGetSummaryGet, viewModelRepositoryGetTypeGet);
            }
            // The click command is fetched again only when the view model is set or everything is
            // invalidated.
            if ((dirtyFlags & 0x60L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getEyeClickCommand()
                        viewModelAddAmountOnClickCommand = viewModel.getEyeClickCommand();
                    }
            }
            // 0x74 means amount, eye state, view model or invalidation, which are the inputs of
            // the summary text, the icon and amountTv's visibility.
            if ((dirtyFlags & 0x74L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getAmount()
                    viewModelRepositoryGetAmount1 = viewModel.getAmount();
                    // read viewModel.getEyeState()
                    viewModelRepositoryGetEyeState1 = viewModel.getEyeState();
                }
                // Slots 2 and 4 are managed only in this block, so a rate-only change leaves their
                // listeners as they are.
                updateRegistration(2, viewModelRepositoryGetAmount1);
                updateRegistration(4, viewModelRepositoryGetEyeState1);


                if (viewModelRepositoryGetAmount1 != null) {
                    // read viewModel.getAmount().get()
                    viewModelRepositoryGetAmount = viewModelRepositoryGetAmount1.get();
                }
                // A null amount becomes 0.0 and a null eye state becomes false. formatAmount runs
                // on amount changes too because it takes both values; here its third argument is
                // true, where the arrears screen passes false.
                if (viewModelRepositoryGetEyeState1 != null) {
                    // read viewModel.getEyeState().get()
                    viewModelRepositoryGetEyeStateGet = viewModelRepositoryGetEyeState1.get();
                }


                // read safeUnbox(viewModel.getAmount().get())
                safeUnboxViewModelRepositoryGetAmountGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRepositoryGetAmount);
                // read safeUnbox(viewModel.getEyeState().get())
                safeUnboxViewModelRepositoryGetEyeState = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRepositoryGetEyeStateGet);

                if((dirtyFlags & 0x70L) != 0) {
                    if(safeUnboxViewModelRepositoryGetEyeState) {
                            dirtyFlags |= 0x500L;
                    }
                    else {
                            dirtyFlags |= 0x280L;
                    }
                }


                // read NewExpenditureViewModel.formatAmount(safeUnbox(viewModel.getEyeState().get()), safeUnbox(viewModel.getAmount().get()), true)
                viewModelRepositoryGetAmountamountValueFalseViewModelRepositoryGetSummaryViewModelRepositoryGetTypeTEXTViewTag = com.drasazo.veldafen.module.digitaloperation.viewmodel.NewExpenditureViewModel.formatAmount(safeUnboxViewModelRepositoryGetEyeState, safeUnboxViewModelRepositoryGetAmountGet, true);


                // 0x70 leaves out the amount bit, so 0x4 & 0x70 = 0 and an amount change alone
                // does not reload the icon or touch visibility. An eye state of true hides
                // amountTv with INVISIBLE, which keeps its space in the layout, and shows
                // svg_close_eyes. False shows amountTv and svg_open_eyes.
                if ((dirtyFlags & 0x70L) != 0) {
                    // read safeUnbox(viewModel.getEyeState().get()) ? View.INVISIBLE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRepositoryGetEyeStateViewVISIBLEViewGONE = ((safeUnboxViewModelRepositoryGetEyeState) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));


                    // read safeUnbox(viewModel.getEyeState().get()) ? @drawable/svg_close_eyes : @drawable/svg_open_eyes
                    viewModelRepositoryGetEyeStateDrawable = ((safeUnboxViewModelRepositoryGetEyeState) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(eyeIcon.getContext(), R.drawable.svg_close_eyes)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(eyeIcon.getContext(), R.drawable.svg_open_eyes)));
                }
        }
        }
        // 0x62 (rate, view model or invalidation) is a subset of 0x6b, so the rate unboxed above
        // has always just been recomputed when this runs.
        if ((dirtyFlags & 0x62L) != 0) {

            // When this block and the 0x6b block both run, bindValue is applied before setText
            // writes the rate text to the same view.
            CashFlowBindingAdapter.bindValue(this.amountTv, safeUnboxViewModelRepositoryGetRateGet);
        }
        if ((dirtyFlags & 0x6bL) != 0) {

            // amountTv receives the SpannableString from buildRateText. Without a view model this
            // still runs, with 0.0 and two nulls.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountTv, viewModelRepositoryGetAmountrateSummaryViewModelRepositoryGetTypevalueAmount1TEXTViewTag);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.amountTv.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelRepositoryGetEyeStateViewVISIBLEViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.eyeIcon, viewModelRepositoryGetEyeStateDrawable);
        }
        // summaryTv shows the formatted amount. The summary field feeds only the rate text on
        // amountTv.
        if ((dirtyFlags & 0x74L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryTv, viewModelRepositoryGetAmountamountValueFalseViewModelRepositoryGetSummaryViewModelRepositoryGetTypeTEXTViewTag);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // When there is no view model, a null command is passed.
            ViewBindingAdapter2.onClick(this.eyeIcon, viewModelAddAmountOnClickCommand, false, 0);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
