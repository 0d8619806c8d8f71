/*
 * Uploads one file as a multipart form to the upload URL on whatever thread runs it, and on a
 * successful reply passes the returned media id to Reporter.reportFileMsg. run takes its client
 * settings from the reporter's shared builder. The whole file is read into memory, then sent in a
 * blocking call whose reply must have HTTP 200, errcode 0 and a non-empty media_id before the
 * follow-up report is made. A missing URL or path, an unreadable file, or a network or JSON
 * failure ends the upload with at most a log line.
 */
package com.veldafen.authhttp.monitor;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.veldafen.log.LogSingleTon;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadFileRunnable implements Runnable{
    private final String tag = "MonitorReportInterceptor";
    private final Reporter reporter;
    private final String uploadUrl;
    private final String filePath;

    public UploadFileRunnable(@NonNull String uploadUrl, @NonNull String path,
                              @NonNull Reporter reporter) {
        this.uploadUrl = uploadUrl;
        this.filePath = path;
        this.reporter = reporter;
    }

    /**
     * 文件转换字节流
     */
    private byte[] file2byte(File file) {
        byte[] buffer = null;
        try (InputStream inputStream = new FileInputStream(file)) {
            try (ByteArrayOutputStream bos = new ByteArrayOutputStream()) {
                byte[] b = new byte[1024];
                int n;
                while ((n = inputStream.read(b)) != -1) {
                    bos.write(b, 0, n);
                }
                buffer = bos.toByteArray();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buffer;
    }

    private void uploadFile(OkHttpClient.Builder builder, String filePath) {
        // Either value being empty ends the upload without any log line.
        if (TextUtils.isEmpty(uploadUrl) || TextUtils.isEmpty(filePath)) {
            return;
        }
        File file = new File(filePath);
        byte[] fileBytes = file2byte(file);
        if (fileBytes == null) {
            LogSingleTon.e(tag, "Upload file unreadable: " + filePath);
            return;
        }
        RequestBody fileBody = RequestBody.create(fileBytes, MediaType.parse("multipart/form-data"));

        MultipartBody multiBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("media", "android_" + file.getName(), fileBody).build();

        Request request = new Request.Builder()
                .url(uploadUrl).post(multiBody).build();
        try {
            // execute blocks the thread running this task; under reportFile that is the upload
            // thread, so queued uploads run one after another.
            Response response = builder.build().newCall(request).execute();
            try {
                if (response.body() != null && response.code() == 200) {
                    String result = response.body().string();
                    JSONObject resultObj = new JSONObject(result);
                    // This reply uses errcode, errmsg and media_id, unlike the code and msg fields
                    // of the report endpoint; a missing errcode reads as 0, so success then
                    // depends only on media_id being present.
                    int errCode = resultObj.optInt("errcode");
                    String errMsg = resultObj.optString("errmsg");
                    String mediaId = resultObj.optString("media_id");
                    LogSingleTon.i(tag, "Report post result code[" + errCode + "], msg[" + errMsg + "]");
                    if (errCode == 0 && !TextUtils.isEmpty(mediaId)) {
                        reporter.reportFileMsg(mediaId);
                    }
                }
            } finally {
                // Closing in finally releases the connection even when parsing the reply throws.
                if (response != null) {
                    response.close();
                }
            }
        } catch (JSONException e) {
            LogSingleTon.e(tag, "Report post exception: " + e);
        } catch (IOException e) {
            LogSingleTon.e(tag, "Upload file failure: " + e);
        }
    }

    /**
     * Reads the builder at run time, so settings added through getBuilder before the upload starts
     * also apply to it.
     */
    @Override
    public void run(){
        uploadFile(reporter.getBuilder(), filePath);
    }
}
