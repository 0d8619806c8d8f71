/*
 * Binds the footer of a charge detail list. setChargeRecord stores the record and marks it dirty,
 * and executeBindings formats its total amount and receipts to two decimals in two TextViews. Both
 * texts are computed in one pass guarded by the 0x3 mask, so a new record and a full invalidation
 * do the same work.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drasazo.veldafen.bean.ChargeRecordRespBean;

import java.util.Locale;

public class ItemSimpleChargeDetailFootLayoutBindingImpl extends ItemSimpleChargeDetailFootLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView tvTotalAmount;
    @NonNull
    private final TextView tvReceipts;

    public ItemSimpleChargeDetailFootLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root FrameLayout, 1 the total-amount text and 2 the receipts text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSimpleChargeDetailFootLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTotalAmount = (TextView) bindings[1];
        this.tvTotalAmount.setTag(null);
        this.tvReceipts = (TextView) bindings[2];
        this.tvReceipts.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes the next pass recompute both texts even when no record has been
                // set.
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
        // The only accepted variable ID; other IDs are reported as not set.
        if (24 == variableId) {
            setChargeRecord((ChargeRecordRespBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChargeRecord(@Nullable ChargeRecordRespBean chargeRecord) {
        this.mChargeRecord = chargeRecord;
        synchronized(this) {
            // Bit 0x1 marks a new record; the field is assigned above, before the lock is taken.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so changes made during the pass schedule
            // a fresh one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String receiptsText = null;
        String totalAmountText = null;
        ChargeRecordRespBean chargeRecord = mChargeRecord;
        Double chargeRecordReceipts = null;
        Double chargeRecordTotalAmount = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null record leaves both Doubles null.
                if (chargeRecord != null) {
                    // read chargeRecord.totalAmount
                    chargeRecordTotalAmount = chargeRecord.getTotalAmount();
                    // read chargeRecord.receipts
                    chargeRecordReceipts = chargeRecord.getReceipts();
                }

                // A fixed locale keeps the number format the same whatever the device locale is.
                // "%.2f" rounds to two places, so 3.456 becomes "3.46" and 12.5 becomes "12.50",
                // and a null Double formats as "null".
                Locale locale = Locale.CHINA;
                totalAmountText = String.format(locale, "%.2f", chargeRecordTotalAmount);
                receiptsText = String.format(locale, "%.2f", chargeRecordReceipts);
        }

        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are written only when a 0x3 bit was set.
            TextViewBindingAdapter.setText(this.tvTotalAmount, totalAmountText);
            TextViewBindingAdapter.setText(this.tvReceipts, receiptsText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chargeRecord
        flag 1 (0x2L): null
    flag mapping end*/
}
