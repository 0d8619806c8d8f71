/*
 * Covers patient jobs (listing, creating, editing, triage, reception, referral, search, grouping
 * and picking) under Robolectric against a StandInServer started and logged in before each test.
 * Patients are created directly through VeldafenApiService.savePatient with names unique to each
 * test. The app's activities, dialogs, widgets and view models are then driven, and results are
 * read back from the server API or from the text found on screen. Recursive helpers walk view
 * trees: text joins all TextView text under a view, bar finds a choice bar by its label, and
 * recyclerIn finds the first RecyclerView. Some tests call one piece directly, such as a binding
 * adapter, a dialog or a view model rule.
 */
package com.drasazo.veldafen.module.patient;

import static com.drasazo.veldafen.module.mine.StandInSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.google.gson.Gson;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.mvvm.scene.LoadType;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.ConsultProjectRespBean;
import com.drasazo.veldafen.bean.DoctorListRespBean;
import com.drasazo.veldafen.bean.GetPatientAndConsultReqBean;
import com.drasazo.veldafen.bean.GroupBatchReqBean;
import com.drasazo.veldafen.bean.HisPatientListVosDTO;
import com.drasazo.veldafen.bean.NewPatientCustomInfoDetailRespBean;
import com.drasazo.veldafen.bean.PatientBean;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.bean.QueryAllPatientListReqBean;
import com.drasazo.veldafen.bean.TodayPatientBean;
import com.drasazo.veldafen.binding.PatientInfoBindingAdapters;
import com.drasazo.veldafen.model.Repository;
import com.drasazo.veldafen.module.followup.SelectPatientActivity;
import com.drasazo.veldafen.module.mine.StandInSession;
import com.drasazo.veldafen.module.patient.ui.CustomInfoSingleChooseInfoBar;
import com.drasazo.veldafen.module.patient.ui.FilterDialog;
import com.drasazo.veldafen.module.patient.ui.MedicalHistorySelectDialog;
import com.drasazo.veldafen.module.patient.viewmodel.AllPatientItemViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.AllPatientViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.FuzzySearchViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.NewPatientCustomInfoViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.PatientDetailViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.PatientReceiveViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.PatientTriageForOtherStaffViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.TodayPatientItemViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.TodayPatientViewModel;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.TriageApi;
import com.drasazo.veldafen.network.VeldafenApiService;
import com.drasazo.veldafen.util.DateUtils;
import com.drasazo.veldafen.widget.PhonePatientInfoWidget;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;
import com.drasazo.veldafen.widget.infobar.CommonInputInfoBar;

import app.di.ModelEntryPoint;
import dagger.hilt.android.EntryPointAccessors;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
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

import static org.robolectric.Shadows.shadowOf;

/** Jobs 48-58, the patients, against the stand-in server through the app's screens and view models. */
@RunWith(RobolectricTestRunner.class)
public class PatientJobsTest {
    /**
     * API used by the tests to create patients and read them back, bypassing the screens.
     */
    private VeldafenApiService api;

    @Before
    public void setUp() throws Exception {
        StandInSession.startAndLogIn();
        // Created after the log-in so its calls carry the session.
        api = HttpClientHelper.getInstance().createApi(VeldafenApiService.class);
    }

