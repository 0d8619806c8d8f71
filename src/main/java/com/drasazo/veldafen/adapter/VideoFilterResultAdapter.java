/*
 * Binds video cards in a BaseQuickAdapter list, loading each thumbnail with Glide and clipping the
 * card to an 8dp rounded outline. In select mode each card shows only a choose button that
 * reflects the item's selected flag. Otherwise it shows share and collect buttons, with the
 * collect icon picked from the item's favor status.
 */
package com.drasazo.veldafen.adapter;

import android.graphics.Outline;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.CommunicationVideoRespBean;
import com.drasazo.veldafen.util.FileUrlModel;
import com.drasazo.veldafen.util.UiUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class VideoFilterResultAdapter extends BaseQuickAdapter<CommunicationVideoRespBean.UsualDTO, BaseViewHolder> {
    /**
     * Final and set at construction, so switching between select and normal mode takes a new
     * adapter.
     */
    private final boolean selectMode;

    public VideoFilterResultAdapter(int layoutResId, @Nullable List<CommunicationVideoRespBean.UsualDTO> data, boolean selectMode) {
        super(layoutResId, data);
        this.selectMode = selectMode;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, CommunicationVideoRespBean.UsualDTO item) {
        RelativeLayout videoRootLayout = helper.getView(R.id.video_item_root_rl);
        videoRootLayout.setClipToOutline(true);//裁剪控件边框
        // The outline is computed from the view's current width and height each time it is
        // requested, so the rounding follows later size changes.
        videoRootLayout.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), UiUtil.dpToPx(view.getContext(), 8.0f));
            }
        });
        videoRootLayout.setClipToOutline(true);
        ImageView videoCover = helper.getView(R.id.video_cover_iv);
        TextView videoNameTv = helper.getView(R.id.video_name_tv);
        View shareBtn = helper.getView(R.id.share_video_iv);
        ImageView collectBtn = helper.getView(R.id.collect_video_iv);
        ImageView chooseBtn = helper.getView(R.id.choose_video_iv);
        // An empty or missing URL shows the placeholder directly; a URL whose load fails falls
        // back to the same placeholder through error().
        if (TextUtils.isEmpty(item.getThumbnailUrl())) {
            Glide.with(getContext())
                    .load(R.mipmap.aliyun_video_placeholder)
                    .into(videoCover);
        } else {
            // 加载视频缩略图
            Glide.with(getContext())
                    .load(new FileUrlModel(item.getThumbnailUrl()))
                    .error(R.mipmap.aliyun_video_placeholder)
                    .into(videoCover);
        }
        videoNameTv.setText(item.getVideoName());
        // Both branches set every button's visibility because a reused holder may last have shown
        // the other mode's buttons.
        if (selectMode) {
            shareBtn.setVisibility(View.GONE);
            collectBtn.setVisibility(View.GONE);
            chooseBtn.setVisibility(View.VISIBLE);
            chooseBtn.setImageResource(item.isSelected() ? R.drawable.svg_select_green : R.drawable.svg_uncheck_white);
        } else {
            shareBtn.setVisibility(View.VISIBLE);
            collectBtn.setVisibility(View.VISIBLE);
            chooseBtn.setVisibility(View.GONE);
            // Only the exact string "1" counts as collected; any other value, null included, shows
            // the not-collected icon.
            collectBtn.setImageResource("1".equals(item.getFavorStatus()) ? R.drawable.svg_collect_video : R.drawable.svg_dis_collect_video);
            UiUtil.expandTouchArea(collectBtn, UiUtil.dpToPx(getContext(), 5.f));
        }
    }
}
