/*
 * Glide target that sizes its ImageView to a loaded bitmap before displaying it. It fits the
 * bitmap within the view's max width and height keeping the aspect ratio, then raises any side
 * below the view's minimums and switches to centre crop. When an image key was set, the resulting
 * scale type, bitmap size and view size are stored in PictureResolver's cache under that key.
 * setImageKey therefore has to be called before the load finishes for the layout to be cached.
 */
package com.drasazo.veldafen.module.communication.util;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.drasazo.veldafen.util.LogUtils;

public class ScaledBitmapTarget extends SimpleTarget<Bitmap> {

    private final String tag = getClass().getSimpleName();
    private final ImageView imageView;
    /**
     * Null or empty means the computed layout is not cached.
     */
    private String imageKey;

    public ScaledBitmapTarget(ImageView view){
        super();
        this.imageView = view;
    }

    /**
     * Chooses the view size from the bitmap size and the view's max bounds; for example, max
     * 400x400 and a 800x200 bitmap take the width branch with scale 0.5, giving 400x100.
     */
    public void resizeImageView(int bmpWidth, int bmpHeight){
        float scaleX, scaleY;
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // Within both limits the bitmap's own size is used; a height equal to the max still counts
        // as within.
        if(bmpWidth <= imageView.getMaxWidth()){
            if(bmpHeight <= imageView.getMaxHeight()){
                params.width = bmpWidth;
                params.height = bmpHeight;
                LogUtils.verboseWithTag(tag, "keep origin width and height");
            }else{
                // Height alone is too large, so both sides scale by maxHeight / bmpHeight; 300x800
                // with max 400 becomes 150x400.
                scaleY = (float)(imageView.getMaxHeight() * 1.0) / (float) bmpHeight;
                params.width = (int) (bmpWidth * scaleY);
                params.height = imageView.getMaxHeight();
                LogUtils.verboseWithTag(tag, "scaleY " + scaleY);
            }
        }else{
            if(bmpHeight < imageView.getMaxHeight()){
                scaleX = (float)(imageView.getMaxWidth() * 1.0) / (float) bmpWidth;
                params.width = imageView.getMaxWidth();
                params.height = (int) (bmpHeight * scaleX);
                LogUtils.verboseWithTag(tag, "scaleX " + scaleX);
            }else{
                // Both sides are too large, so the smaller factor is applied to both and the
                // result fits inside both limits; 800x1600 with max 400 uses 0.25 to give 200x400.
                scaleX = (float)(imageView.getMaxWidth() * 1.0) / (float) bmpWidth;
                scaleY = (float)(imageView.getMaxHeight() * 1.0) / (float) bmpHeight;
                params.width = (int) (bmpWidth * Math.min(scaleX, scaleY));
                params.height = (int) (bmpHeight * Math.min(scaleX, scaleY));
                LogUtils.verboseWithTag(tag, "min scale " + Math.min(scaleX, scaleY));
            }
        }
        LogUtils.verboseWithTag(tag, "min width " + imageView.getMinimumWidth() + ", height " + imageView.getMinimumHeight());
        LogUtils.verboseWithTag(tag, "bmp width " + bmpWidth + ", height " + bmpHeight);
        // FIT_CENTER is the default; it becomes CENTER_CROP only when a minimum forces a side up,
        // because the view then has a different aspect ratio from the bitmap.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Example: a 400x100 result with a minimum height of 150 ends as 400x150 with centre crop.
        if(params.width < imageView.getMinimumWidth()){
            params.width = imageView.getMinimumWidth();
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        if(params.height < imageView.getMinimumHeight()){
            params.height = imageView.getMinimumHeight();
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        imageView.setLayoutParams(params);
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // A recycled bitmap can no longer be drawn, so it is neither displayed nor cached.
        if(resource.isRecycled()) return;
        LogUtils.debugWithTag(tag, "resource["+resource.getWidth()+"x"+resource.getHeight()+"], " +
                                        "view[" + imageView.getWidth() + "x" + imageView.getHeight() + "]");
        // Layout params and scale type are set before the bitmap so it is laid out at the computed
        // size.
        resizeImageView(resource.getWidth(), resource.getHeight());
        imageView.setImageBitmap(resource);
        if(!TextUtils.isEmpty(imageKey)){
            // Stores the scale type as its ordinal, the bitmap size and the final view size.
            ImageLayoutInfo imageLayoutInfo = new ImageLayoutInfo(imageView.getScaleType().ordinal(),
                    resource.getWidth(), resource.getHeight(),
                    imageView.getLayoutParams().width, imageView.getLayoutParams().height);
            PictureResolver.instance.getCache().put(imageKey, imageLayoutInfo);
        }
        LogUtils.debugWithTag(tag, "view width " + imageView.getLayoutParams().width + ", height " + imageView.getLayoutParams().height);
    }

    public void setImageKey(String imageKey) {
        this.imageKey = imageKey;
    }
}
