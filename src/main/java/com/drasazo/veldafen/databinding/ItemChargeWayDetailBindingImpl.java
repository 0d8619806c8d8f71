/*
 * Fills a charge-way detail row from one TradeDetail. setTradeDetail stores the bean and raises
 * bit 0x1, while invalidateAll raises bit 0x2. executeBindings reads the bean once, builds the
 * money text, a "pay way | time" line and a visibility value, then writes them into an avatar
 * image, three text views and mboundView5. The dirty-flag long is shared between the setters and
 * the binding pass under synchronized(this). The constructor ends by invalidating, so the first
 * pass always runs.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemChargeWayDetailBindingImpl extends ItemChargeWayDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-only views, so every one of the six mapped slots holds a bound view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemChargeWayDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 through 5, one per bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemChargeWayDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields means changes inside a TradeDetail are not watched. Only a
        // new value passed to setTradeDetail triggers a rebind, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set; the 0x3 mask in executeBindings includes it.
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
        // Accepts only the id that setTradeDetail notifies with; any other id returns false.
        if (28 == variableId) {
            setTradeDetail((com.drasazo.veldafen.bean.AggregationCodeRespBean.TradeDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTradeDetail(@Nullable com.drasazo.veldafen.bean.AggregationCodeRespBean.TradeDetail TradeDetail) {
        // Null is allowed. executeBindings then shows "0.0" as the money and makes mboundView5
        // visible.
        this.mTradeDetail = TradeDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setter call during the pass
        // queues another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer tradeDetailAge = null;
        java.lang.String tradeDetailTradeMoney = null;
        java.lang.String tradeDetailPatientName = null;
        java.lang.String tradeDetailPayWayNameMyPayWayName2 = null;
        java.lang.String tradeDetailPayWayNameMyPayWayName = null;
        java.lang.Integer tradeDetailSex = null;
        com.drasazo.veldafen.bean.AggregationCodeRespBean.TradeDetail tradeDetail = mTradeDetail;
        java.lang.String tradeDetailOssId = null;
        java.lang.String tradeDetailPayWayNameTradeTime = null;
        java.lang.String tradeDetailTradeTimeMyTradeTime = null;
        double tradeDetailTradeMoneyDouble = 0.0;
        boolean tradeDetailTradeMoneyPositive = false;

        // Runs for a new detail (0x1) or a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // The money is read into a primitive double, so with a null detail it stays 0.0
                // while every other value stays null. The amount text is plain concatenation with
                // no fixed decimals: 12.5 becomes "12.5" and 12.0 becomes "12.0". The second line
                // joins payWayName and tradeTime with " | ", so "Card" and "T" give "Card | T".
                if (tradeDetail != null) {
                    // read tradeDetail.sex
                    tradeDetailSex = tradeDetail.getSex();
                    // read tradeDetail.patientName
                    tradeDetailPatientName = tradeDetail.getPatientName();
                    // read tradeDetail.tradeMoney
                    tradeDetailTradeMoneyDouble = tradeDetail.getTradeMoney();
                    // read tradeDetail.age
                    tradeDetailAge = tradeDetail.getAge();
                    // read tradeDetail.payWayName
                    tradeDetailPayWayNameMyPayWayName = tradeDetail.getPayWayName();
                    // read tradeDetail.ossId
                    tradeDetailOssId = tradeDetail.getOssId();
                    // read tradeDetail.tradeTime
                    tradeDetailTradeTimeMyTradeTime = tradeDetail.getTradeTime();
                }


                // read (tradeDetail.tradeMoney) + ("")
                tradeDetailTradeMoney = (tradeDetailTradeMoneyDouble) + ("");


                // read (tradeDetail.tradeMoney) > (0D)
                tradeDetailTradeMoneyPositive = tradeDetailTradeMoneyDouble > 0D;
            // Records in the local flag copy which side of tradeMoney > 0 was taken, matching
            // flags 0x8 and 0x4 in the mapping below.
            if((dirtyFlags & 0x3L) != 0) {
                if(tradeDetailTradeMoneyPositive) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (tradeDetail.payWayName) + (" | ")
                tradeDetailPayWayNameMyPayWayName2 = (tradeDetailPayWayNameMyPayWayName) + (" | ");
                // read ((tradeDetail.payWayName) + (" | ")) + (tradeDetail.tradeTime)
                tradeDetailPayWayNameTradeTime = (tradeDetailPayWayNameMyPayWayName2) + (tradeDetailTradeTimeMyTradeTime);
        }

        // The default 0 equals View.VISIBLE, but it is applied only when the mask below matches,
        // and by then it has been assigned.
        int mboundView5Visibility = 0;

        // A positive amount hides mboundView5 with GONE. Zero or a negative amount, including the
        // 0.0 of a null detail, shows it: 5.0 gives GONE and 0.0 gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (tradeDetail.tradeMoney) > (0D) ? View.GONE : View.VISIBLE
                mboundView5Visibility = (tradeDetailTradeMoneyPositive) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar adapter receives sex, age and ossId as read, each one null when the
            // detail is null.
            com.drasazo.veldafen.binding.PatientInfoBindingAdapters.loadPatientAvatar(this.mboundView1, "", tradeDetailSex, tradeDetailAge, tradeDetailOssId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tradeDetailPatientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tradeDetailPayWayNameTradeTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, tradeDetailTradeMoney);
            this.mboundView5.setVisibility(mboundView5Visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tradeDetail
        flag 1 (0x2L): null
        flag 2 (0x4L): tradeDetail.tradeMoney > 0D ? View.GONE : View.VISIBLE
        flag 3 (0x8L): tradeDetail.tradeMoney > 0D ? View.GONE : View.VISIBLE
    flag mapping end*/
}
