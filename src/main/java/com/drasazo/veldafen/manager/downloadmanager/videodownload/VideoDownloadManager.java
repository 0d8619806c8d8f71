/*
 * Singleton entry point for video downloads. startDownload submits a VideoDownloadTask to a
 * single-thread executor and records its Future by URL, which refuses a second request for a URL
 * that is already queued or running. cancelDownload calls Future.cancel(true), which interrupts
 * the worker thread; the task checks that flag between chunks. A finished task calls removeFuture,
 * so the URL can be started again. With one thread, downloads run one at a time in submission
 * order.
 */
package com.drasazo.veldafen.manager.downloadmanager.videodownload;

import android.app.DownloadManager;

import com.drasazo.veldafen.base.BaseApplication;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * 简易的下载器
 */
public class VideoDownloadManager {
    private static volatile VideoDownloadManager instance;
    /**
     * 线程池
     */
    private final ExecutorService executor;

    /**
     * A URL is present here from submission until cancelDownload or the task's own finally removes
     * it.
     */
    private final ConcurrentHashMap<String, Future<Void>> futures;

    private VideoDownloadManager() {
        executor = Executors.newFixedThreadPool(1);
        futures = new ConcurrentHashMap<>();
    }

    public static VideoDownloadManager getInstance() {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new VideoDownloadManager();
                }
            }
        }
        return instance;
    }


    /**
     * 启动下载任务
     *
     * @param url       url
     * @param fileName  文件名称
     * @param extension 后缀
     * @return 返回是否添加到任务列表中
     */
    public boolean startDownload(String url, String fileName, String extension) {
        // A quick check outside the lock; the check inside the lock is the one that decides.
        if (futures.containsKey(url)) {
            // 已经有这个任务了
            return false;
        }
        synchronized (this) {
            if (!futures.containsKey(url)) {
                VideoDownloadTask task = new VideoDownloadTask(url, BaseApplication.getAppContext().getExternalCacheDir().getAbsolutePath(), fileName, extension);
                Future<Void> future = executor.submit(task);
                futures.put(url, future);
                // reportStart creates the dispatcher's PENDING record for this URL.
                DownloadDispatcher.getInstance().reportStart(url);
                return true;
            }
        }
        return false;
    }

    /**
     * 取消任务
     *
     * @param url url
     * @return 是否成功取消
     */
    public boolean cancelDownload(String url) {
        Future<Void> future = futures.get(url);
        if (future != null) {
            // cancel(true) interrupts a running task and returns false if the task has already
            // finished or been cancelled.
            boolean cancel = future.cancel(true);
            if (cancel) {
                // The URL is removed here and reported as failed; the task's finally block also
                // calls removeFuture.
                futures.remove(url);
                DownloadDispatcher.getInstance().reportFailure(url, "下载已取消");
            }
            return cancel;
        }
        return false;
    }

    /**
     * 任务结束后要移除这个任务
     *
     * @param url url
     */
    void removeFuture(String url) {
        futures.remove(url);
    }

}
