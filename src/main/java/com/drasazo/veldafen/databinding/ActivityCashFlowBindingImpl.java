/*
 * Binds the cash-flow screen's views to two view models: a CashFlowViewModel that supplies the
 * eye-toggle state and its click command, and a SharedViewModel that supplies title, balance,
 * date-range and total-amount LiveData. Setters and change callbacks record what changed as bits
 * in mDirtyFlags and request a rebind. executeBindings later takes those bits, re-reads and
 * re-registers only the sources the bits cover, and writes only the views whose inputs changed.
 * Five observable slots (0-4) are tracked, and bit 0x80 forces every view to refresh.
 */
package com.drasazo.veldafen.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.digitaloperation.ChooseTimeUnit;
import com.drasazo.veldafen.module.digitaloperation.viewmodel.NewExpenditureViewModel;

import com.drasazo.veldafen.binding.CashFlowBindingAdapter;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class ActivityCashFlowBindingImpl extends ActivityCashFlowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings fills a fixed slot in the bindings array for each view listed here, using
        // slots 4 to 10. That leaves slot 0 for the root layout and slots 1 to 3 for the three
        // views that carry bound expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cash_flow_title_bar, 4);
        sViewsWithIds.put(R.id.picker, 5);
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.pie_rl, 7);
        sViewsWithIds.put(R.id.bar_chart, 8);
        sViewsWithIds.put(R.id.cash_flow_tab_layout, 9);
        sViewsWithIds.put(R.id.cash_flow_vp, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * mapBindings walks the inflated hierarchy once and fills an 11-slot array, which the private
     * constructor then hands out to the typed fields.
     */
    public ActivityCashFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCashFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed up is the number of observable slots this binding tracks. It matches the
        // five onFieldChange cases and the registration indices 0 to 4 used in executeBindings.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.github.mikephil.charting.charts.BarChart) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[9]
            , (com.drasazo.veldafen.widget.CommonToolBar) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            , (com.drasazo.veldafen.widget.DigitalOperationTimePicker) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            );
        // Views found through their layout tags have the tag reset to null once they are mapped;
        // id-mapped views are left as they are.
        this.startDateText.setTag(null);
        this.endDateText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        // Links the root view to this binding so lookups on the root find it.
        setRootTag(root);
        // Schedules the first full bind. It overwrites the all-ones initial value of mDirtyFlags
        // with 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 is part of every mask executeBindings tests, so no
                // pending bit is lost.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so a change that is recorded but not yet executed reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the two variable ids this layout declares are accepted. Any other id leaves the
        // binding untouched and returns false.
        boolean variableSet = true;
        if (20 == variableId) {
            setViewModel((com.drasazo.veldafen.module.digitaloperation.viewmodel.CashFlowViewModel) variable);
        }
        else if (136 == variableId) {
            setSharedViewModel((com.drasazo.veldafen.module.digitaloperation.viewmodel.SharedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasazo.veldafen.module.digitaloperation.viewmodel.CashFlowViewModel ViewModel) {
        // Bit 0x20 makes the next pass re-read the eye state, re-register slot 3, rebuild the
        // total-amount text and rebind the click command on iconView.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Uses the same id that setVariable dispatches on, so observers of this binding's own
        // properties see the change.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setSharedViewModel(@Nullable com.drasazo.veldafen.module.digitaloperation.viewmodel.SharedViewModel SharedViewModel) {
        // Bit 0x40 makes the next pass fetch all four LiveData from the new model and re-register
        // slots 0, 1, 2 and 4, replacing the observers attached to the previous model's LiveData.
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to the registration calls in executeBindings. Slot
        // 0 holds the title LiveData, 1 the balance, 2 the date range, 3 the eye-state field and 4
        // the total amount. Each slot n sets bit 1<<n.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTotalAmount((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 2 :
                return onChangeDateRange((androidx.lifecycle.MutableLiveData<com.drasazo.veldafen.module.digitaloperation.ChooseTimeUnit>) object, fieldId);
            case 3 :
                return onChangeEyeState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeBalance((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
        }
        // An unknown slot marks nothing and returns false, so no rebind is scheduled.
        return false;
    }
    /**
     * Each handler treats only fieldId 0 as a change. Any other field id returns false without
     * touching mDirtyFlags.
     */
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> TitleLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTotalAmount(androidx.lifecycle.MutableLiveData<java.lang.Double> TotalAmountLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDateRange(androidx.lifecycle.MutableLiveData<com.drasazo.veldafen.module.digitaloperation.ChooseTimeUnit> DateRangeLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEyeState(androidx.databinding.ObservableField<java.lang.Boolean> EyeState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBalance(androidx.lifecycle.MutableLiveData<java.lang.Double> BalanceLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock. A change that arrives while this pass runs
        // then sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drasazo.veldafen.module.digitaloperation.viewmodel.CashFlowViewModel viewModel = mViewModel;
        com.drasazo.veldafen.module.digitaloperation.viewmodel.SharedViewModel sharedViewModel = mSharedViewModel;
        java.lang.Double totalAmountDefault = null;
        java.lang.String totalAmountText = null;
        BindingCommand viewModelOnEyeClick;
        boolean eyeClosed;
        Drawable eyeDrawable;
        int startDateVisibility;
        // 0xf8 covers invalidate, shared model, view model, slot 4 and slot 3. Shared-model and
        // total-amount changes enter here too, because the total-amount text below needs
        // eyeClosed.
        if ((dirtyFlags & 0xf8L) != 0) {
            // read viewModel.getOnEyeClick()
            viewModelOnEyeClick = (dirtyFlags & 0xa0L) != 0 && viewModel != null ? viewModel.getOnEyeClick() : null;
            ObservableField<java.lang.Boolean> viewModelEyeState;
            if (viewModel != null) {
                // read viewModel.getEyeState()
                viewModelEyeState = viewModel.getEyeState();
            } else {
                viewModelEyeState = null;
            }
            // Registering on every pass swaps the slot's listener to the current field; passing
            // null drops the listener.
            updateRegistration(3, viewModelEyeState);
            // safeUnbox turns a null view model or unset state into false, so the eyes show open.
            eyeClosed = ViewDataBinding.safeUnbox(viewModelEyeState != null ? viewModelEyeState.get() : null);
            if ((dirtyFlags & 0xa8L) != 0) {
                dirtyFlags |= eyeClosed ? 0xa00L : 0x500L;
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                // Example: eyeClosed true gives the close-eyes drawable and an INVISIBLE
                // startDateText, which keeps its layout space; false gives open eyes and VISIBLE.
                // The drawable is resolved with iconView's context.
                eyeDrawable = AppCompatResources.getDrawable(this.iconView.getContext(),
                        eyeClosed ? R.drawable.svg_close_eyes : R.drawable.svg_open_eyes);
                startDateVisibility = eyeClosed ? View.INVISIBLE : View.VISIBLE;
            } else {
                // Placeholders only; they are applied only under 0xa8, which is clear in this
                // branch.
                startDateVisibility = 0;
                eyeDrawable = null;
            }
        } else {
            eyeClosed = false;
            startDateVisibility = 0;
            viewModelOnEyeClick = null;
            eyeDrawable = null;
        }
        // Starts at 0.0 so setBalance gets zero when the shared model, its LiveData or the value
        // is null.
        double sharedViewModelBalance = 0.0;
        SpannableString startDateSpan;
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc7 covers invalidate, shared model and slots 0 to 2, which are the three inputs of
            // the span.
            if ((dirtyFlags & 0xc7L) != 0) {
                LiveData<java.lang.String> sharedViewModelTitleLiveData;
                LiveData<java.lang.Double> sharedViewModelBalanceLiveData;
                LiveData<ChooseTimeUnit> sharedViewModelDateRangeLiveData;
                if (sharedViewModel != null) {
                    sharedViewModelTitleLiveData = sharedViewModel.getTitleLiveData();
                    sharedViewModelBalanceLiveData = sharedViewModel.getBalanceLiveData();
                    sharedViewModelDateRangeLiveData = sharedViewModel.getDateRangeLiveData();
                } else {
                    sharedViewModelDateRangeLiveData = null;
                    sharedViewModelTitleLiveData = null;
                    sharedViewModelBalanceLiveData = null;
                }
                // Each LiveData keeps its fixed slot; a null LiveData unregisters that slot.
                updateLiveDataRegistration(0, sharedViewModelTitleLiveData);
                updateLiveDataRegistration(1, sharedViewModelBalanceLiveData);
                updateLiveDataRegistration(2, sharedViewModelDateRangeLiveData);
                java.lang.String sharedViewModelTitle = sharedViewModelTitleLiveData != null ? sharedViewModelTitleLiveData.getValue() : null;
                java.lang.Double sharedViewModelBalanceValue = sharedViewModelBalanceLiveData != null ? sharedViewModelBalanceLiveData.getValue() : null;
                ChooseTimeUnit sharedViewModelDateRange = sharedViewModelDateRangeLiveData != null ? sharedViewModelDateRangeLiveData.getValue() : null;
                // Example: a null balance value becomes 0.0, and the span is then built from 0.0,
                // the title and the date range, any of which may be null.
                sharedViewModelBalance = ViewDataBinding.safeUnbox(sharedViewModelBalanceValue);
                startDateSpan = NewExpenditureViewModel.formatAmountSpan(sharedViewModelBalance, sharedViewModelTitle, sharedViewModelDateRange);
            } else {
                startDateSpan = null;
            }
            // Uses the same 0xf8 mask as the eye block, so eyeClosed has been freshly computed
            // whenever this runs.
            if ((dirtyFlags & 0xf8L) != 0) {
                LiveData<java.lang.Double> sharedViewModelTotalAmountLiveData;
                if (sharedViewModel != null) {
                    sharedViewModelTotalAmountLiveData = sharedViewModel.getTotalAmountLiveData();
                } else {
                    sharedViewModelTotalAmountLiveData = null;
                }
                updateLiveDataRegistration(4, sharedViewModelTotalAmountLiveData);
                // A null LiveData or a null value falls to totalAmountDefault and unboxes to 0.0.
                // Passing eyeClosed lets the text follow the eye toggle.
                totalAmountText = NewExpenditureViewModel.formatAmount(eyeClosed,
                        ViewDataBinding.safeUnbox(sharedViewModelTotalAmountLiveData != null ? sharedViewModelTotalAmountLiveData.getValue() : totalAmountDefault), false);
            }
        } else {
            totalAmountText = null;
            startDateSpan = null;
        }
        // Each view write has its own mask, so unchanged views are not touched. For example, a
        // title change alone (0x1) rewrites startDateText's text but skips setBalance, the
        // visibility, the icon and endDateText.
        if ((dirtyFlags & 0xc7L) != 0) {
            TextViewBindingAdapter.setText(this.startDateText, startDateSpan);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Runs only for slot 1, the shared model or invalidate. Because it comes after
            // setText, its effect on startDateText is applied on top of the new span.
            CashFlowBindingAdapter.setBalance(this.startDateText, sharedViewModelBalance);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            // Visibility and icon both derive from eyeClosed and are always written together.
            this.startDateText.setVisibility(startDateVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.iconView, eyeDrawable);
        }
        if ((dirtyFlags & 0xf8L) != 0) {
            TextViewBindingAdapter.setText(this.endDateText, totalAmountText);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // The click command is rebound only when the view model is replaced or on a full
            // invalidate; eye-state changes alone leave the listener as it is.
            ViewBindingAdapter2.onClickCommand(this.iconView, viewModelOnEyeClick, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sharedViewModel.getTitleLiveData()
        flag 1 (0x2L): sharedViewModel.getBalanceLiveData()
        flag 2 (0x4L): sharedViewModel.getDateRangeLiveData()
        flag 3 (0x8L): viewModel.getEyeState()
        flag 4 (0x10L): sharedViewModel.getTotalAmountLiveData()
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): sharedViewModel
        flag 7 (0x80L): null
        flags 8-11 (0x100L-0x800L): branches of the eye state
    flag mapping end*/
}
