/*
 * Data binding adapters for coupon list items. They produce a validity line from the start and end
 * dates, a price with a shrunken currency sign, and a badge. The badge's text, color and
 * background depend on the coupon's creation and end times compared with the current clock.
 */
package com.drasazo.veldafen.binding;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.CouponRespBean;
import com.drasazo.veldafen.util.DateUtils;

import java.util.Locale;

public class CouponBindings {


    @SuppressLint("SetTextI18n")
    @BindingAdapter(value = {"couponStartDate", "couponEndDate"})
    public static void bindCouponDateRange(TextView tv, String startDate, String endDate) {
        boolean isEmptyStart = TextUtils.isEmpty(startDate);
        boolean isEmptyEnd = TextUtils.isEmpty(endDate);
        StringBuilder builder = new StringBuilder();
        builder.append("有效期：");

        // When only one date is present, it is shown as received, without reformatting, followed
        // by a suffix. When both are missing, only 有效期： remains.
        if (isEmptyStart || isEmptyEnd) {

            if (!isEmptyStart) {
                builder.append(startDate);
                builder.append("后生效");
            } else if (!isEmptyEnd) {
                builder.append(endDate);
                builder.append("前到期");
            }
        } else {
            // With both dates present, each is cut from date-time to date only, and the two are
            // joined with " ~ ".
            String strStartDateTime = DateUtils.convertDateFormat(startDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
            String strEndDateTime = DateUtils.convertDateFormat(endDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
            builder.append(strStartDateTime);
            builder.append(" ~ ");
            builder.append(strEndDateTime);
        }

        tv.setText(builder);

    }

    @BindingAdapter("couponPrice")
    public static void bindCouponPrice(TextView tv, Double price) {
        // A null price returns early and leaves whatever text the view already had.
        if (price == null) {
            return;
        }
        // The price is formatted with the device locale, so 12.5 gives ¥12.50. The span shrinks
        // only index 0, the ¥ sign, to 58 percent.
        SpannableString ss = new SpannableString("¥" + String.format(Locale.getDefault(), "%.2f", price));
        ss.setSpan(new RelativeSizeSpan(0.58f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv.setText(ss);
    }

    @BindingAdapter(value = {"couponBean","couponType"})
    public static void bindCouponBadge(TextView tv, CouponRespBean couponBean,int couponType) {
        if(couponBean == null){
            tv.setText(null);
            tv.setVisibility(View.GONE);
            return;
        }
        // Badges appear only for couponType 0; every other path clears and hides the view.
        if (couponType == 0) {
            // This check runs first, so a recently created coupon shows 新到 even if it is also
            // about to expire.
            if (DateUtils.isRecentlyCreated(couponBean.getCreateTime())) {
                tv.setText("新到");
                tv.setTextColor(Color.parseColor("#FEBD3F"));
                tv.setBackground(ContextCompat.getDrawable(tv.getContext(), R.drawable.shape_4dp_radius_febd3f_stroke));
                tv.setVisibility(View.VISIBLE);
            } else if (DateUtils.parseToMillis(couponBean.getEndTime()) >= System.currentTimeMillis() && DateUtils.parseToMillis(couponBean.getEndTime()) - System.currentTimeMillis() < 1000 * 60 * 60 * 24 * 7) {
                tv.setText("快到期");
                tv.setTextColor(Color.parseColor("#FF6161"));
                tv.setBackground(ContextCompat.getDrawable(tv.getContext(), R.drawable.shape_4dp_radius_ff6161_stroke));
                tv.setVisibility(View.VISIBLE);
            } else {
                tv.setText(null);
                tv.setVisibility(View.GONE);
            }
        }else{
            tv.setText(null);
            tv.setVisibility(View.GONE);
        }

    }

    
}
