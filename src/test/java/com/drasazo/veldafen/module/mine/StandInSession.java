/*
 * Sets up the shared StandInServer and the app's HTTP stack for Robolectric tests, logs the seeded
 * account in the way the app stores a log-in, and provides await for asynchronous results. start
 * must run before any request. It creates the server once per run and applies its app properties,
 * builds HttpClientHelper, cancels calls left over from earlier tests, and sets HttpHelper's base
 * URL from the veldafen.api.baseUrl system property. startAndLogIn builds on start, and tests also
 * call logIn on its own to check which password the server accepts.
 */
package com.drasazo.veldafen.module.mine;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.veldafen.authhttp.HttpHelper;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.authhttp.TokenManager;
import com.drasazo.veldafen.bean.GlobalLoginRespBean;
import com.drasazo.veldafen.manager.UserInfoManager;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.LoginApi;
import com.drasazo.veldafen.network.MiscApi;

import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import server.StandInServer;

/**
 * Test helper: the stand-in server with the app pointed at it, a password log-in, and waiting on the main looper. One
 * server serves all tests of a run, as HttpClientHelper keeps the base URL it was first built with.
 */
public final class StandInSession {
    /**
     * Static so that one server lives for the whole run; it is set only inside the synchronized
     * start method.
     */
    private static StandInServer server;

    private StandInSession() {
    }

    /** Starts the server once and points the app at it, also when an earlier test built the app's HTTP client. */
    public static synchronized StandInServer start() throws java.io.IOException {
        // The server is created only on the first call; later calls reuse it.
        if (server == null) {
            server = StandInServer.start();
            server.setAppProperties();
        }
        // Makes sure the HTTP helpers exist before HttpHelper's client is read by reflection.
        HttpClientHelper.getInstance();
        settleEarlierCalls();
        HttpHelper.getInstance().setBaseUrl(System.getProperty("veldafen.api.baseUrl"));
        return server;
    }

    /**
     * Calls an earlier test's screens left running would find this test's fresh storage without a token and cancel
     * every call on the shared client (TokenInterceptor): cancel them and wait until the client is idle.
     */
    private static void settleEarlierCalls() throws java.io.IOException {
        try {
            // Reads HttpHelper's private okHttpClient field to reach its dispatcher.
            java.lang.reflect.Field field = HttpHelper.class.getDeclaredField("okHttpClient");
            field.setAccessible(true);
            okhttp3.OkHttpClient client = (okhttp3.OkHttpClient) field.get(HttpHelper.getInstance());
            // Cancels everything and sleeps 20 ms while calls are still running, for at most 5 s.
            // A null client ends the loop at once, and the method returns at the deadline even if
            // calls remain.
            long end = System.currentTimeMillis() + 5_000;
            while (client != null && client.dispatcher().runningCallsCount() > 0 && System.currentTimeMillis() < end) {
                client.dispatcher().cancelAll();
                Thread.sleep(20);
            }
        } catch (ReflectiveOperationException | InterruptedException e) {
            // Reflection failures and interruption both surface as IOException, the one checked
            // exception the callers declare.
            throw new java.io.IOException(e);
        }
    }

    /** Starts the server once, points the app at it and logs the seeded account in (its token stored as the app does). */
    public static synchronized StandInServer startAndLogIn() throws Exception {
        start();
        // "abc12345" is the seeded password; tests that change it restore it.
        RestHttpRsp<GlobalLoginRespBean> rsp = logIn("abc12345");
        GlobalLoginRespBean data = rsp.getData();
        // Stores the tokens first so that the two profile calls that follow carry them, then
        // caches the user info and the auth info as after a real log-in.
        TokenManager.saveAllData(data.getAccessToken(), data.getExpiredTime(), data.getRefreshToken());
        UserInfoManager.getInstance().saveUserInfo(HttpClientHelper.getInstance().createApi(MiscApi.class).getUserInfo()
                .blockingFirst().getData());
        UserInfoManager.getInstance().saveUserAuthInfo(HttpClientHelper.getInstance().createApi(MiscApi.class)
                .getUserAuthInfo().blockingFirst().getData());
        return server;
    }

    public static RestHttpRsp<GlobalLoginRespBean> logIn(String password) {
        // Builds the body by hand with fixed corpId 1001 and userName admin; the password is
        // inserted raw into the JSON, so it must contain no quote or backslash.
        String json = "{\"data\":{\"grantType\":\"password\",\"corpId\":\"1001\",\"userName\":\"admin\",\"password\":\""
                + password + "\"}}";
        return HttpClientHelper.getInstance().createApi(LoginApi.class)
                .doLogin(RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"))).blockingFirst();
    }

    /** Runs the main looper until the condition holds (answers arrive on the IO threads), at most 10 s. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Idles the looper once before the first check so that already-posted work runs. It then
        // polls every 20 ms and throws AssertionError after 10 s.
        long end = System.currentTimeMillis() + 10_000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
