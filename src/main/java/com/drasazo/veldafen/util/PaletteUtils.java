/*
 * Tints a view's background from an image: Glide loads a drawable resource, which is drawn onto a
 * Bitmap, and androidx Palette extracts swatches asynchronously. The swatch chosen by the given
 * Target becomes the background color. The public Target fields alias Palette's standard targets
 * and are what the chooser compares against, so a target matching none of them falls back to the
 * vibrant swatch. Nothing is set when the chosen swatch is missing.
 */
package com.drasazo.veldafen.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.palette.graphics.Palette;
import androidx.palette.graphics.Target;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;

public class PaletteUtils {
    /**
     * These fields are non-final, so reassigning one changes which target the chooser below
     * matches.
     */
    public static Target vibrantTarget = Target.VIBRANT;
    public static Target darkVibrantTarget = Target.DARK_VIBRANT;
    public static Target lightVibrantTarget = Target.LIGHT_VIBRANT;
    public static Target mutedTarget = Target.MUTED;
    public static Target darkMutedTarget = Target.DARK_MUTED;
    public static Target lightMutedTarget = Target.LIGHT_MUTED;


    /**
     * 加载图片 再在onResourceReady中设置为背景
     */
    public static void loadAndApplyPalette(final View rootView, final Context context, int position, final Target target) {

        // Glide treats an int passed to load as a resource id; the callback runs once the drawable
        // is ready, after this method has returned.
        Glide.with(context)
                .load(position)
                .into(new com.bumptech.glide.request.target.SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable drawable,
                                                @Nullable Transition<? super Drawable> transition) {
                        Log.e("lee", "onResourceReady: " + (drawable == null));

                        //将res转为bitmap
                        Bitmap bitmap = drawableToBitmap(drawable);
                        //设置背景
                        if (bitmap != null) {
                            applyPalette(bitmap, rootView, target);
                        }
                    }
                });

    }

    /**
     * 将drawable转为bitmap
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // Intrinsic size is -1 for drawables without one, and createBitmap rejects non-positive
        // sizes, so such drawables become 1 × 1 bitmaps.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());

        // Default bounds are empty, so without this call draw would paint nothing into the bitmap.
        drawable.setBounds(0,0,width,height);

        // Non-opaque drawables keep an alpha channel with ARGB_8888; opaque ones use RGB_565 at
        // two bytes per pixel.
        Bitmap bitmap = Bitmap.createBitmap(
                width,
                height,
                drawable.getOpacity() != PixelFormat.OPAQUE ?
                        Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565
        );

        Canvas canvas = new Canvas(bitmap);
        drawable.draw(canvas);
        return bitmap;
    }


    /**
     * 根据bitmap的调色板设置背景色
     */
    private static void setBackgroundFromPalette(Bitmap bitmap, final View rootView, final Target target) {
        // A one-element array lets the anonymous listener write the result, because captured
        // locals must be effectively final.
        final int[] color = {Color.WHITE};
        // generate with a listener works off the calling thread and calls onGenerated later, so
        // the background changes after this method returns.
        Palette.from(bitmap).generate(new Palette.PaletteAsyncListener() {
            @Override
            public void onGenerated(@Nullable Palette palette) {
                if (vibrantTarget.equals(target)) {
                    color[0] = palette.getVibrantColor(Color.BLUE);
                    Log.e("lee", "onGenerated: getVibrantColor" + color[0]);
                } else if (darkVibrantTarget.equals(target)) {
                    color[0] = palette.getDarkVibrantColor(Color.BLUE);
                    Log.e("lee", "onGenerated: getDarkVibrantColor" + color[0]);
                } else if (lightVibrantTarget.equals(target)) {
                    color[0] = palette.getLightVibrantColor(Color.BLUE);
                    Log.e("lee", "onGenerated: getLightVibrantColor" + color[0]);
                } else if (mutedTarget.equals(target)) {
                    color[0] = palette.getMutedColor(Color.BLUE);
                    Log.e("lee", "onGenerated: getMutedColor" + color[0]);
                } else if (darkMutedTarget.equals(target)) {
                    color[0] = palette.getDarkMutedColor(Color.BLUE);
                    Log.e("lee", "onGenerated: getDarkMutedColor" + color[0]);
                } else if (lightMutedTarget.equals(target)) {
                    color[0] = palette.getLightMutedColor(Color.BLUE);
                    Log.e("lee", "onGenerated: getLightMutedColor" + color[0]);
                } else {
                    color[0] = palette.getVibrantColor(Color.BLUE);
                    Log.e("lee", "onGenerated: getVibrantColor" + color[0]);
                }

                // Color.BLUE is the default passed to every getter and means the swatch was
                // absent, so an image with no dark muted swatch leaves the background unchanged. A
                // swatch exactly equal to white or blue is skipped too.
                if (color[0] != Color.WHITE && color[0] != Color.BLUE)
                    rootView.setBackgroundColor(color[0]);
            }
        });
    }

    static void applyPalette(Bitmap bitmap, final View rootView, final Target target) {
        setBackgroundFromPalette(bitmap, rootView, target);
    }

}
