/*
 * Shows a mixed list of section titles and video entries in a RecyclerView, choosing the row type
 * from each bean's isTitle flag and binding either a title holder or a video holder. A flag fixed
 * at construction decides whether video rows show a choose icon or collect and share icons. Every
 * click goes through a private notify helper to the single VideoActionListener set by
 * setActionListener. The list passed to the constructor is stored, not copied, so edits to it show
 * up once the adapter is notified.
 */
package com.drasazo.veldafen.adapter;

import android.content.Context;
import android.graphics.Outline;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.CommunicationVideoTypeRespBean;
import com.drasazo.veldafen.util.FileUrlModel;
import com.drasazo.veldafen.util.UiUtil;

import java.util.List;

public class SearchCommunicationVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    //视频类型条目
    public static final int ITEM_VIEW_TYPE = 2;
    //标题条目
    public static final int TITLE_VIEW_TYPE = 3;
    /**
     * Chosen once at construction and applied to every video row, so all rows share one mode;
     * switching mode needs a new adapter.
     */
    private final boolean selectMode;
    private final Context context;
    /**
     * Null until setActionListener is called; every notify helper checks it, so clicks before then
     * are dropped.
     */
    private VideoActionListener listener;
    private final List<CommunicationVideoTypeRespBean> videos;


    /**
     * Callbacks receive the bean bound to the clicked row; onCoverClick is raised in both modes,
     * so the receiver cannot tell the mode from the call alone.
     */
    public interface VideoActionListener {
        void onSelectClick(CommunicationVideoTypeRespBean video);

        void onCollectClick(CommunicationVideoTypeRespBean video);

        void onShareClick(CommunicationVideoTypeRespBean video);

        void onCoverClick(CommunicationVideoTypeRespBean video);
    }

    public SearchCommunicationVideoAdapter(Context context, List<CommunicationVideoTypeRespBean> videos, boolean selectMode) {
        this.context = context;
        this.videos = videos;
        this.selectMode = selectMode;
    }

    private void notifySelectClick(CommunicationVideoTypeRespBean video, View view) {
        if (listener != null) {
            listener.onSelectClick(video);
        }
    }

    private void notifySelectModeCoverClick(CommunicationVideoTypeRespBean video, View view) {
        if (listener != null) {
            listener.onCoverClick(video);
        }
    }

    private void notifyCollectClick(CommunicationVideoTypeRespBean video, View view) {
        if (listener != null) {
            listener.onCollectClick(video);
        }
    }

    private void notifyShareClick(CommunicationVideoTypeRespBean video, View view) {
        if (listener != null) {
            listener.onShareClick(video);
        }
    }

    private void notifyNormalModeCoverClick(CommunicationVideoTypeRespBean video, View view) {
        if (listener != null) {
            listener.onCoverClick(video);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView asks for no positions and getItemViewType
        // never reads it.
        return videos == null ? 0 : videos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The two returned values are the only ones onCreateViewHolder inflates for.
        if (videos.get(position).isTitle()) {
            return TITLE_VIEW_TYPE;
        } else {
            return ITEM_VIEW_TYPE;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CommunicationVideoTypeRespBean video = videos.get(position);
        if (holder instanceof CommunicationVideoItemViewHolder) {
            CommunicationVideoItemViewHolder videoItemHolder = (CommunicationVideoItemViewHolder) holder;
            // TextUtils.isEmpty covers both null and an empty URL; such rows load the placeholder
            // resource directly, while others wrap the URL in FileUrlModel for Glide and show the
            // same placeholder until loading finishes.
            if (TextUtils.isEmpty(video.getThumbnailUrl())) {
                Glide.with(context).load(R.mipmap.aliyun_video_placeholder).into(videoItemHolder.coverImage);
            } else {
                Glide.with(context).load(new FileUrlModel(video.getThumbnailUrl()))
                        .placeholder(R.mipmap.aliyun_video_placeholder)
                        .into(videoItemHolder.coverImage);
            }
            videoItemHolder.nameText.setText(video.getVideoName());
            // Both branches set every icon's visibility and rebind the listeners because holders
            // are recycled; the lambdas capture this position's bean, so a reused holder would
            // otherwise report the row it showed before.
            if (selectMode) {
                videoItemHolder.collectIcon.setVisibility(View.GONE);
                videoItemHolder.shareIcon.setVisibility(View.GONE);
                //选择模式下显示选择图标按钮
                videoItemHolder.chooseIcon.setVisibility(View.VISIBLE);
                videoItemHolder.chooseIcon
                        .setImageResource(video.isSelected() ? R.drawable.svg_select_green : R.drawable.svg_uncheck_white);
                videoItemHolder.chooseIcon.setOnClickListener(view -> notifySelectClick(video, view));
                //条目的封面点击在这里也要页面反应
                videoItemHolder.coverImage.setOnClickListener(view -> notifySelectModeCoverClick(video, view));
            } else {
                videoItemHolder.collectIcon.setVisibility(View.VISIBLE);
                videoItemHolder.shareIcon.setVisibility(View.VISIBLE);
                videoItemHolder.chooseIcon.setVisibility(View.GONE);
                // Only the exact string "1" shows the collected icon; null or any other value
                // shows the uncollected one, and calling equals on the literal keeps a null status
                // from throwing.
                videoItemHolder.collectIcon.setImageResource("1".equals(video.getFavorStatus()) ? R.drawable.svg_collect_video : R.drawable.svg_dis_collect_video);
                videoItemHolder.collectIcon.setOnClickListener(view -> notifyCollectClick(video, view));
                videoItemHolder.shareIcon.setOnClickListener(view -> notifyShareClick(video, view));
                videoItemHolder.coverImage.setOnClickListener(view -> notifyNormalModeCoverClick(video, view));
            }
        } else if (holder instanceof CommunicationVideoTitleViewHolder) {
            // 设置标题样式
            CommunicationVideoTitleViewHolder titleViewHolder = (CommunicationVideoTitleViewHolder) holder;
            // The cast needs video_title_rl to sit inside a RelativeLayout in the title layout;
            // any other parent makes it throw ClassCastException.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleViewHolder.rootLayout.getLayoutParams();
            // The first row gets no top gap and later titles get 20dp converted by UiUtil.dpToPx;
            // the margin is set in both cases because a recycled title holder may carry the other
            // value.
            if (position == 0){
                layoutParams.topMargin = 0;
            } else {
                layoutParams.topMargin = UiUtil.dpToPx(context,20.0F);
            }
            titleViewHolder.rootLayout.setLayoutParams(layoutParams);
            titleViewHolder.titleText.setText(video.getTitleName());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_VIEW_TYPE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_communication_video_item_layout, parent, false);
            return new CommunicationVideoItemViewHolder(view);
        } else if (viewType == TITLE_VIEW_TYPE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_communication_video_title_layout, parent, false);
            return new CommunicationVideoTitleViewHolder(view);
        }
        // Reached only for a view type other than the two getItemViewType returns.
        return null;
    }

    public static class CommunicationVideoTitleViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout rootLayout;
        private final TextView titleText;

        public CommunicationVideoTitleViewHolder(@NonNull View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.video_title_rl);
            titleText = itemView.findViewById(R.id.video_type_title_name);
        }
    }

    public static class CommunicationVideoItemViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout rootLayout;
        private final ImageView coverImage;
        private final TextView nameText;
        private final ImageView shareIcon;
        private final ImageView collectIcon;
        private final ImageView chooseIcon;

        public CommunicationVideoItemViewHolder(@NonNull View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.video_item_root_rl);
            coverImage = itemView.findViewById(R.id.video_cover_iv);
            nameText = itemView.findViewById(R.id.video_name_tv);
            shareIcon = itemView.findViewById(R.id.share_video_iv);
            collectIcon = itemView.findViewById(R.id.collect_video_iv);
            chooseIcon = itemView.findViewById(R.id.choose_video_iv);
            // The outline is computed from the view's current size each time it is requested, with
            // an 8dp corner radius; clipping to it rounds the cover and all other children along
            // with the card.
            rootLayout.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), UiUtil.dpToPx(view.getContext(), 8.0F));
                }
            });
            rootLayout.setClipToOutline(true);
        }
    }

    /**
     * Replaces any earlier listener; passing null makes every click a no-op.
     */
    public void setActionListener(VideoActionListener listener) {
        this.listener = listener;
    }
}
