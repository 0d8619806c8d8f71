/*
 * Builds view URLs for stored files on the API host, loads images into ImageViews with Glide, and
 * reads EXIF rotation from a stream. loadImage prefers the oss id, which it turns into a URL
 * through buildOssViewUrl, and falls back to the plain url; the default resource covers the case
 * where neither is set.
 */
package com.drasazo.veldafen.util;

import android.app.Activity;
import android.content.Context;
import android.media.ExifInterface;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldafen.authhttp.HttpHelper;

import java.io.IOException;
import java.io.InputStream;

/**
 * Image URLs of stored files (by their oss id) and image loading into views.
 */
public class ImageUtil {

    /**
     * Path, on the API host, that serves a stored file by its oss id.
     */
    private static final String OSS_VIEW_PATH = "/apiv1/oss/file/view/";

    /**
     * The view URL of a stored file on the host of the API base URL. An id that already is an
     * http(s) URL is returned as it is; null or empty gives "".
     */
    public static String buildOssViewUrl(String ossId) {
        if (TextUtils.isEmpty(ossId)) {
            return "";
        }
        // An id that is already an absolute URL passes through unchanged, so callers may store
        // either form.
        if (ossId.startsWith("http://") || ossId.startsWith("https://")) {
            return ossId;
        }
        // Only the scheme and authority (host and port) of the base URL are kept, so any path on
        // the base URL is dropped. Uri.encode escapes reserved characters in the id, so a slash in
        // it becomes %2F.
        Uri base = Uri.parse(HttpHelper.getInstance().getBaseUrl());
        return base.getScheme() + "://" + base.getEncodedAuthority() + OSS_VIEW_PATH + Uri.encode(ossId);
    }

    /**
     * Loads the stored file when ossId is set, else url; defaultRes shows while loading, on
     * failure and when neither is set.
     */
    public static void loadImage(Context context, ImageView imageView, String ossId, String url, int defaultRes) {
        if (context == null || imageView == null) {
            return;
        }
        // Glide refuses to start a load tied to a destroyed activity, so a finishing or destroyed
        // activity gets no request at all.
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        String source = !TextUtils.isEmpty(ossId) ? buildOssViewUrl(ossId) : url;
        // When ossId and url are both empty, the default resource is set directly and no request
        // is made.
        if (TextUtils.isEmpty(source)) {
            imageView.setImageResource(defaultRes);
            return;
        }
        Glide.with(context)
                .load(source)
                .apply(new RequestOptions().placeholder(defaultRes).error(defaultRes))
                .into(imageView);
    }

    /**
     * The clockwise rotation (0, 90, 180 or 270) recorded in the image's EXIF data; 0 when there
     * is none or it cannot be read.
     */
    public static int getRotationDegreesFromStream(InputStream inputStream) {
        try {
            // The stream is read here but never closed; the caller keeps ownership of it.
            ExifInterface exif = new ExifInterface(inputStream);
            // The flip and transpose orientations, and the normal value, all fall to the default
            // branch and give 0.
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException | RuntimeException e) {
            // Runtime exceptions are caught as well, so malformed EXIF data also gives 0 instead
            // of crashing.
            return 0;
        }
    }

}
