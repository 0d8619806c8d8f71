package com.veldafen.authhttp;

import android.text.TextUtils;

import com.veldafen.log.LogSingleTon;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import androidx.annotation.NonNull;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Attaches access-token to each request and makes sure only one caller refreshes at a time.
 * Results: 1 means refreshed and the request was already sent in the callback, 0 means nothing was
 * done, -1 means the refresh failed, -2 means the token is still empty or expired after waiting.
 */
public class TokenInterceptor implements Interceptor {

    private static final String TAG = "TokenInterceptor";
    /**
     * Static so every instance in the process shares it, including clients rebuilt by later
     * initOkHttp calls.
     */
    private static final ReentrantLock refreshTokenLock = new ReentrantLock();
    private boolean supportMultiClientRefreshToken;

    public TokenInterceptor(boolean supportMultiClientRefreshToken) {
        this.supportMultiClientRefreshToken = supportMultiClientRefreshToken;
    }

    private Request addTokenRequest(Request request) {
        // A call that names its own token (log-out, sent while the stored one is being cleared) keeps it.
        if (!TextUtils.isEmpty(request.header("access-token"))) {
            return request;
        }
        return request.newBuilder()
                .removeHeader("access-token")
                .header("access-token", TokenManager.getToken())
                .build();
    }

