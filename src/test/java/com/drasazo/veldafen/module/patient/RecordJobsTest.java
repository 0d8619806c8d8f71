/*
 * Checks patient-record features against the server from StandInSession, going through the app's
 * view models and API interfaces. Before each test, setUp logs in, builds the API and saves a new
 * patient, whose id patientIntent passes to view models. View models get the Hilt-provided
 * Repository and are driven through their load, refresh and command methods, and await polls until
 * their observable lists show server data. Other checks call the API directly with Gson-built
 * bodies and block on the first response. Two tests drive views themselves: a hand-built list row
 * bound twice, and a fragment recreated inside a Robolectric activity.
 */
package com.drasazo.veldafen.module.patient;

import static com.drasazo.veldafen.module.mine.StandInSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.DispositionDetailEditAdapter;
import com.drasazo.veldafen.bean.ChargeRecordReqBean;
import com.drasazo.veldafen.bean.ChargeRecordRespBean;
import com.drasazo.veldafen.bean.Consult;
import com.drasazo.veldafen.bean.DisposalVo;
import com.drasazo.veldafen.bean.HistoricalConsultation;
import com.drasazo.veldafen.bean.MedicalRecordPageVo;
import com.drasazo.veldafen.bean.MedicalRecordPageVoReqBean;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.bean.ToothPositionInfoRespBean;
import com.drasazo.veldafen.model.Repository;
import com.drasazo.veldafen.module.mine.StandInSession;
import com.drasazo.veldafen.module.patient.ui.DiagnosisTypeViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.ConsultListViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.DispositionDetailViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.DispositionListViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.NewConsultViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.NewMedicalHistoryViewModel;
import com.drasazo.veldafen.network.ChargeRecordApi;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.VeldafenApiService;
import com.drasazo.veldafen.widget.ToothView;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;
import com.drasazo.veldafen.widget.infobar.CommonInputInfoBar;

import app.di.ModelEntryPoint;
import dagger.hilt.android.EntryPointAccessors;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** Jobs 59-66, a patient's records, against the stand-in server through the app's view models, beans and APIs. */
@RunWith(RobolectricTestRunner.class)
public class RecordJobsTest {
    /** The patient the stand-in is seeded with (PatientEndpoints), who has a disposal and its bill (RecordEndpoints). */
    private static final String SEEDED_PATIENT = "p-1";
    /**
     * Kept so a test can add its own route to record the requests the app makes.
     */
    private StandInServer server;
    private VeldafenApiService api;
    /**
     * Id of the patient saved in setUp, new for each test, so the consultation and record lists
     * are expected to hold exactly the one entry a test adds.
     */
    private String patientId;

    @Before
    public void setUp() throws Exception {
        // Login has to finish before createApi, so calls made through the API run in a logged-in
        // session.
        server = StandInSession.startAndLogIn();
        api = HttpClientHelper.getInstance().createApi(VeldafenApiService.class);
        // savePatient returns the new patient's id as its data, and blockingFirst waits for it, so
        // every test starts with the id already set.
        patientId = api.savePatient(json(new BaseReqBean<>(Collections.singletonMap("patientName", "病历测试"))))
                .blockingFirst().getData();
    }

