/*
 * Wraps an OkHttp RequestBody so that the bytes sent to the network are counted and reported to
 * DownloadListeners. writeTo wraps the sink in a CountingSink, and the delegate body writes
 * through it. Each write adds to the counters. When at least minInterval ms have passed, or the
 * total equals the content length, it posts one Runnable per listener to the handler; that
 * Runnable fills the shared ProgressInfo and calls onProgress. A write IOException is passed to
 * every listener's onError with the ProgressInfo id and then rethrown.
 */
package com.drasazo.veldafen.manager.downloadmanager.body;

import android.os.Handler;
import android.os.SystemClock;

import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

import com.drasazo.veldafen.manager.downloadmanager.DownloadListener;

public class ProgressRequestBody extends RequestBody {

    /**
     * This is the smallest gap in milliseconds between two progress reports; a write that reaches
     * the content length is reported whatever the gap.
     */
    protected int minInterval;
    protected Handler handler;

    protected final DownloadListener[] listeners;
    protected final RequestBody delegate;
    protected final ProgressInfo progressInfo;

    /**
     * @param delegate  被包装的请求体
     * @param listeners 进度回调接口
     */
    public ProgressRequestBody(Handler handler, RequestBody delegate, List<DownloadListener> listeners, int minInterval) {
        this.delegate = delegate;
        //noinspection PrimitiveArrayArgumentToVarargsMethod
        this.listeners = listeners.toArray(new DownloadListener[listeners.size()]);
        this.handler = handler;
        this.minInterval = minInterval;
        // The id is the wall-clock time in ms at construction, and it is passed with every onError
        // and ProgressInfo.
        progressInfo = new ProgressInfo(System.currentTimeMillis());
    }

    @Override
    public long contentLength() {
        // An IOException from the delegate is printed and becomes -1, which OkHttp treats as an
        // unknown length.
        try {
            return delegate.contentLength();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return -1;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    private BufferedSink bufferedSink;

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // A counting sink is built for each writeTo call, so a repeated write (a retry, or an
        // interceptor's buffer first) reaches its own sink and counts from zero.
        bufferedSink = Okio.buffer(new CountingSink(sink));
        try {
            delegate.writeTo(bufferedSink);
            //必须调用flush，否则最后一部分数据可能不会被写入
            bufferedSink.flush();
        } catch (IOException e) {
            //捕捉异常往外抛，方便外部也能catch到
            e.printStackTrace();
            // Listeners are told before the exception is rethrown, so they learn of the failure
            // even when the caller catches it.
            for (int i = 0; i < listeners.length; i++) {
                listeners[i].onError(progressInfo.getId(), e);
            }
            throw e;
        }
    }

    /**
     * 统计写入字节数并回调进度的Sink
     */
    protected final class CountingSink extends ForwardingSink {
        //当前写入字节数
        private long totalBytes = 0L;
        //最后一次回调的时间戳
        private long lastReportTime = 0L;
        //下次回调距离上次下载字节数的差值
        private long bytesSinceReport = 0L;

        public CountingSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            try {
                super.write(source, byteCount);
            } catch (IOException e) {
                e.printStackTrace();
                for (int i = 0; i < listeners.length; i++) {
                    listeners[i].onError(progressInfo.getId(), e);
                }
                throw e;
            }
            // 0 marks a length that has not been fetched yet. A fetched -1 is kept as it is, so
            // only a real 0 causes another lookup on the next write.
            if (progressInfo.getContentLength() == 0) {
                //避免重复调用 contentLength()
                progressInfo.setContentLength(contentLength());
            }
            this.totalBytes += byteCount;
            this.bytesSinceReport += byteCount;
            if (listeners != null) {
                long curTime = SystemClock.elapsedRealtime();
                //未到最小回调间隔且未写完时不回调
                if (curTime - lastReportTime < minInterval && totalBytes != progressInfo.getContentLength()) {
                    return;
                }

                // The values are copied into finals because the Runnable runs later on the
                // handler's thread while writes keep changing the counters.
                final long eachBytes = bytesSinceReport;
                final long currentBytes = totalBytes;
                final long intervalTime = curTime - lastReportTime;

                for (int i = 0; i < listeners.length; i++) {
                    final DownloadListener listener = listeners[i];
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // All listeners share one ProgressInfo that is changed on the handler
                            // thread, so a listener that keeps the reference sees later updates.
                            progressInfo.setEachBytes(eachBytes);
                            progressInfo.setCurrentBytes(currentBytes);
                            progressInfo.setIntervalTime(intervalTime);
                            // When the length is unknown (-1), finish never becomes true.
                            progressInfo.setFinish(currentBytes == progressInfo.getContentLength());
                            listener.onProgress(progressInfo);
                        }
                    });
                }

                // The reset makes the next eachBytes and intervalTime cover only the span since
                // this report.
                lastReportTime = curTime;
                bytesSinceReport = 0;
            }
        }
    }
}
