/*
 * Exercises push handling, crash recovery and the medical-record route under Robolectric, after
 * StandInSession.startAndLogIn has started the server and logged in. Pushes are injected as JPush
 * notification broadcasts sent to the app's own package. The tests then inspect the notification,
 * dialog or started activity that each push produces. Crash tests throw on a real worker thread so
 * the app's uncaught-exception handling runs, then read the killed-process record, the started
 * intents, the toasts and the reports the server stored.
 */
package com.drasazo.veldafen.module.jpush;

import static com.drasazo.veldafen.module.mine.StandInSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.os.Process;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.TokenManager;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.MedicalRecordPageVo;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.bridge.container.FlutterBaseActivity;
import com.drasazo.veldafen.host.ShadowKilledProcess;
import com.drasazo.veldafen.module.attendance.ClockInActivity;
import com.drasazo.veldafen.module.home.MainActivity;
import com.drasazo.veldafen.module.home.SplashActivity;
import com.drasazo.veldafen.module.mine.StandInSession;
import com.drasazo.veldafen.module.patient.MedicalHistoryActivity;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.VeldafenApiService;
import com.drasazo.veldafen.util.MmkvUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import cn.jpush.android.service.PushReceiver;
import server.StandInServer;

/**
 * Jobs 116-119: Main binds the push alias; a push is shown as a notification; opening it brings Main up, which routes
 * to the push's screen; a crash restarts at Splash; the seeded patient's medical record opens its Flutter page.
 */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {
    /**
     * Kept from setUp so the crash test can read the reports the server received.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInSession.startAndLogIn();
    }

    /** Crashes a worker thread of the running app; the app's default handler takes it up to the process kill. */
    private static void crash(String message) throws InterruptedException {
        // A separate thread, so the exception is uncaught there and goes to the default handler
        // instead of failing the test thread.
        Thread worker = new Thread(() -> {
            throw new IllegalStateException(message);
        });
        worker.start();
        // The ten-second bound keeps the test from hanging if the handler blocks the thread.
        worker.join(10_000);
    }

    @Test
    public void openingAClockInPushRoutesToClockIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The metadata is itself a JSON string inside the JSON extras, so its inner quotes are
        // escaped twice; its routeType route and ext type sign are what the test expects to end at
        // ClockInActivity.
        String extras = "{\"noticeType\":\"1590c2d064664635a26b5cbf2c426bf4\",\"messageMetadataMobile\":"
                + "\"{\\\"routeType\\\":\\\"route\\\",\\\"ext\\\":{\\\"type\\\":\\\"sign\\\"}}\"}";
        // setPackage makes the broadcast explicit to this app, and the intent URI names
        // MainActivity as the screen that opening the notification starts.
        app.sendBroadcast(new Intent(PushReceiver.ACTION_NOTIFICATION).setPackage(app.getPackageName())
                .putExtra(PushReceiver.EXTRA_TITLE, "考勤提醒").putExtra(PushReceiver.EXTRA_ALERT, "该上班打卡了")
                .putExtra(PushReceiver.EXTRA_EXTRA, extras).putExtra(PushReceiver.EXTRA_MSG_ID, "m-1")
                .putExtra(PushReceiver.EXTRA_INTENT_URI, new Intent(app, MainActivity.class).toUri(Intent.URI_INTENT_SCHEME)));
        // Idling delivers the broadcast, so the notification is posted before it is counted.
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("考勤提醒", shadowOf(notification).getContentTitle().toString());

        // Sending the content PendingIntent does what a tap on the notification does; the start it
        // causes is recorded on the application.
        notification.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        Intent next;
        // Main may start several activities while it sets up, so the empty loop drains them until
        // ClockInActivity turns up, leaving next null if it never does.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null
                && !ClockInActivity.class.getName().equals(next.getComponent().getClassName())) {
        }
        assertNotNull("ClockInActivity started", next);
    }

    @Test
    public void aClockInPushArrivingInTheAppShowsTheReminderAndMarksItRead() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Main is built first so the push arrives while the app is in front and is shown as a
        // dialog.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Adds bizType and msgId msg-3 to the route ext, which the test expects the app to mark as
        // read.
        String extras = "{\"noticeType\":\"1590c2d064664635a26b5cbf2c426bf4\",\"messageMetadataMobile\":"
                + "\"{\\\"routeType\\\":\\\"route\\\",\\\"ext\\\":{\\\"type\\\":\\\"sign\\\",\\\"bizType\\\":\\\"1\\\",\\\"msgId\\\":\\\"msg-3\\\"}}\"}";
        app.sendBroadcast(new Intent(PushReceiver.ACTION_NOTIFICATION).setPackage(app.getPackageName())
                .putExtra(PushReceiver.EXTRA_TITLE, "考勤提醒").putExtra(PushReceiver.EXTRA_ALERT, "距上班还有10分钟，请及时打卡")
                .putExtra(PushReceiver.EXTRA_EXTRA, extras));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("距上班还有10分钟，请及时打卡",
                ((TextView) dialog.findViewById(R.id.attendance_tip_content_tv)).getText().toString());
        dialog.findViewById(R.id.clock_in).performClick();
        assertEquals(ClockInActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        TextView badge = main.findViewById(R.id.message_item).findViewById(R.id.message_item_count);
        // The message tab's badge updates asynchronously after the read, so it is polled until it
        // reads 3.
        await(() -> "3".contentEquals(badge.getText()));
    }

    @Test
    public void mainSetsThePushAliasAndBindsIt() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Polls until the alias that Main stored under JPUSH_ALIAS_KEY in the App store equals the
        // current login token.
        await(() -> TokenManager.getToken().equals(MmkvUtil.getString("App", JpushMessageHelper.JPUSH_ALIAS_KEY, "")));
    }

    @Test
    @Config(shadows = ShadowKilledProcess.class)
    public void aCrashIsReportedAndRestartsAtSplash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains the starts made while Main set up, so the next recorded start after the crash is
        // the restart.
        while (shadowOf(app).getNextStartedActivity() != null) {
        }

        crash("boom in a worker");
        // ShadowProcess records the kill, so the test can assert that the handler killed the
        // process and finished the open activity.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertTrue(main.isFinishing());
        Intent splash = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        // The restart is started from the application context rather than an activity, and such a
        // start needs FLAG_ACTIVITY_NEW_TASK.
        assertTrue((splash.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        await(() -> "应用发生未知错误".equals(ShadowToast.getTextOfLatestToast()));
        // The report reaches the server asynchronously; one stored report must contain the
        // exception message.
        await(() -> server.store().reports().stream().anyMatch(report -> report.contains("boom in a worker")));
    }

    @Test
    @Config(shadows = ShadowKilledProcess.class)
    public void aSecondCrashWithinAMinuteDoesNotRestart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        crash("first");
        // The first crash restarts the app; clearing the killed record lets the second kill be
        // detected by itself.
        assertNotNull(shadowOf(app).getNextStartedActivity());
        ShadowProcess.clearKilledProcesses();

        crash("second");
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        // A second crash this soon only kills the process: nothing is started, and a different
        // toast reports the repeated crashes.
        assertNull(shadowOf(app).getNextStartedActivity());
        await(() -> "应用频繁发生崩溃".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aMedicalRecordOpensItsFlutterDetailPage() throws Exception {
        PatientInfo patient = new PatientInfo();
        patient.setPatientId("p-1");
        MedicalHistoryActivity list = Robolectric.buildActivity(MedicalHistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MedicalHistoryActivity.class).putExtra("patientInfo", patient))
                .setup().get();
        RecyclerView records = list.findViewById(R.id.medical_history_rv);
        // The list loads asynchronously, and the test expects exactly one record row for p-1.
        await(() -> records.getChildCount() == 1);
        records.getChildAt(0).performClick();
        Intent page = shadowOf(list).getNextStartedActivity();
        assertEquals(FlutterBaseActivity.class.getName(), page.getComponent().getClassName());
        List<MedicalRecordPageVo> listed = HttpClientHelper.getInstance().createApi(VeldafenApiService.class)
                .searchMedicalRecordHistory(new BaseReqBean<>("p-1", new BaseReqBean.Page(1, 10))).blockingFirst().getData();
        // The page's url_param map must carry the id of the first record that the server lists for
        // p-1.
        assertEquals(listed.get(0).getId(), ((Map<?, ?>) page.getSerializableExtra("url_param")).get("id"));
        // The default here is true, so the assertion passes only if the intent explicitly set the
        // flag to false.
        assertFalse(page.getBooleanExtra("destroy_engine_with_activity", true));

        FlutterBaseActivity flutter = Robolectric.buildActivity(FlutterBaseActivity.class, page).setup().get();
        // Takes the content view's first child as a TextView and expects it to name the
        // /patient/MedicalDetailPage route; the status bar must be white.
        TextView shown = (TextView) ((ViewGroup) flutter.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(shown.getText().toString().contains("/patient/MedicalDetailPage"));
        assertEquals(Color.WHITE, flutter.getWindow().getStatusBarColor());
    }
}
