/*
 * Plain holder for the file's source Uri and its caption. Both start null, and setSourceUri and
 * getUri share one field even though their names differ.
 */
package com.veldafen.imcore.message.attachment;

import android.net.Uri;

/**
 * A local file to upload with a message, with an optional caption.
 */
public class FileAttachment extends MsgAttachment {
    private Uri uri;
    private String caption;

    public void setSourceUri(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getCaption() {
        return caption;
    }
}
