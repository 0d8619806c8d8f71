/*
 * Moves media between the app and shared device storage through the platform MediaStore and plain
 * files. Images are written by compressing a Bitmap, or by copying a stream, into a new row that
 * buildImageValues describes. Videos get a writable FileOutputStream on a new row. A Bitmap can
 * also be read back from a content Uri or written to a file path. From Android 10, entries are
 * placed by relative folder; older versions use an absolute path column. Helpers also report and
 * open the all-files access setting, and most errors are printed and turned into early returns or
 * null.
 */
package com.drasazo.veldafen.util;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MediaGalleryUtil {

  /**
   * 保存图片
   **/
  public static void saveImageToGallery(Context context, Bitmap bmp, String displayName, String mimeType, Bitmap.CompressFormat sourceFormat) {
    // 首先保存图片
    ContentValues values = buildImageValues(displayName, mimeType);
    // insert creates the gallery row first and returns its Uri, or null when the provider refuses
    // it; the image bytes are written afterwards through that Uri.
    Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    try {
      if (uri == null) {
        return;
      }
      @SuppressWarnings("resource")
      OutputStream outputStream = context.getContentResolver().openOutputStream(uri);
      if (outputStream != null) {
        // Quality 100 requests the highest lossy quality; lossless formats such as PNG ignore the
        // value.
        bmp.compress(sourceFormat, 100, outputStream);
        outputStream.close();
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  public static Bitmap loadBitmapFromUri(Context context, Uri imageUri) {
    try {
      // Opens the Uri read-only; an open failure or an undecodable image ends in the catch or a
      // null decode, so the result is null.
      ParcelFileDescriptor parcelFileDescriptor = context.getContentResolver().openFileDescriptor(imageUri, "r");
      FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
      Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
      parcelFileDescriptor.close();
      return image;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  @NonNull
  private static ContentValues buildImageValues(String displayName, String mimeType) {
    ContentValues values = new ContentValues();
    values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
    values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
    // From Android 10 (Q), the provider places the file by RELATIVE_PATH in a sub-folder of
    // Pictures; older versions take the absolute DATA path in DCIM on external storage, with
    // displayName as the file name.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "示例牙科");
    } else {
      values.put(MediaStore.Images.Media.DATA, Environment.getExternalStorageDirectory().getPath() + "/" + Environment.DIRECTORY_DCIM + "/" + displayName);
    }
    return values;
  }

  /**
   * 将Bitmap写入文件
   */
  public static File saveBitmapToFile(Context context, Bitmap bm, String path) {
    boolean isSuccess = false;
    File file = new File(path);
    if (file.exists()) {
      file.delete();
    }
    FileOutputStream fileOutputStream = null;
    try {
      fileOutputStream = new FileOutputStream(file);
      // The return value follows compress's success; an IOException leaves isSuccess false, so
      // null is returned even if a file was created.
      isSuccess = bm.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
      fileOutputStream.flush();
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      if (fileOutputStream != null) {
        try {
          fileOutputStream.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    if (isSuccess) {
      return file;
    } else {
      return null;
    }
  }

  public static FileOutputStream openVideoOutputStream(@NonNull Context context, @NonNull String displayName, @NonNull String mimeType) throws FileNotFoundException {
    // Android 10 and later go straight to a MediaStore row in a relative folder, skipping the name
    // and extension handling below.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      Uri uri = buildVideoUri(context, displayName, mimeType);
      if (uri == null) {
        return null;
      }
      ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "w");
      return new FileOutputStream(pfd.getFileDescriptor());
    }
    if (TextUtils.isEmpty(displayName)) {
      // An empty name falls back to the current time in milliseconds.
      displayName = String.valueOf(System.currentTimeMillis());
    }
    if (!TextUtils.isEmpty(mimeType)) {
      // Example: clip.mov with type video/mp4 becomes clip.mp4, because everything from the first
      // dot is replaced; a name without a dot gets the extension appended. A type the map does not
      // know yields a null extension, which string concatenation writes as the text null.
      String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
      if (displayName.contains(".")) {
        displayName = displayName.substring(0, displayName.indexOf(".")) + "." + extension;
      } else {
        displayName = displayName + "." + extension;
      }
    }
    String saveToGalleryVideoPath = getMoviesSavePath("示例牙科");
    String videoPath;
    // Avoids a doubled separator when the base path already ends with one.
    if (saveToGalleryVideoPath.endsWith(File.separator)) {
      videoPath = saveToGalleryVideoPath + displayName;
    } else {
      videoPath = saveToGalleryVideoPath + File.separator + displayName;
    }
    ContentValues values = new ContentValues();
    values.put(MediaStore.Video.Media.DISPLAY_NAME, displayName);
    values.put(MediaStore.Video.Media.MIME_TYPE, mimeType);
    values.put(MediaStore.Video.Media.DATA, videoPath);
    // DATE_MODIFIED is in seconds, hence dividing the millisecond clock by 1000.
    values.put(MediaStore.Video.Media.DATE_MODIFIED, System.currentTimeMillis() / 1000);
    Uri insertVideoUri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    if (insertVideoUri == null) {
      return null;
    }
    ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(insertVideoUri, "w");
    // The stream writes through the descriptor of the new row, and the caller owns and closes it.
    return new FileOutputStream(pfd.getFileDescriptor());
  }

  private static String getMoviesSavePath(String additionalPath) {
    //获取公共目录的路径
    File publicFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
    if (!publicFile.exists()) {
      publicFile.mkdirs();
    }
    String saveToGalleryVideoPath = publicFile.getAbsolutePath() + File.separator + additionalPath;
    Log.e("Android11ScopedStorage", "getSaveToGalleryVideoPath = " + saveToGalleryVideoPath);
    File saveToGalleryVideoPathFile = new File(saveToGalleryVideoPath);
    if (!saveToGalleryVideoPathFile.exists()) {
      saveToGalleryVideoPathFile.mkdirs();
    }
    return saveToGalleryVideoPath;
  }

  private static Uri buildVideoUri(Context context, String displayName, String mimeType) {
    ContentValues values = new ContentValues();
    values.put(MediaStore.Video.Media.DISPLAY_NAME, displayName);
    values.put(MediaStore.Video.Media.MIME_TYPE, mimeType);
    values.put(MediaStore.Video.Media.DATE_MODIFIED, System.currentTimeMillis() / 1000);
    // buildVideoUri is called only from the Android 10+ branch, so this check always holds; the
    // relative folder sits under Pictures even for video.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "示例牙科");
    }
    return context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
  }

  public static boolean isStorageManager() {
    // Before Android 11 (R) there is no all-files access permission to check, so the answer is
    // true.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      return Environment.isExternalStorageManager();
    }
    return true;
  }

  public static void openStorageSettings(Context context) {
    Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
    // NEW_TASK lets a Context that is not an activity start the settings screen.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  public static void saveStreamToGallery(Context context, InputStream inputStream, String displayName, String mimeType) {
    // 首先保存图片
    ContentValues values = buildImageValues(displayName, mimeType);

    Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    try {
      if (uri == null) {
        return;
      }

      BufferedInputStream bis = new BufferedInputStream(inputStream);
      byte[] buffer = new byte[1024];

      @SuppressWarnings("resource")
      OutputStream outputStream = context.getContentResolver().openOutputStream(uri);
      if (outputStream != null) {
        BufferedOutputStream bos = new BufferedOutputStream(outputStream);
        // Copies in 1024-byte chunks until read returns -1, flushing each chunk as soon as it is
        // written.
        for (int i = bis.read(buffer); i >= 0; i = bis.read(buffer)) {
          bos.write(buffer, 0, i);
          bos.flush();
        }
        bos.close();
      }
      // The caller's input stream is closed here through its buffer wrapper, even when no output
      // stream could be opened.
      bis.close();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

}
