/*
 * Binds a ChargeRecordRespBean to a charge-detail header made of a LinearLayout and fifteen
 * TextViews. The constructor maps the inflated tree into a 16-slot array, hands the views to the
 * base class, clears their tags and calls invalidateAll. setChargeRecord (directly or through
 * setVariable) stores the record and sets bit 0x1, and invalidateAll sets bit 0x2. Either bit
 * makes the next executeBindings rebuild every label from the record. All reads and writes of
 * mDirtyFlags happen under synchronized(this).
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.ChargeRecordRespBean;
import com.drasazo.veldafen.binding.ScaleTextBindings;

import java.util.Locale;

public class ItemChargeDetailHeaderLayoutBindingImpl extends ItemChargeDetailHeaderLayoutBinding {

    /**
     * Stays null because this layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // show_more_tv is the one view found by its id, into slot 15, rather than through a
        // binding tag. That is why the constructor never clears its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.show_more_tv, 15);
    }

    public ItemChargeDetailHeaderLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 16 slots, which the private
        // constructor then casts and passes on in the base class's parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemChargeDetailHeaderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. Nothing here is observed, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (TextView) bindings[11]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // Views with binding expressions carry tags while mapBindings runs. Resetting the tags to
        // null afterwards leaves them free for other code.
        this.chargePersonView.setTag(null);
        this.originAmountView.setTag(null);
        this.billNoView.setTag(null);
        this.registerTimeView.setTag(null);
        this.chargeTimeView.setTag(null);
        this.wholeDiscountView.setTag(null);
        this.operatorView.setTag(null);
        this.bizTimeView.setTag(null);
        this.doctorNameView.setTag(null);
        this.refundedMoneyView.setTag(null);
        this.refundPersonView.setTag(null);
        this.refundTimeView.setTag(null);
        this.totalAmountView.setTag(null);
        this.totalView.setTag(null);
        this.arrearsView.setTag(null);
        setRootTag(root);
        // Forces a first binding pass even if no record is ever set. Every label then shows the
        // text "null", because Java string concatenation and String.format("%.2f", null) both
        // yield "null".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. Any pending 0x1 bit is dropped, which is harmless
                // because 0x2 alone already satisfies the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, since the layout has no included child
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the variable id for chargeRecord. Any other id returns false so the caller knows
        // the variable was not taken, and a non-ChargeRecordRespBean value fails on the cast.
        if (16 == variableId) {
            setChargeRecord((ChargeRecordRespBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChargeRecord(@Nullable ChargeRecordRespBean ChargeRecord) {
        // The record is stored before the dirty bit is set, so the binding pass triggered by
        // requestRebind sees the new value.
        this.mChargeRecord = ChargeRecord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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
            // Copying and zeroing the flags in one locked step means a setChargeRecord call that
            // lands during this pass sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChargeRecordRespBean chargeRecord = mChargeRecord;
        String chargePersonText = null;
        String operatorText = null;
        String refundPersonText = null;
        String doctorNameText = null;
        String wholeDiscountText = null;
        String billNoText = null;
        String registerTimeText = null;
        String bizTimeText = null;
        String chargeTimeText = null;
        String refundTimeText = null;
        String arrearsText = null;
        String originAmountText = null;
        String totalAmountText = null;
        String refundedMoneyText = null;

        // Mask 0x3 covers both a new record (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                Double arrears = null;
                Double originAmount = null;
                String chargePerson = null;
                String doctorName = null;
                String wholeDiscount = null;
                String billNo = null;
                String registerTime = null;
                String bizTime = null;
                String chargeTime = null;
                Double totalAmount = null;
                String operator = null;
                String refundTime = null;
                Double refundedMoney = null;
                String refundPerson = null;

                // With a null record every getter result stays null, so the strings below are
                // built from null.
                if (chargeRecord != null) {
                    arrears = chargeRecord.getArrears();
                    originAmount = chargeRecord.getOriginAmount();
                    chargePerson = chargeRecord.getChargePerson();
                    doctorName = chargeRecord.getDoctorName();
                    wholeDiscount = chargeRecord.getWholeDiscount();
                    billNo = chargeRecord.getBillNo();
                    registerTime = chargeRecord.getRegisterTime();
                    bizTime = chargeRecord.getBizTime();
                    chargeTime = chargeRecord.getChargeTime();
                    totalAmount = chargeRecord.getTotalAmount();
                    operator = chargeRecord.getOperator();
                    refundTime = chargeRecord.getRefundTime();
                    refundedMoney = chargeRecord.getRefundedMoney();
                    refundPerson = chargeRecord.getRefundPerson();
                }
                // Fixing the locale keeps the decimal separator independent of the device setting.
                // For example, arrears 12.5 gives "12.50" and 3.456 gives "3.46".
                String arrearsFormatted = String.format(Locale.CHINA, "%.2f", arrears);
                String originAmountFormatted = String.format(Locale.CHINA, "%.2f", originAmount);
                chargePersonText = "\uff1a" + chargePerson;
                doctorNameText = "\u4e3b\u6cbb\u533b\u751f\uff1a" + doctorName;
                wholeDiscountText = "\u6574\u5355\u6298\u6263\uff1a" + wholeDiscount;
                billNoText = "\u8d26\u5355\u7f16\u53f7\uff1a" + billNo;
                registerTimeText = "\u5c31\u8bca\u65f6\u95f4\uff1a" + registerTime;
                bizTimeText = "\u5f00\u5355\u65f6\u95f4\uff1a" + bizTime;
                chargeTimeText = "\u6536\u8d39\u65f6\u95f4\uff1a" + chargeTime;
                String totalAmountFormatted = String.format(Locale.CHINA, "%.2f", totalAmount);
                operatorText = "\uff1a" + operator;
                refundTimeText = "\u9000\u8d39\u65f6\u95f4\uff1a" + refundTime;
                String refundedMoneyFormatted = String.format(Locale.CHINA, "%.2f", refundedMoney);
                refundPersonText = "\uff1a" + refundPerson;
                // Each amount string wraps its two-decimal value in a fixed prefix and suffix. For
                // example, arrears 12.5 becomes prefix + "12.50" + suffix.
                arrearsText = "\uff1a\u00a5" + arrearsFormatted + "\u5143";
                // originAmountText is displayed in totalView, passed at the bindScaleText call for
                // totalView below.
                originAmountText = "\uff1a\u00a5" + originAmountFormatted + "\u5143";
                totalAmountText = "\u672c\u5355\u6536\u8d39\uff1a\u00a5" + totalAmountFormatted + "\u5143";
                refundedMoneyText = "\u5df2\u9000\u91d1\u989d\uff1a\u00a5" + refundedMoneyFormatted + "\u5143";
        }
        // Same mask as above, so views are only written on the passes that recomputed their text.
        if ((dirtyFlags & 0x3L) != 0) {
            // These four views get their label through ScaleTextBindings as a separate argument.
            // That is why chargePersonText holds only the separator and the value.
            ScaleTextBindings.bindScaleText(this.chargePersonView, 4, "\u6536\u8d39\u4eba", chargePersonText);
            TextViewBindingAdapter.setText(this.billNoView, billNoText);
            TextViewBindingAdapter.setText(this.registerTimeView, registerTimeText);
            TextViewBindingAdapter.setText(this.chargeTimeView, chargeTimeText);
            TextViewBindingAdapter.setText(this.wholeDiscountView, wholeDiscountText);
            ScaleTextBindings.bindScaleText(this.operatorView, 4, "\u5f00\u5355\u4eba", operatorText);
            TextViewBindingAdapter.setText(this.bizTimeView, bizTimeText);
            TextViewBindingAdapter.setText(this.doctorNameView, doctorNameText);
            TextViewBindingAdapter.setText(this.refundedMoneyView, refundedMoneyText);
            ScaleTextBindings.bindScaleText(this.refundPersonView, 4, "\u9000\u8d39\u4eba", refundPersonText);
            TextViewBindingAdapter.setText(this.refundTimeView, refundTimeText);
            TextViewBindingAdapter.setText(this.totalAmountView, totalAmountText);
            ScaleTextBindings.bindScaleText(this.totalView, 4, "\u603b\u8ba1", originAmountText);
            ScaleTextBindings.bindScaleText(this.arrearsView, 4, "\u6b20\u8d39", arrearsText);
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 0x2 before any
     * binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chargeRecord
        flag 1 (0x2L): null
    flag mapping end*/
}
