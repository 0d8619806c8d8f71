/*
 * Binds one row of a charge-way list. The constructor maps five views from the layout into typed
 * fields, and executeBindings copies a ChargedWay's name, type, id, money and percent into them
 * through CashFlowBindingAdapter. setChargedWay stores the value, sets bit 0x1 and schedules a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears those bits under the
 * lock and runs all four adapters if either bit is set. No view is found by id alone, so the id
 * map is null.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.binding.CashFlowBindingAdapter;

public class ItemFragmentCashFlowChargeWayLayoutBindingImpl extends ItemFragmentCashFlowChargeWayLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemFragmentCashFlowChargeWayLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the icon, 2 the percent bar, 3 the money text and 4 the
        // type text. The private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFragmentCashFlowChargeWayLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.drasazo.veldafen.widget.PercentBar) bindings[2]
            );
        this.iconIv.setTag(null);
        this.typeTv.setTag(null);
        this.moneyTv.setTag(null);
        this.rootLayout.setTag(null);
        this.percentBar.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass binds every view with default values before any
        // ChargedWay is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit, which the 0x3 mask still
                // catches.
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
        // 26 is the only variable id accepted. Other ids return false, and a value of the wrong
        // type throws ClassCastException.
        if (26 == variableId) {
            setChargedWay((com.drasazo.veldafen.bean.CashFlowChargeWayRespBean.ChargedWay) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChargedWay(@Nullable com.drasazo.veldafen.bean.CashFlowChargeWayRespBean.ChargedWay ChargedWay) {
        this.mChargedWay = ChargedWay;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the new value. requestRebind then schedules executeBindings
        // instead of running it at once.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so a change inside a ChargedWay does not rebind until
        // setChargedWay is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a value set while binding marks a new bit and gets
        // its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drasazo.veldafen.bean.CashFlowChargeWayRespBean.ChargedWay chargedWay = mChargedWay;
        java.lang.String chargedWayName = null;
        java.lang.String chargedWayType = null;
        java.lang.String chargedWayId = null;
        // With a null chargedWay, these defaults reach the adapters: null strings, a percent of 0
        // and money of 0.0.
        int chargedWayEachPercent = 0;
        double chargedWayMoney = 0.0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (chargedWay != null) {
                // read chargedWay.name
                chargedWayName = chargedWay.getName();
                // read chargedWay.type
                chargedWayType = chargedWay.getType();
                // read chargedWay.eachPercent
                chargedWayEachPercent = chargedWay.getEachPercent();
                // read chargedWay.money
                chargedWayMoney = chargedWay.getMoney();
                // read chargedWay.id
                chargedWayId = chargedWay.getId();
            }
        }
        // All four adapters run together whenever the value or a full invalidate is pending.
        // rootLayout receives no value, and showChargedMoney's third argument is always true here.
        if ((dirtyFlags & 0x3L) != 0) {
            CashFlowBindingAdapter.loadChargedWayIcon(this.iconIv, chargedWayId);
            CashFlowBindingAdapter.showChargedWayInfo(this.typeTv, chargedWayType, chargedWayName, chargedWayId);
            CashFlowBindingAdapter.showChargedMoney(this.moneyTv, chargedWayMoney, true);
            CashFlowBindingAdapter.showPercent(this.percentBar, chargedWayEachPercent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chargedWay
        flag 1 (0x2L): null
    flag mapping end*/
}
