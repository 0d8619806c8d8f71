/*
 * Binds one union trade summary onto an item layout's views: the name, plus a container, icon and
 * name styling chosen by the summary's id, the total and refund amounts and counts, and the
 * visibility of the summary text. Setting the summary marks a dirty bit and asks the base class to
 * rebind. The rebind later runs executeBindings, which takes and clears the dirty bits under the
 * object lock, reads each field once and pushes the values into the views. Because the constructor
 * invalidates everything, the first pass binds defaults even if no summary is ever set.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasazo.veldafen.binding.CashFlowBindingAdapter;

/**
 * Keeps the views the base binding does not expose; the base binding exposes only summaryText,
 * which comes from slot 4 of the mapped views.
 */
public class ItemAggregationCodeLayoutBindingImpl extends ItemAggregationCodeLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Bit 0x1 marks a new summary and bit 0x2 marks a full invalidate; any nonzero value means a
     * rebind is pending. The -1 start is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemAggregationCodeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 9 views from the root into an array, and the private constructor
        // reads them back by index; both static tables are null here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemAggregationCodeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each setTag(null) clears the tag that was used to locate the view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.summaryText.setTag(null);
        setRootTag(root);
        // Forces an initial pass, so every view starts from the defaults in executeBindings: "0"
        // counts, zero money, null id and name, and visible summary text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, because 0x2 alone already passes the 0x3 mask that
            // refreshes every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 153 is accepted; any other id returns false so the caller learns that
        // this layout has no such variable.
        if (153 == variableId) {
            setUnionTradeSummary((com.drasazo.veldafen.bean.AggregationCodeRespBean.UnionTradeSummary) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUnionTradeSummary(@Nullable com.drasazo.veldafen.bean.AggregationCodeRespBean.UnionTradeSummary UnionTradeSummary) {
        // The field is stored before the dirty bit is set, so the pass that the bit triggers reads
        // this value.
        this.mUnionTradeSummary = UnionTradeSummary;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 153 as setVariable, so observers of the bindable property are told that
        // it changed.
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags together under the lock means a setter that runs
            // during this pass sets a fresh bit and schedules another pass, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String unionTradeSummaryRefundNumEmptyStringMUnionTradeSummaryRefundNum = null;
        double unionTradeSummaryRefundMoney = 0.0;
        java.lang.String unionTradeSummaryTotalNumEmptyStringMUnionTradeSummaryTotalNum = null;
        double unionTradeSummaryTotalMoney = 0.0;
        int unionTradeSummaryRefundNum = 0;
        java.lang.String unionTradeSummaryId = null;
        java.lang.String unionTradeSummaryName = null;
        boolean unionTradeSummaryHideDetail = false;
        com.drasazo.veldafen.bean.AggregationCodeRespBean.UnionTradeSummary unionTradeSummary = mUnionTradeSummary;
        int unionTradeSummaryHideDetailViewGONEViewVISIBLE = 0;
        int unionTradeSummaryTotalNum = 0;

        // Mask 0x3 covers both the summary bit and the invalidate bit, so either one refreshes
        // every view below.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null summary each local keeps its default: zero counts and money, null id
                // and name, and hideDetail false.
                if (unionTradeSummary != null) {
                    // read unionTradeSummary.refundMoney
                    unionTradeSummaryRefundMoney = unionTradeSummary.getRefundMoney();
                    // read unionTradeSummary.totalMoney
                    unionTradeSummaryTotalMoney = unionTradeSummary.getTotalMoney();
                    // read unionTradeSummary.totalNum
                    unionTradeSummaryTotalNum = unionTradeSummary.getTotalNum();
                    // read unionTradeSummary.id
                    unionTradeSummaryId = unionTradeSummary.getId();
                    // read unionTradeSummary.name
                    unionTradeSummaryName = unionTradeSummary.getName();
                    // read unionTradeSummary.hideDetail
                    unionTradeSummaryHideDetail = unionTradeSummary.getHideDetail();
                    // read unionTradeSummary.refundNum
                    unionTradeSummaryRefundNum = unionTradeSummary.getRefundNum();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(unionTradeSummaryHideDetail) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (unionTradeSummaryTotalNum) + ("")
                unionTradeSummaryTotalNumEmptyStringMUnionTradeSummaryTotalNum = (unionTradeSummaryTotalNum) + ("");
                // read (unionTradeSummaryRefundNum) + ("")
                unionTradeSummaryRefundNumEmptyStringMUnionTradeSummaryRefundNum = (unionTradeSummaryRefundNum) + ("");


            // read hideDetail?8:0
            unionTradeSummaryHideDetailViewGONEViewVISIBLE = ((unionTradeSummaryHideDetail) ? (8) : (0));
        }
        // Example: totalNum 12 and refundNum 0 become the texts "12" and "0"; hideDetail true
        // gives 8 (View.GONE) for summaryText, and false gives 0 (View.VISIBLE).
        if ((dirtyFlags & 0x3L) != 0) {

            // The same id goes to three CashFlowBindingAdapter calls, for the container, the icon
            // and the name view.
            CashFlowBindingAdapter.bindContainer(this.mboundView1, unionTradeSummaryId);
            CashFlowBindingAdapter.bindIcon(this.mboundView2, unionTradeSummaryId);
            // setText runs before bindName on the same TextView, so anything bindName applies
            // lands after the plain name is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, unionTradeSummaryName);
            CashFlowBindingAdapter.bindName(this.mboundView3, unionTradeSummaryId);
            // Both money views get the same false flag; how it is used is up to bindMoney.
            CashFlowBindingAdapter.bindMoney(this.mboundView5, unionTradeSummaryTotalMoney, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, unionTradeSummaryTotalNumEmptyStringMUnionTradeSummaryTotalNum);
            CashFlowBindingAdapter.bindMoney(this.mboundView7, unionTradeSummaryRefundMoney, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, unionTradeSummaryRefundNumEmptyStringMUnionTradeSummaryRefundNum);
            // summaryText is the only view whose visibility this pass changes.
            this.summaryText.setVisibility(unionTradeSummaryHideDetailViewGONEViewVISIBLE);
        }



    }
    /* flag mapping
        flag 0 (0x1L): unionTradeSummary
        flag 1 (0x2L): null
    flag mapping end*/
}
