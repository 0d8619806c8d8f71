package com.drasazo.veldafen.module.returnvisit;

import static com.drasazo.veldafen.module.mine.StandInSession.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.Gson;
import com.veldafen.authhttp.BaseReqBean;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.bean.ReturnVisitRespBean;
import com.drasazo.veldafen.model.Repository;
import com.drasazo.veldafen.module.mine.StandInSession;
import com.drasazo.veldafen.module.returnvisit.viewmodel.NewReturnVisitViewModel;
import com.drasazo.veldafen.module.returnvisit.viewmodel.ReturnVisitCenterViewModel;
import com.drasazo.veldafen.module.returnvisit.viewmodel.ReturnVisitItemViewModel;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.VeldafenApiService;

import app.di.ModelEntryPoint;
import dagger.hilt.android.EntryPointAccessors;

import java.util.Collections;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 96-97: a return visit recorded for a patient shows in the return-visit centre's "done" tab. */
@RunWith(RobolectricTestRunner.class)
public class ReturnVisitJobsTest {

    @Before
    public void setUp() throws Exception {
        StandInSession.startAndLogIn();
    }

    private static Repository repository() {
        return EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), ModelEntryPoint.class).getModel();
    }

    @Test
    public void recordedVisitIsListedAsDone() throws Exception {
        String patientId = HttpClientHelper.getInstance().createApi(VeldafenApiService.class)
                .savePatient(RequestBody.create(new Gson().toJson(new BaseReqBean<>(Collections.singletonMap("patientName",
                        "回访测试"))), MediaType.parse("application/json; charset=utf-8"))).blockingFirst().getData();
        PatientInfo patientInfo = new PatientInfo();
        patientInfo.setPatientId(patientId);

        NewReturnVisitViewModel visit = new NewReturnVisitViewModel(repository());
        visit.parseIntent(new Intent().putExtra("patientInfo", patientInfo));
        visit.loadRevertTypes(() -> { });
        await(() -> !visit.getRevertTypes().isEmpty());
        visit.selectRevertType(visit.getRevertTypes().get(0));
        visit.getReturnVisit().setRevertContent("牙龈恢复良好");
        visit.getConfirmCommand().execute();

        ReturnVisitCenterViewModel centre = new ReturnVisitCenterViewModel(repository());
        await(() -> {
            centre.selectTab(1);
            for (ReturnVisitItemViewModel item : centre.getPagingAdapter().getObservableList()) {
                ReturnVisitRespBean resp = item.getReturnVisitResp();
                if (patientId.equals(resp.getPatientId())) {
                    return "牙龈恢复良好".equals(resp.getRevertContent());
                }
            }
            return false;
        });
    }
}
