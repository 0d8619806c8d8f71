/*
 * Runs a patient's image, video, consent, follow-up, return-visit, record and SMS flows on
 * Robolectric against the server StandInSession starts. setUp logs in and saves a new patient
 * through VeldafenApiService, and every test works on that patientId. Tests seed data with direct
 * API calls, then drive view models built by hand or with the Hilt-provided Repository, or
 * activities built from intents. They poll with await until screen text, a toast or a view-model
 * list shows the result. uploadImage chains upload, save and listing to hand back a fresh image id
 * for the remark test.
 */
package com.drasazo.veldafen.module.patient;

import static com.drasazo.veldafen.module.mine.StandInSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.veldafen.authhttp.BaseReqBean;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.MedicalRecordPageVoReqBean;
import com.drasazo.veldafen.bean.NewFollowUpPlanReqBean;
import com.drasazo.veldafen.module.returnvisit.viewmodel.NewReturnVisitViewModel;
import com.drasazo.veldafen.network.FollowUpApi;
import com.drasazo.veldafen.bean.PatientImageCenterRespBean;
import com.drasazo.veldafen.bean.HistoricalConsultation;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.bean.SmsTemplateDetailRespBean;
import com.drasazo.veldafen.manager.UploadManager;
import com.drasazo.veldafen.module.aliplayer.AliPlayerVideoActivity;
import com.drasazo.veldafen.model.Repository;
import com.drasazo.veldafen.module.mine.StandInSession;
import com.drasazo.veldafen.module.patient.viewmodel.UploadAndEditAgreementViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.AgreementRecordViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.NewPatientImageFragmentViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.NewPatientImageViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.EditPatientImageRemarkViewModel;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.SmsApi;
import com.drasazo.veldafen.network.VeldafenApiService;
import com.drasazo.veldafen.util.ImageUtil;

import app.di.ModelEntryPoint;
import dagger.hilt.android.EntryPointAccessors;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 67-79, a patient's images and SMS, against the stand-in server through the app's screens and view models. */
@RunWith(RobolectricTestRunner.class)
public class ImageSmsJobsTest {
    /**
     * Set in setUp from the server's reply to savePatient, so each test starts with a patient of
     * its own.
     */
    private String patientId;

    @Before
    public void setUp() throws Exception {
        StandInSession.startAndLogIn();
        Map<String, String> patient = new HashMap<>();
        patient.put("patientName", "短信患者");
        patient.put("phone", "13900000001");
        // blockingFirst waits for the reply, and its data is the new patient's id.
        patientId = HttpClientHelper.getInstance().createApi(VeldafenApiService.class).savePatient(json(new BaseReqBean<>(patient)))
                .blockingFirst().getData();
    }

