/*
 * Re-encodes an image, read from a stream or from a file path, as a JPEG at quality 30 written to
 * filePath. Both methods take the same steps: reject null or empty arguments, open the output,
 * decode the whole image into a Bitmap, compress it into the output and flush. They report success
 * as a boolean.
 */
package com.drasazo.veldafen.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class BitmapSaver {

    public static boolean compressStreamToFile(InputStream inputStream, String filePath) {
        if (inputStream == null || TextUtils.isEmpty(filePath)) {
            return false;
        }
        Bitmap bitmap = null;
        // Try-with-resources closes the output stream on every exit path, including the early
        // return for undecodable input.
        try (OutputStream os = new FileOutputStream(filePath)) {
            bitmap = BitmapFactory.decodeStream(inputStream);
            // not decodable as an image
            if (bitmap == null) {
                return false;
            }
            // Quality 30 on the 0–100 JPEG scale gives up visible detail for a much smaller file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 30, os);
            os.flush();
            return true;
        } catch (IOException e) {
            // An IOException from opening, writing or flushing is printed and falls through to the
            // false return below.
            e.printStackTrace();
        } finally {
            // Recycling in finally frees the decoded pixels whether compression succeeded or
            // threw.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        return false;
    }

    public static boolean compressFileToFile(String originFilePath, String filePath) {
        if (TextUtils.isEmpty(originFilePath) || TextUtils.isEmpty(filePath)) {
            return false;
        }
        Bitmap bitmap = null;
        try (OutputStream os = new FileOutputStream(filePath)) {
            // Default options decode at full resolution without downsampling, so memory use grows
            // with the source image's pixel count.
            BitmapFactory.Options options = new BitmapFactory.Options();
            bitmap = BitmapFactory.decodeFile(originFilePath, options);
            // not decodable as an image
            if (bitmap == null) {
                return false;
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, 30, os);
            os.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        return false;
    }
}
