/*
 * Collects the lines that OkHttp's logging interceptor emits for one exchange into a per-thread
 * buffer, and writes them as a single debug log entry when an end marker arrives. The first line
 * opens the buffer and is stored as is. Later lines that look like a JSON object or array are
 * pretty-printed if short enough; all other lines are appended unchanged.
 */
package com.veldafen.authhttp;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.veldafen.log.LogSingleTon;

import androidx.annotation.NonNull;

import okhttp3.logging.HttpLoggingInterceptor;

public class MYHttpLogInterceptorLogger implements HttpLoggingInterceptor.Logger {

    private static final String TAG = "MYHttpLog";

    /**
     * Per-thread because each call logs on the thread that runs its interceptor chain, so lines
     * from concurrent calls don't mix.
     */
    private static final ThreadLocal<StringBuilder> MESSAGE_LOCAL = new ThreadLocal<>();

    //日志最大长度
    public static final int MAX_MESSAGE_LENGTH = 3 * 1024;
    //日志结尾
    public static final String REQUEST_END_FLAG = "--> END";
    public static final String RESPONSE_END_FLAG = "<-- END HTTP";
    public static final String HTTP_FAILED = "<-- HTTP FAILED";

    @Override
    public void log(@NonNull String message) {
        StringBuilder builder = MESSAGE_LOCAL.get();
        if (null == builder) {
            MESSAGE_LOCAL.set(new StringBuilder().append(message.concat(System.lineSeparator())));
        } else {
            //是json（json对象且不超过最大长度的情况下）美化输出
            boolean isJsonObject = message.startsWith("{") && message.endsWith("}");
            boolean isJsonArray = message.startsWith("[") && message.endsWith("]");
            if (isJsonObject || isJsonArray) {
                // Only strings under 3072 characters are reparsed, so a body of exactly 3072
                // characters is appended raw. Text that starts and ends with brackets but fails to
                // parse also stays raw.
                if (message.length() < MAX_MESSAGE_LENGTH) {
                    try {
                        //json美化输出
                        Gson gsonFormat = new GsonBuilder().setPrettyPrinting().create();
                        String logFormatJson = gsonFormat.toJson(new JsonParser().parse(message));
                        builder.append(logFormatJson.concat(System.lineSeparator()));
                    } catch (JsonParseException e) {
                        builder.append(message.concat(System.lineSeparator()));
                    }
                } else {
                    builder.append(message.concat(System.lineSeparator()));
                }
            } else {
                builder.append(message.concat(System.lineSeparator()));
            }
        }

        // If the end marker is the first line seen on this thread, builder is still null. In that
        // case nothing is logged and the buffer just created is discarded.
        if (message.startsWith(REQUEST_END_FLAG) || message.startsWith(RESPONSE_END_FLAG) || message.startsWith(HTTP_FAILED)) {
            if (builder != null) {
                LogSingleTon.d(TAG, builder.toString());
            }
            MESSAGE_LOCAL.remove();
        }
    }
}
