/*
 * Data binding adapters that format charge-record text on TextViews. They build labels from fixed
 * Chinese prefixes and color or strike through parts of them with spans whose start offsets equal
 * the prefix lengths. They also choose a label, background and visibility from integer bill and
 * refund status codes. The two status adapters split that work between two views: one shows the
 * bill state and the other shows the refund label.
 */
package com.drasazo.veldafen.binding;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.UiUtil;

import java.util.Locale;

public class ChargeRecordBindings {

    private static final String TAG = "ChargeRecordBindingAdapter";

    @BindingAdapter("setArrearsBillHint")
    public static void bindArrearsBillHint(TextView tv, String hint) {
        final String arrears = "欠费";
        SpannableStringBuilder sb = UiUtil.buildSpacedText(arrears, 4);
        sb.append("：");
        sb.append(hint);
        SpannableString ss = new SpannableString(sb);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FC4347")), 4, ss.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(ss);
    }

    @BindingAdapter(value = {"setArrearsBillText", "setReceiptsBillText"})
    public static void bindArrearsBillText(TextView tv, String arrears, String receipts) {
        SpannableStringBuilder sb = new SpannableStringBuilder("实收/欠费：");
        sb.append(arrears).append("/").append(receipts);
        SpannableString ss = new SpannableString(sb);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#31D09F")), 6, arrears.length() + 6,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FC4347")), arrears.length() + 7, ss.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(ss);
    }

    @BindingAdapter(value = {"setThisBillOrigin", "setThisBillTotal"})
    public static void bindThisBillTotal(TextView tv, double thisBillOrigin, double thisBillTotal) {
        if (Double.compare(thisBillOrigin, thisBillTotal) == 0) {
            tv.setText("本单收费：¥" + String.format(Locale.CHINA, "%.2f", thisBillTotal));
        } else {
            String strOrigin = String.format(Locale.CHINA, "%.2f", thisBillOrigin);
            String strTotal = String.format(Locale.CHINA, "%.2f", thisBillTotal);
            SpannableStringBuilder sb = new SpannableStringBuilder("本单收费：¥");
            sb.append(strOrigin).append(" ").append("¥").append(strTotal);
            SpannableString ss = new SpannableString(sb);
            ss.setSpan(new StrikethroughSpan(), 6, 6 + strOrigin.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(ss);
        }
    }

    @BindingAdapter(value = {"billStatus", "refundStatus"})
    public static void bindBillStatus(TextView tv, int billStatus, int refundStatus) {
        LogUtils.debugWithTag(TAG, "showBillStatus billStatus = "+ billStatus+" refundStatus = "+refundStatus);
        // Every branch sets visibility itself, because a bound view keeps whatever state the
        // previous binding left on it.
        if(billStatus == 0) {
            tv.setVisibility(View.VISIBLE);
            tv.setText("未缴费");
            tv.setBackgroundResource(R.drawable.shape_charge_status_back_charge);
        } else if(billStatus == 5) {
            tv.setVisibility(View.VISIBLE);
            tv.setText("欠费");
            tv.setBackgroundResource(R.drawable.shape_charge_status_unpaid);
        } else if(billStatus == 1) {
            // For status 1, refund codes 6 and 2 hide this label. bindRefundStatusForRefundTv
            // shows its refund label for exactly those codes.
            if(refundStatus == 6 || refundStatus == 2) {
                tv.setVisibility(View.GONE);
            }else{
                tv.setVisibility(View.VISIBLE);
                tv.setText("已结清");
                tv.setBackgroundResource(R.drawable.shape_charge_status_paid);
            }
        } else {
            // Any bill status other than 0, 5 or 1 hides the label.
            tv.setVisibility(View.GONE);
        }

    }

    @BindingAdapter(value = {"billStatusForRefundTv", "refundStatusForRefundTv"})
    public static void bindRefundStatusForRefundTv(TextView tv, int billStatus, int refundStatus) {
        LogUtils.debugWithTag(TAG, "showRefundStatus billStatus = "+ billStatus+" refundStatus = "+refundStatus);
        if(billStatus == 0) {
            tv.setVisibility(View.GONE);
        } else if(billStatus == 5) {
            if(refundStatus == 6 || refundStatus == 2) {
                tv.setVisibility(View.VISIBLE);
                tv.setText("已退费");
                tv.setBackgroundResource(R.drawable.shape_charge_status_refund);
            }else{
                tv.setVisibility(View.GONE);
            }
        } else if(billStatus == 1) {
            if(refundStatus == 6 || refundStatus == 2) {
                tv.setVisibility(View.VISIBLE);
                tv.setText("已退费");
                tv.setBackgroundResource(R.drawable.shape_charge_status_refund);
            }else{
                tv.setVisibility(View.GONE);
            }
        } else {
            tv.setVisibility(View.GONE);
        }
    }

}
