/*
 * Data binding adapters that push values into the app's custom widgets, load images through Glide,
 * and adjust a view's clipping and layout. Four widgets also take part in two-way binding. Each of
 * them has a setter adapter, an inverse adapter that reads the current value, and an
 * ...AttrChanged adapter that gives the widget its InverseBindingListener. When the widget fires
 * that listener, data binding calls the inverse adapter and writes the result back to the bound
 * field. For this to work, each trio must use matching attribute and event names.
 */
package com.drasazo.veldafen.binding;

import android.graphics.Bitmap;
import android.graphics.Outline;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.util.ImageUtil;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.widget.AttendanceStatisticsDataItemView;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.CustomEditLayout;
import com.drasazo.veldafen.widget.MaterialBadgeTextView;
import com.drasazo.veldafen.widget.VerticalItemLayout;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;
import com.drasazo.veldafen.widget.infobar.CommonInputInfoBar;
import com.drasazo.veldafen.widget.infobar.CommonStableInfoBar;

public class CommonBindingAdapters {

    @BindingAdapter("setNum")
    public static void bindNum(MaterialBadgeTextView view, int num) {
        view.setBadgeCount(num);
    }

    @BindingAdapter("setSelect")
    public static void bindSelect(View view, boolean isSelect) {
        view.setSelected(isSelect);
    }

    @BindingAdapter("setViewClip")
    public static void bindViewClip(View view, int radius) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), UiUtil.dpToPx(view.getContext(), radius));
            }
        });
        // Without this flag the outline only shapes shadows. Setting it clips the view's drawing
        // to the rounded rectangle.
        view.setClipToOutline(true);
    }

    @BindingAdapter("setCommonToolBarTitle")
    public static void bindCommonToolBarTitle(CommonToolBar view, String title) {
        view.setTitle(title);
    }

    @BindingAdapter("setCommonInput")
    public static void bindCommonInput(CommonInputInfoBar view, String input) {
        view.setInputContent(input);
    }

    @InverseBindingAdapter(attribute = "setCommonInput", event = "inputInfoAttrChanged")
    public static String getCommonInputValue(CommonInputInfoBar chooseInput) {
        return chooseInput.getInputContent();
    }

    @BindingAdapter("setChooseInfo")
    public static void bindChooseInfo(CommonChooseInfoBar view, String choose) {
        view.setChooseInfo(choose);
    }

    @InverseBindingAdapter(attribute = "setChooseInfo", event = "chooseInfoAttrChanged")
    public static String getChooseInfoValue(CommonChooseInfoBar chooseInput) {
        return chooseInput.getChooseInfo();
    }

    @BindingAdapter("setStableText")
    public static void bindStableText(CommonStableInfoBar view, String info) {
        view.setStableText(info);
    }

    @InverseBindingAdapter(attribute = "setStableText", event = "stableInfoAttrChanged")
    public static String getStableTextValue(CommonStableInfoBar stableInfoBar) {
        return stableInfoBar.getStableText();
    }

    @BindingAdapter("setEditContent")
    public static void bindEditContent(CustomEditLayout view, String info) {
        view.setContent(info);
    }

    @InverseBindingAdapter(attribute = "setEditContent", event = "editContentAttrChanged")
    public static String getEditContentValue(CustomEditLayout editLayout) {
        return editLayout.getContent();
    }

    @BindingAdapter(value = {"pictureUrl", "defaultResId"})
    public static void bindPictureUrl(ImageView view, String url, int defaultResId) {
        RequestOptions options = new RequestOptions()
                .error(defaultResId)
                .transform(new RoundedCorners(UiUtil.dpToPx(view.getContext(), 8.0F)));
        Glide.with(view.getContext()).load(url).apply(options).into(view);
    }

    @BindingAdapter(value = {"avatarUrl", "defaultResId"})
    public static void bindAvatarUrl(ImageView view, String url, int defaultResId) {
        RequestOptions options = new RequestOptions()
                .placeholder(defaultResId)
                .error(defaultResId)
                .transform(new CircleCrop());
        Glide.with(view.getContext()).load(url).apply(options).into(view);
    }

    @BindingAdapter(value = {"ossId", "url", "errResId", "transformation"})
    public static void bindOssImage(ImageView view, String ossId, String url, int errResId, Transformation<Bitmap> transformation) {
        // an OSS id, when present, takes precedence over the plain url
        url = !TextUtils.isEmpty(ossId) ? ImageUtil.buildOssViewUrl(ossId) : url;
        // When neither ossId nor url gives a non-empty address, errResId is set directly and no
        // Glide request starts.
        if (TextUtils.isEmpty(url)) {
            view.setImageResource(errResId);
        } else {
            RequestOptions options = new RequestOptions().error(errResId);
            // The transformation is optional: null loads the image without one.
            options = transformation != null ? options.transform(transformation) : options;
            Glide.with(view.getContext()).load(url).apply(options).into(view);
        }
    }

    /**
     * Glide's RoundedCorners takes the radius in pixels, and it is passed here unconverted, unlike
     * the dp radius in bindPictureUrl. This factory and createCircleCrop return the kind of
     * Transformation that bindOssImage accepts.
     */
    public static RoundedCorners createRoundedCorners(int radius) {
        return new RoundedCorners(radius);
    }

    public static CircleCrop createCircleCrop() {
        return new CircleCrop();
    }

    @BindingAdapter("inputInfoAttrChanged")
    public static void bindInputInfoListener(CommonInputInfoBar chooseInput, InverseBindingListener changedListener) {
        chooseInput.setInputInfoChangedListener(changedListener);
    }

    @BindingAdapter("chooseInfoAttrChanged")
    public static void bindChooseInfoListener(CommonChooseInfoBar chooseBar, InverseBindingListener changedListener) {
        chooseBar.setChooseInfoChangedListener(changedListener);
    }

    @BindingAdapter("stableInfoAttrChanged")
    public static void bindStableInfoListener(CommonStableInfoBar chooseBar, InverseBindingListener changedListener) {
        chooseBar.setStableInfoChangedListener(changedListener);
    }

    @BindingAdapter("editContentAttrChanged")
    public static void bindEditContentListener(CustomEditLayout editLayout, InverseBindingListener layoutAttrChanged) {
        editLayout.setTextChangedListener(layoutAttrChanged);
    }

    @BindingAdapter("setSummary")
    public static void bindSummary(VerticalItemLayout view, String summary) {
        view.setSummary(summary);
    }

    @BindingAdapter("enableCall")
    public static void bindEnableCall(View view, Boolean enableCall) {
        // Only views whose layout params are RelativeLayout's are changed. Boolean.TRUE.equals
        // treats null the same as false.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            if (Boolean.TRUE.equals(enableCall)) {
                // Enabled gives the view a fixed 286 dp height and drops its ABOVE rule. Disabled
                // makes it fill the parent's height while staying above
                // activity_patient_receive_operate_fl.
                layoutParams.height = UiUtil.dpToPx(view.getContext(), 286.0F);
                ((RelativeLayout.LayoutParams) layoutParams).removeRule(RelativeLayout.ABOVE);
            } else {
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.ABOVE, R.id.activity_patient_receive_operate_fl);
            }
        }
        // The params were changed in place, and setting them again makes the view request a new
        // layout so the change takes effect.
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter("topNum")
    public static void bindTopNum(AttendanceStatisticsDataItemView view, CharSequence topNum) {
        view.setTopNum(topNum);
    }

}
