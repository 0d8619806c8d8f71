/*
 * Builds JSON error and warning reports and posts them asynchronously to reportUrl using a shared
 * OkHttpClient.Builder, and uploads files on a dedicated HandlerThread. Each report path builds a
 * data object and, through formatDataToJson, merges the app and user maps from the optional
 * IReportStrategy. The resulting string goes to sendReport, which does nothing when reporting is
 * disabled. reportFile queues an UploadFileRunnable that sends the file to uploadUrl; when a media
 * id comes back, the runnable calls reportFileMsg to report it.
 */
package com.veldafen.authhttp.monitor;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.veldafen.authhttp.MYHttpLogInterceptorLogger;
import com.veldafen.authhttp.SSLSocketClient;
import com.veldafen.log.LogSingleTon;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.PatternSyntaxException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Simple message report
 */
public class Reporter {
    private final String tag = "MonitorReportInterceptor";
    /**
     * When false, sendReport drops every report, although the JSON is still built and logged.
     */
    private final boolean enableReport;
    /**
     * Target of every JSON report; both reportRequest overloads return early when it is empty.
     */
    private final String reportUrl;
    /**
     * Built once and shared: sendReport and UploadFileRunnable call build() on it for each
     * request, so changes made through getBuilder affect every later report and upload.
     */
    private final OkHttpClient.Builder builder;
    private final String uploadUrl;
    private final IReportStrategy iReportStrategy;
    /**
     * Created in the constructor but started only by the first reportFile call; uploadHandler
     * stays null until then.
     */
    private final HandlerThread uploadThread;
    private Handler uploadHandler;

    /**
     * @param enableReport     enable report
     * @param reportUrl        report url
     * @param uploadUrl        upload url
     * @param iReportStrategy  report config
     */
    public Reporter(boolean enableReport, String reportUrl, String uploadUrl,
                    IReportStrategy iReportStrategy) {
        this.enableReport = enableReport;
        this.reportUrl = reportUrl;
        this.uploadUrl = uploadUrl;
        this.iReportStrategy = iReportStrategy;
        this.builder = createBuilder();
        uploadThread = new HandlerThread("report_upload_file");
    }

    private OkHttpClient.Builder createBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.sslSocketFactory(SSLSocketClient.getSSLSocketFactory(), SSLSocketClient.getTrustManager());
        builder.hostnameVerifier(SSLSocketClient.getHostnameVerifier());
        HttpLoggingInterceptor loggingInterceptor =
                new HttpLoggingInterceptor(new MYHttpLogInterceptorLogger());
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(loggingInterceptor);
        builder.connectTimeout(10, TimeUnit.SECONDS);
        // Read and write timeouts are 20 seconds, against a 10 second connect timeout, and they
        // also apply to file uploads that reuse this builder.
        builder.readTimeout(20, TimeUnit.SECONDS);
        builder.writeTimeout(20, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        return builder;
    }

    /**
     * Produces {"data":{clientType, exceptionType, info, extraInfo, appInfo, userInfo}}, where
     * extraInfo is added only when non-empty. Map entries with a null key or value are skipped.
     */
    private String formatDataToJson(String exceptionType, String info, String extInfo) throws JSONException {
        JSONObject rootObj = new JSONObject();
        JSONObject dataObj = new JSONObject();
        dataObj.put("clientType", "myy-mobile");
        dataObj.put("exceptionType", exceptionType);
        dataObj.put("info", info);
        if (!TextUtils.isEmpty(extInfo)) {
            dataObj.put("extraInfo", extInfo);
        }

        if (iReportStrategy != null) {
            // A null map leaves appInfo out entirely, and an empty map yields the string {}.
            if (iReportStrategy.getAppReportMap() != null) {
                final Map<String, String> appMap = iReportStrategy.getAppReportMap();
                JSONObject appMapObj = new JSONObject();
                for (Map.Entry<String, String> entry : appMap.entrySet()) {
                    final String key = entry.getKey();
                    final String value = entry.getValue();
                    if (key != null && value != null) {
                        appMapObj.put(key, value);
                    }
                }
                // Stored as a string rather than a nested object: the map {a=1} gives appInfo the
                // string value {"a":"1"}.
                dataObj.put("appInfo", appMapObj.toString());
            }
            if (iReportStrategy.getUserReportMap() != null) {
                final Map<String, String> userMap = iReportStrategy.getUserReportMap();
                JSONObject userMapObj = new JSONObject();
                for (Map.Entry<String, String> entry : userMap.entrySet()) {
                    final String key = entry.getKey();
                    final String value = entry.getValue();
                    if (key != null && value != null) {
                        userMapObj.put(key, value);
                    }
                }
                dataObj.put("userInfo", userMapObj.toString());
            }
        }

        rootObj.put("data", dataObj);
        LogSingleTon.d(tag, "Report data: " + rootObj);

        return rootObj.toString();
    }

