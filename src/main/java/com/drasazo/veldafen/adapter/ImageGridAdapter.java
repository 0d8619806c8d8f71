/*
 * Fills a grid of image tiles from a list of ImageThumbnail entries. An entry flagged as add shows
 * a plus tile. Any other entry loads its picture with Glide, center-cropped with 8dp rounded
 * corners, and a failed upload gets a dark tile with a failure overlay. Views are recycled through
 * a holder kept in the view tag, so each branch of getView resets every visibility it touches.
 * Taps on the click overlay are forwarded with the tile position to an optional
 * ImageClickListener.
 */
package com.drasazo.veldafen.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.ImageThumbnail;
import com.drasazo.veldafen.util.UiUtil;

import java.util.List;

public class ImageGridAdapter extends BaseAdapter {
    private final Context context;
    /**
     * This is the caller's own list: replaceImages clears and refills this same object, so the
     * caller sees the change too.
     */
    private final List<ImageThumbnail> images;
    private final int layoutRes;
    private final boolean deletable;
    private ImageClickListener listener = null;
    public ImageGridAdapter(Context context, List<ImageThumbnail> list) {
        this(context, list, true);
    }

    public ImageGridAdapter(Context context, List<ImageThumbnail> list, boolean deletable) {
        this(context, list, deletable, null);
    }

    public ImageGridAdapter(Context context, List<ImageThumbnail> list, boolean deletable, ImageClickListener listener) {
        // Only the application context is kept, so the adapter holds no Activity, and Glide
        // requests made with it follow the application lifecycle.
        this.context = context.getApplicationContext();
        this.images = list;
        this.deletable = deletable;
        this.listener = listener;
        // Non-deletable grids use a separate item layout; the same flag also hides the delete icon
        // and click overlay in getView.
        this.layoutRes = deletable ? R.layout.view_image_grid_item : R.layout.view_image_grid_item_stable;
    }

    /**
     * Contents are swapped in place rather than the reference replaced, because the field is final
     * and the list may be shared with the caller.
     */
    public void replaceImages(List<ImageThumbnail> list) {
        images.clear();
        images.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int i) {
        return images == null ? null : images.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Positions double as ids, so an id names a slot, not an image, and changes meaning after
        // replaceImages.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final ImageGridViewHolder holder;
        // The first use of a row inflates it and caches a holder in its tag; a recycled row reuses
        // that holder, so the view lookups run once per row.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(layoutRes, viewGroup, false);
            holder = new ImageGridViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ImageGridViewHolder) view.getTag();
        }

        ImageThumbnail thumbnail = images.get(i);
        if (thumbnail.isAdd()) {
            holder.deleteIcon.setVisibility(View.GONE);
            holder.clickView.setVisibility(View.GONE);
            holder.failedLayout.setVisibility(View.GONE);
            holder.addIcon.setVisibility(View.VISIBLE);
            // A recycled row may still hold (or still be loading) a picture, which would cover the add tile's plus.
            Glide.with(context).clear(holder.imageView);
            holder.parentLayout.setBackground(context.getDrawable(R.drawable.shape_gray_bg_8dp_radius));
        } else {
            // Failed uploads get a solid dark background instead of the rounded gray drawable; the
            // else branch restores the drawable, which a recycled row needs if it last showed a
            // failed upload.
            if (thumbnail.isUploadFailed()) {
                holder.parentLayout.setBackgroundColor(Color.parseColor("#575858"));
                holder.failedLayout.setVisibility(View.VISIBLE);
            } else {
                holder.parentLayout.setBackground(context.getDrawable(R.drawable.shape_gray_bg_8dp_radius));
                holder.failedLayout.setVisibility(View.GONE);
            }
            holder.addIcon.setVisibility(View.GONE);
            holder.deleteIcon.setVisibility(deletable ? View.VISIBLE : View.GONE);
            holder.clickView.setVisibility(deletable ? View.VISIBLE : View.GONE);

            RequestOptions options = new RequestOptions().transform(new CenterCrop(),
                    new RoundedCorners(UiUtil.dpToPx(context, 8.0f)));
            // A remote file URL takes precedence over a local Uri; when both are absent no load is
            // started.
            if (!TextUtils.isEmpty(thumbnail.getFileUrl())) {
                Glide.with(context).load(thumbnail.getFileUrl())
                        .apply(options)
                        .into(holder.imageView);
            } else if (thumbnail.getUri() != null) {
                Glide.with(context).load(thumbnail.getUri())
                        .apply(options)
                        .into(holder.imageView);
            }
        }
        // The position travels in the view tag and is read back in onClick, so the listener
        // receives the position from the latest bind.
        holder.clickView.setTag(i);
        holder.clickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is checked at tap time because it may be null, as the shorter
                // constructors pass null.
                if (listener != null) {
                    listener.onImageClick(view, (Integer) view.getTag());
                }
            }
        });
        return view;
    }

    static class ImageGridViewHolder {
        FrameLayout parentLayout;
        ImageView imageView;
        ImageView addIcon;
        ImageView deleteIcon;
        LinearLayout failedLayout;
        /**
         * Tap target for the tile; it is hidden on the add tile and in non-deletable grids, so no
         * tap from those reaches the listener.
         */
        View clickView;

        public ImageGridViewHolder(View v) {
            this.parentLayout = v.findViewById(R.id.icon_parent_fl);
            this.imageView = v.findViewById(R.id.icon_iv);
            this.addIcon = v.findViewById(R.id.icon_add_iv);
            this.deleteIcon = v.findViewById(R.id.icon_delete_iv);
            this.failedLayout = v.findViewById(R.id.icon_failed_ll);
            this.clickView = v.findViewById(R.id.fake_click_view);
        }
    }

    public interface ImageClickListener {
        void onImageClick(View view, int position);
    }
}