    private static Repository repository() {
        return EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), ModelEntryPoint.class).getModel();
    }

    private String savePatient(String name) {
        // Saves a patient with a name and a fixed phone; the name is spliced into the JSON as is,
        // so it must not contain a quote or backslash.
        return savePatientJson("{\"patientName\":\"" + name + "\",\"phone\":\"13800000030\"}");
    }

    /** Saves the patient given as the JSON of NewPatientReqBean; its id. */
    private String savePatientJson(String patientJson) {
        // Wraps the patient in a data envelope and returns the id the server sends back as data.
        String json = "{\"data\":" + patientJson + "}";
        return api.savePatient(RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"))).blockingFirst().getData();
    }

    private static Activity editScreen(String patientId) throws Exception {
        // Opens NewPatientActivity in edit mode (type 1) for the given id and waits until the
        // update button and name bar both exist before returning.
        Activity screen = Robolectric.buildActivity(NewPatientActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                NewPatientActivity.class).putExtra("type", 1).putExtra("patientId", patientId)).setup().get();
        await(() -> screen.findViewById(R.id.updatePatientTv) != null && screen.findViewById(R.id.name_bar) != null);
        return screen;
    }

    private static PatientInfo info(String patientId) {
        // PatientInfo carrying only the id, which screens and view models take as their
        // patientInfo extra or argument.
        PatientInfo info = new PatientInfo();
        info.setPatientId(patientId);
        return info;
    }

    private static String latestToast() {
        // Returns null with no toast; a custom toast view's text is joined by text and trimmed of
        // the newlines it adds after each child.
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        return toast.getView() == null ? ShadowToast.getTextOfLatestToast() : text(toast.getView()).trim();
    }

    private static String text(View view) {
        // A TextView gives its own text, a ViewGroup gives each child's text followed by a
        // newline, and any other view gives an empty string; a group holding TextViews a and b
        // gives a, newline, b, newline.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(text(((ViewGroup) view).getChildAt(i))).append('\n');
            }
        }
        return all.toString();
    }

    @Test
    public void patientsScreenOpensOnTheAllTabListingPatients() throws Exception {
        savePatient("全部患者甲");
        // Reads the first name on page 1 (size 10) from the server so the screen can be searched
        // for that row.
        String first = api.findAllPatientPage(new BaseReqBean<>(new QueryAllPatientListReqBean(), new BaseReqBean.Page(1, 10)))
                .blockingFirst().getData().get(0).getPatientName();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PatientActivity.class).putExtra("type", 2);
        Activity screen = Robolectric.buildActivity(PatientActivity.class, intent).setup().get();
        // With extra type 2 the screen must open on the all tab.
        assertTrue(((RadioButton) screen.findViewById(R.id.fragment_patient_all_rb)).isChecked());
        await(() -> text(screen.getWindow().getDecorView()).contains(first));
    }

    @Test
    public void allPatientsListLoadsItsSecondPageAndSettlesBelowIt() throws Exception {
        for (int i = 0; i < 10; i++) {
            savePatient("翻页患者" + i); // with the seeded patient, more than a page of ten
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PatientActivity.class).putExtra("type", 2);
        Activity screen = Robolectric.buildActivity(PatientActivity.class, intent).setup().get();
        SmartRefreshLayout layout = screen.findViewById(R.id.fragment_patient_list_smart_refresh);
        RecyclerView list = screen.findViewById(R.id.fragment_all_patient_rv);
        // The first page holds exactly ten of the eleven or more patients.
        await(() -> list.getAdapter().getItemCount() == 10);
        // Starts the footer's load as a user's scroll to the bottom would.
        layout.autoLoadMore();
        await(() -> list.getAdapter().getItemCount() > 10);
        // a load-more that never finishes keeps the list stuck where the footer opened
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(RefreshState.None, layout.getState());
    }

    @Test
    public void newPatientNeedsANameThenIsSavedAndFoundBySearch() throws Exception {
        Activity screen = Robolectric.buildActivity(NewPatientActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewPatientActivity.class).putExtra("type", 0)).setup().get();
        await(() -> screen.findViewById(R.id.newPatientTv) != null && screen.findViewById(R.id.name_bar) != null);
        // Creating with no name must fail at once with the name toast.
        screen.findViewById(R.id.newPatientTv).performClick();
        assertEquals("请输入姓名", latestToast());

        ((CommonInputInfoBar) screen.findViewById(R.id.name_bar)).setInputContent("新建患者乙");
        // The phone widget is filled through setInitData with a bean holding one phone entry
        // parsed from JSON, not by typing.
        PatientBean phone = new PatientBean();
        phone.setPhone("13800000031");
        phone.setMultiPhone(Collections.singletonList(new Gson().fromJson(
                "{\"phone\":\"13800000031\",\"phoneOwnerCodeId\":\"1\",\"phoneOwnerCodeName\":\"本人\"}", PatientBean.MultiPhone.class)));
        ((PhonePatientInfoWidget) screen.findViewById(R.id.edit_phone_rl)).setInitData(phone);
        screen.findViewById(R.id.newPatientTv).performClick();
        await(() -> "创建患者成功".equals(latestToast()));

        // A new view model searching part of the name must find exactly the one patient, so it was
        // saved on the server.
        AllPatientViewModel search = new AllPatientViewModel(repository());
        search.setSearchKey("患者乙");
        search.pageAdapter.refreshData(null);
        await(() -> search.pageAdapter.getObservableList().size() == 1);
    }

    @Test
    public void editedPatientIsSavedOnTheServer() throws Exception {
        String patientId = savePatient("编辑患者甲");
        Activity screen = editScreen(patientId);
        ((CommonInputInfoBar) screen.findViewById(R.id.name_bar)).setInputContent("编辑患者乙");
        screen.findViewById(R.id.updatePatientTv).performClick();
        await(() -> "保存成功".equals(latestToast()));
        // The new name is read back from the server, not from the screen.
        assertEquals("编辑患者乙", api.getPatientAndConsult(new BaseReqBean<>(new GetPatientAndConsultReqBean(patientId)))
                .blockingFirst().getData().getPatientName());
    }

    @Test
    public void reopenedPatientShowsEachSavedFieldOnItsTab() throws Exception {
        // Saves a patient with coded nation, source, region, symptom and marketer values plus two
        // custom columns; the edit screen must show the display text for each.
        String patientId = savePatientJson("{\"patientName\":\"全栏患者\",\"phone\":\"13800000032\",\"nation\":\"2\","
                + "\"sourceType\":\"s-1\",\"province\":\"44\",\"city\":\"4401\",\"district\":\"440106\",\"symptom\":\"牙痛三天\","
                + "\"netMarketerId\":3,\"customColumnData\":[{\"columnId\":\"custom-hobby\",\"key\":\"篮球\"},"
                + "{\"columnId\":\"custom-channel\",\"key\":\"o-2\"}]}");
        Activity screen = editScreen(patientId);
        // Each expected text is awaited separately, in turn.
        for (String shown : new String[]{"回族", "自然到店", "广东省/广州市/天河区", "牙痛三天", "王芳", "篮球", "网络广告"}) {
            await(() -> text(screen.getWindow().getDecorView()).contains(shown));
        }
    }

    @Test
    public void consultantPickedOnEditIsShownWhenReopened() throws Exception {
        String patientId = savePatient("关系患者");
        Activity screen = editScreen(patientId);
        // The consultant bar is found by its label once the form has built it; the chooser's view
        // tagged submit is pressed and the patient saved.
        await(() -> bar(screen.getWindow().getDecorView(), "咨询师") != null);
        bar(screen.getWindow().getDecorView(), "咨询师").performClick();
        await(() -> screen.getWindow().getDecorView().findViewWithTag("submit") != null);
        screen.getWindow().getDecorView().findViewWithTag("submit").performClick();
        screen.findViewById(R.id.updatePatientTv).performClick();
        await(() -> "保存成功".equals(latestToast()));
        Activity reopened = editScreen(patientId);
        // Reopening the edit screen must show the chosen consultant on the same bar.
        await(() -> bar(reopened.getWindow().getDecorView(), "咨询师") != null
                && "王芳".equals(bar(reopened.getWindow().getDecorView(), "咨询师").getChooseInfo()));
    }

    /** The choice bar of the form labelled name. */
    private static CommonChooseInfoBar bar(View view, String name) {
        // Depth-first search; returns the first match, or null when no bar carries that label.
        if (view instanceof CommonChooseInfoBar && name.equals(((CommonChooseInfoBar) view).getLeftName())) {
            return (CommonChooseInfoBar) view;
        }
        // The instanceof test in the loop condition ends the loop at once for views that are not
        // groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            CommonChooseInfoBar found = bar(((ViewGroup) view).getChildAt(i), name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void patientDetailShowsTheSavedProfile() throws Exception {
        String patientId = savePatient("详情患者丙");
        PatientDetailViewModel detail = new PatientDetailViewModel(repository());
        // The patient id comes from the intent's patientInfo extra; loadPatientAndConsult then
        // fetches the profile, so the calls go in this order.
        detail.loadPatientFromIntent(new Intent().putExtra("patientInfo", info(patientId)));
        detail.loadPatientAndConsult();
        await(() -> "详情患者丙".equals(detail.getPatientInfoViewModel().patientName.get()));
        // The medical record number is assigned by the server, so it is only checked to be set.
        assertNotNull(detail.getPatientInfoViewModel().medicalRecordNo.get());
    }

    @Test
    public void triagedPatientIsListedTodayThenReceived() throws Exception {
        String patientId = savePatient("分诊患者丁");
        PatientTriageForOtherStaffViewModel triage = new PatientTriageForOtherStaffViewModel(repository());
        Bundle arguments = new Bundle();
        arguments.putParcelable("patientInfo", info(patientId));
        // The arguments carry the patient, doctor 2 is chosen and an empty remark set; the
        // register id is then expected in triageInfoEvent.
        triage.initArguments(arguments);
        triage.selectDoctor(2);
        triage.setRemark("");
        await(() -> triage.triageInfoEvent.getValue() != null);
        String registerId = triage.triageInfoEvent.getValue();

        TodayPatientViewModel today = new TodayPatientViewModel(repository());
        today.loadTodayPatients();
        await(() -> waiting(today, "分诊患者丁") != null);
        // The waiting row on today's list must carry the doctor chosen by the triage.
        assertEquals("李明", waiting(today, "分诊患者丁").patient.get().getDoctorName());

        PatientReceiveViewModel receive = new PatientReceiveViewModel(repository());
        receive.handleIntent(new Intent().putExtra("patientInfo", info(patientId)).putExtra("registerId", registerId));
        // A first try without a receiving doctor fails with a toast. With doctor 2 it succeeds,
        // and a third try is refused because the visit no longer waits.
        receive.getFirstCommand().execute();
        assertEquals("请选择接诊医生", latestToast());
        receive.setReceivePersonId("2");
        receive.getFirstCommand().execute();
        await(() -> "接诊成功".equals(latestToast()));
        receive.getFirstCommand().execute();
        await(() -> "该患者不是待接诊状态".equals(latestToast()));
    }

    @Test
    public void patientWaitingFiveMinutesShowsFiveMinutes() {
        TodayPatientBean.RegisterPatientVo patient = new TodayPatientBean.RegisterPatientVo();
        patient.setRegisterStatus(1);
        // Status 1 with reception 5 × 60000 = 300000 ms ago must read as waiting five minutes.
        patient.setReceptionTime(DateUtils.formatMillis(System.currentTimeMillis() - 5 * 60000L));
        TextView status = new TextView(RuntimeEnvironment.getApplication());
        PatientInfoBindingAdapters.showRegisterStatus(status, patient);
        assertEquals("等待5分钟", status.getText().toString());
    }

    @Test
    public void fuzzySearchFindsByPartOfTheName() throws Exception {
        savePatient("模糊搜索己");
        FuzzySearchViewModel search = new FuzzySearchViewModel(repository());
        // Searches with only the tail of the saved name.
        search.search("搜索己");
        await(() -> search.getAdapter().getObservableList().size() == 1);
        assertEquals("模糊搜索己", search.getAdapter().getObservableList().get(0).patient.get().getPatientName());
    }

    @Test
    public void referralNeedsADoctorThenAssignsTheVisit() throws Exception {
        String patientId = savePatient("转诊患者戊");
        String body = "{\"data\":{\"patientId\":\"" + patientId + "\",\"consultantId\":\"3\"}}";
        // Triages the patient to consultant 3 directly through TriageApi; the register id in the
        // response's data is turned into a string for the intent.
        String registerId = String.valueOf(HttpClientHelper.getInstance().createApi(TriageApi.class)
                .triageDoctor(RequestBody.create(body, MediaType.parse("application/json; charset=utf-8"))).blockingFirst().getData());
        PatientInfo patient = info(patientId);
        patient.setPatientName("转诊患者戊");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PatientReferralActivity.class)
                .putExtra("patientInfo", patient).putExtra("registerId", registerId);
        Activity screen = Robolectric.buildActivity(PatientReferralActivity.class, intent).setup().get();
        ViewGroup doctors = screen.findViewById(R.id.doctor_list_rv);
        BaseQuickAdapter<DoctorListRespBean, ?> adapter = (BaseQuickAdapter<DoctorListRespBean, ?>) ((RecyclerView) doctors).getAdapter();
        // The referral list must show two doctors before anything is picked.
        await(() -> adapter.getData().size() == 2);
        // Confirming with no doctor picked must fail with a toast.
        screen.findViewById(R.id.sure_tv).performClick();
        assertEquals("请选择医生", latestToast());

        // The tap on 李明's row (the flat placeholder layout leaves the list no height to lay rows out in).
        adapter.getOnItemClickListener().onItemClick(adapter, doctors, adapter.getData().get(0).getDoctorName().equals("李明") ? 0 : 1);
        screen.findViewById(R.id.sure_tv).performClick();
        await(() -> text(screen.getWindow().getDecorView()).contains("转诊患者戊已分配给李明医生"));
    }

    @Test
    public void staffChooserSearchesByNameFromTheKeyboardAndKeepsItsSearchBox() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseTriageStaffActivity.class).putExtra("positionId", 1);
        Activity screen = Robolectric.buildActivity(ChooseTriageStaffActivity.class, intent).setup().get();
        RecyclerView staff = screen.findViewById(R.id.choose_staff_rv);
        // Staff for position 1 must list two people before searching.
        await(() -> staff.getAdapter().getItemCount() == 2);
        // the key the field's keyboard shows
        TextView search = screen.findViewById(R.id.doctor_name_et);
        search.setText("李");
        // Masking getImeOptions with IME_MASK_ACTION gives the field's declared action id, and
        // onEditorAction fires it as a keyboard key press would.
        search.onEditorAction(search.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        await(() -> staff.getAdapter().getItemCount() == 1);
        // The search box must still be shown after the list narrows to one.
        assertTrue(search.isShown());
    }

    @Test
    public void allPatientsComeTenAPageAndFilterByTheGroupMovedTo() throws Exception {
        for (int i = 0; i < 10; i++) {
            savePatient("分页患者" + i);
        }
        // Ten patients plus this one and any seeded patients overflow a page of ten.
        String moved = savePatient("分组患者庚");
        AllPatientViewModel all = new AllPatientViewModel(repository());
        all.pageAdapter.refreshData(null);
        await(() -> all.pageAdapter.getObservableList().size() == 10);
        // Switching the adapter to LOAD_MORE before loadData asks for the next page, so the list
        // must grow past ten.
        all.pageAdapter.setLoadType(LoadType.LOAD_MORE);
        all.pageAdapter.loadData(null);
        await(() -> all.pageAdapter.getObservableList().size() > 10);

        // Moves only the last patient into group g-2 on the server.
        assertTrue(api.batchUpdateGroups(new BaseReqBean<>(new GroupBatchReqBean("g-2", moved))).blockingFirst().isSuccess());
        QueryAllPatientListReqBean query = new QueryAllPatientListReqBean();
        query.setGroupIdList(Collections.singletonList("g-2"));
        // Filtering by g-2 and refreshing must list that one patient alone.
        all.setQueryBean(query);
        all.pageAdapter.refreshData(null);
        await(() -> all.pageAdapter.getObservableList().size() == 1);
        assertEquals("分组患者庚", all.pageAdapter.getObservableList().get(0).patientDto.get().getPatientName());
    }

    @Test
    public void pickedPatientGoesBackToTheCaller() throws Exception {
        Activity screen = Robolectric.buildActivity(PatientListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PatientListActivity.class)).setup().get();
        // Takes the first RecyclerView in the window, found depth-first.
        RecyclerView list = recyclerIn(screen.getWindow().getDecorView());
        BaseQuickAdapter<HisPatientListVosDTO, ?> adapter = (BaseQuickAdapter<HisPatientListVosDTO, ?>) list.getAdapter();
        await(() -> !adapter.getData().isEmpty());
        String name = adapter.getData().get(0).getPatientName();
        // Calls the adapter's click listener for row 0; the screen must finish with a result
        // holding that patient.
        adapter.getOnItemClickListener().onItemClick(adapter, list, 0);
        assertTrue(screen.isFinishing());
        PatientInfo picked = shadowOf(screen).getResultIntent().getParcelableExtra("patientInfo");
        assertEquals(name, picked.getPatientName());
    }

    @Test
    public void patientTappedOnThePickersAllTabGoesBackToTheCaller() throws Exception {
        Activity screen = Robolectric.buildActivity(SelectPatientActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SelectPatientActivity.class)).setup().get();
        AllPatientFragment all = null;
        // Keeps the last AllPatientFragment found; if there is none it stays null and the next
        // statement throws.
        for (Fragment fragment : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            all = fragment instanceof AllPatientFragment ? (AllPatientFragment) fragment : all;
        }
        List<AllPatientItemViewModel> items = all.viewModel.pageAdapter.getObservableList();
        await(() -> !items.isEmpty());
        String name = items.get(0).patientDto.get().getPatientName();
        // Clicks through the item view model, then idles the main looper so posted work can run
        // before the finish is checked.
        items.get(0).onItemClick(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        PatientInfo picked = shadowOf(screen).getResultIntent().getParcelableExtra("patientInfo");
        assertEquals(name, picked.getPatientName());
    }

    private static RecyclerView recyclerIn(View view) {
        // Depth-first; returns the first RecyclerView, or null when there is none.
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = recyclerIn(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static TodayPatientItemViewModel waiting(TodayPatientViewModel today, String name) {
        // Skips header rows and rows without a patient; returns the first row with that name, or
        // null.
        for (TodayPatientItemViewModel item : today.items) {
            if (!item.isHeader && item.patient.get() != null && name.equals(item.patient.get().getPatientName())) {
                return item;
            }
        }
        return null;
    }

    @Test
    public void malformedIdentityCardIsRefusedAndNotSaved() throws Exception {
        String patientId = savePatient("证件患者甲");
        Activity screen = editScreen(patientId);
        // Waits for the ID card bar to become visible before typing a five-digit number.
        await(() -> screen.findViewById(R.id.patient_id_card_bar).getVisibility() == View.VISIBLE);
        ((CommonInputInfoBar) screen.findViewById(R.id.patient_id_card_bar)).setInputContent("12345");
        screen.findViewById(R.id.updatePatientTv).performClick();
        // Waits until no shown dialog is still showing; then the format toast must be the latest,
        // and the screen must still be open.
        await(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        assertEquals("身份证号格式不正确", latestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void patientsTabsStillLoadAfterTheScreenIsRecreated() throws Exception {
        String first = api.findAllPatientPage(new BaseReqBean<>(new QueryAllPatientListReqBean(), new BaseReqBean.Page(1, 10)))
                .blockingFirst().getData().get(0).getPatientName();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PatientActivity.class).putExtra("type", 2);
        // The screen is recreated after setup, and switching tabs away and back must still load
        // the all list.
        Activity screen = Robolectric.buildActivity(PatientActivity.class, intent).setup().recreate().get();
        screen.findViewById(R.id.fragment_patient_today_rb).performClick();
        screen.findViewById(R.id.fragment_patient_all_rb).performClick();
        await(() -> text(screen.getWindow().getDecorView()).contains(first));
    }

    @Test
    public void customDateChipAfterTodayDropsTodaysRange() throws Exception {
        Activity screen = Robolectric.buildActivity(PatientActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PatientActivity.class).putExtra("type", 2)).setup().get();
        // A one-slot array lets the lambda hand back the confirmed query.
        QueryAllPatientListReqBean[] confirmed = new QueryAllPatientListReqBean[1];
        FilterDialog dialog = new FilterDialog(screen, null, null, null, (bean, firstType, treatmentType) -> confirmed[0] = bean);
        dialog.show();
        // For both dates today is tapped and then custom; the confirmed query must carry neither
        // start date.
        dialog.findViewById(R.id.dialog_filter_first_register_date_today_tv).performClick();
        dialog.findViewById(R.id.dialog_filter_first_register_date_custom_tv).performClick();
        dialog.findViewById(R.id.dialog_filter_date_today_tv).performClick();
        dialog.findViewById(R.id.dialog_filter_date_custom_tv).performClick();
        dialog.findViewById(R.id.dialog_filter_sure).performClick();
        assertNull(confirmed[0].getFirstRegisterDateStart());
        assertNull(confirmed[0].getTreatmentDateStart());
    }

    @Test
    public void singleChoiceTappedOnABarWithoutAListenerIsKept() {
        // A bar built from a context alone has no listener; the tap on the right button must still
        // be kept as the second option's name.
        CustomInfoSingleChooseInfoBar bar = new CustomInfoSingleChooseInfoBar(RuntimeEnvironment.getApplication());
        bar.setRbDataList(Arrays.asList(new Gson().fromJson("[{\"key\":\"o-1\",\"name\":\"是\"},{\"key\":\"o-2\",\"name\":\"否\"}]",
                NewPatientCustomInfoDetailRespBean.Option[].class)));
        bar.findViewById(R.id.double_choose_right_rb).performClick();
        assertEquals("否", bar.getSingleChooseInfo());
    }

    @Test
    public void medicalHistoriesChosenTogetherComeBackSeparated() {
        List<ConsultProjectRespBean> histories = new ArrayList<>();
        for (String name : new String[]{"高血压", "糖尿病"}) {
            ConsultProjectRespBean history = new ConsultProjectRespBean();
            history.setConsultProjectName(name);
            history.setSelected(true);
            histories.add(history);
        }
        String[] chosen = new String[1];
        // The dialog is built but never shown, and its sure button clicked; the callback gets both
        // names joined by 、.
        new MedicalHistorySelectDialog(RuntimeEnvironment.getApplication(), "既往史", histories, result -> chosen[0] = result)
                .findViewById(R.id.dialog_history_sure_btn).performClick();
        assertEquals("高血压、糖尿病", chosen[0]);
    }

    @Test
    public void customColumnPreconditionNeedsEveryOneOfItsOptions() {
        NewPatientCustomInfoViewModel model = new NewPatientCustomInfoViewModel();
        // Column c-2 depends on column c-1 having both o-1 and o-2.
        model.getCustomInfoDetailDataList().add(new Gson().fromJson("{\"id\":\"c-2\",\"preCondition\":"
                + "{\"columnSettingId\":\"c-1\",\"optionKeys\":[\"o-1\",\"o-2\"]}}", NewPatientCustomInfoDetailRespBean.class));
        // One of the two options is not enough, while both in either order pass.
        assertFalse(model.hasAllPreConditionOptions("c-2", Collections.singletonList("o-1")));
        assertTrue(model.hasAllPreConditionOptions("c-2", Arrays.asList("o-2", "o-1")));
    }
}
