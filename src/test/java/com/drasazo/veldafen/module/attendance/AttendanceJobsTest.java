/*
 * Drives the attendance screens and view models through Robolectric against the server that setUp
 * starts and logs into before every test, so each test begins with a logged-in user. A test acts
 * through a screen or a view-model command and then reads the result back from
 * AttendanceEndpoints.State or the API, or seeds the server through ClockInApi and checks what a
 * screen lists. The helpers and tests share that State: clock pins the server's time,
 * scheduledFrom is lowered so a chosen day counts as scheduled, and applications collects
 * submitted requests. Results that arrive asynchronously are waited for with await instead of
 * being asserted at once.
 */
package com.drasazo.veldafen.module.attendance;

import static com.drasazo.veldafen.module.mine.StandInSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps2d.model.LatLng;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseApplication;
import com.drasazo.veldafen.bean.ApproverRespBean;
import com.drasazo.veldafen.bean.StaffClockInStatisticsRespBean;
import com.drasazo.veldafen.event.EventMessage;
import com.drasazo.veldafen.layoutpermission.PermissionRegistry;
import com.drasazo.veldafen.manager.UserInfoManager;
import com.drasazo.veldafen.module.attendance.viewmodel.ReClockInApplyViewModel;
import com.drasazo.veldafen.module.attendance.viewmodel.ReClockInDetailViewModel;
import com.drasazo.veldafen.module.attendance.viewmodel.VacationApplyViewModel;
import com.drasazo.veldafen.module.attendance.viewmodel.VacationDetailViewModel;
import com.drasazo.veldafen.module.mine.StandInSession;
import com.drasazo.veldafen.module.scheduling.ClinicSchedulingActivity;
import com.drasazo.veldafen.network.ClockInApi;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.MiscApi;
import com.drasazo.veldafen.util.SensorEventHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import server.AttendanceEndpoints;
import server.StandInServer;