    /**
     * Get builder object 用于获取工程使用的OkHttp来复用相关配置
     *
     * @return the builder object — 创建的OkHttp客户端创建者对象
     */
    public OkHttpClient.Builder getBuilder() {
        return builder;
    }

    /**
     * 获取工程设置的信息
     * get report strategy
     *
     * @return the report strategy
     */
    public IReportStrategy getReportStrategy() {
        return iReportStrategy;
    }

    /**
     * 上报中间层提示为错误信息
     *
     * @param msg 错误信息描述
     */
    public void reportError(String msg) {
        LogSingleTon.d(tag, "Report error msg actively: " + msg);

        try {
            // Active error reports carry exceptionType uncaught_exception and no extraInfo.
            sendReport(builder, formatDataToJson("uncaught_exception", msg, null));
        } catch (JSONException e) {
            LogSingleTon.e(tag, "Report post build json object throw exception, when catch "
                    + "uncaught exception: " + e);
        }
    }

    /**
     * 上传报告到服务器，将repo回调过来的mediaId，再调用 reportFileMsg 将文件相关信息上报
     * upload report file
     *
     * @param path 上传文件路径
     */
    public void reportFile(String path) {
        // The first call starts the thread and binds the handler to its looper; getLooper waits
        // until that looper is ready.
        if(!uploadThread.isAlive()) {
            uploadThread.start();
            uploadHandler = new Handler(uploadThread.getLooper());
        }
        // 上传队列未空闲时不再上报
        if (!uploadHandler.getLooper().getQueue().isIdle()) {
            LogSingleTon.w(tag, "Upload thread queue is not idle");
            return;
        }
        // Runs on the upload thread, and calls back into reportFileMsg when the upload succeeds.
        uploadHandler.post(new UploadFileRunnable(uploadUrl, path, this));
    }

    /**
     * Bypasses formatDataToJson, so this report holds only mediaId and clientType, with no app or
     * user info.
     */
    public void reportFileMsg(String mediaId) {
        LogSingleTon.d(tag, "Report file: " + mediaId);
        try {
            JSONObject rootObj = new JSONObject();
            JSONObject dataObj = new JSONObject();
            dataObj.put("mediaId", mediaId);
            dataObj.put("clientType", "myy-mobile");
            rootObj.put("data", dataObj);
            sendReport(builder, rootObj.toString());
        } catch (JSONException e) {
            LogSingleTon.e(tag, "Report post build json object throw exception, when catch "
                    + "uncaught exception: " + e);
        }
    }

    /**
     * info holds url, request and response, and extraInfo holds traceId; each is serialized to a
     * string before formatDataToJson nests it.
     */
    public void reportRequest(String url, String request, String response, String traceId) {
        if (TextUtils.isEmpty(reportUrl)) {
            LogSingleTon.w(tag, "Report url must not be null");
            return;
        }
        LogSingleTon.i(tag, "JS detect exception, report");
        try {
            JSONObject infoObj = new JSONObject();
            infoObj.put("url", url);
            infoObj.put("request", request);
            infoObj.put("response", response);

            JSONObject extInfoObj = new JSONObject();
            // Putting a null traceId removes the key, so extraInfo becomes the non-empty string {}
            // and is still included.
            extInfoObj.put("traceId", traceId);

            sendReport(builder, formatDataToJson("error", infoObj.toString(), extInfoObj.toString()));
        } catch (JSONException e) {
            LogSingleTon.e(tag, "Report post build json object throw exception, when receive "
                    + "invalid response: " + e);
        }
    }

