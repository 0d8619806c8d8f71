/*
 * Fills a charge-detail row from one DisposalDetailDTO: twelve HorizontalItemLayout summaries plus
 * fixed titles for eight of them. setDisposalDetail marks bit 0x1, invalidateAll marks 0x2, and
 * executeBindings takes a snapshot of those bits and then writes the views. The amounts are
 * formatted to two decimals with a fixed locale and a fixed suffix, and an empty discount is
 * replaced by placeholder text. Nothing is observed, so changes to the DTO's own fields reach the
 * views only when the DTO is set again or the binding is invalidated.
 */
package com.drasazo.veldafen.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.bean.ChargeRecordRespBean;
import com.drasazo.veldafen.binding.ScaleTextBindings;

import java.util.Locale;

public class ItemChargeDetailLayoutBindingImpl extends ItemChargeDetailLayoutBinding {

    /**
     * No included layouts and no id-only views, so every mapped view is one that has a binding
     * expression.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Row root; nothing is bound to it beyond clearing its tag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    // 0x1: disposal detail, 0x2: static titles
    private long mDirtyFlags = -1L;

    /**
     * Maps the thirteen tagged views (slots 0 to 12) into one array.
     */
    public ItemChargeDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemChargeDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observables are registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.drasazo.veldafen.widget.HorizontalItemLayout) bindings[6]
            , (com.drasazo.veldafen.widget.HorizontalItemLayout) bindings[11]
            , (com.drasazo.veldafen.widget.HorizontalItemLayout) bindings[12]
            , (com.drasazo.veldafen.widget.HorizontalItemLayout) bindings[3]
            , (com.drasazo.veldafen.widget.HorizontalItemLayout) bindings[4]
            , (com.drasazo.veldafen.widget.HorizontalItemLayout) bindings[9]
            , (com.drasazo.veldafen.widget.HorizontalItemLayout) bindings[10]
            , (com.drasazo.veldafen.widget.HorizontalItemLayout) bindings[2]
            , (com.drasazo.veldafen.widget.HorizontalItemLayout) bindings[1]
            , (com.drasazo.veldafen.widget.HorizontalItemLayout) bindings[8]
            , (com.drasazo.veldafen.widget.HorizontalItemLayout) bindings[7]
            , (com.drasazo.veldafen.widget.HorizontalItemLayout) bindings[5]
            );
        this.assistantItem.setTag(null);
        this.consultantItem.setTag(null);
        this.discountItem.setTag(null);
        this.disposalItem.setTag(null);
        this.doctorItem.setTag(null);
        this.finalPriceItem.setTag(null);
        this.nurseItem.setTag(null);
        this.parentItem.setTag(null);
        this.quantityItem.setTag(null);
        this.reliefItem.setTag(null);
        this.unitPriceItem.setTag(null);
        this.wholeDiscountItem.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind; the 0x2 it sets also reaches the summary block through the 0x3
        // mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which every summary and title block includes, so
                // nothing is skipped.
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
        // 53 is the disposalDetail variable id; any other id returns false.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields in this binding, so no change is ever accepted.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the lock, so a set during binding triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChargeRecordRespBean.DisposalDetailDTO disposalDetail = mDisposalDetail;
        String disposalDetailNurseName = null;
        String disposalDetailParentName = null;
        String disposalDetailDisposalName = null;
        String disposalDetailAssistantName = null;
        String disposalDetailWholeDiscount = null;
        String disposalDetailDiscount = null;
        String disposalDetailConsultName = null;
        String disposalDetailDoctorName = null;
        boolean wholeDiscountIsEmpty = false;
        boolean discountIsEmpty = false;
        String numWithUnit = null;
        String reliefText = null;
        String finalPriceText = null;
        String priceText = null;

        // 0x3 is a new DTO or a full invalidate; both recompute every summary.
        if ((dirtyFlags & 0x3L) != 0) {
            Integer disposalDetailNum = null;
            Double disposalDetailRelief = null;
            Double disposalDetailFinalPrice = null;
            Double disposalDetailPrice = null;
            String disposalDetailUnit = null;

                // A null DTO leaves every field null, and the steps below still run on those
                // nulls.
                if (disposalDetail != null) {
                    // read disposalDetail.nurseName
                    disposalDetailNurseName = disposalDetail.getNurseName();
                    // read disposalDetail.parentName
                    disposalDetailParentName = disposalDetail.getParentName();
                    // read disposalDetail.num
                    disposalDetailNum = disposalDetail.getNum();
                    // read disposalDetail.disposalName
                    disposalDetailDisposalName = disposalDetail.getDisposalName();
                    // read disposalDetail.assistantName
                    disposalDetailAssistantName = disposalDetail.getAssistantName();
                    // read disposalDetail.relief
                    disposalDetailRelief = disposalDetail.getRelief();
                    // read disposalDetail.wholeDiscount
                    disposalDetailWholeDiscount = disposalDetail.getWholeDiscount();
                    // read disposalDetail.finalPrice
                    disposalDetailFinalPrice = disposalDetail.getFinalPrice();
                    // read disposalDetail.price
                    disposalDetailPrice = disposalDetail.getPrice();
                    // read disposalDetail.consultName
                    disposalDetailConsultName = disposalDetail.getConsultName();
                    // read disposalDetail.doctorName
                    disposalDetailDoctorName = disposalDetail.getDoctorName();
                    // read disposalDetail.discount
                    disposalDetailDiscount = disposalDetail.getDiscount();
                    // read disposalDetail.unit
                    disposalDetailUnit = disposalDetail.getUnit();
                }
                // A fixed locale pins the decimal separator, so a relief of 12.5 formats as
                // "12.50" whatever the device language is.
                Locale locale = Locale.CHINA;
                // read String.format(Locale.CHINA, "%.2f", disposalDetail.relief)
                String reliefFormatted = String.format(locale, "%.2f", disposalDetailRelief);
                // read TextUtils.isEmpty(disposalDetail.wholeDiscount)
                wholeDiscountIsEmpty = TextUtils.isEmpty(disposalDetailWholeDiscount);
                // read String.format(Locale.CHINA, "%.2f", disposalDetail.finalPrice)
                String finalPriceFormatted = String.format(locale, "%.2f", disposalDetailFinalPrice);
                // read String.format(Locale.CHINA, "%.2f", disposalDetail.price)
                String priceFormatted = String.format(locale, "%.2f", disposalDetailPrice);
                // read TextUtils.isEmpty(disposalDetail.discount)
                discountIsEmpty = TextUtils.isEmpty(disposalDetailDiscount);
                // read disposalDetail.num + disposalDetail.unit
                numWithUnit = disposalDetailNum + disposalDetailUnit;
                // Records on the local copy which discount branch applies; these bits are not
                // tested later in this method.
                if((dirtyFlags & 0x3L) != 0) {
                    if(wholeDiscountIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(discountIsEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // Each amount gets the same fixed suffix after formatting, so 12.50 becomes
                // "12.50" plus that suffix.
                reliefText = reliefFormatted + ("元");
                finalPriceText = finalPriceFormatted + ("元");
                priceText = priceFormatted + ("元");
        }
        String discountText = null;
        String wholeDiscountText = null;
        // A null or empty discount shows a fixed placeholder text instead of a blank summary.
        if ((dirtyFlags & 0x3L) != 0) {
                // read (discountIsEmpty) ? ("无") : (disposalDetail.discount)
                discountText = discountIsEmpty ? ("无") : (disposalDetailDiscount);
                // read (wholeDiscountIsEmpty) ? ("无") : (disposalDetail.wholeDiscount)
                wholeDiscountText = wholeDiscountIsEmpty ? ("无") : (disposalDetailWholeDiscount);
        }
        // The name fields are set as read, so a missing name leaves a null summary.
        if ((dirtyFlags & 0x3L) != 0) {
            this.finalPriceItem.setSummary(finalPriceText);
            this.assistantItem.setSummary(disposalDetailAssistantName);
            this.consultantItem.setSummary(disposalDetailConsultName);
            this.quantityItem.setSummary(numWithUnit);
            this.discountItem.setSummary(discountText);
            this.doctorItem.setSummary(disposalDetailDoctorName);
            this.nurseItem.setSummary(disposalDetailNurseName);
            this.unitPriceItem.setSummary(priceText);
            this.disposalItem.setSummary(disposalDetailDisposalName);
            this.reliefItem.setSummary(reliefText);
            this.parentItem.setSummary(disposalDetailParentName);
            this.wholeDiscountItem.setSummary(wholeDiscountText);
        }
        // Only a full invalidate sets the titles; each uses width 4 and the same separator, while
        // the final price, disposal, relief and parent items get no title here.
        if ((dirtyFlags & 0x2L) != 0) {
            ScaleTextBindings.bindScaleTitle(this.assistantItem, 4, "医助", "：");
            ScaleTextBindings.bindScaleTitle(this.consultantItem, 4, "咨询师", "：");
            ScaleTextBindings.bindScaleTitle(this.quantityItem, 4, "数量", "：");
            ScaleTextBindings.bindScaleTitle(this.discountItem, 4, "项目折扣", "：");
            ScaleTextBindings.bindScaleTitle(this.doctorItem, 4, "医生", "：");
            ScaleTextBindings.bindScaleTitle(this.nurseItem, 4, "护士", "：");
            ScaleTextBindings.bindScaleTitle(this.unitPriceItem, 4, "单价", "：");
            ScaleTextBindings.bindScaleTitle(this.wholeDiscountItem, 4, "整单折扣", "：");
        }
    }
}
