/*
 * Wraps an OkHttp ResponseBody so that the bytes the consumer reads are counted and reported to
 * DownloadListeners. source() builds one buffered counting source on first use and returns it
 * afterwards. Each read adds to the counters, and when minInterval ms have passed, the total
 * equals the length or the stream has ended, it posts one Runnable per listener to the handler;
 * that Runnable fills the shared ProgressInfo and calls onProgress. A read IOException goes to
 * every listener's onError and is then rethrown.
 */
package com.drasazo.veldafen.manager.downloadmanager.body;

import android.os.Handler;
import android.os.SystemClock;

import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

import com.drasazo.veldafen.manager.downloadmanager.DownloadListener;

public class ProgressResponseBody extends ResponseBody {
    protected final ResponseBody delegate;
    protected final DownloadListener[] listeners;
    protected Handler handler;
    protected int minInterval;
    protected final ProgressInfo progressInfo;

    /**
     * @param delegate  被包装的请求响应
     * @param listeners 进度回调接口
     */
    public ProgressResponseBody(Handler handler, ResponseBody delegate, List<DownloadListener> listeners, int minInterval) {
        this.delegate = delegate;
        //noinspection PrimitiveArrayArgumentToVarargsMethod
        this.listeners = listeners.toArray(new DownloadListener[listeners.size()]);
        this.handler = handler;
        this.minInterval = minInterval;
        this.progressInfo = new ProgressInfo(System.currentTimeMillis());
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() {
        return delegate.contentLength();
    }

    private BufferedSource bufferedSource;

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            // The source is cached, so repeated source() calls share one stream and one set of
            // counters rather than restarting the count.
            bufferedSource = Okio.buffer(wrapSource(delegate.source()));
        }

        return bufferedSource;
    }

    /**
     * 读取，回调进度接口
     *
     * @param source Source
     * @return Source
     */
    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            //当前读取字节数
            private long totalBytes = 0L;
            //上次回调的时间戳
            private long lastReportTime = 0L;
            //这一次触发回调之间读了多少个字节
            private long bytesSinceReport = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                // bytesRead is -1 at end of stream, as okio's read contract defines.
                long bytesRead = 0;
                try {
                    bytesRead = super.read(sink, byteCount);
                } catch (IOException e) {
                    e.printStackTrace();
                    for (int i = 0; i < listeners.length; i++) {
                        listeners[i].onError(progressInfo.getId(), e);
                    }
                    throw e;
                }

                // The length is fetched on the first read; the ResponseBody reports -1 when the
                // length is unknown, and that value is kept.
                if (progressInfo.getContentLength() == 0) {
                    //避免重复调用 contentLength()
                    progressInfo.setContentLength(contentLength());
                }

                //读取完毕时bytesRead为-1，这里不能直接写totalBytes+=bytesRead
                this.totalBytes += bytesRead != -1 ? bytesRead : 0;
                this.bytesSinceReport += bytesRead != -1 ? bytesRead : 0;
                if (listeners != null) {
                    long curTime = SystemClock.elapsedRealtime();
                    //未到最小回调间隔且未读完时不回调
                    if (curTime - lastReportTime < minInterval && bytesRead != -1 && totalBytes != progressInfo.getContentLength()) {
                        return bytesRead;
                    }

                    final long eachBytes = bytesSinceReport;
                    final long currentBytes = totalBytes;
                    final long intervalTime = curTime - lastReportTime;
                    for (int i = 0; i < listeners.length; i++) {
                        final DownloadListener listener = listeners[i];
                        // bytesRead changes on every call, so it is copied into a final for the
                        // posted Runnable.
                        final long bytesReadCopy = bytesRead;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // At end of stream eachBytes is set to -1 rather than the
                                // accumulated count, so getSpeed then returns 0, since it requires
                                // eachBytes > 0.
                                progressInfo.setEachBytes(bytesReadCopy != -1 ? eachBytes : bytesReadCopy);
                                progressInfo.setCurrentBytes(currentBytes);
                                progressInfo.setIntervalTime(intervalTime);
                                // finish needs both end of stream and a total equal to the length;
                                // with an unknown length of -1 it stays false.
                                progressInfo.setFinish(bytesReadCopy == -1 && currentBytes == progressInfo.getContentLength());
                                listener.onProgress(progressInfo);
                            }
                        });
                    }

                    // The reset makes the next report's eachBytes and interval cover only the
                    // reads after this one.
                    lastReportTime = curTime;
                    bytesSinceReport = 0;
                }

                return bytesRead;
            }
        };
    }
}