    private static Repository repository() {
        // The Repository from the app's Hilt graph, for the view models that take it in their
        // constructor.
        return EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), ModelEntryPoint.class).getModel();
    }

    private static RequestBody json(Object bean) {
        // Serialises the bean with Gson as it is; callers wrap their payload in a BaseReqBean to
        // get the request envelope.
        return RequestBody.create(new Gson().toJson(bean), MediaType.parse("application/json; charset=utf-8"));
    }

    /**
     * A TextView gives its own text. A group gives each child's text followed by a newline,
     * recursively, so nested text comes out as lines, and any other view gives an empty string;
     * callers search the result with contains.
     */
    private static String text(View view) {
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

    private static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        // Null when no toast was shown. A toast without a view is read through the shadow's text,
        // and one with a view is flattened and trimmed of the trailing newlines that text adds.
        return toast == null ? null : toast.getView() == null ? ShadowToast.getTextOfLatestToast() : text(toast.getView()).trim();
    }

    @Test
    public void smsNeedsATemplateThenIsSentAndInTheHistory() throws Exception {
        PatientInfo info = new PatientInfo();
        info.setPatientId(patientId);
        info.setPatientName("短信患者");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendSmsToPatientActivity.class).putExtra("patientInfo", info);
        Activity screen = Robolectric.buildActivity(SendSmsToPatientActivity.class, intent).setup().get();
        // Sending before a template is chosen must only toast.
        screen.findViewById(R.id.send_message_tv).performClick();
        assertEquals("请选择短信模板", latestToast());

        screen.findViewById(R.id.choose_message_model_bar).performClick();
        // The picker screen is started but never run; the test plays its result back with
        // receiveResult instead.
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(SmsTemplateCategoryActivity.class.getName(), pick.getComponent().getClassName());
        // The server's first template, fetched directly, is handed back as the one picked.
        SmsTemplateDetailRespBean template = HttpClientHelper.getInstance().createApi(SmsApi.class)
                .getSmsTemplates(json(new BaseReqBean<>(new HashMap<>()))).blockingFirst().getData().get(0);
        TextView content = screen.findViewById(R.id.sms_content_et);
        // The template fills the content once the patient's placeholder values and the signature have arrived.
        await(() -> {
            // The result is delivered again on every poll, so a delivery that came before the
            // patient's values were ready is simply repeated.
            shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("extra", template));
            return content.getText().length() > 0;
        });
        screen.findViewById(R.id.send_message_tv).performClick();
        // A successful send closes the screen, which is how the test knows the message went out.
        await(screen::isFinishing);

        screen.findViewById(R.id.message_history_tv).performClick();
        Intent history = shadowOf(screen).getNextStartedActivity();
        assertEquals(SmsHistoryActivity.class.getName(), history.getComponent().getClassName());
        Activity historyScreen = Robolectric.buildActivity(SmsHistoryActivity.class, history).setup().get();
        // The history screen is built from the intent the history button started and must list the
        // message just sent.
        await(() -> text(historyScreen.getWindow().getDecorView()).contains("短信患者您好"));
    }

    @Test
    public void uploadedImageIsSavedAndListed() throws Exception {
        File image = File.createTempFile("tooth", ".png");
        Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        // These extras ride along with the upload and are read back from the same intent when the
        // image is saved in handleIntentResult.
        Intent result = new Intent().putExtra("type", 2).putExtra("patientId", patientId).putExtra("id", "11");
        // The upload runs asynchronously and publishes its progress to resultLiveData; the poll
        // waits for the SUCCESS state.
        UploadManager.getInstance().startUpload(Uri.fromFile(image), "png", result, null);
        await(() -> UploadManager.getInstance().resultLiveData.getValue() != null
                && UploadManager.getInstance().resultLiveData.getValue().getState() == UploadManager.UploadState.SUCCESS);
        UploadManager.UploadEvent event = UploadManager.getInstance().resultLiveData.getValue();
        // One file was uploaded, so the event's current count is 1.
        assertEquals(1, event.getCurrent());

        AtomicReference<String> saved = new AtomicReference<>();
        // Saves the uploaded file as the patient's image, and the callback hands back the result
        // message the test checks.
        new NewPatientImageViewModel(repository()).handleIntentResult(result, event, (ok, message) -> {
            saved.set(message);
            return null;
        });
        await(() -> saved.get() != null);
        assertEquals("保存成功", saved.get());

        NewPatientImageFragmentViewModel list = new NewPatientImageFragmentViewModel();
        AtomicReference<Boolean> loaded = new AtomicReference<>(false);
        // The completion callback sets the flag the next await waits on.
        list.loadPatientImages("1", patientId, () -> loaded.set(true));
        await(loaded::get);
        // One visit page holding one image with a library id shows the save reached the listing.
        assertEquals(1, list.getPages().size());
        PatientImageCenterRespBean visit = list.getPages().get(0);
        assertEquals(1, visit.getTreatmentStageImageRes().size());
        assertTrue(visit.getTreatmentStageImageRes().get(0).getImagesLibraryId() != null);
    }

    @Test
    public void uploadedVideoPlaysFromItsUrl() throws Exception {
        File video = File.createTempFile("visit", ".mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // An empty intent: the video only needs to be uploaded, not saved as a patient image.
        UploadManager.getInstance().startUpload(Uri.fromFile(video), "mp4", new Intent(), null);
        await(() -> UploadManager.getInstance().resultLiveData.getValue() != null
                && UploadManager.getInstance().resultLiveData.getValue().getState() == UploadManager.UploadState.SUCCESS);
        // The uploaded file's ossId, which buildOssViewUrl turns into the URL the player is
        // started with.
        String ossId = UploadManager.getInstance().resultLiveData.getValue().getConfigs().get(0).getOssId();
        Activity images = Robolectric.buildActivity(Activity.class).setup().get();
        AliPlayerVideoActivity.startUrlPlayer(images, ImageUtil.buildOssViewUrl(ossId), ossId, "mp4");
        Intent play = shadowOf(images).getNextStartedActivity();
        Activity player = Robolectric.buildActivity(AliPlayerVideoActivity.class, play).setup().get();
        // The player screen shows its playing label once it has started on that URL.
        await(() -> text(player.getWindow().getDecorView()).contains("播放中："));
    }
    @Test
    public void consentRecordIsListedEditedThenDeleted() throws Exception {
        VeldafenApiService api = HttpClientHelper.getInstance().createApi(VeldafenApiService.class);
        // A raw request envelope with one attachment, sent without the json helper.
        String add = "{\"data\":{\"patientId\":\"" + patientId + "\",\"registerDate\":\"2026-12-01\",\"fileDesc\":\"拔牙同意书\","
                + "\"attachmentList\":[{\"ossId\":\"f-1\",\"fileName\":\"a.pdf\"}]}}";
        assertTrue(api.addInformedConsent(RequestBody.create(add, MediaType.parse("application/json; charset=utf-8"))).blockingFirst().isSuccess());

        PatientInfo info = new PatientInfo();
        info.setPatientId(patientId);
        AgreementRecordViewModel records = new AgreementRecordViewModel();
        records.parseIntent(new Intent().putExtra("patientInfo", info));
        records.loadAgreementRecords();
        // Exactly one record, since the patient was created fresh in setUp.
        await(() -> records.getAgreementRecords().size() == 1);
        assertEquals("拔牙同意书", records.getAgreementRecords().get(0).getFileDesc());

        // 编辑 (mode 2): the record's form saved with another description, listed again with it
        UploadAndEditAgreementViewModel form = new UploadAndEditAgreementViewModel();
        form.parseIntent(new Intent().putExtra("mode", 2).putExtra("patientId", patientId)
                .putExtra("record", records.getAgreementRecords().get(0)));
        // Saving the form in edit mode toasts on success; the list is not refreshed by it.
        form.save("拔牙同意书（已签字）");
        await(() -> "保存成功".equals(latestToast()));
        java.util.concurrent.atomic.AtomicInteger polls = new java.util.concurrent.atomic.AtomicInteger();
        // polls % 50 == 0 reloads on the first poll and on every fiftieth after it, so requests do
        // not pile up while one is still answering.
        await(() -> { // reloaded about once a second until the list answers with the edit
            if (polls.getAndIncrement() % 50 == 0) {
                records.loadAgreementRecords();
            }
            return "拔牙同意书（已签字）".equals(records.getAgreementRecords().get(0).getFileDesc());
        });

        String id = records.getAgreementRecords().get(0).getId();
        // The same id is deleted twice: the first removes the record and empties the list, the
        // second must fail with the server's not-found message as a toast.
        records.deleteAgreement(id);
        await(() -> "删除成功".equals(latestToast()) && records.getAgreementRecords().isEmpty());
        records.deleteAgreement(id);
        await(() -> "知情同意书不存在或已删除".equals(latestToast()));
    }

    /**
     * Intent for the given screen carrying a PatientInfo with the id and name, which these screens
     * read from the "patientInfo" extra.
     */
    private Intent withPatient(Class<? extends Activity> screen, String id) {
        PatientInfo info = new PatientInfo();
        info.setPatientId(id);
        info.setPatientName("短信患者");
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("patientInfo", info);
    }

    private static TextView textView(View view, String wanted) {
        // Exact match of the whole text, compared as a CharSequence; returns the first match in
        // depth-first child order, or null.
        if (view instanceof TextView && wanted.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = textView(((ViewGroup) view).getChildAt(i), wanted);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void imageRemarkIsSavedAndShownAgain() throws Exception {
        // A freshly uploaded and saved image, so its remark and teeth start empty.
        String imageId = uploadImage();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditPatientImageRemarkActivity.class).putExtra("imageId", imageId);
        Activity screen = Robolectric.buildActivity(EditPatientImageRemarkActivity.class, intent).setup().get();
        TextView remark = screen.findViewById(R.id.custom_edit_content_et);
        remark.setText("咬合正常");
        // The save button is found by its label.
        textView(screen.getWindow().getDecorView(), "保存").performClick();
        await(() -> "保存成功".equals(latestToast()));

        // A second screen for the same image, which must load the saved remark from the server.
        Activity again = Robolectric.buildActivity(EditPatientImageRemarkActivity.class, intent).setup().get();
        await(() -> "咬合正常".contentEquals(((TextView) again.findViewById(R.id.custom_edit_content_et)).getText()));
        // The image's teeth come back with it, so saving the remark again keeps them.
        EditPatientImageRemarkViewModel teeth = new EditPatientImageRemarkViewModel();
        teeth.loadImage(imageId);
        await(() -> "咬合正常".equals(teeth.getRemarkText().get()));
        HistoricalConsultation.Tooth tooth = new HistoricalConsultation.Tooth();
        tooth.setToothPosition(11);
        // One tooth at position 11 is attached before the save, so the remark and teeth go out
        // together.
        teeth.setTeeth(Collections.singletonList(tooth));
        teeth.save("咬合正常");
        EditPatientImageRemarkViewModel reopened = new EditPatientImageRemarkViewModel();
        // Loads again on every poll until the tooth shows up in a new view model.
        await(() -> {
            reopened.loadImage(imageId);
            return reopened.getToothList().size() == 1;
        });
        // This view model's teeth are only the ones it loaded, so the last check shows loaded
        // teeth are sent back with the new remark rather than dropped.
        reopened.save("复查正常");
        EditPatientImageRemarkViewModel last = new EditPatientImageRemarkViewModel();
        await(() -> {
            last.loadImage(imageId);
            return "复查正常".equals(last.getRemarkText().get()) && last.getToothList().size() == 1;
        });
    }

    @Test
    public void patientsFollowUpPlanIsListedThenDeleted() throws Exception {
        NewFollowUpPlanReqBean plan = new NewFollowUpPlanReqBean();
        plan.setPatientId(patientId);
        plan.setFollowUpTime("2026-12-20 10:00");
        plan.setFollowUpPersonId(1);
        plan.setContent("术后一周复查");
        // The plan is seeded through the follow-up API as a one-item batch.
        assertTrue(HttpClientHelper.getInstance().createApi(FollowUpApi.class)
                .batchAddPlans(new BaseReqBean<>(Collections.singletonList(plan))).blockingFirst().isSuccess());
        Activity screen = Robolectric.buildActivity(PatientFollowUpActivity.class, withPatient(PatientFollowUpActivity.class, patientId)).setup().get();
        await(() -> text(screen.getWindow().getDecorView()).contains("未随访"));
        // a long press on the plan (m-patient-detail-follow-up-del) asks, then deletes it
        androidx.recyclerview.widget.RecyclerView rows = screen.findViewById(R.id.follow_up_rv);
        // A long press on the first row opens a confirmation dialog, whose confirm button is then
        // tapped.
        rows.getChildAt(0).performLongClick();
        textView(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        // Waits for both the success toast and the adapter emptying, so the list itself was
        // reloaded.
        await(() -> "删除随访记录成功".equals(latestToast()) && rows.getAdapter().getItemCount() == 0);
    }

    @Test
    public void patientsReturnVisitIsCounted() throws Exception {
        NewReturnVisitViewModel visit = new NewReturnVisitViewModel(repository());
        visit.parseIntent(withPatient(PatientReturnVisitActivity.class, patientId));
        // Loads the visit types with an empty callback; the await below waits for the list
        // instead.
        visit.loadRevertTypes(() -> { });
        await(() -> !visit.getRevertTypes().isEmpty());
        // The first type is chosen and the content is set on the view model's own bean before the
        // confirm command sends it.
        visit.selectRevertType(visit.getRevertTypes().get(0));
        visit.getReturnVisit().setRevertContent("牙龈恢复良好");
        visit.getConfirmCommand().execute();
        Activity screen = Robolectric.buildActivity(PatientReturnVisitActivity.class, withPatient(PatientReturnVisitActivity.class, patientId)).setup().get();
        // The screen's count for all entries reads 1 once the new visit is listed.
        await(() -> text(screen.getWindow().getDecorView()).contains("全部 1"));
    }

    @Test
    public void writtenRecordIsOfferedForSharing() throws Exception {
        MedicalRecordPageVoReqBean record = new MedicalRecordPageVoReqBean();
        record.setPatientId(patientId);
        record.setMainSuit("牙痛三天");
        assertTrue(HttpClientHelper.getInstance().createApi(VeldafenApiService.class)
                .addMedicalRecord(new BaseReqBean<>(record)).blockingFirst().isSuccess());
        Activity screen = Robolectric.buildActivity(PatientRecordShareActivity.class, withPatient(PatientRecordShareActivity.class, patientId)).setup().get();
        // The share screen lists the record with a label that names it as a record to complete.
        await(() -> text(screen.getWindow().getDecorView()).contains("病历完善"));
    }

    @Test
    public void appointmentRecordsListTheSeededBooking() throws Exception {
        // "p-1" is a patient the server already holds with a booking; this test makes none of its
        // own.
        Activity screen = Robolectric.buildActivity(MedicalRecordActivity.class, withPatient(MedicalRecordActivity.class, "p-1")).setup().get();
        await(() -> text(screen.getWindow().getDecorView()).contains("(预约)"));
    }

    @Test
    public void galleryOpensOnTheTappedPicture() throws Exception {
        java.util.ArrayList<Uri> pictures = new java.util.ArrayList<>();
        for (String name : new String[]{"front", "side"}) {
            File picture = File.createTempFile(name, ".png");
            Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
            pictures.add(Uri.fromFile(picture));
        }
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Two pictures, opened at index 1.
        FullImageActivity.startWithUris(caller, pictures, 1);
        Intent started = shadowOf(caller).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(FullImageActivity.class, started).setup().get();
        androidx.viewpager2.widget.ViewPager2 pager = screen.findViewById(R.id.image_gallery_vp);
        assertEquals(2, pager.getAdapter().getItemCount());
        // The pager holds both pictures and starts on the second, the one asked for.
        assertEquals(1, pager.getCurrentItem());
    }

    /** Uploads one picture for the patient as the upload screen hands it over, and returns the saved image's id. */
    private String uploadImage() throws Exception {
        // Repeats the upload, save and listing steps of uploadedImageIsSavedAndListed for the
        // current patient.
        File image = File.createTempFile("tooth", ".png");
        Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        Intent result = new Intent().putExtra("type", 2).putExtra("patientId", patientId).putExtra("id", "11");
        UploadManager.getInstance().startUpload(Uri.fromFile(image), "png", result, null);
        await(() -> UploadManager.getInstance().resultLiveData.getValue() != null
                && UploadManager.getInstance().resultLiveData.getValue().getState() == UploadManager.UploadState.SUCCESS);
        AtomicReference<String> saved = new AtomicReference<>();
        new NewPatientImageViewModel(repository()).handleIntentResult(result, UploadManager.getInstance().resultLiveData.getValue(),
                (ok, message) -> {
                    saved.set(message);
                    return null;
                });
        await(() -> saved.get() != null);
        NewPatientImageFragmentViewModel list = new NewPatientImageFragmentViewModel();
        AtomicReference<Boolean> loaded = new AtomicReference<>(false);
        list.loadPatientImages("1", patientId, () -> loaded.set(true));
        await(loaded::get);
        // The first page's first image, the only one this fresh patient has.
        return list.getPages().get(0).getTreatmentStageImageRes().get(0).getImagesLibraryId();
    }
}
