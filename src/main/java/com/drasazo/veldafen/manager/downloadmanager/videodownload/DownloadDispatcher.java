/*
 * Central registry for video downloads keyed by URL: it holds at most one weakly referenced
 * listener and one DownloadTask status record per URL. Each report method forwards its event to
 * that URL's listener if it is still reachable, then updates the task. reportStart creates the
 * task as PENDING, progress and speed mark it DOWNLOADING, failure marks it FAILED and posts a
 * toast, and success removes it and posts a toast. Listener callbacks run on the caller's thread,
 * and only the toasts are posted to the main looper.
 */
package com.drasazo.veldafen.manager.downloadmanager.videodownload;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.drasazo.veldafen.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 下载的事件分发器
 */
public class DownloadDispatcher {
    private static DownloadDispatcher instance;

    // 使用弱引用存储监听器，避免内存泄漏
    private final ConcurrentHashMap<String, WeakReference<DownloadListener>> weakListeners = new ConcurrentHashMap<>();

    /**
     * 任务manager
     */
    private final ConcurrentHashMap<String, DownloadTask> tasks = new ConcurrentHashMap<>();

    /**
     * 主线程handler
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private DownloadDispatcher() {

    }

    /**
     * The method is synchronized on the class, so concurrent first calls create exactly one
     * instance.
     */
    public synchronized static DownloadDispatcher getInstance() {
        if (instance == null) {
            instance = new DownloadDispatcher();
        }
        return instance;
    }

    private static void notifyStartFailed() {
        ToastUtils.showPureTextToast("下载失败");
    }

    private static void notifyDownloadSuccess() {
        ToastUtils.showPureTextToast("下载成功，并保存到相册");
    }


    // 添加一个监听器
    public void addListener(@NonNull String url, DownloadListener listener) {
        // The existing entry is removed first, so the new listener replaces any earlier one for
        // the same URL.
        weakListeners.remove(url);
        synchronized (this) {
            if (!weakListeners.containsKey(url)) {
                weakListeners.put(url, new WeakReference<>(listener));
            }
        }
    }

    /**
     * Returns null when no task exists, as before reportStart or after reportSuccess.
     */
    public DownloadTask getTask(String url) {
        if (tasks.containsKey(url)) {
            return tasks.get(url);
        }
        return null;
    }

    // 上报下载速度
    public void reportSpeed(String url, long speed) {
        // The reference can be null if the entry was removed after the containsKey check, and its
        // referent can be null once the listener has been collected; both cases skip the callback.
        if (weakListeners.containsKey(url)) {
            WeakReference<DownloadListener> reference = weakListeners.get(url);
            if (reference != null) {
                DownloadListener downloadListener = reference.get();
                if (downloadListener != null) {
                    downloadListener.onSpeed(url, speed);
                }
            }
        }

        DownloadTask task = getTask(url);
        if (task != null) {
            // Every speed report sets the status to DOWNLOADING, even if the task was PENDING.
            task.setStatus(DownloadTask.STATUS_DOWNLOADING);
            task.setSpeed(speed);
        }
    }

    // 上报下载失败
    public void reportFailure(String url, String errorMessage) {
        if (weakListeners.containsKey(url)) {
            WeakReference<DownloadListener> reference = weakListeners.get(url);
            if (reference != null) {
                DownloadListener downloadListener = reference.get();
                if (downloadListener != null) {
                    downloadListener.onFailure(url, errorMessage);
                }
            }
        }

        DownloadTask task = getTask(url);
        if (task != null) {
            task.setStatus(DownloadTask.STATUS_FAILED);
        }
        // The toast is posted to the main-looper handler, so it runs on the main thread whatever
        // thread reported the failure.
        mainHandler.post(DownloadDispatcher::notifyStartFailed);
    }

    // 上报下载进度
    public void reportProgress(String url, int progress) {
        if (weakListeners.containsKey(url)) {
            WeakReference<DownloadListener> reference = weakListeners.get(url);
            if (reference != null) {
                DownloadListener downloadListener = reference.get();
                if (downloadListener != null) {
                    downloadListener.onProgress(url, progress);
                }
            }
        }
        DownloadTask task = getTask(url);
        if (task != null) {
            task.setStatus(DownloadTask.STATUS_DOWNLOADING);
            task.setProgress(progress);
        }
    }

    // 上报下载成功
    public void reportSuccess(String url) {
        if (weakListeners.containsKey(url)) {
            WeakReference<DownloadListener> reference = weakListeners.get(url);
            if (reference != null) {
                DownloadListener downloadListener = reference.get();
                if (downloadListener != null) {
                    downloadListener.onSuccess(url);
                }
            }
        }

        // Success removes the task instead of setting a status, so getTask returns null
        // afterwards.
        tasks.remove(url);
        mainHandler.post(DownloadDispatcher::notifyDownloadSuccess);

    }

    /**
     * 上报开始下载
     *
     * @param url 下载地址
     */
    public void reportStart(String url) {
        if (weakListeners.containsKey(url)) {
            WeakReference<DownloadListener> reference = weakListeners.get(url);
            if (reference != null) {
                DownloadListener downloadListener = reference.get();
                if (downloadListener != null) {
                    downloadListener.onStart(url);
                }
            }
        }
        // A new task replaces any earlier record for the URL, resetting progress and speed; url
        // and name are left unset.
        DownloadTask task = new DownloadTask();
        task.setStatus(DownloadTask.STATUS_PENDING);
        tasks.put(url, task);
    }

    /**
     * 移除对应url的listener
     *
     * @param url url
     */
    public void removeListener(@NonNull String url) {
        weakListeners.remove(url);
    }

    /**
     * 下载任务信息
     */
    public static class DownloadTask {
        /**
         * The status is kept as one of these int values.
         */
        public static final int STATUS_IDLE = 0;
        public static final int STATUS_PENDING = 1;
        public static final int STATUS_DOWNLOADING = 2;
        public static final int STATUS_COMPLETED = 3;
        public static final int STATUS_FAILED = 4;

        private String url;
        @DownloadStatus
        private int status;
        private int progress;
        private String name;
        private long speed;

        @DownloadStatus
        public int getStatus() {
            return status;
        }

        public void setStatus(@DownloadStatus int status) {
            this.status = status;
        }

        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public long getSpeed() {
            return speed;
        }

        public void setSpeed(long speed) {
            this.speed = speed;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * 下载状态
         */
        public @interface DownloadStatus {
        }
    }

    /**
     * The report methods call these synchronously on the reporting thread, which for
     * VideoDownloadTask is the executor's worker thread.
     */
    public interface DownloadListener {
        void onStart(String url);

        void onSpeed(String url, long speed);

        void onProgress(String url, int progress);

        void onFailure(String url, String errorMessage);

        void onSuccess(String url);
    }
}
