/*
 * Binding adapters for the common-use screen: two look an app key up to show its icon and name,
 * and two show or hide a fixed remove or add mark. Icon and name both go through findToolKit, a
 * linear scan of WorkBenchToolKitType values that returns the first constant with an equal key, so
 * a new app needs a constant carrying its key.
 */
package com.drasazo.veldafen.binding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.CommonUseRespBean;
import com.drasazo.veldafen.module.workbench.WorkBenchToolKitType;

/**
 * Binding adapters of the common-use app lists. An app is known by its key; its icon and name
 * are those of the workbench tool kit with that key.
 */
public class CommonUseBindingAdapter {

    private static WorkBenchToolKitType findToolKit(String appKey) {
        for (WorkBenchToolKitType value : WorkBenchToolKitType.values()) {
            // TextUtils.equals treats two nulls as equal; with no match the loop ends and null is
            // returned.
            if (TextUtils.equals(value.getKey(), appKey)) {
                return value;
            }
        }
        return null;
    }

    /**
     * An unknown key clears the icon.
     */
    @BindingAdapter("appIcon")
    public static void bindAppIcon(ImageView imageView, String appKey) {
        WorkBenchToolKitType toolKit = findToolKit(appKey);
        if (toolKit != null) {
            imageView.setImageResource(toolKit.getIcon());
        } else {
            imageView.setImageDrawable(null);
        }
    }

    @BindingAdapter("appName")
    public static void bindAppName(TextView textView, String appKey) {
        WorkBenchToolKitType toolKit = findToolKit(appKey);
        // An unknown key sets null text, clearing any earlier name instead of keeping it.
        textView.setText(toolKit != null ? toolKit.getName() : null);
    }

    /**
     * An app in the common-use list carries the remove mark.
     */
    @BindingAdapter("commonUseIcon")
    public static void bindCommonUseIcon(ImageView imageView, CommonUseRespBean.CommonUseBean commonUse) {
        imageView.setImageResource(R.drawable.svg_common_use_remove);
        // INVISIBLE rather than GONE keeps the mark's space whether or not there is an item.
        imageView.setVisibility(commonUse != null ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * In the list of all apps, only an app that can still be added carries the add mark.
     */
    @BindingAdapter("beanIcon")
    public static void bindBeanIcon(ImageView imageView, CommonUseRespBean.CommonUseBean commonUse) {
        imageView.setImageResource(R.drawable.svg_common_use_add);
        imageView.setVisibility(commonUse != null && commonUse.getCanAdd() ? View.VISIBLE : View.INVISIBLE);
    }
}