    /**
     * View models take the Repository in their constructors; it comes from the Hilt entry point on
     * the Robolectric application, which is the same one the app uses.
     */
    private static Repository repository() {
        return EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), ModelEntryPoint.class).getModel();
    }

    /**
     * Serializes any bean with Gson into the JSON body the API methods take as a RequestBody.
     */
    private static RequestBody json(Object bean) {
        return RequestBody.create(new Gson().toJson(bean), MediaType.parse("application/json; charset=utf-8"));
    }

    /**
     * View models read the patient from the "patientInfo" extra, so this intent points them at the
     * patient created in setUp.
     */
    private Intent patientIntent() {
        PatientInfo patientInfo = new PatientInfo();
        patientInfo.setPatientId(patientId);
        return new Intent().putExtra("patientInfo", patientInfo);
    }

    @Test
    public void seededDisposalIsListedItsTeethAreSavedAndItsBillIsTheChargeRecord() throws Exception {
        // The seeded patient's disposal from the desk system: 500 less 10%, 100 paid, so still open to editing.
        Intent seeded = new Intent().putExtra("patientInfo", seededPatient());
        DispositionListViewModel disposals = new DispositionListViewModel(repository());
        disposals.loadFromIntent(seeded);
        // A null argument asks for a fresh first page; await then waits for the single seeded
        // disposal to arrive.
        disposals.getPagingAdapter().refreshData(null);
        await(() -> disposals.getPagingAdapter().getObservableList().size() == 1);
        // Each list row holds its DisposalVo in an observable field, so the value is read through
        // get().
        DisposalVo disposal = disposals.getPagingAdapter().getObservableList().get(0).getDisposalField().get();
        assertEquals(450f, disposal.getReceivableAmount(), 0.001f);
        assertEquals(2, disposal.getHisPatientDisposalDtoList().size());

        DispositionDetailViewModel detail = new DispositionDetailViewModel();
        detail.loadFromIntent(new Intent(seeded).putExtra("extra", disposal));
        assertEquals(2, detail.getDisposalItems().size());
        assertTrue(detail.getVisibilityFlag().get());
        // Right after loading, no edit is pending, which gives the baseline for the hasChanges
        // check after the teeth change.
        assertFalse(detail.hasChanges());
        // Running the first diagnosis item's tooth command has to publish a value to the teeth
        // LiveData, and this is checked before the selection is replaced.
        detail.getDiagnosisItems().get(0).getToothCommand().execute();
        assertNotNull(detail.getTeethLiveData().getValue());
        HistoricalConsultation.Tooth tooth = new HistoricalConsultation.Tooth();
        tooth.setToothPosition(46);
        // Replaces the selection with one tooth, position 46, and that makes hasChanges true.
        detail.updateSelectedTeeth(Collections.singletonList(tooth));
        assertTrue(detail.hasChanges());
        // The edited teeth reach the back end: the disposal listed again carries them.
        await(() -> {
            // The refresh is repeated on every poll, because a list loaded before the save
            // finished would never show the new teeth.
            disposals.getPagingAdapter().refreshData(null);
            // The list can be empty between a refresh and its response, so an empty list counts as
            // not saved yet rather than failing on get(0).
            List<HistoricalConsultation.Tooth> saved = disposals.getPagingAdapter().getObservableList().isEmpty() ? null
                    : disposals.getPagingAdapter().getObservableList().get(0).getDisposalField().get()
                    .getHisPatientDisposalDtoList().get(0).getHisPatientDisposalToothDtos();
            return saved != null && saved.size() == 1 && saved.get(0).getToothPosition() == 46;
        });

        ChargeRecordReqBean query = new ChargeRecordReqBean();
        query.setPatientId(SEEDED_PATIENT);
        query.setBillStatus(-1);
        List<ChargeRecordRespBean> bills = HttpClientHelper.getInstance().createApi(ChargeRecordApi.class)
                .searchChargeRecords(json(new BaseReqBean<>(query, new BaseReqBean.Page(1, 10)))).blockingFirst().getData();
        assertEquals(1, bills.size());
        // 500 is the amount before the discount, and 450 is what remains after the 10% discount.
        assertEquals(500.0, bills.get(0).getOriginAmount(), 0.001);
        assertEquals(450.0, bills.get(0).getTotalAmount(), 0.001);
        assertEquals(100.0, bills.get(0).getReceipts(), 0.001);
        // Arrears are the discounted total less receipts: 450 − 100 = 350.
        assertEquals(350.0, bills.get(0).getArrears(), 0.001);
        assertEquals(2, bills.get(0).getDisposalDetail().size());
    }

    @Test
    public void recycledDisposalEditRowLeavesThePreviousItemAsItWas() {
        // One row of the edit list, bound to the first item and then recycled for the second.
        Context context = RuntimeEnvironment.getApplication();
        // The views have to stay in the same order as ids below, since the loop gives views[i] the
        // id ids[i]; both arrays hold seven entries.
        View[] views = {new ToothView(context), new CommonChooseInfoBar(context), new CommonChooseInfoBar(context),
                new CommonChooseInfoBar(context), new CommonChooseInfoBar(context), new CommonInputInfoBar(context),
                new CommonInputInfoBar(context)};
        int[] ids = {R.id.disposition_detail_edit_tooth_view, R.id.disposition_detail_edit_project,
                R.id.disposition_detail_edit_doctor, R.id.disposition_detail_edit_nurse,
                R.id.disposition_detail_edit_assistant, R.id.disposition_detail_edit_num,
                R.id.disposition_detail_edit_discount};
        LinearLayout row = new LinearLayout(context);
        // The adapter finds these views by id through the holder, so building the row by hand
        // avoids inflating a layout.
        for (int i = 0; i < views.length; i++) {
            views[i].setId(ids[i]);
            row.addView(views[i]);
        }
        DisposalVo.PatientDisposal first = new DisposalVo.PatientDisposal();
        first.setNum(1);
        first.setCtDiscountRatio(9f);
        DisposalVo.PatientDisposal second = new DisposalVo.PatientDisposal();
        second.setNum(3);
        second.setCtDiscountRatio(8f);
        // Layout id 0 is given because the holder is built here and no layout is ever inflated.
        DispositionDetailEditAdapter adapter = new DispositionDetailEditAdapter(0, Arrays.asList(first, second));
        BaseViewHolder holder = new BaseViewHolder(row);
        // Binding position 0 and then position 1 on the same holder is what happens when a row is
        // recycled.
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);
        // Setting the second item's values into the shared views must not change the first item:
        // its num and discount ratio stay 1 and 9.
        assertEquals(1, (int) first.getNum());
        assertEquals(9f, first.getCtDiscountRatio(), 0.001f);
    }

    @Test
    public void tomographyImagesAskForTheSameStageAfterRecreation() throws Exception {
        // The route handler can run on a server thread while the test thread reads this list, so
        // the list is thread-safe.
        List<String> asked = new CopyOnWriteArrayList<>();
        server.route("treatment-stage-inspect/find-images/cer", request -> {
            // Each request is logged as "treatmentStageId/ctImageTypeParentId", so the check below
            // can compare one string.
            asked.add(request.dataString("treatmentStageId") + "/" + request.dataString("ctImageTypeParentId"));
            return null;
        });
        // One page of the tomography pager; a rotation recreates it through the no-argument constructor.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ToothTomographyImageFragment.newInstance("ts-1", "ct-2")).commitNow();
        // Recreation rebuilds the fragment without the arguments given to newInstance, which makes
        // it request the images a second time.
        controller.recreate();
        // Exactly two requests are expected: one from the first fragment and one from the
        // recreated one.
        await(() -> asked.size() == 2);
        // The second request has to carry the same stage and image type as the first, so the
        // values must outlive recreation.
        assertEquals("ts-1/ct-2", asked.get(1));
    }

    /**
     * Disposals and bills exist only for the seeded patient, so this intent is used where the
     * fresh patient would have none.
     */
    private static PatientInfo seededPatient() {
        PatientInfo patientInfo = new PatientInfo();
        patientInfo.setPatientId(SEEDED_PATIENT);
        return patientInfo;
    }

    /** A consultation of the given type (王芳, 种植牙) saved for the patient, and the patient's list showing it. */
    private ConsultListViewModel listedConsultation(int type) throws Exception {
        Consult consult = new Consult();
        consult.setPatientId(patientId);
        consult.setType(type);
        consult.setConsultantId(3);
        consult.setConsultProjectIds("cp-1");
        // The server answers with a success flag, and the test fails here if the save was refused.
        assertTrue(api.addConsultation(new BaseReqBean<>(consult)).blockingFirst().isSuccess());
        ConsultListViewModel list = new ConsultListViewModel(repository());
        list.setLaunchIntent(patientIntent());
        // Only the adapter's refresh loads the list; setLaunchIntent only picks the patient it
        // lists.
        list.consultAdapter.refreshData(null);
        await(() -> list.consultAdapter.getObservableList().size() == 1);
        return list;
    }

    @Test
    public void consultationSavedIsListedAndDeleted() throws Exception {
        ConsultListViewModel list = listedConsultation(0);
        Consult listed = list.consultAdapter.getObservableList().get(0).consult.get();
        // The consultant name, project name and clinic short name are filled in by the server from
        // ids 3 and cp-1 and the session, since the saved Consult carried only ids.
        assertEquals("王芳", listed.getConsultantName());
        assertEquals("种植牙", listed.getProjectList().get(0).getConsultProjectName());
        assertEquals("维德芬口腔（演示诊所）", listed.getClinicShortName());

        // The delete body is written by hand in the data/id shape that the other requests get from
        // BaseReqBean.
        String delete = "{\"data\":{\"id\":\"" + listed.getId() + "\"}}";
        assertTrue(api.deleteConsultation(RequestBody.create(delete, MediaType.parse("application/json; charset=utf-8")))
                .blockingFirst().isSuccess());
        // Deleting the same id a second time is refused, which shows the first call really removed
        // the consultation.
        assertFalse(api.deleteConsultation(RequestBody.create(delete, MediaType.parse("application/json; charset=utf-8")))
                .blockingFirst().isSuccess());
    }

    @Test
    public void consultationIsEditedThroughItsForm() throws Exception {
        ConsultListViewModel list = listedConsultation(1);

        // 编辑 from the detail's 更多 menu: the form of the listed consultation, another project and a text, saved.
        NewConsultViewModel form = new NewConsultViewModel(repository());
        // Type 1 matches the consultation created by listedConsultation(1), and the "extra"
        // consult puts the form in edit mode for that record.
        form.initFromIntent(patientIntent().putExtra("type", 1)
                .putExtra("extra", list.consultAdapter.getObservableList().get(0).consult.get()));
        // The project list is cleared before adding, so the saved consultation ends up with cp-2
        // alone and not both projects.
        form.consultProjectIds.clear();
        form.consultProjectIds.add("cp-2");
        form.getConsult().setOralCondition("右上前牙缺失");
        form.saveCommand.execute(null);
        // Each poll refreshes again until the list shows the new project name and the oral
        // condition text together.
        await(() -> {
            list.consultAdapter.refreshData(null);
            Consult listed = list.consultAdapter.getObservableList().isEmpty() ? null
                    : list.consultAdapter.getObservableList().get(0).consult.get();
            return listed != null && "隐形矫正".equals(listed.getProjectList().get(0).getConsultProjectName())
                    && "右上前牙缺失".equals(listed.getOralCondition());
        });
    }

    @Test
    public void medicalRecordNeedsAChiefComplaintThenIsListed() throws Exception {
        MedicalRecordPageVoReqBean record = new MedicalRecordPageVoReqBean();
        record.setPatientId(patientId);
        record.setDoctorPersonId("1");
        record.setMainSuit("");
        // A blank chief complaint is refused with a message and does not throw, so the message can
        // be checked.
        RestHttpRsp<Object> refused = api.addMedicalRecord(new BaseReqBean<>(record)).blockingFirst();
        assertFalse(refused.isSuccess());
        assertEquals("主诉不能为空", refused.getMsg());

        record.setMainSuit("右下后牙冷热痛");
        assertTrue(api.addMedicalRecord(new BaseReqBean<>(record)).blockingFirst().isSuccess());
        // The history query sends the bare patient id as its data, wrapped with page 1 of size 10.
        List<MedicalRecordPageVo> history = api.searchMedicalRecordHistory(new BaseReqBean<>(patientId, new BaseReqBean.Page(1, 10)))
                .blockingFirst().getData();
        assertEquals(1, history.size());
        assertEquals("右下后牙冷热痛", history.get(0).getMainSuit());
        // The doctor's name is filled in by the server from doctorPersonId "1".
        assertEquals("演示医生", history.get(0).getDoctorPersonName());

        NewMedicalHistoryViewModel writing = new NewMedicalHistoryViewModel(repository());
        writing.loadTemplates();
        // Templates load asynchronously, so the check waits until the first-level options exist.
        await(() -> !writing.getTemplateOptions1().isEmpty());
        assertEquals("通用模板", writing.getTemplateOptions1().get(0));
        // The options are nested by level: options1 lists top-level names, and options3 is indexed
        // by first and second level before each entry.
        assertEquals("深龋充填", writing.getTemplateOptions3().get(0).get(0).get(0));
    }

    @Test
    public void diagnosisTypesAreSearched() throws Exception {
        DiagnosisTypeViewModel types = new DiagnosisTypeViewModel(repository());
        // The type has to be set before search, because it scopes which diagnosis catalogue the
        // keyword runs against.
        types.setType(1);
        types.search("牙髓");
        await(() -> !types.getList().isEmpty());
        assertEquals(1, types.getList().size());
        assertEquals("牙髓及根尖周组织疾病(K04)", types.getList().get(0).getBean().getItemName());
    }

    @Test
    public void toothChartsByType() {
        // Each toothType value returns its own fixed number of tooth positions: 36, 20 and 56.
        assertEquals(36, teeth(1).size());
        assertEquals(20, teeth(0).size());
        assertEquals(56, teeth(2).size());
    }

    private List<ToothPositionInfoRespBean> teeth(int type) {
        // toothType is sent as a JSON string even though the helper takes an int.
        String body = "{\"data\":{\"toothType\":\"" + type + "\"}}";
        return api.findToothPositionImages(RequestBody.create(body, MediaType.parse("application/json; charset=utf-8")))
                .blockingFirst().getData();
    }
}
