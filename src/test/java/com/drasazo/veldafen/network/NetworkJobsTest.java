package com.drasazo.veldafen.network;

import static com.drasazo.veldafen.module.mine.StandInSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.veldafen.authhttp.TokenManager;
import com.drasazo.veldafen.bean.GlobalLoginRespBean;
import com.drasazo.veldafen.manager.downloadmanager.body.ProgressRequestBody;
import com.drasazo.veldafen.module.home.MainActivity;
import com.drasazo.veldafen.module.home.SplashActivity;
import com.drasazo.veldafen.module.login.LoginWithPassWordActivity;
import com.drasazo.veldafen.module.mine.StandInSession;
import com.drasazo.veldafen.util.MmkvUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;

import server.StandInServer;

/**
 * The network layer against the stand-in: an expired token is refreshed once (TokenInterceptor and the launcher's
 * refresh), and a call the server refuses as logged out ends the session and opens the log-in. The log-in storing its
 * token and sending it on the next call is LoginJobsTest's password log-in.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkJobsTest {
    /**
     * The log-in path also answers refresh requests, which is why the refresh counter is attached
     * to it.
     */
    private static final String LOG_IN = "oauth/app/login/do-login/pub";
    private static final String USER_INFO = "login/user-info/cli";

    private StandInServer server;
    private StandInServer.Handler logIn;
    /**
     * Counts refresh-grant requests seen by the wrapped log-in route. It is a new instance per
     * test, since JUnit creates a fresh test object for each test.
     */
    private final AtomicInteger refreshes = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        server = StandInSession.startAndLogIn();
        // The current log-in handler is kept so the wrapper can delegate to it and tearDown can
        // restore it.
        logIn = server.handler(LOG_IN);
        server.route(LOG_IN, request -> {
            // Only requests with grantType refresh-type are counted; plain log-ins pass through
            // uncounted.
            if ("refresh-type".equals(request.dataString("grantType"))) {
                refreshes.incrementAndGet();
            }
            return logIn.handle(request);
        });
    }

    @After
    public void tearDown() {
        server.route(LOG_IN, logIn);
    }

    /** Logs in again with a token the server gives one second, and lets it run out. */
    private String expiredToken() throws Exception {
        // Only this log-in gets a one-second lifetime. The lifetime goes straight back to two
        // hours (7200 s), so the refreshed token does not run out as well.
        server.store().setTokenLifetimeSeconds(1);
        GlobalLoginRespBean data = StandInSession.logIn("abc12345").getData();
        server.store().setTokenLifetimeSeconds(2 * 60 * 60);
        // The token, its expiry and its refresh token are stored as they would be after a log-in,
        // replacing the session from setUp.
        TokenManager.saveAllData(data.getAccessToken(), data.getExpiredTime(), data.getRefreshToken());
        // 1100 ms sleeps past the one-second lifetime with 100 ms to spare.
        Thread.sleep(1100);
        return data.getAccessToken();
    }

    @Test
    public void twoCallsWithAnExpiredTokenRefreshItOnceAndAreBothAnswered() throws Exception {
        String expired = expiredToken();
        MiscApi api = HttpClientHelper.getInstance().createApi(MiscApi.class);
        // Both calls run on io threads and zip waits for both, so they meet the expired token at
        // about the same time; a single refresh must serve both.
        List<Integer> codes = Observable.zip(api.getUserInfo().subscribeOn(Schedulers.io()),
                api.getUserAuthInfo().subscribeOn(Schedulers.io()), (a, b) -> Arrays.asList(a.getCode(), b.getCode())).blockingFirst();
        assertEquals(Arrays.asList(200, 200), codes);
        assertEquals(1, refreshes.get());
        // The stored token has changed and the store knows the new one, so the refresh really
        // replaced the session.
        assertNotEquals(expired, TokenManager.getToken());
        assertNotNull(server.store().sessionOf(TokenManager.getToken()));
    }

    @Test
    public void aCallCancelledAfterTheRefreshDoesNotHoldUpTheNextCall() throws Exception {
        expiredToken();
        MiscApi api = HttpClientHelper.getInstance().createApi(MiscApi.class);
        StandInServer.Handler userInfo = server.handler(USER_INFO);
        // The latch holds the handler until first[0] has been assigned after subscribe, so the
        // dispose inside the handler never sees null.
        CountDownLatch subscribed = new CountDownLatch(1);
        Disposable[] first = new Disposable[1];
        server.route(USER_INFO, request -> {
            try {
                subscribed.await();
                // The user leaves the screen while the retried call is on its way.
                first[0].dispose();
                // The handler answers 300 ms after disposal, so its response arrives for a call
                // that nobody is waiting on any more.
                Thread.sleep(300);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return userInfo.handle(request);
        });
        try {
            first[0] = api.getUserInfo().subscribeOn(Schedulers.io()).subscribe(r -> { }, e -> { });
            subscribed.countDown();
            // The wait ends once the first call is disposed and exactly one refresh has been made;
            // the 500 ms sleep then lets the delayed handler finish.
            await(() -> first[0].isDisposed() && refreshes.get() == 1);
            Thread.sleep(500);
        } finally {
            // Restored in finally so that the next call and the tearDown see the plain user-info
            // route.
            server.route(USER_INFO, userInfo);
        }
        // A new thread and a 10 s timeout turn a call held up by the cancelled one into a test
        // failure instead of a hang.
        int code = api.getUserAuthInfo().subscribeOn(Schedulers.newThread()).timeout(10, TimeUnit.SECONDS).blockingFirst().getCode();
        assertEquals(200, code);
    }

    @Test
    public void theLauncherRefreshesAnExpiredTokenOnceAndOpensMain() throws Exception {
        MmkvUtil.putBoolean("App", "showAgreementBefore", true);
        MmkvUtil.putBoolean("App", SplashActivity.GUIDE_SHOWN_KEY, true);
        expiredToken();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(splash::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, refreshes.get());
        assertNotNull(server.store().sessionOf(TokenManager.getToken()));
    }

    @Test
    public void mainScreenCallsRefusedAsLoggedOutEndTheSessionAndOpenTheLogIn() throws Exception {
        // The server closes the session of the current token, so the calls the main screen makes
        // are refused as logged out.
        server.store().close(server.store().sessionOf(TokenManager.getToken()));
        Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> TextUtils.isEmpty(TokenManager.getToken()));
        Intent next = null;
        // Drains every started intent and keeps the last, since the main screen may start other
        // activities before the log-in screen.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            next = i;
        }
        assertEquals(LoginWithPassWordActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anUploadBodyWrittenASecondTimeReachesTheSecondSink() throws Exception {
        // Wraps a plain text body of five bytes. The first writeTo goes to a buffer that is then
        // dropped, as a failed first attempt would be.
        RequestBody body = new ProgressRequestBody(new Handler(Looper.getMainLooper()),
                RequestBody.create(MediaType.parse("text/plain"), "photo"), Collections.emptyList(), 0);
        body.writeTo(new Buffer());
        Buffer retry = new Buffer();
        // The second write must carry the same bytes again.
        body.writeTo(retry);
        assertEquals("photo", retry.readUtf8());
    }
}
