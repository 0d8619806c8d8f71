package com.drasazo.veldafen.module.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.drasazo.veldafen.module.attendance.ClockInActivity;
import com.drasazo.veldafen.module.home.MainActivity;
import com.drasazo.veldafen.module.mine.StandInSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.service.PushReceiver;

/** Jobs 116-117: a push is shown as a notification; opening it brings Main up, which routes to the push's screen. */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {

    @Before
    public void setUp() throws Exception {
        StandInSession.startAndLogIn();
    }

    @Test
    public void openingAClockInPushRoutesToClockIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String extras = "{\"noticeType\":\"1590c2d064664635a26b5cbf2c426bf4\",\"messageMetadataMobile\":"
                + "\"{\\\"routeType\\\":\\\"route\\\",\\\"ext\\\":{\\\"type\\\":\\\"sign\\\"}}\"}";
        app.sendBroadcast(new Intent(PushReceiver.ACTION_NOTIFICATION).setPackage(app.getPackageName())
                .putExtra(PushReceiver.EXTRA_TITLE, "考勤提醒").putExtra(PushReceiver.EXTRA_ALERT, "该上班打卡了")
                .putExtra(PushReceiver.EXTRA_EXTRA, extras).putExtra(PushReceiver.EXTRA_MSG_ID, "m-1")
                .putExtra(PushReceiver.EXTRA_INTENT_URI, new Intent(app, MainActivity.class).toUri(Intent.URI_INTENT_SCHEME)));
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("考勤提醒", shadowOf(notification).getContentTitle().toString());

        notification.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null
                && !ClockInActivity.class.getName().equals(next.getComponent().getClassName())) {
        }
        assertNotNull("ClockInActivity started", next);
    }
}
