/*
 * Helpers for getting a photo into the app. They build file paths under the external temp folder
 * and launch the camera with an output file exposed through FileProvider. They also turn a picked
 * image back into a FileProvider Uri, start a square UCrop session, and check whether any camera
 * exists. The path methods feed the capture and crop methods, which write their output to the
 * given file. The class holds no state, and every method is static.
 */
package com.drasazo.veldafen.util;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.AndroidException;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseApplication;
import com.yalantis.ucrop.UCrop;

import app.constants.PathConstants;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class UploadPhotoUtil {
    private static final String TAG="UploadPhotoUtil";
    /**
     * These constants are file base names; each path method appends either .jpg or a time value
     * plus .jpg to the temp folder path.
     */
    public static final String AVATAR_URL_KEY ="avatar_url";
    public static final String CROP_AVATAR_URL_KEY ="crop_avatar_url";
    public static final String FEEDBACK_TEMP_PIC_NAME ="feed_back_temp_pic_name";
    public static final String FEEDBACK_CAMERA_PIC_NAME_PREFIX ="feed_back_camera_pic_name_";
    public static final String UPLOAD_AGREEMENT_PIC_NAME="upload_agreement_pic_name";
    public static final String UPLOAD_IMAGE_FILE="upload_image_file";
    public static final String SCAN_TAKE_PHOTO="scan_take_photo";
    public static void startCrop(Uri selectUri, String path, Activity activity) {
        // 编辑修改
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        // UCrop writes the result to the file at path as JPEG at quality 80. The bottom control
        // bar is hidden, and the toolbar and status bar are white.
        options.setCompressionQuality(80);
        options.setHideBottomControls(true);
        options.setToolbarColor(ContextCompat.getColor(activity, R.color.global_white));
        options.setStatusBarColor(ContextCompat.getColor(activity, R.color.global_white));

        UCrop u_crop = UCrop.of(selectUri, Uri.fromFile(new File(path)));
        u_crop = u_crop.useSourceImageAspectRatio();
        // withAspectRatio sets the same ratio extras that useSourceImageAspectRatio set a line
        // earlier, so the frame is fixed at 1:1. The saved image is at most 300 by 300 pixels.
        u_crop = u_crop.withAspectRatio(1, 1).withMaxResultSize(300, 300).withOptions(options);
        // The crop result comes back to the activity's onActivityResult.
        u_crop.start(activity);
    }

    public static void startCropFromFragment(Uri selectUri, String path, Context context, Fragment fragment) {
        // 编辑修改
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(80);
        options.setHideBottomControls(true);
        options.setToolbarColor(ContextCompat.getColor(context, R.color.global_white));
        options.setStatusBarColor(ContextCompat.getColor(context, R.color.global_white));
        UCrop u_crop = UCrop.of(selectUri, Uri.fromFile(new File(path)));
        u_crop = u_crop.useSourceImageAspectRatio();
        u_crop = u_crop.withAspectRatio(1, 1).withMaxResultSize(300, 300).withOptions(options);
        // Same crop setup as startCrop; the result goes to the fragment, and context is used to
        // launch the crop screen.
        u_crop.start(context, fragment);
    }

    public static String getAvatarPath() {
        // Fixed name, so each avatar capture overwrites the previous file.
        return PathConstants.getExternalTempFileFolder(BaseApplication.getAppContext())+AVATAR_URL_KEY+".jpg";
    }


    private static String describeCamera(int index) {
        CameraInfo cameraInfo = getCameraInfo(index);
        if (cameraInfo == null) {
            return null;
        }
        // Any facing other than front is reported as back. Example result: Camera 0, Facing back,
        // Orientation 90.
        String facing = (cameraInfo.facing == CameraInfo.CAMERA_FACING_FRONT) ? "front" : "back";

        // CameraInfo.orientation is the angle relative to the natural device orientation.
        String orientation = "" + cameraInfo.orientation;
        return "Camera " + index + ", Facing " + facing + ", Orientation " + orientation;
    }

    @Nullable
    private static CameraInfo getCameraInfo(int index) {
        CameraInfo cameraInfo = new CameraInfo();
        try {
            // An index the older Camera API rejects is logged and yields null.
            Camera.getCameraInfo(index, cameraInfo);
        } catch (Exception e) {
            Log.e(TAG, "getCameraInfo failed on index " + index, e);
            return null;
        }
        return cameraInfo;
    }

    public static String getCropAvatarPath() {
        return PathConstants.getExternalTempFileFolder(BaseApplication.getAppContext())+CROP_AVATAR_URL_KEY+".jpg";
    }

    private static String[] getCameraDescriptions(Context context) {
        List<String> results = new ArrayList<>();
        // Counts cameras with the older Camera API. An index whose info cannot be read is left
        // out, so the array can be shorter than numCameras.
        int numCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numCameras; i++) {
            String description = describeCamera(i);
            if (description != null) {
                results.add(description);
                Log.d(TAG, "Index: " + i + ". " + description);
            } else {
                Log.e(TAG, "Index: " + i + ". Failed to query camera name.");
            }
        }
        return results.toArray(new String[results.size()]);
    }

    private static String[] getCameraIdsV2(Context context) {
        try {
            CameraManager cameraManager =
                    (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            // CameraAccessException is an AndroidException, so an access failure gives an empty
            // array.
            return cameraManager.getCameraIdList();
        } catch (AndroidException e) {
            Log.e(TAG, "Camera access exception: " + e);
        }
        return new String[0];
    }

    public static String newFeedbackCameraPicPath(){
        // A millisecond timestamp in the name gives a new file per call, unless two calls fall in
        // the same millisecond.
        return PathConstants.getExternalTempFileFolder(BaseApplication.getAppContext())+FEEDBACK_CAMERA_PIC_NAME_PREFIX+System.currentTimeMillis()+".jpg";
    }

    public static String getFeedbackTempPicPath(){
        return PathConstants.getExternalTempFileFolder(BaseApplication.getAppContext())+FEEDBACK_TEMP_PIC_NAME+".jpg";
    }
    private static String queryDataColumn(Context context, Uri uri, String where) {
        String path = null;
        // Reads the DATA column of the first matching row; the result is null when the cursor is
        // null or empty.
        Cursor cursor = context.getContentResolver().query(uri, null, where, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
            }
            cursor.close();
        }
        return path;
    }

    public static Uri getFileUri(Context context, Intent data) {
        Uri uri = data.getData();
        String imagePath = null;
        String imageId;
        String selection;
        Uri contentUri;
        Uri mFileUri;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // The media branch uses the second colon-separated part of the document id as the _ID,
            // so the id must contain a colon. The downloads branch parses the whole id with
            // Long.valueOf.
            imageId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                selection = MediaStore.Images.Media._ID + "=" + imageId.split(":")[1];
                imagePath = queryDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(imageId));
                imagePath = queryDataColumn(context, contentUri, null);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // Plain content Uris are read straight from their provider; file Uris already hold the
            // path.
            imagePath = queryDataColumn(context, uri, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            imagePath = uri.getPath();
        }
        // imagePath stays null when no branch matches or the query finds no row. The authority is
        // written out here, while the other methods build it from the package name.
        mFileUri = FileProvider.getUriForFile(context, "com.drasazo.veldafen.fileprovider", new File(imagePath));
        return mFileUri;
    }

    public static String getScanPhotoPath() {
        return PathConstants.getExternalTempFileFolder(BaseApplication.getAppContext())+SCAN_TAKE_PHOTO+".jpg";
    }
    public static String newTimestampPicPath() {
        return PathConstants.getExternalTempFileFolder(BaseApplication.getAppContext())+(System.currentTimeMillis())+".jpg";
    }
    public static String newThumbnailPath() {
        // nanoTime keeps names apart even for calls within the same millisecond.
        return PathConstants.getExternalTempFileFolder(BaseApplication.getAppContext())+(System.nanoTime())+"_thumbnail.jpg";
    }
    public static String getUploadAgreementPicPath() {
        return PathConstants.getExternalTempFileFolder(BaseApplication.getAppContext())+UPLOAD_AGREEMENT_PIC_NAME+".jpg";
    }
    public static String getUploadImagePath(){
        return PathConstants.getExternalTempFileFolder(BaseApplication.getAppContext())+UPLOAD_IMAGE_FILE+".jpg";
    }
    public static Uri resolveUri(Context context, Intent data) {
        return getFileUri(context, data);
    }

    public static Uri getUriForPath(Context context, String path){
        File file = new File(path);
        // The authority is the package name plus .fileprovider. It must match a provider declared
        // for the app, or getUriForFile throws.
        return FileProvider.getUriForFile(context,
                context.getPackageName() + ".fileprovider",
                file);
    }

    public static boolean hasCamera(Context context) {
        // isCamera2Limited is true only when every camera reports a level above LEGACY; in that
        // case the camera2 id count is used, and otherwise cameras are counted through the older
        // API. Example: two cameras, one of them LEGACY, gives false, so the count comes from
        // getCameraDescriptions.
        int numberOfCameras = isCamera2Limited(context)
                ? getCameraIdsV2(context).length
                : getCameraDescriptions(context).length;
        return numberOfCameras != 0;
    }

    // Returns false as soon as a camera reports LEGACY camera2 support, or when the query fails.
    private static boolean isCamera2Limited(Context context) {
        CameraManager cameraManager =
                (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            String[] cameraIds = cameraManager.getCameraIdList();

            for (String cameraId : cameraIds) {
                CameraCharacteristics chars = cameraManager.getCameraCharacteristics(cameraId);

                int deviceLevel = chars.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);

                if (deviceLevel == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
                    return false;
                }
            }
            return true;
        } catch (AndroidException e) {
            Log.e(TAG, "Camera access exception: " + e);
            return false;
        }
    }

    public static void takePhoto(Activity context,String path,int requestCode) {
        File newFile  = new File(path);
        /**
         * 删除原先的图片
         */
        try {
            if (newFile.exists()) {
                // Deleting and recreating leaves an empty file at path before the camera writes to
                // it. An IOException is only printed, and the intent is still sent.
                newFile.delete();
            }
            newFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Uri imageUri = FileProvider.getUriForFile(context, context.getPackageName()+".fileprovider", newFile);
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // EXTRA_OUTPUT tells the camera app to save the full image to imageUri instead of
        // returning a thumbnail; the flag added above grants read access to that Uri.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        context.startActivityForResult(intent, requestCode);
    }

    public static Uri takePhotoFromFragment(Fragment fragment, String path, int requestCode) {
        File newFile  = new File(path);
        /** 删除原先的图片 */
        try {
            if (newFile.exists()) {
                newFile.delete();
            }
            newFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Uri imageUri = FileProvider.getUriForFile(fragment.getContext(),
                fragment.getContext().getPackageName() + ".fileprovider",
                newFile);
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        fragment.startActivityForResult(intent, requestCode);
        // Returned so the caller has the output Uri; takePhoto does not return it.
        return imageUri;
    }

}
