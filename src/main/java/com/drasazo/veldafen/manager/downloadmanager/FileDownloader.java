/*
 * Blocking OkHttp download helpers. createClient returns a builder set up with a disk cache, a
 * header interceptor, header logging, timeouts and retry. fetchStream passes the response body
 * stream to the caller, while downloadToFile copies the body to a file and returns its path. Both
 * call execute(), so they block the calling thread. Errors are printed and turned into a null
 * result.
 */
package com.drasazo.veldafen.manager.downloadmanager;

import com.veldafen.authhttp.MYHttpLogInterceptorLogger;
import com.drasazo.veldafen.base.BaseApplication;
import com.drasazo.veldafen.network.RequestHeaderInterceptor;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class FileDownloader {

    /**
     * Returns null if the request throws or the server answers with an error status. The caller
     * owns the stream and must close it to release the response.
     */
    public static InputStream fetchStream(OkHttpClient client, String url) {
        InputStream inputStream = null;
        Request request = new Request.Builder().url(url).build();
        Response response = null;
        try {
            // execute() blocks until the response headers arrive; an IOException leaves response
            // null.
            response = client.newCall(request).execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (response == null) {
            return null;
        }
        if (!response.isSuccessful()) {
            // Closing the failed response releases its connection, since no body stream is handed
            // out.
            response.close();
            return null;
        }
        // The returned stream stays bound to the open response.
        inputStream = response.body().byteStream();
        return inputStream;
    }

    public static OkHttpClient.Builder createClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // 设置缓存大小
        File cacheDir = new File(BaseApplication.getAppContext().getCacheDir(), "data/veldaFenCache");
        // 10 * 1024 * 1024 = 10,485,760 bytes of disk cache under the app's cache directory.
        builder.cache(new Cache(cacheDir, 10 * 1024 * 1024));
        // Application interceptors run in the order they are added, so the logger sees the request
        // as this interceptor passes it on.
        builder.addInterceptor(new RequestHeaderInterceptor());
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new MYHttpLogInterceptorLogger());
        // HEADERS logs request and response lines and headers but not bodies, so downloaded bytes
        // are not logged.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        builder.addInterceptor(loggingInterceptor);
        // 设置超时时间
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(10, TimeUnit.SECONDS);
        builder.writeTimeout(10, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        // Returns the builder so callers can add their own settings before build().
        return builder;
    }

    /**
     * Returns null when the request throws, the server answers with an error status,
     * or the copy fails.
     */
    public static String downloadToFile(OkHttpClient client, String url, String fileStorePath) {
        InputStream inputStream = null;
        Request request = new Request.Builder().url(url).build();
        Response response = null;
        try {
            response = client.newCall(request).execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (response == null) {
            return null;
        }
        if (!response.isSuccessful()) {
            response.close();
            return null;
        }
        inputStream = response.body().byteStream();
        File file = new File(fileStorePath);
        File parentDirFile = file.getParentFile();
        // Creates any missing parent directories before the output stream is opened.
        if (!parentDirFile.exists()) {
            parentDirFile.mkdirs();
        }
        if (file.exists()) {
            // Removes any earlier file at the path before writing the new one.
            file.delete();
        }
        FileOutputStream fos = null;
        BufferedInputStream bis = null;
        try {
            fos = new FileOutputStream(file);
            bis = new BufferedInputStream(inputStream);
            // Copies in 1 KB chunks: a 2,500-byte body takes reads of 1024, 1024 and 452 bytes,
            // then -1 ends the loop.
            byte[] buffer = new byte[1024];
            int len;
            while ((len = bis.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // The finally block still closes the streams; the bytes written before the failure
            // stay in the file.
            return null;
        } finally {
            try {
                if (fos != null) {
                    // Flushes and closes the file before the input side is closed.
                    fos.flush();
                    fos.close();
                }
                if (bis != null) {
                    bis.close();
                }
                // Closing the body stream releases the response.
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Returns the path as built from fileStorePath.
        return file.getPath();
    }

}