    public void reportRequest(Request request, String response, String traceId) {
        if (TextUtils.isEmpty(reportUrl)) {
            LogSingleTon.w(tag, "Report url must not be null");
            return;
        }
        LogSingleTon.i(tag, "Monitor detect exception, report");
        // The buffer receives a copy of the request body through writeTo, and try-with-resources
        // closes it on every path.
        try (Buffer buffer = new Buffer()) {
            JSONObject infoObj = new JSONObject();
            infoObj.put("url", request.url().toString());
            if (request.body() != null) {
                request.body().writeTo(buffer);
                MediaType contentType = request.body().contentType();
                Charset charset;
                // Falls back to UTF-8 when the body has no content type or its type names no
                // charset.
                if (contentType == null) {
                    charset = StandardCharsets.UTF_8;
                } else {
                    charset = contentType.charset(StandardCharsets.UTF_8);
                }
                String requestBody = buffer.readString(charset == null ? StandardCharsets.UTF_8 : charset);
                try {
                    // \s already covers \r and \n, and whitespace is removed even inside string
                    // values, so {"a": "b c"} becomes {"a":"bc"}. If the pattern throws, the error
                    // is recorded and the unstripped body is still stored.
                    requestBody = requestBody.replaceAll("\\r|\\n|\\s", "");
                } catch (PatternSyntaxException e) {
                    infoObj.put("exception", e.toString());
                }
                infoObj.put("request", requestBody);
            }
            infoObj.put("response", response);

            JSONObject extInfoObj = new JSONObject();
            // The interceptor passes a null traceId when the response has no traceid header, which
            // leaves extraInfo as {} here.
            extInfoObj.put("traceId", traceId);

            sendReport(builder, formatDataToJson("error", infoObj.toString(), extInfoObj.toString()));
        } catch (JSONException | IOException e) {
            LogSingleTon.e(tag, "Report post build json object throw exception, when receive "
                    + "invalid response: " + e);
        }
    }

    /**
     * Prefixes the message with the caller's file, method and line. It scans the current stack for
     * two fixed helper class names, records the last frame matching each, and takes the frame
     * after it, which is the one that called into the helper. The first name wins when both
     * appear. Example: if the outermost helper frame is at 6, frame 7 supplies a prefix such as
     * [Foo.java, bar, 42]:. With neither name on the stack, index stays -1 and the message is sent
     * without a prefix.
     */
    public void reportWarning(String msg) {
        LogSingleTon.d(tag, "Report warning msg actively: " + msg);
        final StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        boolean flag1 = false;
        int index1 = -1;
        String info = "";
        //获取 RetrofitHelper 类在堆栈中的索引
        boolean flag2 = false;
        int index2 = -1;
        for (int i = 0; i < elements.length; i++) {
            final StackTraceElement element = elements[i];
            if (element.getClassName().equals("com.drasazo.veldafen.network.RetrofitHelper")) {
                index1 = i;
                flag1 = true;
            } else if (element.getClassName().equals("com.veldafen.authhttp.HttpHelper")){
                index2 = i;
                flag2 = true;
            }
        }
        int index = -1;
        if(flag1) {
            index = index1 + 1;
        } else if(flag2) {
            index = index2 + 1;
        }
        //在上报信息前加上调用处的 文件名 方法名 行号
        if (index > 0 && index < elements.length) {
            Locale locale = Locale.ENGLISH;
            info = "[" + elements[index].getFileName() + ", " + elements[index].getMethodName()
                    + ", " + elements[index].getLineNumber() + "]:";
        }

        msg = info + msg;
        try {
            sendReport(builder, formatDataToJson("warning", msg, null));
        } catch (JSONException e) {
            LogSingleTon.e(tag, "Report post build json object throw exception, when report "
                    + "warning message: " + e);
        }
    }

    /**
     * Sends asynchronously with enqueue, so report methods return at once and failures are only
     * logged. Each shown caller passes the shared builder field.
     */
    private void sendReport(OkHttpClient.Builder builder, String json) {
        if (!enableReport) {
            return;
        }
        MediaType mediaType = MediaType.parse("application/json; charset=" + "utf-8");
        RequestBody body = RequestBody.Companion.create(json, mediaType);
        Request request = new Request.Builder()
                .url(reportUrl).post(body).build();
        builder.build().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                LogSingleTon.e(tag, "report failure: " + e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // Only HTTP 200 replies with a body are parsed and logged; any other status
                // produces no log line.
                if (response.body() != null && response.code() == 200) {
                    String result = response.body().string();
                    try {
                        JSONObject resultObj = new JSONObject(result);
                        int errCode = resultObj.optInt("code");
                        String errMsg = resultObj.optString("msg");
                        LogSingleTon.i(tag, "Report post result code[" + errCode + "], msg[" + errMsg + "]");
                    } catch (JSONException e) {
                        LogSingleTon.e(tag, "Report post exception: " + e);
                    }
                }
            }
        });
    }


}
