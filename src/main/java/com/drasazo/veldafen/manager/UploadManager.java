/*
 * Uploads one or more content URIs to S3 storage as one batch. A start method resets the shared
 * state, gives each file a key and asks the server for temporary STS credentials and a storage
 * path per key. The STS reply builds one S3 client and submits a FileUploadTask for each main
 * file. Each task streams its file, uploads a first-frame PNG thumbnail for batch videos, then
 * requests a server transform or builds the result itself. Every task ends in onFinished, which
 * updates the shared atomic counters, posts progress and, on the last file, tears down and posts
 * the final state. A running executor marks a batch in progress and blocks new starts.
 */
package com.drasazo.veldafen.manager;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.documentfile.provider.DocumentFile;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.BasicSessionCredentials;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.amazonaws.services.s3.model.PutObjectResult;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.bus.event.SingleLiveEvent;
import com.drasazo.veldafen.base.BaseApplication;
import com.drasazo.veldafen.bean.StsReqBean;
import com.drasazo.veldafen.bean.StsRespBean;
import com.drasazo.veldafen.bean.TransformFileRespBean;
import com.drasazo.veldafen.network.AppointmentApi2;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.util.FileUtil;
import com.drasazo.veldafen.util.LogUtils;
import com.zhihu.matisse.internal.utils.PathUtils;

