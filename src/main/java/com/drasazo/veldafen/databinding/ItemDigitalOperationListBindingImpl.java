/*
 * Fills a monthly operation row from a DigitalOperationMonthRespBean. The month title comes from
 * DigitalOperationFragmentListViewModel.getMonthTitle, bill and cash income become labelled
 * strings, the newest icon is shown or gone, and the read state goes to the badge through
 * CashFlowBindingAdapter. setViewModel and invalidateAll raise dirty bits and schedule a rebind.
 * executeBindings takes and clears those bits under the lock, then writes all views in one pass.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.DigitalOperationMonthRespBean;
import com.drasazo.veldafen.module.digitaloperation.viewmodel.DigitalOperationFragmentListViewModel;
import com.drasazo.veldafen.widget.MaterialBadgeTextView;

import com.drasazo.veldafen.binding.CashFlowBindingAdapter;

public class ItemDigitalOperationListBindingImpl extends ItemDigitalOperationListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // report_title_rl has no binding expression, so it is registered by id at slot 6 for
        // mapBindings to find. Its tag is not cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.report_title_rl, 6);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView newestIcon;
    @NonNull
    private final TextView cashIncomeText;
    @NonNull
    private final TextView billIncomeText;

    public ItemDigitalOperationListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 badge, 2 month text, 3 newest icon, 4 cash income, 5 bill income,
        // 6 title layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDigitalOperationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 becomes reportTitleLayout, the only view here found by id rather than by tag.
        super(bindingComponent, root, 0
            , (MaterialBadgeTextView) bindings[1]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.newestIcon = (ImageView) bindings[3];
        this.newestIcon.setTag(null);
        this.cashIncomeText = (TextView) bindings[4];
        this.cashIncomeText.setTag(null);
        this.billIncomeText = (TextView) bindings[5];
        this.billIncomeText.setTag(null);
        this.badgeText.setTag(null);
        this.monthText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which executeBindings reads as "rebind everything".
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
        // This layout's variable id is 51, not the 75 used by the other item bindings; passing 75
        // here returns false.
        if (51 == variableId) {
            setViewModel((DigitalOperationMonthRespBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DigitalOperationMonthRespBean ViewModel) {
        // Stored before bit 0x1 is raised, so the rebind sees the new bean.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps a concurrent setter's bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelGetNewest = false;
        DigitalOperationMonthRespBean viewModel = this.viewModel;
        String billIncomeString = null;
        boolean viewModelGetRead = false;
        String cashIncomeString = null;
        double viewModelGetSummaryCash = 0;
        String monthTitle = null;
        int viewModelGetNewestVisibility = 0;
        double viewModelGetSummaryBillIncome = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // Called even when the bean is null, so getMonthTitle receives null in that case.
                monthTitle = DigitalOperationFragmentListViewModel.getMonthTitle(viewModel);

                // With a null bean, both incomes stay 0 and newest and read stay false, so the
                // icon is hidden.
                if (viewModel != null) {
                    viewModelGetSummaryBillIncome = viewModel.getSummaryBillIncome();
                    viewModelGetSummaryCash = viewModel.getSummaryCash();
                    viewModelGetNewest = viewModel.getNewest();
                    viewModelGetRead = viewModel.getRead();
                }
            // Bits 0x8 and 0x4 only record the branch taken; nothing later tests them.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelGetNewest) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Example: newest true makes the icon VISIBLE; false makes it GONE and frees its
                // space.
                viewModelGetNewestVisibility = viewModelGetNewest ? View.VISIBLE : View.GONE;
                // Plain double concatenation is used, with no rounding or grouping: 1500.0 gives
                // "诊疗收入：1500.0元" and 0 gives "0.0".
                billIncomeString = ("诊疗收入：" + viewModelGetSummaryBillIncome) + "元";
                cashIncomeString = ("现金流收入：" + viewModelGetSummaryCash) + "元";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.newestIcon.setVisibility(viewModelGetNewestVisibility);
            TextViewBindingAdapter.setText(this.cashIncomeText, cashIncomeString);
            TextViewBindingAdapter.setText(this.billIncomeText, billIncomeString);
            // The read flag alone is passed; CashFlowBindingAdapter decides how the badge reflects
            // it.
            CashFlowBindingAdapter.bindReadState(this.badgeText, viewModelGetRead);
            TextViewBindingAdapter.setText(this.monthText, monthTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
