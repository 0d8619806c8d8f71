/*
 * Two binding adapters render spaced text followed by a suffix. One writes into a TextView and the
 * other into a HorizontalItemLayout title, and both get the spacing from UiUtil.buildSpacedText
 * driven by scaleNum.
 */
package com.drasazo.veldafen.binding;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.widget.HorizontalItemLayout;

public class ScaleTextBindings {

    @BindingAdapter(value = {"scaleNum", "scaLeText", "suffix"}, requireAll = true)
    public static void bindScaleText(TextView textView, int scaleNum, String text, String suffix) {
        final SpannableStringBuilder s = UiUtil.buildSpacedText(text, scaleNum);
        // The spaced text is copied into a new builder, so appending the suffix leaves the
        // returned builder s unchanged.
        final SpannableStringBuilder builder = new SpannableStringBuilder(s);
        builder.append(suffix);
        textView.setText(builder);
    }

    @BindingAdapter(value = {"scaleNum", "scaLeText", "suffix"}, requireAll = true)
    public static void bindScaleTitle(HorizontalItemLayout horizontalItemLayout, int scaleNum, String text, String suffix) {
        final SpannableStringBuilder s = UiUtil.buildSpacedText(text, scaleNum);
        final SpannableStringBuilder builder = new SpannableStringBuilder(s);
        builder.append(suffix);
        horizontalItemLayout.setTitle(builder);
    }
}