/** Jobs 26-40: clocking in inside the range, the day's record, a leave request and its approval, the shift calendar. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceJobsTest {
    /**
     * Reassigned in setUp for each test; the tests and helpers hand it to
     * AttendanceEndpoints.state to reach that server's attendance data.
     */
    private StandInServer server;
    /**
     * Computed when JUnit builds the test instance, which it does for each test method; Locale.US
     * keeps the digits ASCII so the string matches the dates sent to the server and the texts
     * asserted below.
     */
    private final String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());

    @Before
    public void setUp() throws Exception {
        server = StandInSession.startAndLogIn();
    }

    /**
     * OkHttp encodes the string as UTF-8, which the Chinese reason texts need; each ClockInApi
     * payload in this class wraps its fields in a "data" object.
     */
    private static RequestBody json(String json) {
        return RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
    }

    @Test
    public void clockInInsideTheRangeShowsInTheDaysRecord() throws Exception {
        // The server clock is pinned to 08:30 of today so the clock-in has a known time; seconds
        // and milliseconds are left as they are, which is why the check at the end matches only
        // hours and minutes.
        AttendanceEndpoints.State state = AttendanceEndpoints.state(server);
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 8);
        c.set(Calendar.MINUTE, 30);
        long morning = c.getTimeInMillis();
        state.clock = () -> morning;
        Application app = RuntimeEnvironment.getApplication();
        // The location grants and the enabled provider are set before the activity is built below.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Shadows.shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        // the auths MainActivity loads after log-in
        UserInfoManager.getInstance().saveUserAuthInfo(HttpClientHelper.getInstance().createApi(MiscApi.class)
                .getUserAuthInfo().blockingFirst().getData());
        // The grants come from the auths saved just above, so these two steps keep this order.
        PermissionRegistry.loadPermissions(UserInfoManager.getInstance().getAuths());
        Robolectric.buildActivity(ClockInActivity.class).setup();
        Thread.sleep(1000); // the clock info arrives
        await(() -> true);
        // the position the map page hands back (event 1016), 100 m from the clinic
        EventMessage.post(1016, new LatLng(state.latitude + 0.0009, state.longitude));
        // The 0.0009 degree shift in latitude is about 100 m, as one degree is roughly 111 km; the
        // test then waits until the server has recorded a clock.
        await(() -> !state.clocks.isEmpty());

        // The record is read back through the API, not the screen, with today as currentTime.
        StaffClockInStatisticsRespBean day = HttpClientHelper.getInstance().createApi(ClockInApi.class)
                .getDetail(json("{\"data\":{\"currentTime\":\"" + today + "\"}}")).blockingFirst().getData();
        assertEquals(Integer.valueOf(1), day.getGoWorkDto().getIsOk());
        // The leading space in " 08:30" ties the match to the time that follows the date.
        assertTrue(day.getGoWorkDto().getClockDate().contains(" 08:30"));
    }

    @Test
    public void clockInMapReleasesTheCompassWhenItCloses() throws Exception {
        BaseApplication.initSdks(true); // the agreement accepted: AMap's location client starts
        Bundle args = new Bundle();
        // The fragment takes the clock-in info under KEY_CLOCK_IN_INFO plus the clock type; the
        // info is fetched from the server.
        args.putParcelable(ClockInFragment.KEY_CLOCK_IN_INFO, HttpClientHelper.getInstance().createApi(ClockInApi.class)
                .getClockInInfo().blockingFirst().getData());
        args.putInt(ClockInFragment.KEY_CLOCK_IN_TYPE, ShowAmapClockInFragment.TYPE_GO_TO_WORK);
        ShowAmapClockInFragment map = new ShowAmapClockInFragment();
        map.setArguments(args);
        // A bare FragmentActivity hosts the fragment, and commitNow runs the add and the remove at
        // once, taking the fragment through its lifecycle before the check.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, map).commitNow();
        // the map page closes once it has handed back the position
        host.getSupportFragmentManager().beginTransaction().remove(map).commitNow();
        SensorManager sensors = (SensorManager) host.getSystemService(Context.SENSOR_SERVICE);
        // Passes only if no SensorEventHelper is still registered after the removal; other
        // listeners do not matter.
        assertTrue(Shadows.shadowOf(sensors).getListeners().stream().noneMatch(l -> l instanceof SensorEventHelper));
    }

    @Test
    public void leaveRequestIsListedThenApproved() throws Exception {
        String tomorrow = scheduledDay(1); // a day the statistics tests don't read
        // The request spans 09:00 to 18:00 of one day, start before end, so it passes the checks
        // that the two toast tests below trip.
        VacationApplyViewModel apply = new VacationApplyViewModel();
        apply.startTime.set(tomorrow + " 09:00:00");
        apply.endTime.set(tomorrow + " 18:00:00");
        apply.reason.set("看牙");
        // The first approver in the server's list; the test checks only the stored request.
        ApproverRespBean approver = HttpClientHelper.getInstance().createApi(ClockInApi.class).getApprovers()
                .blockingFirst().getData().get(0);
        apply.setApprover(approver);
        apply.getSubmitClickCommand().execute();
        AttendanceEndpoints.State state = AttendanceEndpoints.state(server);
        // Submitting is asynchronous, so the test waits until a request with this reason reaches
        // the server, then finds it by the same reason.
        await(() -> state.applications.stream().anyMatch(a -> "看牙".equals(a.leaveReason)));
        AttendanceEndpoints.Application request = state.applications.stream()
                .filter(a -> "看牙".equals(a.leaveReason)).findFirst().get();
        assertEquals(AttendanceEndpoints.LEAVE, request.attendanceType);
        assertEquals(AttendanceEndpoints.PENDING, request.status);

        VacationDetailViewModel detail = new VacationDetailViewModel();
        // approve_id carries the server's id of the request and isApprove is set to true; after
        // agreeing, the test waits for the detail to be set and expects PASSED with the same
        // reason.
        detail.loadFromIntent(new Intent().putExtra("approve_id", request.id).putExtra("isApprove", true));
        detail.getAgreeClickCommand().execute();
        await(() -> detail.getVacationDetail().getValue() != null);
        assertEquals(AttendanceEndpoints.PASSED, detail.getVacationDetail().getValue().getStatus());
        assertEquals("看牙", detail.getVacationDetail().getValue().getLeaveReason());
    }

    @Test
    public void shiftCalendarListsTheStaffsShifts() throws Exception {
        ClinicSchedulingActivity activity = Robolectric.buildActivity(ClinicSchedulingActivity.class).setup().get();
        RecyclerView staff = activity.findViewById(R.id.clinic_scheduling_rv);
        // The list fills asynchronously, so the test waits for the adapter to exist and hold four
        // staff rows.
        await(() -> staff.getAdapter() != null && staff.getAdapter().getItemCount() == 4);
    }

    @Test
    public void shiftCalendarLoadsThePickedMonthWhenTheShiftListCameBackEmpty() throws Exception {
        // An empty shift list is the case under test; the grid route keeps its own handler but
        // counts each call, so loads tells how often the month grid was requested.
        server.route("shift/search/cer", request -> Collections.emptyList());
        AtomicInteger loads = new AtomicInteger();
        StandInServer.Handler grid = server.handler("scheduling/find-list-by-page/cer");
        server.route("scheduling/find-list-by-page/cer", request -> {
            loads.incrementAndGet();
            return grid.handle(request);
        });
        ClinicSchedulingActivity activity = Robolectric.buildActivity(ClinicSchedulingActivity.class).setup().get();
        // The first load comes from opening the screen.
        await(() -> loads.get() == 1);
        // the month title opens the picker; its 确定 takes the month on the wheels
        ArrayList<View> title = new ArrayList<>();
        View screen = activity.getWindow().getDecorView();
        // The title is found by its text, the current month in the default locale; the pattern's M
        // gives no leading zero, so month 3 renders with 3月.
        screen.findViewsWithText(title, new SimpleDateFormat("yyyy年M月", Locale.getDefault()).format(new Date()), View.FIND_VIEWS_WITH_TEXT);
        title.get(0).performClick();
        // The picker's confirm button is found by its tag; a second grid load shows the picked
        // month was requested even though no shifts came back.
        screen.findViewWithTag("submit").performClick();
        await(() -> loads.get() == 2);
    }

    @Test
    public void leaveEndingBeforeItStartsShowsTheCodesMessage() {
        // With the end before the start, the check fails before any request is sent, so the toast
        // can be read at once with no wait.
        VacationApplyViewModel apply = new VacationApplyViewModel();
        apply.startTime.set(today + " 18:00:00");
        apply.endTime.set(today + " 09:00:00");
        apply.reason.set("看牙");
        apply.getSubmitClickCommand().execute();
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("请假开始时间不能大于结束时间", message.getText().toString());
    }

    @Test
    public void leaveWithoutAReasonShowsTheCodesMessage() {
        // The times are valid, so only the missing reason can give the toast.
        VacationApplyViewModel apply = new VacationApplyViewModel();
        apply.startTime.set(today + " 09:00:00");
        apply.endTime.set(today + " 18:00:00");
        apply.getSubmitClickCommand().execute();
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("请填写请假事由", message.getText().toString());
    }

    /** The day offset days from today ("yyyy-MM-dd"), with the staff scheduled on it. */
    private String scheduledDay(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
        AttendanceEndpoints.State state = AttendanceEndpoints.state(server);
        // scheduledFrom only ever moves earlier, so calls with other offsets widen the scheduled
        // range and never narrow it. The string comparison follows date order because yyyy-MM-dd
        // is fixed-width and zero-padded: a day in month 09 sorts before one in month 10.
        if (state.scheduledFrom.compareTo(day) > 0) {
            state.scheduledFrom = day;
        }
        return day;
    }

    /** A missed clock-in request for the day's missing go-to-work clock, sent to the logged-in user as approver. */
    private String requestReClockIn(String day, String reason) {
        // The approver is the logged-in user, so the same session later finds the request in its
        // own approval inbox; the id the server returns is turned into a string for the approve_id
        // extra.
        String id = HttpClientHelper.getInstance().createApi(ClockInApi.class).saveAppAttendance(json("{\"data\":{"
                + "\"attendanceType\":0,\"supplementCardDate\":\"" + day + "\",\"exceptionType\":0,\"leaveReason\":\""
                + reason + "\",\"approverId\":" + UserInfoManager.getInstance().getPersonId() + "}}"))
                .blockingFirst().getData().toString();
        return id;
    }

    private static boolean shows(View v, String text) {
        // Searches the view tree depth first for a TextView whose text contains the given string
        // and stops at the first hit. A null view is neither a TextView nor a ViewGroup, so a list
        // that is not there yet gives false and the caller's await keeps waiting.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Today's record of the logged-in user, clocked through the app's call: in at 08:30, out at 17:00; the stand-in's clock then at 17:30. */
    private ClockInActivity statisticsOfAnEarlyDay() throws Exception {
        AttendanceEndpoints.State state = AttendanceEndpoints.state(server);
        // The clinic's own position, so each clock lands inside the range.
        String here = "{\"data\":{\"latitude\":\"" + state.latitude + "\",\"longitude\":\"" + state.longitude + "\"}}";
        // Each step sets the server clock first: 08:30 clocks in, 17:00 clocks out, and 17:30 only
        // moves the clock, so the statistics are read after the clock-out. substring(0, 2) and
        // substring(3) split "08:30" into 8 and 30.
        for (String time : new String[]{"08:30", "17:00", "17:30"}) {
            Calendar c = Calendar.getInstance();
            c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time.substring(0, 2)));
            c.set(Calendar.MINUTE, Integer.parseInt(time.substring(3)));
            // Seconds are zeroed so the clock-out shows as exactly 17:00:00 in the hint that
            // myStatisticsShowTheDaysClocks checks.
            c.set(Calendar.SECOND, 0);
            long at = c.getTimeInMillis();
            state.clock = () -> at;
            if (!time.equals("17:30")) {
                HttpClientHelper.getInstance().createApi(ClockInApi.class).clock(json(here)).blockingFirst();
            }
        }
        // The statistics tab is opened here, so both callers start from it.
        PermissionRegistry.loadPermissions(UserInfoManager.getInstance().getAuths());
        ClockInActivity activity = Robolectric.buildActivity(ClockInActivity.class).setup().get();
        activity.findViewById(R.id.clock_in_statistics_rb).performClick();
        return activity;
    }

    @Test
    public void clinicStatisticsCountTheDaysEarlyClockOut() throws Exception {
        ClockInActivity activity = statisticsOfAnEarlyDay();
        // The clinic tab appears only after the statistics page is shown, hence the wait before
        // the click; the expected count 1 is the single 17:00 clock-out.
        await(() -> activity.findViewById(R.id.clinic_clock_in_statistics_rb) != null);
        activity.findViewById(R.id.clinic_clock_in_statistics_rb).performClick(); // the administrator sees 我的统计 first
        await(() -> activity.findViewById(R.id.clinic_leave_early_item_tv) != null && "1".contentEquals(((TextView)
                activity.findViewById(R.id.clinic_leave_early_item_tv).findViewById(R.id.attendance_statistics_top_num_tv)).getText()));
    }

    @Test
    public void myStatisticsShowTheDaysClocks() throws Exception {
        ClockInActivity activity = statisticsOfAnEarlyDay();
        await(() -> activity.findViewById(R.id.mine_clock_in_statistics_rb) != null);
        activity.findViewById(R.id.mine_clock_in_statistics_rb).performClick();
        await(() -> activity.findViewById(R.id.clock_in_after_work_hint_tv) != null);
        // The clock-out hint must carry the exact 17:00:00 time, while the 08:30 clock-in only has
        // to start with the normal-clock text.
        assertEquals("下班早退（" + today + " 17:00:00）",
                ((TextView) activity.findViewById(R.id.clock_in_after_work_hint_tv)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.clock_in_go_2_work_hint_tv)).getText().toString().startsWith("正常打卡"));
    }

    @Test
    public void statisticsWithoutTheClinicGrantOfferOnlyMine() throws Exception {
        PermissionRegistry.loadPermissions(UserInfoManager.getInstance().getAuths());
        // Set after loadPermissions so that loading does not overwrite it; with the team grant
        // off, the clinic tab's view must be absent while the mine tab is built.
        PermissionRegistry.getPermissions().put("m-tool-checking-in-team-statistics", false);
        ClockInActivity activity = Robolectric.buildActivity(ClockInActivity.class).setup().get();
        activity.findViewById(R.id.clock_in_statistics_rb).performClick();
        await(() -> activity.findViewById(R.id.mine_clock_in_statistics_rb) != null);
        assertTrue(activity.findViewById(R.id.clinic_clock_in_statistics_rb) == null);
    }

    @Test
    @Config(qualifiers = "h2000dp") // the month's list lies below its six counts
    public void dayDetailListsTheStaffAndMyMonthListsTheMissedClocks() throws Exception {
        // Yesterday is made a scheduled day with no clocks, so the month list is expected to
        // report a missed go-to-work clock for it.
        String yesterday = scheduledDay(-1);
        ClinicClockInDayDetailActivity detail = Robolectric.buildActivity(ClinicClockInDayDetailActivity.class,
                new Intent().putExtra("selectedTime", System.currentTimeMillis())).setup().get();
        RecyclerView staff = detail.findViewById(R.id.clinic_today_clock_in_rv);
        await(() -> staff.getAdapter() != null && staff.getAdapter().getItemCount() == 4);

        // The year and month are cut from the yyyy-MM-dd string at characters 0 to 3 and 5 to 6; a
        // month such as "09" parses to 9.
        StaffMonthAttendanceActivity month = Robolectric.buildActivity(StaffMonthAttendanceActivity.class, new Intent()
                .putExtra("name", "演示医生").putExtra("personId", UserInfoManager.getInstance().getPersonId().intValue())
                .putExtra("year", Integer.parseInt(yesterday.substring(0, 4)))
                .putExtra("month", Integer.parseInt(yesterday.substring(5, 7)))).setup().get();
        await(() -> shows(month.findViewById(R.id.mine_clock_in_unusual_rv), "上班未打卡"));
    }

    @Test
    public void missedClockInRequestIsPendingForTheApprover() throws Exception {
        String yesterday = scheduledDay(-1);
        ReClockInApplyViewModel apply = new ReClockInApplyViewModel();
        // The record for the day loads asynchronously; its exceptionType is kept to check that the
        // server stored the same value.
        apply.load(yesterday);
        await(() -> apply.getRecord().get() != null);
        int exception = apply.getRecord().get().getExceptionType();
        apply.reason.set("忘记打卡");
        apply.setApprover(HttpClientHelper.getInstance().createApi(ClockInApi.class).getApprovers()
                .blockingFirst().getData().get(0));
        // Submitting is asynchronous, so the request is again found on the server by its reason
        // before its type, day, exception and status are checked.
        apply.onClickCommit().execute();
        AttendanceEndpoints.State state = AttendanceEndpoints.state(server);
        await(() -> state.applications.stream().anyMatch(a -> "忘记打卡".equals(a.leaveReason)));
        AttendanceEndpoints.Application request = state.applications.stream()
                .filter(a -> "忘记打卡".equals(a.leaveReason)).findFirst().get();
        assertEquals(AttendanceEndpoints.RE_CLOCK_IN, request.attendanceType);
        assertEquals(yesterday, request.supplementCardDate);
        assertEquals(exception, request.exceptionType);
        assertEquals(AttendanceEndpoints.PENDING, request.status);
    }

    @Test
    public void missedClockInWithoutReasonOrApproverShowsTheCodesMessages() {
        ReClockInApplyViewModel apply = new ReClockInApplyViewModel();
        // With nothing filled in, the reason check answers first; the approver message shows only
        // once a reason is set, so the two toasts also fix the order of the checks.
        apply.onClickCommit().execute();
        assertEquals("请填写补卡原因", ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(android.R.id.message)).getText().toString());
        apply.reason.set("忘记打卡");
        apply.onClickCommit().execute();
        assertEquals("请选择审批人", ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void myRequestsListTheNewRequest() throws Exception {
        // Each request test takes its own past day, -2 here and -3 below, so their requests fall
        // on different dates; R35 marks this request in the list.
        requestReClockIn(scheduledDay(-2), "R35");
        ReClockInListActivity list = Robolectric.buildActivity(ReClockInListActivity.class).setup().get();
        await(() -> shows(list.findViewById(R.id.activity_reClock_in_list_rv), "补卡原因：R35"));
    }

    @Test
    public void approverPassesARequestFromTheInbox() throws Exception {
        // The request is sent straight through the API, with the logged-in user as approver, so
        // the inbox of this same user lists it.
        String id = requestReClockIn(scheduledDay(-3), "R38");
        ApproveActivity inbox = Robolectric.buildActivity(ApproveActivity.class).setup().get();
        await(() -> shows(inbox.findViewById(R.id.approving_rv), "补卡原因：R38"));

        ReClockInDetailViewModel detail = new ReClockInDetailViewModel();
        detail.initFromIntent(new Intent().putExtra("approve_id", id).putExtra("isApprove", true));
        // Agreeing goes to the server, and the test waits for the stored status instead of the
        // screen.
        detail.getAgreeClickCommand().execute();
        AttendanceEndpoints.State state = AttendanceEndpoints.state(server);
        await(() -> state.applications.stream().anyMatch(a -> a.id.equals(id) && a.status == AttendanceEndpoints.PASSED));

        // The wait allows for the approved list not to exist yet when the tab is clicked.
        inbox.findViewById(R.id.approved_rb).performClick();
        await(() -> inbox.findViewById(R.id.approved_rv) != null && shows(inbox.findViewById(R.id.approved_rv), "补卡原因：R38"));
    }
}
