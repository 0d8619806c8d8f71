package com.drasazo.veldafen.util;

import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.load.model.GlideUrl;

/**
 * Two URLs with the same path but different hosts or query strings give the same getCacheKey()
 * value, e.g. "/img/a.jpg".
 */
public class FileUrlModel extends GlideUrl {

    private String url;

    public FileUrlModel(String url) {
        super(url);
        this.url=url;
    }

    // Uses only the URL path, falling back to the whole URL when it has none
    @Override
    public String getCacheKey() {
        String filePath=Uri.parse(url).getPath();
        return TextUtils.isEmpty(filePath)?url:filePath;
    }
}
