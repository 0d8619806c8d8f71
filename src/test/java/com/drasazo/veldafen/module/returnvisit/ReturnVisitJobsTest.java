/*
 * Covers return visits against the StandInServer, mixing view models called directly with screens
 * built by Robolectric. Each visit test saves a new patient and records a visit through
 * NewReturnVisitViewModel. It then polls the centre's done tab until that patient's entry appears,
 * and that entry's id opens the detail screen. Screen tests find views by exact text with a
 * recursive search and tap them through their nearest clickable ancestor. Dialogs and toasts are
 * read through Robolectric's shadows.
 */
package com.drasazo.veldafen.module.returnvisit;

import static com.drasazo.veldafen.module.mine.StandInSession.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.veldafen.authhttp.BaseReqBean;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.bean.ReturnVisitRespBean;
import com.drasazo.veldafen.bean.ToothCheckRespBean;
import com.drasazo.veldafen.model.Repository;
import com.drasazo.veldafen.module.mine.StandInSession;
import com.drasazo.veldafen.module.patient.PatientReturnVisitActivity;
import com.drasazo.veldafen.module.returnvisit.viewmodel.NewReturnVisitViewModel;
import com.drasazo.veldafen.module.returnvisit.viewmodel.ReturnVisitCenterViewModel;
import com.drasazo.veldafen.module.returnvisit.viewmodel.ReturnVisitItemViewModel;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.VeldafenApiService;

import app.di.ModelEntryPoint;
import dagger.hilt.android.EntryPointAccessors;

import java.util.Collections;
import java.util.List;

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

/**
 * Jobs 96-99: a return visit recorded for a patient shows in the return-visit centre's "done" tab and in its detail;
 * one without a type is refused with the code's message; the patient's header counts follow a save; the plan screen's
 * title is on its title bar; the symptom picker hands back the finding picked; the detail's 删除 deletes the visit.
 */
@RunWith(RobolectricTestRunner.class)
public class ReturnVisitJobsTest {

    @Before
    public void setUp() throws Exception {
        // The server handle is not kept here; tests reach the server only through the app's
        // clients and screens.
        StandInSession.startAndLogIn();
    }