import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class UploadManager {
    /**
     * Minute-resolution pattern used only for the display name of single uploads.
     */
    private final SimpleDateFormat dateFormat;
    /**
     * Non-null and not shut down only while a batch runs; isUploading and both start methods test
     * this, and it is cleared at the last file or on STS failure.
     */
    private ExecutorService executor;
    private UploadListener listener;
    private Object userData;
    /**
     * Counts main files only, not thumbnails; the final result is posted when completedCount
     * reaches this value.
     */
    private int totalCount;
    /**
     * Atomic because tasks and network callbacks update the counters from pool and callback
     * threads.
     */
    private final AtomicInteger successCount;
    private final AtomicInteger completedCount;
    /**
     * Keyed by the name sent in the STS request, not by the config's own fileName;
     * handleStsResponse matches reply entries to configs by this key.
     */
    private final Map<String, UploadConfig> uploadConfigs;
    private final String tag = getClass().getSimpleName();
    /**
     * Marks thumbnail entries in the STS request and reply, e.g. key 1001_thumbnail.png belongs to
     * main key 1001.mp4.
     */
    private final String thumbnailSuffix = "_thumbnail.png";

    /**
     * Gets a PROGRESS event after each file finishes.
     */
    public final SingleLiveEvent<UploadEvent> progressLiveData;
    /**
     * Gets every state change: INITIALIZE, PROGRESS once tasks are submitted, FAILED on STS
     * failure, and the final SUCCESS or FAILED.
     */
    public final SingleLiveEvent<UploadEvent> resultLiveData;

    private UploadManager() {
        dateFormat = new SimpleDateFormat("yyyyMMddHHmm", Locale.getDefault());
        successCount = new AtomicInteger(0);
        completedCount = new AtomicInteger(0);
        uploadConfigs = new HashMap<>();
        thumbnailMap = new HashMap<>();
        progressLiveData = new SingleLiveEvent<>();
        resultLiveData = new SingleLiveEvent<>();
    }

    /**
     * Returns the name the document provider reports for the URI, or an empty string when no
     * DocumentFile can be built for it.
     */
    private String getFileName(Uri uri) {
        DocumentFile document = DocumentFile.fromSingleUri(BaseApplication.getAppContext(), uri);
        if (document == null) {
            return "";
        } else {
            return document.getName();
        }
    }

    public static UploadManager getInstance() {
        return UploadManager.SingletonHolder.getInstance();
    }

    /**
     * Signs with the session credentials from the STS reply and sends to the reply's upload URL,
     * with a 20-second socket timeout. All tasks of a batch share this one client, and onFinished
     * shuts it down.
     */
    private AmazonS3Client createS3Client(StsRespBean data) {
        BasicSessionCredentials credentials = new BasicSessionCredentials(data.getAccessKey(),
                data.getAccessKeySecret(), data.getSecurityToken());
        AmazonS3Client s3Client = new AmazonS3Client(credentials);
        s3Client.setEndpoint(data.getUploadUrl());
        ClientConfiguration cc = new ClientConfiguration();
        cc.setSocketTimeout(20 * 1000);
        s3Client.setConfiguration(cc);
        return s3Client;
    }

    private boolean isImageFile(String fileType) {
        String[] imgType = {"jpg", "png", "jpeg", "bmp", "webp", "gif"};
        List<String> imgTypeList = Arrays.asList(imgType);
        return imgTypeList.contains(fileType);
    }

    /**
     * Matches the extension exactly and by case, so mp4 counts as video but MP4 gets no thumbnail
     * entry.
     */
    private boolean isVideoFile(String fileType) {
        String[] videoType = {"mpeg", "mpg", "mp4", "m4v", "mov",
                "3gpp", "3gpp2", "mkv", "webm", "ts", "avi"};
        List<String> videoTypeList = Arrays.asList(videoType);
        return videoTypeList.contains(fileType);
    }

    /**
     * On a successful reply, each returned entry is matched by name. A thumbnail entry only copies
     * its id and path onto the video config that owns it. A main entry receives its id and storage
     * path and gets an upload task. Entries that match no config are skipped.
     */
    private void handleStsResponse(RestHttpRsp<StsRespBean> rsp) throws Exception {
        if (rsp.isSuccess() && rsp.getData() != null) {
            AmazonS3Client s3Client = createS3Client(rsp.getData());
            for (StsRespBean.FileInfo fileInfo : rsp.getData().getFileInfos()) {

                // The owning main key comes from thumbnailMap, filled in startBatchUpload.
                if (fileInfo.getFileName().endsWith(thumbnailSuffix)) {
                    String thumbnailKey = thumbnailMap.get(fileInfo.getFileName());
                    if (thumbnailKey != null) {
                        UploadConfig config = uploadConfigs.get(thumbnailKey);
                        if (config != null) {
                            config.setThumbnailOssId(fileInfo.getFileId());
                            config.setThumbnailFilePath(fileInfo.getPath());
                        }
                    }
                    // Thumbnail entries never get a task of their own; the video's task uploads
                    // the thumbnail.
                    continue;
                }

                UploadConfig config = uploadConfigs.get(fileInfo.getFileName());
                if (config == null) {
                    continue;
                }
                config.setOssId(fileInfo.getFileId());
                config.setFilePath(fileInfo.getPath());

                // Every task shares the one client and the reply's bucket name.
                FileUploadTask task = new FileUploadTask(s3Client, config, rsp.getData().getBucketName());
                executor.submit(task);
            }
            // Posted right after submission, so completedCount may still be zero here.
            postState(UploadState.PROGRESS, completedCount.get(), totalCount, null);
        } else {
            // A failed reply ends the batch at once: no task runs, and clearing the executor turns
            // isUploading false so a new upload can start.
            if (executor != null && !executor.isShutdown()) {
                executor.shutdownNow();
                executor = null;
            }
            postState(UploadState.FAILED, completedCount.get(), totalCount, null);
            reportError("getStsInfo failed, result " + rsp.getMsg());
        }
    }

    /**
     * Same teardown as a failed STS reply, here for an error raised by the request itself.
     */
    private void handleStsError(Throwable e) throws Exception {
        if (executor != null && !executor.isShutdown()) {
            executor.shutdownNow();
            executor = null;
        }

        postState(UploadState.FAILED, completedCount.get(), totalCount, null);
        reportError("getStsInfo error: " + e);
    }

    /**
     * The parameters shadow the fields; callers pass the current completed count.
     */
    private void postProgress(int completedCount, int totalCount) {
        progressLiveData.postValue(new UploadEvent(UploadState.PROGRESS, completedCount, totalCount, null, userData));
        if (listener != null) {
            listener.onProgress(completedCount, totalCount);
        }
    }

    /**
     * The second argument is the completed count for INITIALIZE, PROGRESS and STS failures, but
     * the success count for the final result.
     */
    private void postState(UploadState state, int successCount, int totalCount, List<UploadConfig> configs) {
        resultLiveData.postValue(new UploadEvent(state, successCount, totalCount, configs, userData));
        if (listener != null) {
            listener.onResult(state, successCount, totalCount, configs, userData);
        }
    }

    private void reportError(String msg) {
        HttpClientHelper.getInstance().reportWarning(msg);
    }

    @SuppressLint("CheckResult")
    private void requestSts(List<String> fileNames) {
        postState(UploadState.INITIALIZE, completedCount.get(), totalCount, null);
        StsReqBean reqBean = new StsReqBean(fileNames);
        HttpClientHelper.getInstance().createApi(AppointmentApi2.class)
                .getUploadSts(new BaseReqBean<>(reqBean))
                .subscribeOn(Schedulers.io())
                .subscribe(rsp -> handleStsResponse(rsp), e -> handleStsError(e));
    }

    /**
     * Upload job for one main file; each path through run reports its outcome through onFinished,
     * either directly or through the transform callbacks.
     */
    private class FileUploadTask implements Runnable {
        private final AmazonS3Client s3Client;
        private final UploadConfig config;
        private final String bucketName;

        FileUploadTask(AmazonS3Client s3Client, UploadConfig config, String bucketName) {
            this.s3Client = s3Client;
            this.config = config;
            this.bucketName = bucketName;
        }

        /**
         * Marks success only when the reply succeeds and carries data; when reached from run, the
         * config argument is the same object as this.config.
         */
        private void onTransformResponse(UploadConfig config, RestHttpRsp<TransformFileRespBean> rsp)
                throws Exception {
            if (rsp.isSuccess() && rsp.getData() != null) {
                config.setFileRespBean(rsp.getData());
                this.config.setSuccess(true);
            } else {
                this.config.setSuccess(false);
            }
            onFinished(this.config.isSuccess());
        }

        /**
         * incrementAndGet returns the new count, so only one caller sees it equal totalCount and
         * does the teardown. Example with totalCount 3: the first two calls post progress 1/3 and
         * 2/3, and the third posts 3/3 and the final result. If two of the three succeeded, the
         * final result is SUCCESS with those two configs.
         */
        private void onFinished(boolean success) {
            if (success) {
                successCount.incrementAndGet();
            }
            int count = completedCount.incrementAndGet();

            if (count == totalCount) {
                // 全部完成
                if (executor != null && !executor.isShutdown()) {
                    // Clearing the executor makes isUploading false and lets the next start call
                    // through.
                    executor.shutdownNow();
                    executor = null;
                }
                s3Client.shutdown();

                postProgress(completedCount.get(), totalCount);
                List<UploadConfig> configList = new ArrayList<>();
                for (Map.Entry<String, UploadConfig> entry : uploadConfigs.entrySet()) {
                    if (entry.getValue().isSuccess()) {
                        configList.add(entry.getValue());
                    }
                }
                // Partial success still counts as SUCCESS; FAILED only when no file succeeded.
                UploadState state = successCount.get() == 0 ? UploadState.FAILED : UploadState.SUCCESS;
                postState(state, successCount.get(), totalCount, configList);
            } else {
                postProgress(count, totalCount);
            }
        }

        // 使用 MediaMetadataRetriever 获取视频帧
        private Bitmap extractVideoFrame(Uri videoUri) {

            // Returns the sync frame closest to time 0, or null when the URI cannot be read as
            // media; the retriever is released on every path, and the checked IOException from
            // release is caught and logged.
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                // 设置视频资源
                retriever.setDataSource(BaseApplication.getAppContext(), videoUri);
                // 获取视频第一帧作为缩略图
                return retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } finally {
                try {
                    retriever.release();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @SuppressLint("CheckResult")
        private void requestTransform(String ossId, UploadConfig config) {
            // Asks the server to transform the uploaded object by its id; a reply goes to
            // onTransformResponse, and an error marks the file failed, finishes it and reports the
            // error.
            HttpClientHelper.getInstance().createApi(AppointmentApi2.class)
                    .transformFile(new BaseReqBean<String>(ossId))
                    .subscribe(rsp -> onTransformResponse(config, rsp), e -> {
                        this.config.setSuccess(false);
                        onFinished(false);
                        reportError("transform file error: " + e);
                    });
        }

        // 将Bitmap转换为PNG格式的InputStream
        public InputStream toPngStream(Bitmap bitmap) {
            // Compresses to PNG in memory, where the quality value 100 has no effect. available()
            // on the byte-array stream then equals the full size, which run uses as the exact
            // content length.
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            byte[] byteArray = outputStream.toByteArray();
            return new ByteArrayInputStream(byteArray);
        }

        @Override
        public void run() {
            LogUtils.debugWithTag(tag, "upload file begin " + config + ", bucketName " + bucketName);
            // try-with-resources closes the content stream after both uploads.
            try (InputStream inputStream = BaseApplication.getAppContext()
                    .getContentResolver()
                    .openInputStream(config.getUri())) {
                ObjectMetadata metadata = new ObjectMetadata();
                // The content length is taken from the document size when the provider reports it.
                DocumentFile document = DocumentFile.fromSingleUri(BaseApplication.getAppContext(), config.getUri());
                // A length of 0, or no document, leaves the content length unset.
                long length = document == null ? 0 : document.length();
                if (length > 0) {
                    metadata.setContentLength(length);
                }
                // The object key is the storage path STS returned for this file.
                PutObjectRequest request = new PutObjectRequest(bucketName, config.getFilePath(), inputStream, metadata);
                PutObjectResult videoResult = s3Client.putObject(request);

                // 有缩略图路径（视频）时直接组装结果，否则请求转换
                boolean hasThumbnail = false;

                //上传视频缩略图
                if (!TextUtils.isEmpty(config.getThumbnailFilePath())) {
                    // Only batch videos have a thumbnail path, set from the STS reply.
                    // hasThumbnail is set even when no frame can be extracted, so the result is
                    // then built locally without a thumbnail upload.
                    Bitmap bitmap = extractVideoFrame(config.getUri());
                    if (bitmap != null && !bitmap.isRecycled()) {
                        try (InputStream inputStream2 = toPngStream(bitmap);) {
                            ObjectMetadata metadata2 = new ObjectMetadata();
                            metadata2.setContentLength(inputStream2.available());
                            PutObjectRequest request2 = new PutObjectRequest(bucketName,
                                    config.getThumbnailFilePath(), inputStream2, metadata2);
                            PutObjectResult imgResult = s3Client.putObject(request2);
                            // A null result or empty MD5 fails the whole file before the main
                            // upload's result is checked.
                            if (imgResult == null || TextUtils.isEmpty(imgResult.getContentMd5())) {
                                onFinished(false);
                                return;
                            } else {
                                LogUtils.debugWithTag(
                                        tag,
                                        "upload thumbnail result " + imgResult.getContentMd5()
                                );
                            }
                        }
                    }
                    hasThumbnail = true;
                }

                // The main upload counts as failed when the client returns no result or no MD5.
                if (videoResult == null || TextUtils.isEmpty(videoResult.getContentMd5())) {
                    onFinished(false);
                } else {
                    if (!hasThumbnail) {
                        // Without a thumbnail, the file finishes later, when the asynchronous
                        // transform call calls onFinished.
                        requestTransform(config.getOssId(), config);
                    } else {
                        // With a thumbnail, the result is built from the ids STS returned, so no
                        // server transform is requested.
                        TransformFileRespBean respBean = new TransformFileRespBean();
                        respBean.setOssId(config.getOssId());
                        respBean.setThumbnailOssId(config.getThumbnailOssId());
                        respBean.setPixelSpacing("-1");
                        config.setFileRespBean(respBean);
                        config.setSuccess(true);
                        onFinished(config.isSuccess());
                    }
                    LogUtils.debug("upload file end " + config);
                }
            } catch (Exception e) {
                // Any failure opening, reading or uploading finishes the file as failed and
                // reports the error.
                onFinished(false);
                reportError("upload file error: " + e);
            }
        }
    }

    private static class SingletonHolder {
        /**
         * Class loading creates the instance on the first getInstance call.
         */
        private static final UploadManager instance = new UploadManager();

        static UploadManager getInstance() {
            return SingletonHolder.instance;
        }
    }

    /**
     * Per-file state passed from the start methods through the STS handler to the task. The caller
     * supplies uri and type, the STS reply supplies ossId, filePath and the thumbnail fields, and
     * the task sets success and fileRespBean.
     */
    public static class UploadConfig {
        private boolean success;
        private Uri uri;
        private String fileName;
        private String fileType;
        private String ossId;
        private String filePath;
        private String thumbnailOssId;
        private String thumbnailFileName;
        private String thumbnailFilePath;
        private TransformFileRespBean fileRespBean;

        UploadConfig(Uri uri, String fileType, String fileName) {
            this.uri = uri;
            this.fileType = fileType;
            this.fileName = fileName;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public TransformFileRespBean getFileRespBean() {
            return fileRespBean;
        }

        public void setFileRespBean(TransformFileRespBean fileRespBean) {
            this.fileRespBean = fileRespBean;
        }

        public String getFileType() {
            return fileType;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        public String getOssId() {
            return ossId;
        }

        public void setOssId(String ossId) {
            this.ossId = ossId;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean uploadStatus) {
            this.success = uploadStatus;
        }

        public Uri getUri() {
            return uri;
        }

        public void setUri(Uri uri) {
            this.uri = uri;
        }

        public String getThumbnailFileName() {
            return thumbnailFileName;
        }

        public void setThumbnailFileName(String thumbnailFileName) {
            this.thumbnailFileName = thumbnailFileName;
        }

        public String getThumbnailFilePath() {
            return thumbnailFilePath;
        }

        public void setThumbnailFilePath(String thumbnailFilePath) {
            this.thumbnailFilePath = thumbnailFilePath;
        }

        public String getThumbnailOssId() {
            return thumbnailOssId;
        }

        public void setThumbnailOssId(String thumbnailOssId) {
            this.thumbnailOssId = thumbnailOssId;
        }

        @NonNull
        @Override
        public String toString() {
            return "UploadConfig{" +
                    "success=" + success +
                    ", uri=" + uri +
                    ", fileName='" + fileName + '\'' +
                    ", fileType='" + fileType + '\'' +
                    ", ossId='" + ossId + '\'' +
                    ", filePath='" + filePath + '\'' +
                    ", thumbnailOssId='" + thumbnailOssId + '\'' +
                    ", thumbnailFileName='" + thumbnailFileName + '\'' +
                    ", thumbnailFilePath='" + thumbnailFilePath + '\'' +
                    ", fileRespBean=" + fileRespBean +
                    '}';
        }
    }

    public enum UploadState {SUCCESS, FAILED, PROGRESS, INITIALIZE}

    public interface UploadListener {
        void onProgress(int current, int total);

        void onResult(UploadState state, int successCount, int totalCount, List<UploadConfig> configs,
                      Object userData);
    }

    /**
     * current holds the completed count for INITIALIZE, PROGRESS and STS failures and the success
     * count for the final event.
     */
    public class UploadEvent {

        private UploadState state;
        private int current;
        private int total;
        private List<UploadConfig> configs;
        private Object userData;

        public UploadEvent(@NonNull UploadState state, int current, int total, List<UploadConfig> configs,
                           Object userData) {
            this.state = state;
            this.current = current;
            this.total = total;
            this.configs = configs;
            this.userData = userData;
        }

        public Object getUserData() {
            return userData;
        }

        @NonNull
        public UploadState getState() {
            return state;
        }

        public int getTotal() {
            return total;
        }

        public List<UploadConfig> getConfigs() {
            return configs;
        }

        public int getCurrent() {
            return current;
        }
    }

    /**
     * Maps each thumbnail key sent to STS to the key of its video in uploadConfigs.
     */
    private final Map<String, String> thumbnailMap;

    /**
     * Ignored silently while a batch runs. A single-thread executor and totalCount 1 mean the
     * batch finishes with this one file.
     */
    public void startUpload(Uri uri, String fileType, Object userData, UploadListener listener) {
        if (executor != null && !executor.isShutdown()) {
            //正在上传上一次的数据
            return;
        }
        executor = Executors.newSingleThreadExecutor();
        uploadConfigs.clear();
        thumbnailMap.clear();
        successCount.set(0);
        completedCount.set(0);
        this.totalCount = 1;
        this.userData = userData;
        this.listener = listener;

        // The STS key is the current millisecond time plus the extension, while the config's own
        // name uses dateFormat. No thumbnail key is registered, so this path always goes through
        // requestTransform.
        String fileName = System.currentTimeMillis() + "." + fileType;
        UploadConfig config = new UploadConfig(uri, fileType, dateFormat.format(new Date()) + "." + fileType);
        uploadConfigs.put(fileName, config);
        requestSts(ListWrapper.wrap(fileName));
    }

    /**
     * Ignored silently while a batch runs. The pool gets one thread per URI, capped at the
     * processor count, e.g. 3 URIs on 8 cores gives 3 threads. An empty list gives 0 threads,
     * which newFixedThreadPool rejects with IllegalArgumentException.
     */
    public void startBatchUpload(List<Uri> uris, Object userData, UploadListener listener) {
        if (executor != null && !executor.isShutdown()) {
            //正在上传上一次的数据
            return;
        }
        int size = Runtime.getRuntime().availableProcessors();
        int nThreads = Math.min(size, uris.size());
        executor = Executors.newFixedThreadPool(nThreads);
        uploadConfigs.clear();
        thumbnailMap.clear();
        successCount.set(0);
        completedCount.set(0);
        totalCount = uris.size();
        this.userData = userData;
        this.listener = listener;

        List<String> fileNames = new ArrayList<>();
        long lastSec = 0;
        for (Uri uri : uris) {
            String fileType =
                    FileUtil.getFileExtension(PathUtils.getPath(BaseApplication.getAppContext(), uri));
            // Forces strictly increasing keys even within one millisecond: if the clock reads 1000
            // for three URIs, the keys are 1000, 1001 and 1002.
            long sec = Math.max(System.currentTimeMillis(), lastSec + 1);
            lastSec = sec;
            String fileName = sec + "." + fileType;
            fileNames.add(fileName);

            // 添加视频缩略图的ID
            if (isVideoFile(fileType)) {
                // Videos add a second STS entry for their thumbnail and record which video key it
                // belongs to.
                String thumbnailKey = sec + thumbnailSuffix;
                fileNames.add(thumbnailKey);
                thumbnailMap.put(thumbnailKey, fileName);
            }

            // Unlike startUpload, the config's own name is the provider's name for the URI.
            UploadConfig config = new UploadConfig(uri, fileType, getFileName(uri));
            uploadConfigs.put(fileName, config);
        }
        requestSts(fileNames);
    }

    public boolean isUploading() {
        // True from a start call until the executor is shut down at the last file or on STS
        // failure.
        return executor != null && !executor.isShutdown();
    }
}
