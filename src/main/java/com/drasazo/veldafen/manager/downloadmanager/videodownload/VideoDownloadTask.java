/*
 * Callable run on the manager's executor. download streams the URL into saveDir as
 * fileName.extension, reporting progress per chunk and speed about once a second to
 * DownloadDispatcher. saveToAlbum then copies that file into the media gallery through
 * MediaGalleryUtil, deletes the local copy and reports success. Failures are reported either
 * directly, with an empty path returned, or through exceptions caught in call. Cancellation is a
 * thread interrupt checked between chunks, which leads to an InterruptedException.
 */
package com.drasazo.veldafen.manager.downloadmanager.videodownload;

import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;

import com.drasazo.veldafen.base.BaseApplication;
import com.drasazo.veldafen.util.MediaGalleryUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 视频下载任务
 */
public class VideoDownloadTask implements Callable<Void> {

    private final String url; // 地址
    private final String saveDir; // 本地存储目录
    private final String extension; // 文件类型
    private final String fileName;
    private final OkHttpClient client;


    public VideoDownloadTask(@NonNull String url, @NonNull String saveDir, @NonNull String fileName, @NonNull String extension) {
        this.url = url;
        this.saveDir = saveDir;
        this.fileName = fileName;
        this.extension = extension;
        // Each task builds its own client with 10-second connect, read and write timeouts.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(10, TimeUnit.SECONDS);
        builder.writeTimeout(10, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        this.client = builder.build();
    }


    /**
     * 保存到相册
     *
     * @param filePath 本地下载文件地址
     * @throws IOException          读取文件失败
     * @throws InterruptedException 手动取消了
     */
    private void saveToAlbum(String filePath) throws IOException, InterruptedException {
        // The MIME type is taken from the extension, falling back to video/mp4 when the extension
        // is not recognised.
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (mimeType == null) {
            mimeType = "video/mp4";
        }
        FileOutputStream outputStream = MediaGalleryUtil.openVideoOutputStream(BaseApplication.getAppContext(), fileName, mimeType);
        // With no gallery stream, the failure is reported and the method returns normally; the
        // local file is not deleted.
        if (outputStream == null) {
            DownloadDispatcher.getInstance().reportFailure(url, "下载失败,无法存储到相册");
            return;
        }
        BufferedInputStream fis = new BufferedInputStream(new FileInputStream(filePath));
        BufferedOutputStream bos = new BufferedOutputStream(outputStream);
        byte[] buffer = new byte[8192];
        int len = fis.read(buffer);

        // isInterrupted is checked before each chunk, and the loop ends when read returns -1.
        while (len >= 0 && !Thread.currentThread().isInterrupted()) {
            // 在循环中检查中断标志
            bos.write(buffer, 0, len);
            bos.flush();
            len = fis.read(buffer);
        }
        fis.close();
        bos.close();
        // isInterrupted does not clear the flag, so it can be checked again after closing.
        // Throwing here skips the delete and reportSuccess and leads call to report the
        // cancellation.
        if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedException("Download cancelled");
        }
        //删除本地文件
        File file = new File(filePath);
        // The local file is deleted only after a full copy, and the result of delete is not
        // checked.
        file.delete();

        DownloadDispatcher.getInstance().reportSuccess(url);
    }


    /**
     * 真正执行下载任务
     *
     * @param url 地址
     * @return 下载成功后的本地地址
     * @throws InterruptedException 手动取消了
     * @throws IOException          写入失败
     */
    private String download(String url) throws InterruptedException, IOException {
        Request request = new Request.Builder().url(url).build();

        Response response = client.newCall(request).execute();
        // For a non-success status the failure is reported and "" is returned, which makes call
        // skip saveToAlbum.
        if (!response.isSuccessful()) {
            DownloadDispatcher.getInstance().reportFailure(url, "下载失败");
            return "";
        }
        if (Thread.currentThread().isInterrupted()) {
            DownloadDispatcher.getInstance().reportFailure(url, "下载任务已取消");
            return "";
        }
        ResponseBody responseBody = response.body();
        if (responseBody == null) {
            DownloadDispatcher.getInstance().reportFailure(url, "下载失败");
            return "";
        }
        File dir = new File(saveDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // FileOutputStream replaces any existing file with this name.
        File file = new File(dir, fileName + "." + extension);
        byte[] buf = new byte[8192];

        long totalSize = responseBody.contentLength();
        long currentSize = 0;
        long startTime = System.nanoTime();
        long currentSpeed = 0;
        BufferedInputStream is = new BufferedInputStream(responseBody.byteStream());
        BufferedOutputStream fos = new BufferedOutputStream(new FileOutputStream(file));
        int read = is.read(buf);
        while (read >= 0 && !Thread.currentThread().isInterrupted()) {
            // 在循环中检查中断标志
            fos.write(buf, 0, read);
            fos.flush();
            currentSize += read;
            currentSpeed += read;
            // 算出下载百分比 并上报数据
            int progress = (int) (100 * currentSize / totalSize);
            DownloadDispatcher.getInstance().reportProgress(url, progress);
            // 更新耗时
            long endTime = System.nanoTime();
            long duration = endTime - startTime;
            if (duration >= TimeUnit.SECONDS.toNanos(1)) {
                // The bytes in this window are divided by whole seconds, and toSeconds truncates.
                // For example, 2,000,000 bytes over 1.2 s reports 2,000,000 B/s. The window then
                // restarts.
                long speedPerSecond = currentSpeed / TimeUnit.NANOSECONDS.toSeconds(duration);
                // 上报下载速度
                DownloadDispatcher.getInstance().reportSpeed(url, speedPerSecond);
                startTime = endTime;
                currentSpeed = 0;
            }
            read = is.read(buf);
        }
        fos.close();
        is.close();
        if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedException("Download cancelled");
        }
        return file.getAbsolutePath();
    }

    @Override
    public Void call() throws Exception {
        try {
            // An empty path means download has already reported the failure.
            String path = download(url);
            if (!path.isEmpty()) {
                saveToAlbum(path);
            }
        } catch (IOException e) {
            DownloadDispatcher.getInstance().reportFailure(url, "下载失败 " + e.getMessage());
        } catch (InterruptedException e) {
            DownloadDispatcher.getInstance().reportFailure(url, "下载已取消 " + e.getMessage());
        } finally {
            // The finally block runs on success, failure and cancellation, so the URL becomes free
            // to start again.
            VideoDownloadManager.getInstance().removeFuture(url);
        }
        return null;
    }
}