    private boolean isTokenInvalid(Response response) {
        try {
            // Peeks at most 1048576 bytes (1 MiB) without consuming the body, so the caller can
            // still read it. A truncated or non-JSON body fails to parse and counts as a valid
            // token.
            String json = response.peekBody(1048576L).string();
            if (TextUtils.isEmpty(json)) return false;
            int code = new JSONObject(json).optInt("code");
            return code == 401 || code == 511;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    // 0 do nothing, 1 do refresh, -1 refresh token failed, -2 token empty again
    private int syncRefreshTokenByConfig(@NonNull Chain chain, @NonNull RefreshTokenCallBack callBack) throws IOException {
        if (supportMultiClientRefreshToken) {
            return syncRefreshTokenBetweenMultiClient(chain, callBack);
        }

        return syncRefreshToken(chain, callBack);
    }

    /**
     * Cross-process coordination through TokenLocker. If another client holds the file lock, this
     * waits for it and then judges the result only by whether the token is still expired.
     */
    private int syncRefreshTokenBetweenMultiClient(@NonNull Chain chain, @NonNull RefreshTokenCallBack callBack) throws IOException {
        int result;
        if (TokenManager.isTokenExpired()) {
            boolean isLock = TokenLocker.isFileLocked();
            LogSingleTon.v(TAG, "is file lock " + isLock);
            TokenLocker.acquireLock();
            try {
            if (isLock) {
                // other client is refreshing token, retry do request
                result = TokenManager.isTokenExpired() ? -2 : 1;
                LogSingleTon.v(TAG, "wait for other client refresh token, token expired " + TokenManager.isTokenExpired() + ", token " + TokenManager.getToken());
                callBack.onResult(chain, result);
            } else {
                // else current client do the refresh token
                result = syncRefreshToken(chain, callBack);
                LogSingleTon.v(TAG, "refresh token end, do refresh token result " + result + ", token " + TokenManager.getToken());
            }
            } finally {
                TokenLocker.releaseLock();
            }
        } else {
            // Even with an unexpired token, this goes through syncRefreshToken so threads in this
            // process still wait on an ongoing refresh.
            result = syncRefreshToken(chain, callBack);
        }

        return result;
    }


    /**
     * implement token refresh, synchronize after token failure: <br/>
     * <br/>
     * 1.token is valid <br/>
     * 2.token is empty or invalid lock and do refresh logic <br/>
     * 3.token doing refresh and the thread waiting refresh result. do the request if refresh success, else do nothing <br/>
     *
     * @param chain
     * @return 0 do nothing, 1 do refresh, -1 refresh token failed, -2 token empty again
     * @throws IOException
     */
    private int syncRefreshToken(@NonNull Chain chain, @NonNull RefreshTokenCallBack callBack) throws IOException {
        int result;
        // when another invalid token req is doing refresh, this invalid token also enter this method, so use try lock
        if (refreshTokenLock.isLocked()) {
            try {
                LogSingleTon.v(TAG, "refresh token try lock");
                // wait for refresh result
                if (refreshTokenLock.tryLock(30, TimeUnit.SECONDS)) {
                    refreshTokenLock.unlock();
                    LogSingleTon.d(TAG, "try lock success, and unlock");
                } else {
                    LogSingleTon.w(TAG, "try lock failed, queue length is " + refreshTokenLock.getQueueLength());
                }
            } catch (InterruptedException e) {
                LogSingleTon.w(TAG, "can't get lock " + e);
                e.printStackTrace();
                Thread.currentThread().interrupt();
            } finally {
                // Computed in finally so a result is set after a timeout or an interrupt as well.
                // 0 sends the request with whatever token exists now.
                result = TextUtils.isEmpty(TokenManager.getToken()) ? -2 : 0;
            }
        } else if (TokenManager.isTokenExpired()) {
            LogSingleTon.v(TAG, "refresh token lock");
            refreshTokenLock.lock();
            try {
            // Double check: a thread that got the lock after another thread refreshed finds the
            // token fresh and skips a second refresh.
            if (TokenManager.isTokenExpired()) {
                // first invalid token req do refresh token
                result = TokenManager.refreshToken() ? 1 : -1;
                LogSingleTon.v(TAG, "lock enter, token still expired, try again result " + result + ", token " + TokenManager.getToken());
                // The callback runs while the lock is held, so the retried request goes out before
                // waiting threads are released.
                callBack.onResult(chain, result);
                return result;
            }
            } finally {
                refreshTokenLock.unlock();
            }
            // token is refreshed
            LogSingleTon.v(TAG, "lock enter, token is empty or not expired " + TokenManager.getToken());
            LogSingleTon.v(TAG, "refresh token unlock");
            result = -2;
        } else {
            LogSingleTon.v(TAG, "token is empty or not expired " + TokenManager.getToken());
            // not expire token do nothing
            result = 0;
        }
        // For 0 and -2 the callback in intercept does nothing.
        callBack.onResult(chain, result);

        return result;
    }

    // -1 refresh token failed, 0 do nothing, 1 do refresh
    @Override
    @NonNull
    public Response intercept(@NonNull Chain chain) throws IOException {
        // get the original request
        Request request = chain.request();
        LogSingleTon.d(TAG, "request url = " + request.url());
        // Public calls (log-in, and the launcher's own refresh with the stored refresh token) need no live token:
        // refreshing before them would spend the refresh token such a call carries.
        if (request.url().encodedPath().endsWith("/pub")) {
            return chain.proceed(addTokenRequest(request));
        }
        // A one-element array lets the lambda hand back the response, since lambdas can capture
        // only effectively final locals.
        Response[] tempResponse = new Response[1];

        int result = syncRefreshTokenByConfig(chain, (chain1, result1) -> {
            // Cancels every call on the shared client and broadcasts a forced logout. The request
            // is still sent below with the current token.
            if (result1 == -1) {
                // token can't refresh, clear all request and logout
                HttpHelper.getInstance().cancelAllRequest();
                LogSingleTon.w(TAG, "refresh token failed, go to login activity " + result1);
                Consts.logout(true);
            } else if (result1 == 1) {
                // get response in callback
                Request requestWithToken = addTokenRequest(chain1.request());
                Response proceed = chain1.proceed(requestWithToken);
                tempResponse[0] = proceed;
            }
        });
        LogSingleTon.v(TAG, "refresh token result " + result);
        Response response;

        if (result == 1) {
            //  if token is refresh success, use response from callback
            response = tempResponse[0];
        } else {
            // if token is valid, request normally
            Request requestWithToken = addTokenRequest(request);
            response = chain.proceed(requestWithToken);
        }
        // Results -1 and -2 skip this check. A 401 or 511 body after a refresh, or with an
        // unexpired token, forces logout, but the response is still returned.
        if (result >= 0 && isTokenInvalid(response)) {
            // token is invalid after get token logic not do refresh token
            HttpHelper.getInstance().cancelAllRequest();
            LogSingleTon.w(TAG, "token is invalid, go to login activity " + result);
            Consts.logout(true);
        }

        return response;
    }

    public interface RefreshTokenCallBack {
        void onResult(Chain chain, int result) throws IOException;
    }
}
