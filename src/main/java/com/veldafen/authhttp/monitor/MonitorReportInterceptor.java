/*
 * Reads each response body for a JSON code field after the call proceeds and passes the response
 * on unchanged. Code 200 returns at once, 403 hands the request and body to the Reporter, 460 and
 * unrecognized codes are only logged, and 530 posts a toast to the main thread and then throws
 * UpdateAppException to abort the call. A body that is not a JSON object is ignored.
 */
package com.veldafen.authhttp.monitor;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.veldafen.log.LogSingleTon;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 协议响应错误信息上报拦截器
 * Protocol response error information reporting interceptor
 */
public class MonitorReportInterceptor implements Interceptor {
    private final String tag = getClass().getSimpleName();
    /**
     * Supplies reportRequest for 403 replies and the strategy whose toast shows the 530 message.
     */
    private final Reporter reporter;

    /**
     * @param reporter 上报功能 the function of reporter
     */
    public MonitorReportInterceptor(Reporter reporter) {
        this.reporter = reporter;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        //chain对应的就是当前请求  response对应的是服务器返回信息
        Response response = chain.proceed(chain.request());
        try {
            List<String> list = response.headers("traceid");
            String traceId = null;
            if (!list.isEmpty()) {
                traceId = list.get(0);
            }
            // peekBody copies at most 1 MiB (1,048,576 bytes) without consuming the stream, so
            // later readers still get the full body; a larger body is inspected only through its
            // first 1 MiB.
            String result = response.peekBody(1024 * 1024).string();
            if (!TextUtils.isEmpty(result)) {
                // Throws JSONException for a body that is not a JSON object, such as an array or
                // HTML, and the catch below lets the response through unchanged.
                JSONObject obj = new JSONObject(result);
                int code = obj.optInt("code");
                // A body without a code field gets optInt's default of 0 and falls into the
                // default branch, where it is logged as unknown.
                switch (code) {
                    case 200:
                        return response;
                    case 403:
                        reporter.reportRequest(chain.request(), result, traceId);
                        break;
                    case 460:
                        LogSingleTon.e(tag, "Monitor detect business exception: traceId[" + traceId + "], "
                                + "url[" + chain.request().url() + "], response[" + result + "]");
                        break;
                    case 530:
                        LogSingleTon.e(tag, "Monitor detect update app exception: response[" + result + "]");
                        final String msg = obj.optString("msg");
                        // The toast goes to the main looper because this code runs on whichever
                        // thread executes the call; msg is captured first, so the posted task
                        // still runs after the exception below propagates.
                        new Handler(Looper.getMainLooper()).post(() -> {
                            if (reporter.getReportStrategy() != null) {
                                reporter.getReportStrategy().toast(msg);
                            }
                        });
                        // UpdateAppException is unchecked, so it bypasses both the
                        // IOException-only signature and the JSONException catch and reaches the
                        // code that started the call.
                        throw new UpdateAppException(msg);
                    default:
                        LogSingleTon.e(tag, "Monitor detect unknown exception: traceId[" + traceId + "], "
                                + "url[" + chain.request().url() + "], response[" + result + "]");
                        break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return response;
    }
}
