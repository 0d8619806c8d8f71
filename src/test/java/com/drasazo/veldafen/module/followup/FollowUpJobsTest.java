/*
 * Tests follow-up plans through FollowUpApi and several follow-up screens, against the server
 * StandInSession starts and logs into. Some tests first create a fresh patient with savePatient,
 * so their plans do not mix with records already on the shared server. Plans are added through
 * batchAddPlans and then checked through the API or on screen, with withText finding views by
 * exact text. The last test swaps one server route for a failing one and puts the saved handler
 * back in finally.
 */
package com.drasazo.veldafen.module.followup;

import static com.drasazo.veldafen.module.mine.StandInSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.google.gson.Gson;
import com.veldafen.authhttp.BaseReqBean;
import com.drasazo.veldafen.bean.FollowUpDoNowReqBean;
import com.drasazo.veldafen.bean.FollowUpReqBean;
import com.drasazo.veldafen.bean.FollowUpRespBean;
import com.drasazo.veldafen.bean.NewFollowUpPlanReqBean;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.layoutpermission.PermissionRegistry;
import com.drasazo.veldafen.manager.UserInfoManager;
import com.drasazo.veldafen.module.mine.StandInSession;
import com.drasazo.veldafen.module.patient.PatientFollowUpActivity;
import com.drasazo.veldafen.network.FollowUpApi;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.VeldafenApiService;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/**
 * Jobs 89-94: a follow-up plan saved (as NewFollowUpPlanActivity sends it), found in the centre, then recorded; a plan
 * needs a patient; the content template picker returns the chosen template; a long press on a patient's follow-up
 * deletes it once confirmed.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowUpJobsTest {
    /**
     * Created in setUp after login, so each test gets a client for the logged-in session.
     */
    private FollowUpApi api;

    @Before
    public void setUp() throws Exception {
        StandInSession.startAndLogIn();
        api = HttpClientHelper.getInstance().createApi(FollowUpApi.class);
    }

    /**
     * Serialises any bean with Gson into a UTF-8 JSON body for the endpoints that take a raw
     * request body.
     */
    private static RequestBody json(Object bean) {
        return RequestBody.create(new Gson().toJson(bean), MediaType.parse("application/json; charset=utf-8"));
    }

    @Test
    public void planSavedIsListedThenRecorded() {
        // Saving a patient returns the new patient's id in its data field.
        String patientId = HttpClientHelper.getInstance().createApi(VeldafenApiService.class)
                .savePatient(json(new BaseReqBean<>(Collections.singletonMap("patientName", "随访测试"))))
                .blockingFirst().getData();
        NewFollowUpPlanReqBean plan = new NewFollowUpPlanReqBean();
        plan.setPatientId(patientId);
        // Today's date in yyyy-MM-dd form with a fixed 10:00 time.
        plan.setFollowUpTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()) + " 10:00");
        plan.setFollowUpPersonId(1);
        plan.setContent("术后一周复查");
        assertEquals(true, api.batchAddPlans(new BaseReqBean<>(Collections.singletonList(plan))).blockingFirst().isSuccess());

        FollowUpRespBean planned = null;
        // Reads page 1 with up to 50 plans and keeps the last one for the new patient. If none
        // matches, planned stays null and the next line throws.
        for (FollowUpRespBean f : api.findFollowUpByPage(json(new BaseReqBean<>(new FollowUpReqBean(1001,
                Collections.singletonList(0), null), new BaseReqBean.Page(1, 50)))).blockingFirst().getData()) {
            if (patientId.equals(f.getPatientId())) {
                planned = f;
            }
        }
        assertEquals("术后一周复查", planned.getContent());
        // A newly planned follow-up has status 0; recording it must turn this into 1.
        assertEquals(0, planned.getFollowUpStatus());

        FollowUpDoNowReqBean record = new FollowUpDoNowReqBean();
        record.setIds(Collections.singletonList(planned.getId()));
        record.setFollowUpType(2);
        // Recording with no content is refused, so the same request is sent again with content
        // set.
        assertFalse(api.recordFollowUpToday(new BaseReqBean<>(record)).blockingFirst().isSuccess()); // no content
        record.setContent("恢复良好");
        assertEquals(true, api.recordFollowUpToday(new BaseReqBean<>(record)).blockingFirst().isSuccess());
        FollowUpRespBean done = api.getFollowUpDetail(json(new BaseReqBean<>(Collections.singletonMap("id", planned.getId()))))
                .blockingFirst().getData();
        assertEquals(1, done.getFollowUpStatus());
        assertEquals("恢复良好", done.getContent());
    }

    @Test
    public void patientsFollowUpIsDeletedOnALongPressOnceConfirmed() throws Exception {
        // Loads the logged-in user's permissions into PermissionRegistry before the screen is
        // built.
        PermissionRegistry.loadPermissions(UserInfoManager.getInstance().getAuths());
        PatientInfo patientInfo = new PatientInfo();
        patientInfo.setPatientId(HttpClientHelper.getInstance().createApi(VeldafenApiService.class)
                .savePatient(json(new BaseReqBean<>(Collections.singletonMap("patientName", "随访删除")))).blockingFirst().getData());
        NewFollowUpPlanReqBean plan = new NewFollowUpPlanReqBean();
        plan.setPatientId(patientInfo.getPatientId());
        plan.setFollowUpTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()) + " 10:00");
        plan.setFollowUpPersonId(1);
        plan.setContent("误建计划");
        api.batchAddPlans(new BaseReqBean<>(Collections.singletonList(plan))).blockingFirst();
        Activity list = Robolectric.buildActivity(PatientFollowUpActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PatientFollowUpActivity.class).putExtra("patientInfo", patientInfo)).setup().get();
        // Waits until the new plan's status label is shown in the list.
        await(() -> withText(list.getWindow().getDecorView(), "未随访") != null);
        // performLongClick returns true only when a listener handled the long press.
        assertTrue(((RecyclerView) list.findViewById(R.id.follow_up_rv)).getChildAt(0).performLongClick());
        // The confirmation dialog's agree button triggers the delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.agree).performClick();
        // The label disappearing shows that the list reloaded without the deleted plan.
        await(() -> withText(list.getWindow().getDecorView(), "未随访") == null);
        assertEquals("删除随访记录成功", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message))
                .getText().toString());
    }

    /**
     * Same depth-first search as in the communication tests: returns the first view showing
     * exactly the text, or null.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void planWithoutPatientIsRefusedWithTheCodesMessage() {
        Activity plan = Robolectric.buildActivity(NewFollowUpPlanActivity.class).setup().get();
        // Confirming before any patient is chosen must be refused with a toast.
        withText(plan.getWindow().getDecorView(), "确定").performClick();
        assertEquals("请选择患者", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message))
                .getText().toString());
    }

    @Test
    public void switchingToAPatientWithoutVisitsClearsTheVisit() throws Exception {
        PatientInfo seeded = new PatientInfo();
        // p-1 already has visits, so the visit bar fills once they load.
        seeded.setPatientId("p-1");
        NewFollowUpActivity page = Robolectric.buildActivity(NewFollowUpActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                NewFollowUpActivity.class).putExtra("type", 1).putExtra("patientInfo", seeded)).setup().get();
        CommonChooseInfoBar visitBar = page.findViewById(R.id.activity_follow_up_new_date_choose_bar);
        await(() -> !visitBar.getChooseInfo().isEmpty());
        PatientInfo other = new PatientInfo();
        other.setPatientId(HttpClientHelper.getInstance().createApi(VeldafenApiService.class)
                .savePatient(json(new BaseReqBean<>(Collections.singletonMap("patientName", "无就诊")))).blockingFirst().getData());
        // Calls the result callback directly with request code 1, as if the patient picker had
        // returned another patient.
        page.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("patientInfo", other));
        // The new patient has no visits, so the bar must fall back to an empty string instead of
        // keeping p-1's visit.
        assertEquals("", visitBar.getChooseInfo());
    }

    @Test
    public void contentTemplatePickedIsReturned() throws Exception {
        Activity picker = Robolectric.buildActivity(CommonNewFollowUpContentActivity.class).setup().get();
        // The view is looked up again on each poll until a template row exists.
        await(() -> picker.findViewById(R.id.reference_tv) != null);
        picker.findViewById(R.id.reference_tv).performClick();
        // The picker returns the chosen template's text in the extra named extra.
        assertEquals("您好，请问拔牙后伤口是否还有出血或疼痛？", shadowOf(picker).getResultIntent().getStringExtra("extra"));
    }

    @Test
    public void detailSurvivesAFailedTagQuery() throws Exception {
        // Keeps the route's current handler so it can be put back afterwards.
        StandInServer server = StandInSession.startAndLogIn();
        StandInServer.Handler tags = server.handler("patient-tag/query-tag/cer");
        AtomicBoolean asked = new AtomicBoolean();
        // The replacement flags that it was called and then throws, so the tag query fails.
        server.route("patient-tag/query-tag/cer", request -> {
            asked.set(true);
            throw new IllegalStateException("tag service down");
        });
        try {
            PatientInfo patient = new PatientInfo();
            patient.setPatientId("p-1");
            Activity detail = Robolectric.buildActivity(FollowUpDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                    FollowUpDetailActivity.class).putExtra("patientInfo", patient)).setup().get();
            await(asked::get);
            // Gives the failed response time to come back before the main looper is idled.
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle(); // the failed answer reaches the screen
            // The detail screen must still be open after the failed tag query.
            assertFalse(detail.isFinishing());
        } finally {
            // Restored in finally, so later tests get working tag answers even when an assertion
            // fails.
            server.route("patient-tag/query-tag/cer", tags);
        }
    }
}
