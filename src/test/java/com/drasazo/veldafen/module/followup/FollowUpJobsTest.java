package com.drasazo.veldafen.module.followup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.Gson;
import com.veldafen.authhttp.BaseReqBean;
import com.drasazo.veldafen.bean.FollowUpDoNowReqBean;
import com.drasazo.veldafen.bean.FollowUpReqBean;
import com.drasazo.veldafen.bean.FollowUpRespBean;
import com.drasazo.veldafen.bean.NewFollowUpPlanReqBean;
import com.drasazo.veldafen.module.mine.StandInSession;
import com.drasazo.veldafen.network.FollowUpApi;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.VeldafenApiService;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 89-93: a follow-up plan saved (as NewFollowUpPlanActivity sends it), found in the centre, then recorded. */
@RunWith(RobolectricTestRunner.class)
public class FollowUpJobsTest {
    private FollowUpApi api;

    @Before
    public void setUp() throws Exception {
        StandInSession.startAndLogIn();
        api = HttpClientHelper.getInstance().createApi(FollowUpApi.class);
    }

    private static RequestBody json(Object bean) {
        return RequestBody.create(new Gson().toJson(bean), MediaType.parse("application/json; charset=utf-8"));
    }

    @Test
    public void planSavedIsListedThenRecorded() {
        String patientId = HttpClientHelper.getInstance().createApi(VeldafenApiService.class)
                .savePatient(json(new BaseReqBean<>(Collections.singletonMap("patientName", "随访测试"))))
                .blockingFirst().getData();
        NewFollowUpPlanReqBean plan = new NewFollowUpPlanReqBean();
        plan.setPatientId(patientId);
        plan.setFollowUpTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()) + " 10:00");
        plan.setFollowUpPersonId(1);
        plan.setContent("术后一周复查");
        assertEquals(true, api.batchAddPlans(new BaseReqBean<>(Collections.singletonList(plan))).blockingFirst().isSuccess());

        FollowUpRespBean planned = null;
        for (FollowUpRespBean f : api.findFollowUpByPage(json(new BaseReqBean<>(new FollowUpReqBean(1001,
                Collections.singletonList(0), null), new BaseReqBean.Page(1, 50)))).blockingFirst().getData()) {
            if (patientId.equals(f.getPatientId())) {
                planned = f;
            }
        }
        assertEquals("术后一周复查", planned.getContent());
        assertEquals(0, planned.getFollowUpStatus());

        FollowUpDoNowReqBean record = new FollowUpDoNowReqBean();
        record.setIds(Collections.singletonList(planned.getId()));
        record.setFollowUpType(2);
        assertFalse(api.recordFollowUpToday(new BaseReqBean<>(record)).blockingFirst().isSuccess()); // no content
        record.setContent("恢复良好");
        assertEquals(true, api.recordFollowUpToday(new BaseReqBean<>(record)).blockingFirst().isSuccess());
        FollowUpRespBean done = api.getFollowUpDetail(json(new BaseReqBean<>(Collections.singletonMap("id", planned.getId()))))
                .blockingFirst().getData();
        assertEquals(1, done.getFollowUpStatus());
        assertEquals("恢复良好", done.getContent());
    }
}
