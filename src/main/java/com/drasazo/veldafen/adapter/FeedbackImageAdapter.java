/*
 * Shows the images picked for feedback plus a placeholder cell, drawing each through Glide with
 * 8dp rounded corners. The item's placeholder flag decides whether a cell shows the add hint or a
 * picture with its close button.
 */
package com.drasazo.veldafen.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.FeedbackImageBean;
import com.drasazo.veldafen.util.UiUtil;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FeedbackImageAdapter extends BaseQuickAdapter<FeedbackImageBean, BaseViewHolder> {

    public FeedbackImageAdapter(int layoutResId, @Nullable List<FeedbackImageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FeedbackImageBean item) {
        final ImageView submitImageIv = helper.getView(R.id.submit_image_iv);
        // One options object per bind gives the placeholder shape and real pictures the same
        // corner radius.
        RequestOptions requestOptions = new RequestOptions()
                .transform(new RoundedCorners(UiUtil.dpToPx(getContext(), 8)));
        // A placeholder cell shows the plus hint, hides the close button and draws a gray rounded
        // shape; a real item does the opposite and loads its picture URI.
        if (item.isPlaceHolder()) {
            helper.setVisible(R.id.hint_plus_iv, true);
            helper.setVisible(R.id.close_submit_image_iv, false);
            Glide.with(getContext())
                    .load(R.drawable.shape_gray_bg_8dp_radius)
                    .apply(requestOptions)
                    .into(submitImageIv);
        } else {
            helper.setVisible(R.id.hint_plus_iv, false);
            helper.setVisible(R.id.close_submit_image_iv, true);
            Glide.with(getContext())
                    .load(item.getPicUri())
                    .apply(requestOptions)
                    .into(submitImageIv);
        }
    }

    public void setImageLimit(int imageSize) {
    }
}