    private static Repository repository() {
        return EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), ModelEntryPoint.class).getModel();
    }

    private static PatientInfo newPatient() {
        // Saves a patient with a fixed name and keeps only the returned id, so each call yields a
        // separate patient.
        String patientId = HttpClientHelper.getInstance().createApi(VeldafenApiService.class)
                .savePatient(RequestBody.create(new Gson().toJson(new BaseReqBean<>(Collections.singletonMap("patientName",
                        "回访测试"))), MediaType.parse("application/json; charset=utf-8"))).blockingFirst().getData();
        PatientInfo patientInfo = new PatientInfo();
        patientInfo.setPatientId(patientId);
        return patientInfo;
    }

    /** Records a return visit for the patient as NewReturnVisitActivity does; returns the patient. */
    private static PatientInfo recordVisit(PatientInfo patientInfo, String content) throws Exception {
        NewReturnVisitViewModel visit = new NewReturnVisitViewModel(repository());
        visit.parseIntent(new Intent().putExtra("patientInfo", patientInfo));
        // The types load asynchronously; an empty callback is passed, and readiness is polled on
        // the list instead.
        visit.loadRevertTypes(() -> { });
        await(() -> !visit.getRevertTypes().isEmpty());
        // The first loaded type is chosen; without one the save is refused, as
        // visitWithoutTypeIsRefused shows.
        visit.selectRevertType(visit.getRevertTypes().get(0));
        visit.getReturnVisit().setRevertContent(content);
        // Confirm sends the save without waiting for it, so callers poll the centre to see that it
        // arrived.
        visit.getConfirmCommand().execute();
        return patientInfo;
    }

    /** The recorded visit of the patient as the centre's "done" tab lists it. */
    private static ReturnVisitRespBean listedAsDone(String patientId) throws Exception {
        ReturnVisitCenterViewModel centre = new ReturnVisitCenterViewModel(repository());
        ReturnVisitRespBean[] found = new ReturnVisitRespBean[1];
        await(() -> {
            // Each poll selects tab 1 again to reload it, then scans the loaded rows for this
            // patient's visit. The one-element array lets the lambda pass the match out, and a
            // later match overwrites an earlier one.
            centre.selectTab(1);
            for (ReturnVisitItemViewModel item : centre.getPagingAdapter().getObservableList()) {
                if (patientId.equals(item.getReturnVisitResp().getPatientId())) {
                    found[0] = item.getReturnVisitResp();
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void recordedVisitIsListedAsDone() throws Exception {
        PatientInfo patientInfo = recordVisit(newPatient(), "牙龈恢复良好");
        assertEquals("牙龈恢复良好", listedAsDone(patientInfo.getPatientId()).getRevertContent());
    }

    @Test
    public void detailShowsTheRecordedVisit() throws Exception {
        PatientInfo patientInfo = recordVisit(newPatient(), "复查无异常");
        // The detail is opened by the listed visit's id, together with the patient extra.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ReturnVisitDetailActivity.class)
                .putExtra("id", listedAsDone(patientInfo.getPatientId()).getId()).putExtra("patientInfo", patientInfo);
        Activity detail = Robolectric.buildActivity(ReturnVisitDetailActivity.class, open).setup().get();
        await(() -> find(detail.getWindow().getDecorView(), "复查无异常") != null);
    }

    @Test
    public void detailDeletesTheVisitOnceConfirmed() throws Exception {
        PatientInfo patientInfo = recordVisit(newPatient(), "误录回访");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ReturnVisitDetailActivity.class)
                .putExtra("id", listedAsDone(patientInfo.getPatientId()).getId()).putExtra("patientInfo", patientInfo);
        Activity detail = Robolectric.buildActivity(ReturnVisitDetailActivity.class, open).setup().get();
        await(() -> find(detail.getWindow().getDecorView(), "误录回访") != null);
        // Tapping 删除 opens a confirmation dialog. Its agree button carries out the delete, after
        // which the screen finishes and shows the toast checked below.
        click(find(detail.getWindow().getDecorView(), "删除"));
        ShadowDialog.getLatestDialog().findViewById(R.id.agree).performClick();
        await(detail::isFinishing);
        assertEquals("删除成功", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message))
                .getText().toString());
    }

    @Test
    public void patientHeaderCountsFollowASave() throws Exception {
        PatientInfo patientInfo = newPatient();
        Activity list = Robolectric.buildActivity(PatientReturnVisitActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PatientReturnVisitActivity.class).putExtra("patientInfo", patientInfo)).setup().get();
        // A patient with no visits yet shows a done count of 0 in the header.
        await(() -> find(list.getWindow().getDecorView(), "已回访 0") != null);
        // The visit is recorded directly and waited for in the centre, so it is on the server
        // before the list reloads.
        listedAsDone(recordVisit(patientInfo, "按时复诊").getPatientId());
        Intent record = new Intent(list, NewReturnVisitActivity.class);
        list.startActivityForResult(record, 1);
        // Instead of running NewReturnVisitActivity, its RESULT_OK is delivered to the list, which
        // triggers the reload whose header must then read 1.
        shadowOf(list).receiveResult(record, Activity.RESULT_OK, new Intent());
        await(() -> find(list.getWindow().getDecorView(), "已回访 1") != null);
    }

    @Test
    public void planScreenTitleIsOnItsTitleBar() {
        Activity plan = Robolectric.buildActivity(NewReturnVisitPlanActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                NewReturnVisitPlanActivity.class).putExtra("patientInfo", newPatient())).setup().get();
        // The title text must sit in the shared toolbar title view, not elsewhere in the layout.
        assertEquals(R.id.common_tool_bar_title, find(plan.getWindow().getDecorView(), "新建回访计划").getId());
    }

    @Test
    public void pickedFindingIsHandedBack() throws Exception {
        // p-1 is the seeded patient, whose findings include the one picked below.
        Activity picker = Robolectric.buildActivity(SymptomListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SymptomListActivity.class).putExtra("patientId", "p-1")).setup().get();
        await(() -> find(picker.getWindow().getDecorView(), "16-龋齿") != null);
        click(find(picker.getWindow().getDecorView(), "16-龋齿"));
        // 保存 hands the selection back as a parcelable list under "extra" in the result intent.
        click(find(picker.getWindow().getDecorView(), "保存"));
        List<ToothCheckRespBean> picked = shadowOf(picker).getResultIntent().getParcelableArrayListExtra("extra");
        assertEquals(1, picked.size());
        assertEquals("龋齿", picked.get(0).getSymptomName());
    }

    @Test
    public void visitWithoutTypeIsRefused() {
        NewReturnVisitViewModel visit = new NewReturnVisitViewModel(repository());
        // An empty PatientInfo is enough here because the missing type is refused before any
        // request is made.
        visit.parseIntent(new Intent().putExtra("patientInfo", new PatientInfo()));
        visit.getReturnVisit().setRevertContent("无类型");
        visit.getConfirmCommand().execute();
        assertEquals("请选择回访类型", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message))
                .getText().toString());
    }

    private static View find(View v, String text) {
        // Depth-first with the parent before its children. A view matches only if it is a TextView
        // whose text equals the string exactly; the first match in that order is returned, or
        // null.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the view through its nearest clickable parent. */
    private static void click(View v) {
        // Labels are often inside a clickable row rather than clickable themselves, so the tap
        // goes to the first clickable ancestor.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }
}
