package com.drasazo.veldafen.module.attendance;

import static com.drasazo.veldafen.module.mine.StandInSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps2d.model.LatLng;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.ApproverRespBean;
import com.drasazo.veldafen.bean.StaffClockInStatisticsRespBean;
import com.drasazo.veldafen.event.EventMessage;
import com.drasazo.veldafen.layoutpermission.PermissionRegistry;
import com.drasazo.veldafen.manager.UserInfoManager;
import com.drasazo.veldafen.module.attendance.viewmodel.VacationApplyViewModel;
import com.drasazo.veldafen.module.attendance.viewmodel.VacationDetailViewModel;
import com.drasazo.veldafen.module.mine.StandInSession;
import com.drasazo.veldafen.module.scheduling.ClinicSchedulingActivity;
import com.drasazo.veldafen.network.ClockInApi;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.MiscApi;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import server.AttendanceEndpoints;
import server.StandInServer;

/** Jobs 26-40: clocking in inside the range, the day's record, a leave request and its approval, the shift calendar. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceJobsTest {
    private StandInServer server;
    private final String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());

    @Before
    public void setUp() throws Exception {
        server = StandInSession.startAndLogIn();
    }

    private static RequestBody json(String json) {
        return RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
    }

    @Test
    public void clockInInsideTheRangeShowsInTheDaysRecord() throws Exception {
        AttendanceEndpoints.State state = AttendanceEndpoints.state(server);
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 8);
        c.set(Calendar.MINUTE, 30);
        long morning = c.getTimeInMillis();
        state.clock = () -> morning;
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Shadows.shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        // the auths MainActivity loads after log-in
        UserInfoManager.getInstance().saveUserAuthInfo(HttpClientHelper.getInstance().createApi(MiscApi.class)
                .getUserAuthInfo().blockingFirst().getData());
        PermissionRegistry.loadPermissions(UserInfoManager.getInstance().getAuths());
        Robolectric.buildActivity(ClockInActivity.class).setup();
        Thread.sleep(1000); // the clock info arrives
        await(() -> true);
        // the position the map page hands back (event 1016), 100 m from the clinic
        EventMessage.post(1016, new LatLng(state.latitude + 0.0009, state.longitude));
        await(() -> !state.clocks.isEmpty());

        StaffClockInStatisticsRespBean day = HttpClientHelper.getInstance().createApi(ClockInApi.class)
                .getDetail(json("{\"data\":{\"currentTime\":\"" + today + "\"}}")).blockingFirst().getData();
        assertEquals(Integer.valueOf(1), day.getGoWorkDto().getIsOk());
        assertTrue(day.getGoWorkDto().getClockDate().contains(" 08:30"));
    }

    @Test
    public void leaveRequestIsListedThenApproved() throws Exception {
        VacationApplyViewModel apply = new VacationApplyViewModel();
        apply.startTime.set(today + " 09:00:00");
        apply.endTime.set(today + " 18:00:00");
        apply.reason.set("看牙");
        ApproverRespBean approver = HttpClientHelper.getInstance().createApi(ClockInApi.class).getApprovers()
                .blockingFirst().getData().get(0);
        apply.setApprover(approver);
        apply.getSubmitClickCommand().execute();
        AttendanceEndpoints.State state = AttendanceEndpoints.state(server);
        await(() -> !state.applications.isEmpty());
        AttendanceEndpoints.Application request = state.applications.get(state.applications.size() - 1);
        assertEquals(AttendanceEndpoints.LEAVE, request.attendanceType);
        assertEquals(AttendanceEndpoints.PENDING, request.status);

        VacationDetailViewModel detail = new VacationDetailViewModel();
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
        await(() -> staff.getAdapter() != null && staff.getAdapter().getItemCount() == 4);
    }

    @Test
    public void leaveWithoutAReasonShowsTheCodesMessage() {
        VacationApplyViewModel apply = new VacationApplyViewModel();
        apply.startTime.set(today + " 09:00:00");
        apply.endTime.set(today + " 18:00:00");
        apply.getSubmitClickCommand().execute();
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("请填写请假事由", message.getText().toString());
    }
}
