/*
 * Binds each video filter row by showing the filter's name; no selection state or preview is
 * drawn.
 */
package com.drasazo.veldafen.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.VideoFilterRespBean;

import java.util.List;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * @description：视频滤镜适配器
 **/
public class VideoFilterAdapter extends BaseQuickAdapter<VideoFilterRespBean, BaseViewHolder> {
    public VideoFilterAdapter(int layoutResId, @Nullable List<VideoFilterRespBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder base_viewHolder, VideoFilterRespBean item) {
        // A null name shows as empty text, because TextView treats null as an empty string.
        base_viewHolder.setText(R.id.filter_name_tv, item.getName());
    }
}
