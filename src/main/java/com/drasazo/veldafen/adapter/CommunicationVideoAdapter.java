/*
 * Shows a mixed list of section titles and videos in one RecyclerView, picking a layout per row
 * from the item's title flag. Video rows load a cover image and show the name and favourite state.
 * Taps on share, favourite and cover go to one optional VideoActionListener set through
 * setActionListener. Title rows show a section name and get a top gap unless they are the first
 * row. Every adapter call reads the list held in the field, so callers change rows by changing
 * that list and notifying the adapter.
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
import com.drasazo.veldafen.bean.CommunicationVideoRespBean;
import com.drasazo.veldafen.util.FileUrlModel;
import com.drasazo.veldafen.util.UiUtil;

import java.util.List;

public class CommunicationVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder; they only
     * need to differ from each other.
     */
    public static final int VIEW_TYPE_TITLE = 3;
    public static final int VIEW_TYPE_ITEM = 2;
    private final Context context;
    private final List<CommunicationVideoRespBean.UsualDTO> usualItems;
    /**
     * Null until setActionListener is called; while it is null, taps are ignored.
     */
    private VideoActionListener listener;

    public CommunicationVideoAdapter(Context context, List<CommunicationVideoRespBean.UsualDTO> usualItems) {
        this.context = context;
        this.usualItems = usualItems;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position holds one DTO; a set title flag makes it a section header, anything else a
        // video card.
        if (usualItems.get(position).isTitle()) {
            return VIEW_TYPE_TITLE;
        }
        return VIEW_TYPE_ITEM;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_ITEM: {
                // Inflated against the parent for its layout params but not attached, since
                // RecyclerView adds the view itself.
                final View headerView = LayoutInflater.from(context).inflate(R.layout.item_communication_video_item_layout, viewGroup, false);
                return new CommunicationVideoItemViewHolder(headerView);
            }
            case VIEW_TYPE_TITLE: {
                final View dataView = LayoutInflater.from(context).inflate(R.layout.item_communication_video_title_layout, viewGroup, false);
                return new CommunicationVideoTitleViewHolder(dataView);
            }
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Both holder kinds read from the same DTO list; the holder type, not the DTO, decides
        // which fields are used.
        final CommunicationVideoRespBean.UsualDTO usualDTO = usualItems.get(position);
        if (holder instanceof CommunicationVideoItemViewHolder) {
            final CommunicationVideoItemViewHolder itemViewHolder = ((CommunicationVideoItemViewHolder) holder);
            // With no thumbnail URL the placeholder is loaded as the image itself; otherwise it
            // shows only until the URL finishes loading.
            if (TextUtils.isEmpty(usualDTO.getThumbnailUrl())) {
                Glide.with(context)
                        .load(R.mipmap.aliyun_video_placeholder)
                        .into(itemViewHolder.getCoverImage());
            } else {
                Glide.with(context)
                        .load(new FileUrlModel(usualDTO.getThumbnailUrl()))
                        .placeholder(R.mipmap.aliyun_video_placeholder)
                        .into(itemViewHolder.getCoverImage());
            }
            itemViewHolder.getNameText().setText(usualDTO.getVideoName());
            // Only a favourite status of exactly "1" shows the collected icon; null or any other
            // value shows the not-collected icon, and the comparison cannot throw on null.
            itemViewHolder.getCollectIcon().setImageResource("1".equals(usualDTO.getFavorStatus()) ?
                    R.drawable.svg_collect_video : R.drawable.svg_dis_collect_video);
            // Listeners are reassigned on every bind so a recycled holder reports the DTO it shows
            // now, not the one it held before.
            itemViewHolder.getShareIcon().setOnClickListener(view -> dispatchShare(usualDTO, view));
            itemViewHolder.getCollectIcon().setOnClickListener(view -> dispatchCollect(usualDTO, view));
            itemViewHolder.getCoverImage().setOnClickListener(view -> dispatchPlay(usualDTO, view));
        } else if (holder instanceof CommunicationVideoTitleViewHolder) {
            final CommunicationVideoTitleViewHolder titleViewHolder = ((CommunicationVideoTitleViewHolder) holder);
            // The cast requires the title root's parent in the title layout to be a
            // RelativeLayout, since the params type comes from the parent.
            final RelativeLayout.LayoutParams layoutParams = ((RelativeLayout.LayoutParams) titleViewHolder.getTitleRoot().getLayoutParams());
            // The first row gets no gap, every later title gets 20dp converted to pixels; both
            // branches must set the margin because title holders are recycled across positions.
            if (position == 0) {
                layoutParams.topMargin = 0;
            } else {
                layoutParams.topMargin = UiUtil.dpToPx(context, 20f);
            }
            titleViewHolder.getTitleRoot().setLayoutParams(layoutParams);
            titleViewHolder.getTitleText().setText(usualDTO.getTitleName());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        return usualItems == null ? 0 : usualItems.size();
    }

    /**
     * The clicked view is not forwarded by any of the three dispatch methods; the listener
     * receives only the row's DTO.
     */
    private void dispatchShare(CommunicationVideoRespBean.UsualDTO usualDTO, View view) {
        if (listener != null) {
            listener.onShareClick(usualDTO);
        }
    }

    private void dispatchCollect(CommunicationVideoRespBean.UsualDTO usualDTO, View view) {
        if (listener != null) {
            listener.onCollectClick(usualDTO);
        }
    }

    private void dispatchPlay(CommunicationVideoRespBean.UsualDTO usualDTO, View view) {
        if (listener != null) {
            listener.onPlayClick(usualDTO);
        }
    }

    /**
     * Holds the views of one video card, looked up once when the holder is created and reused on
     * each bind.
     */
    public static class CommunicationVideoItemViewHolder extends RecyclerView.ViewHolder {

        private final RelativeLayout rootLayout;
        private final ImageView coverImage;
        private final TextView nameText;
        private final ImageView shareIcon;
        private final ImageView collectIcon;

        public CommunicationVideoItemViewHolder(@NonNull View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.video_item_root_rl);
            coverImage = itemView.findViewById(R.id.video_cover_iv);
            nameText = itemView.findViewById(R.id.video_name_tv);
            shareIcon = itemView.findViewById(R.id.share_video_iv);
            collectIcon = itemView.findViewById(R.id.collect_video_iv);
            // The outline is computed from the card's current width and height whenever it is
            // queried, and clipping to it rounds the whole card, cover included, with 8dp corners.
            rootLayout.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), UiUtil.dpToPx(view.getContext(), 8f));
                }
            });
            rootLayout.setClipToOutline(true);
        }

        public ImageView getCollectIcon() {
            return collectIcon;
        }

        public ImageView getCoverImage() {
            return coverImage;
        }

        public ImageView getShareIcon() {
            return shareIcon;
        }

        public TextView getNameText() {
            return nameText;
        }
    }

    /**
     * Holds a section title's text and root; the root is exposed so onBindViewHolder can change
     * its top margin.
     */
    public static class CommunicationVideoTitleViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleText;
        private final RelativeLayout titleRoot;

        public CommunicationVideoTitleViewHolder(@NonNull View itemView) {
            super(itemView);
            titleRoot = itemView.findViewById(R.id.video_title_rl);
            titleText = itemView.findViewById(R.id.video_type_title_name);
        }

        public TextView getTitleText() {
            return titleText;
        }

        public RelativeLayout getTitleRoot() {
            return titleRoot;
        }
    }

    /**
     * Replaces any earlier listener; passing null stops taps from being reported.
     */
    public void setActionListener(VideoActionListener listener) {
        this.listener = listener;
    }


    /**
     * Callbacks for the three tappable parts of a video card, each given the DTO of the tapped
     * row.
     */
    public interface VideoActionListener {
        void onShareClick(CommunicationVideoRespBean.UsualDTO usualDTO);

        void onCollectClick(CommunicationVideoRespBean.UsualDTO usualDTO);

        void onPlayClick(CommunicationVideoRespBean.UsualDTO usualDTO);
    }
}
