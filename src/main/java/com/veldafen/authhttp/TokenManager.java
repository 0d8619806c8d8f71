/*
 * Keeps the access token, refresh token and expiry time as three entries of one store file, and
 * renews them by posting the refresh token to the login endpoint. All state lives in the static
 * IStore, so every method is static and reads or writes the same entries. isTokenExpired compares
 * the stored expiry with the clock. refreshToken makes a blocking HTTP call: on success it writes
 * all three values through saveAllData, and when the reply is rejected or holds malformed JSON it
 * wipes them with clearAllData.
 */
package com.veldafen.authhttp;

import android.text.TextUtils;

import com.veldafen.authhttp.store.DefaultStore;
import com.veldafen.authhttp.store.IStore;
import com.veldafen.log.LogSingleTon;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenManager {

    private final static String TAG = "TokenManager";


    /**
     * File name and keys for the three token entries; renaming any of them means values already
     * written under the old name are no longer read.
     */
    private static final String TOKEN_FILE = "auth";
    private static final String MY_TOKEN = "my_token";
    private static final String MY_REFRESH_TOKEN = "my_refresh_token";
    private static final String TOKEN_EXPIRED_TIME = "token_expired_time";

    /**
     * Shared by every static method; all three entries sit under TOKEN_FILE, so the save, read and
     * clear methods always touch the same keys.
     */
    private static final IStore iStore = new DefaultStore(true);

    /**
     * Removes only these three keys; refreshToken calls it when a refresh is rejected or its reply
     * cannot be parsed.
     */
    public static void clearAllData() {
        iStore.remove(TOKEN_FILE, MY_TOKEN);
        iStore.remove(TOKEN_FILE, MY_REFRESH_TOKEN);
        iStore.remove(TOKEN_FILE, TOKEN_EXPIRED_TIME);
    }

    public static String getRefreshToken() {
        // Falls back to an empty string rather than null when nothing is saved, so refreshToken
        // then sends an empty refreshToken value.
        return iStore.getString(TOKEN_FILE, MY_REFRESH_TOKEN, "");
    }

    public static String getToken() {
        return iStore.getString(TOKEN_FILE, MY_TOKEN, "");
    }

    public static long getTokenExpiredTime() {
        // Treated as epoch seconds by isTokenExpired, which multiplies it by 1000; 0 is returned
        // when no expiry has been saved.
        return iStore.getLong(TOKEN_FILE, TOKEN_EXPIRED_TIME, 0L);
    }

    public static boolean isTokenExpired() {
        // A zero margin reports expiry only once the stored expiry moment has already passed.
        return isTokenExpired(0);
    }

    /**
     * mills is a margin in milliseconds: the token counts as expired when fewer than mills ms
     * remain. Example: expiry 1000 s and now 999,500 ms give 1,000,000 - 999,500 = 500, so mills
     * 600 returns true and mills 0 returns false. An empty token always yields false, so a
     * logged-out state must be detected through getToken.
     */
    public static boolean isTokenExpired(long mills) {
        boolean isTokenNull = TextUtils.isEmpty(getToken());
        final long tokenExpiredTime = getTokenExpiredTime();
        //token过期时间 处于 当前时间 + 设定时间点
        boolean invalid = tokenExpiredTime * 1000 - System.currentTimeMillis() < mills;
        if (!isTokenNull && invalid) {
            return true;
        }
        return false;
    }

    private static void saveRefreshToken(String token) {
        iStore.putString(TOKEN_FILE, MY_REFRESH_TOKEN, token);
    }

    private static void saveToken(String token) {
        iStore.putString(TOKEN_FILE, MY_TOKEN, token);
    }

    private static void saveTokenExpiredTime(long expiredTime) {
        iStore.putLong(TOKEN_FILE, TOKEN_EXPIRED_TIME, expiredTime);
    }

    /**
     * Steps run in order, so a NumberFormatException from parsing leaves the new access token
     * saved while the expiry and refresh token keep their previous values. An empty expiredTime,
     * which refreshToken passes when the field is missing, takes this path.
     */
    public static void saveAllData(String accessToken, String expiredTime, String refreshToken) {
        try {
            LogSingleTon.e("TokenManager", "expiredTime = " + expiredTime);
            saveToken(accessToken);
            saveTokenExpiredTime(Long.parseLong(expiredTime));
            saveRefreshToken(refreshToken);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            LogSingleTon.e("TokenManager", "saveAllData error message = " + e.getMessage());
        }
    }

    /**
     * 执行重新登录操作
     * 如果之前操作是执行在子线程的，则这里的逻辑也需要执行在子线程中
     *
     * @return true表示重新登录操作成功，网络异常时也返回true
     */
    public static boolean refreshToken() {
        LogSingleTon.e(TAG, "refreshToken >>>>>> " );
        boolean isRefresh = false;
        final String url = HttpHelper.getInstance().getBaseUrl() + "oauth/app/login/do-login/pub";
        // A new client is built on every call, with 10 second connect, read and write timeouts and
        // full body logging.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.sslSocketFactory(SSLSocketClient.getSSLSocketFactory(), SSLSocketClient.getTrustManager());
        builder.hostnameVerifier(SSLSocketClient.getHostnameVerifier());
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new MYHttpLogInterceptorLogger());
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(loggingInterceptor);
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(10, TimeUnit.SECONDS);
        builder.writeTimeout(10, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        final MediaType mediaType = MediaType.parse("application/json; charset=" + "utf-8");
        Locale locale = Locale.getDefault();
        // The body is built by string concatenation as
        // {"data":{"grantType":"refresh-type","refreshToken":"<stored token>"}}, and the token is
        // inserted without JSON escaping.
        final String param = "{\"data\":{\"grantType\":\"" + "refresh-type"
                + "\",\"refreshToken\":\"" + getRefreshToken() + "\"}}";
        RequestBody body = RequestBody.Companion.create(param, mediaType);
        Request request = new Request.Builder()
                .url(url).post(body).build();
        try {
            // execute blocks the calling thread until a reply arrives or a timeout fires.
            Response response = builder.build().newCall(request).execute();
            try {
                if (response.body() != null) {
                    String result = response.body().string();
                    // Success needs both HTTP status 200 and a JSON code of 200; the data field is
                    // parsed again as its own JSON object, and an empty accessToken leaves
                    // isRefresh false.
                    if (response.code() == 200) {
                        JSONObject jsonObject = new JSONObject(result);
                        int code = jsonObject.optInt("code");
                        if (code == 200) {
                            String data = jsonObject.optString("data");
                            JSONObject json = new JSONObject(data);
                            String accessToken = json.optString("accessToken", "");
                            String refreshToken = json.optString("refreshToken", "");
                            String expiredTime = json.optString("expiredTime", "");
                            LogSingleTon.i(TAG, "do refreshToken and >>>> expiredTime = " + expiredTime);
                            if (!TextUtils.isEmpty(accessToken)) {
                                saveAllData(accessToken, expiredTime, refreshToken);
                                isRefresh = true;
                            }
                        } else {
                            LogSingleTon.e(TAG, "refresh error: code " + code + " , result "
                                    + result + ", response " + response);
                        }
                    }
                    // Any reply that has a body but did not refresh (another HTTP status, another
                    // code, or an empty accessToken) wipes the stored entries, so later getToken
                    // calls return an empty string.
                    if (!isRefresh) {

                        LogSingleTon.e(TAG, "clear token data");
                        clearAllData();
                    }
                    return isRefresh;
                }

                // A reply without a body returns false and leaves the stored tokens untouched.
                return false;

            } finally {
                // Closing in finally releases the connection on every path, including the returns
                // above and a JSONException thrown during parsing.
                if (response != null) {
                    response.close();
                }
            }

        } catch (JSONException e) {
            LogSingleTon.e(TAG, "refreshToken JSONException error message = " + e.getMessage());
            // Malformed JSON in either the outer reply or the nested data clears the stored
            // entries, and the method then returns false.
            clearAllData();
        } catch (IOException e) {
            e.printStackTrace();
            LogSingleTon.e(TAG, "refreshToken error message = " + e.getMessage());
            // The stored tokens are left exactly as they were.
            return true;
        }
        return isRefresh;

    }
}
