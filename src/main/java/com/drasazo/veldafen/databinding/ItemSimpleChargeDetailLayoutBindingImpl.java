/*
 * Renders one DisposalDetailDTO into a row of five TextViews: name, unit price, count, final price
 * and received price. Setting the detail raises a dirty bit and requests a rebind. executeBindings
 * then takes and clears the bits under the instance lock, reads the DTO and writes the text to all
 * five views. There are two bits, one for the variable and one for a full invalidation, and either
 * one alone causes all five views to be rewritten.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

public class ItemSimpleChargeDetailLayoutBindingImpl extends ItemSimpleChargeDetailLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings gathers only the tagged
        // views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemSimpleChargeDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's six views into an array indexed 0 to 5, which the private
        // constructor unpacks in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSimpleChargeDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate each view once the view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Forces the first executeBindings to fill every view even before any detail is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are replaced by the
                // invalidation bit. The 0x3 mask still covers that bit.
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
        // 53 is the same id this class reports to notifyPropertyChanged. Any other id is ignored
        // and reported as not set.
        if (53 == variableId) {
            setDisposalDetail((com.drasazo.veldafen.bean.ChargeRecordRespBean.DisposalDetailDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisposalDetail(@Nullable com.drasazo.veldafen.bean.ChargeRecordRespBean.DisposalDetailDTO DisposalDetail) {
        this.mDisposalDetail = DisposalDetail;
        synchronized(this) {
            // Bit 0x1 marks the detail as changed. Using OR keeps an invalidation bit that is
            // already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means a setter running during binding sets a fresh
        // bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String disposalDetailDisposalName = null;
        java.lang.Object disposalDetailNum = null;
        java.lang.Double disposalDetailFinalPrice = null;
        java.lang.Double disposalDetailPrice = null;
        java.lang.Double disposalDetailReceivedPrice = null;
        java.lang.String numText = null;
        java.lang.String finalPriceText = null;
        java.lang.String priceText = null;
        java.lang.String receivedPriceText = null;
        com.drasazo.veldafen.bean.ChargeRecordRespBean.DisposalDetailDTO disposalDetail = mDisposalDetail;

        // The 0x3 mask matches either the detail bit or the invalidation bit.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null detail every field read stays null.
                if (disposalDetail != null) {
                    disposalDetailNum = disposalDetail.getNum();
                    disposalDetailDisposalName = disposalDetail.getDisposalName();
                    disposalDetailFinalPrice = disposalDetail.getFinalPrice();
                    disposalDetailPrice = disposalDetail.getPrice();
                    disposalDetailReceivedPrice = disposalDetail.getReceivedPrice();
                }
                // Concatenation turns a null count into the text "null".
                numText = "" + disposalDetailNum;
                // Formats with two decimals and a period, so 12.5 becomes "12.50". A null Double
                // formats as "null".
                finalPriceText = java.lang.String.format(Locale.CHINA, "%.2f", disposalDetailFinalPrice);
                priceText = java.lang.String.format(Locale.CHINA, "%.2f", disposalDetailPrice);
                receivedPriceText = java.lang.String.format(Locale.CHINA, "%.2f", disposalDetailReceivedPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The name is passed through unformatted, so a null name empties the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, disposalDetailDisposalName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, priceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, numText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, finalPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, receivedPriceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): disposalDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
