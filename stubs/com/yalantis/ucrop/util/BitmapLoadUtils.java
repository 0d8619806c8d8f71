// Stand-in for uCrop (com.yalantis.ucrop; the served 2.2.0 is pre-AndroidX): closes a stream or other resource, ignoring errors.
package com.yalantis.ucrop.util;

import java.io.Closeable;
import java.io.IOException;

public final class BitmapLoadUtils {

    private BitmapLoadUtils() {
    }

    public static void close(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
}
