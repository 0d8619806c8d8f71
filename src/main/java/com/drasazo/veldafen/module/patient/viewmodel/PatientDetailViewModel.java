/*
 * Drives a patient detail screen made of a fixed grid of module entries, header commands (edit,
 * share, dial, new order) and the network lookups that feed them. Every user action is wrapped in
 * a Runnable that starts only after checkPatientDelStatus answers. A grid click maps its position
 * to a module key, which openModule turns into an activity launch with the patient in a
 * "patientInfo" parcelable extra. State is shared through three fields: patientInfo, which
 * loadPatientFromIntent sets and onPatientInfoLoaded refreshes, and patientBean and chatInfo,
 * which the classic-case entry reads to decide which bundle to build. Load the intent first,
 * because every request sends patientInfo's current id.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.imcore.IMClient;
import com.veldafen.imcore.http.IMApiService;
import com.veldafen.imcore.http.bean.PatientIdReqDTO;
import com.veldafen.imcore.http.bean.PatientWxInfoRespDTO;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.PatientDetailAdapter;
import com.drasazo.veldafen.bean.GetPatientAndConsultReqBean;
import com.drasazo.veldafen.bean.PatientBean;
import com.drasazo.veldafen.bean.PatientChatInfoRespBean;
import com.drasazo.veldafen.bean.PatientIdReqBean;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.layoutpermission.LayoutPermissionModuleType;
import com.drasazo.veldafen.module.communication.ChatDetailActivity;
import com.drasazo.veldafen.module.communication.ClassicCaseActivity;
import com.drasazo.veldafen.module.order.NewOrderActivity;
import com.drasazo.veldafen.module.patient.AgreementRecordActivity;
import com.drasazo.veldafen.module.patient.ChargeRecordActivity;
import com.drasazo.veldafen.module.patient.ConsultListActivity;
import com.drasazo.veldafen.module.patient.DiagnosisListActivity;
import com.drasazo.veldafen.module.patient.DispositionListActivity;
import com.drasazo.veldafen.module.patient.MedicalHistoryActivity;
import com.drasazo.veldafen.module.patient.MedicalRecordActivity;
import com.drasazo.veldafen.module.patient.NewPatientActivity;
import com.drasazo.veldafen.module.patient.NewPatientImageActivity;
import com.drasazo.veldafen.module.patient.PatientFollowUpActivity;
import com.drasazo.veldafen.module.patient.PatientRecordShareActivity;
import com.drasazo.veldafen.module.patient.PatientReturnVisitActivity;
import com.drasazo.veldafen.module.patient.SendSmsToPatientActivity;
import com.drasazo.veldafen.module.patient.ui.DialDialog;
import com.drasazo.veldafen.model.Repository;
import com.drasazo.veldafen.network.AppointmentApi2;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.VeldafenApiService;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.PatientInfoConverter;
import com.drasazo.veldafen.util.ToastUtils;
import com.drasazo.veldafen.widget.CommonTipDialog;

import dagger.hilt.android.lifecycle.HiltViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.veldafen.mvvm.binding.command.BindingCommand;
import com.veldafen.imcore.contact.Contact;
import app.di.LayoutPermissionModule;

@HiltViewModel
public class PatientDetailViewModel extends BaseViewModel {

    /**
     * These keys are matched by openModule's switch and stored as each grid item's subtitle, so
     * changing a value changes what the switch matches.
     */
    public static final String PATIENT_MODULE_KEY = "PATIENT_MODULE";   //患者信息
    public static final String RECORD_MODULE_KEY = "RECORD_MODULE";//就诊记录
    public static final String DISPOSITION_MODULE_KEY = "DISPOSITION_MODULE";//处置
    public static final String CONSULT_MODULE_KEY = "CONSULT_MODULE"; //咨询
    public static final String CHARGE_MODULE_KEY = "CHARGE_MODULE";//收费
    public static final String HISTORY_MODULE_KEY = "HISTORY_MODULE";//病历
    public static final String IMAGE_MODULE_KEY = "IMAGE_MODULE";//影像
    public static final String FOLLOWUP_MODULE_KEY = "FOLLOWUP_MODULE";//随访
    /**
     * No grid entry built in the constructor uses this key, so a grid click never opens it; it is
     * reached only by calling openModule with it directly.
     */
    public static final String DIAGNOSIS_MODULE_KEY = "DIAGNOSIS_MODULE";
    public static final String MESSAGE_COMMUNICATION_KEY = "MESSAGE_COMMUNICATION";//线上沟通
    public static final String SMS_COMMUNICATION_KEY = "SMS_COMMUNICATION";//短信
    /**
     * onChatInfoLoaded compares the literal "CLASSIC_CASE" rather than this constant, so the two
     * must stay equal or the grid label stops updating.
     */
    public static final String CLASSIC_CASE_KEY = "CLASSIC_CASE";//转经典案例
    public static final String REVISIT_KEY = "REVISIT";//回访


    public static final int STATUS_TREATING = 2;
    public static final int STATUS_CONSULTING = 3;
    public static final String AGREEMENT_KEY = "AGREEMENT";//知情同意书
    private PatientInfo patientInfo = new PatientInfo();
    private PatientBean patientBean;
    /**
     * Positional: openModuleAt indexes this list with the clicked grid position. The grid must
     * therefore show these items in exactly this order, or a click opens the wrong module.
     */
    private final List<PatientDetailAdapter.GridItem> modules = new ArrayList<>();
    /**
     * Filled by loadChatInfo. Its betterMedical value decides both the classic-case label and
     * which path openModule takes for that key.
     */
    public final ObservableField<PatientChatInfoRespBean> chatInfo =
        new ObservableField<>();
    public final ObservableField<String> phone = new ObservableField<>();
    public final Repository repository;
    private final PatientInfoViewModel patientInfoViewModel;

    @Inject
    public PatientDetailViewModel(Repository repository) {
        // The second argument is what getSubtitle later returns to openModuleAt, so it must be a
        // key that openModule's switch handles.
        modules.add(new PatientDetailAdapter.GridItem("患者信息", PATIENT_MODULE_KEY, R.mipmap.patient_info));
        modules.add(new PatientDetailAdapter.GridItem("就诊记录", RECORD_MODULE_KEY, R.mipmap.medical_record));
        modules.add(new PatientDetailAdapter.GridItem("处置", DISPOSITION_MODULE_KEY, R.mipmap.disposition));
        modules.add(new PatientDetailAdapter.GridItem("咨询", CONSULT_MODULE_KEY, R.mipmap.consult));
        modules.add(new PatientDetailAdapter.GridItem("收费", CHARGE_MODULE_KEY, R.mipmap.charge));
        modules.add(new PatientDetailAdapter.GridItem("病历", HISTORY_MODULE_KEY, R.mipmap.medical_history));
        modules.add(new PatientDetailAdapter.GridItem("影像", IMAGE_MODULE_KEY, R.mipmap.medical_image));
        modules.add(new PatientDetailAdapter.GridItem("随访", FOLLOWUP_MODULE_KEY, R.mipmap.arrange));
        modules.add(new PatientDetailAdapter.GridItem("知情同意书", AGREEMENT_KEY, R.mipmap.agreement));
        modules.add(new PatientDetailAdapter.GridItem("线上沟通", MESSAGE_COMMUNICATION_KEY, R.mipmap.message_communication));
        modules.add(new PatientDetailAdapter.GridItem("回访", REVISIT_KEY, R.mipmap.revisit));
        modules.add(new PatientDetailAdapter.GridItem("短信", SMS_COMMUNICATION_KEY, R.mipmap.sms_communication));
        modules.add(new PatientDetailAdapter.GridItem("转经典案例", CLASSIC_CASE_KEY, R.mipmap.classic_case));

        this.repository = repository;
        patientInfoViewModel = new PatientInfoViewModel();
    }

    /**
     * Every grid click first checks the patient's status. The runnable keeps the clicked position
     * and view and runs later on the main thread, once that request completes.
     */
    public final AdapterView.OnItemClickListener onModuleItemClick = (parent, view, position, id) -> {
        Runnable runnable = () -> openModuleAt(position, view);
        checkPatientPermission(patientInfo.getPatientId(), runnable);
    };

    public final BindingCommand<View> editPatientCommand = new BindingCommand<>(view -> {
        Runnable runnable = () -> openNewPatient();
        checkPatientPermission(patientInfo.getPatientId(), runnable);
    });

    public final BindingCommand<View> shareRecordCommand = new BindingCommand<>(view -> {
        Runnable runnable = () -> openRecordShare();
        checkPatientPermission(patientInfo.getPatientId(), runnable);
    });

    public final BindingCommand<View> dialCommand = new BindingCommand<>(view -> {
        Runnable runnable = () -> dialPhone(view);
        checkPatientPermission(patientInfo.getPatientId(), runnable);
    });

    public final BindingCommand<View> newOrderCommand = new BindingCommand<>(view -> {
        Runnable runnable = () -> openNewOrder(view);
        checkPatientPermission(patientInfo.getPatientId(), runnable);
    });

    /**
     * Each call sends a new checkPatientDelStatus request on the io scheduler and handles the
     * reply on the main thread, so the runnable can safely touch views and start activities.
     */
    private void checkPatientPermission(String patientId, Runnable runnable) {
        BaseReqBean<String> respBean = new BaseReqBean<>(patientId);
        Disposable d = repository.getHttpDataSource().createService(VeldafenApiService.class)
                .checkPatientDelStatus(respBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RestHttpRsp>() {
                    @Override
                    public void accept(RestHttpRsp rsp) throws Exception {
                        // Only this exact code blocks the action and shows the server's message;
                        // any other code falls through to runnable.run().
                        if (rsp.getCode() == 10001) {
                            ToastUtils.showPureTextToast(rsp.getMsg());
                        } else {
                            runnable.run();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        runnable.run();
                    }
                });
        addSubscribe(d);
    }

    private void dialPhone(View view) {
        DialDialog dialog = new DialDialog(view.getContext(), patientInfo.getPatientPhone());
        dialog.show();
    }

    private void openNewOrder(View view) {
        NewOrderActivity.startFromPatient(view.getContext(), patientInfo);
    }

    private void openModuleAt(int position, View view) {
        // position must be a valid index into modules, or List.get throws
        // IndexOutOfBoundsException.
        String moduleKey = modules.get(position).getSubtitle();
        openModule(moduleKey, view);
    }

    private void openNewPatient() {
        Bundle bundle = new Bundle();
        // Both PATIENT_MODULE_KEY and editPatientCommand reach this same bundle: type 1, the
        // patient id and the PATIENT_INFO module name, with no patientInfo parcelable.
        bundle.putInt("type", 1);
        bundle.putString("patientId", patientInfo.getPatientId());
        LayoutPermissionModule.setBundleModuleName(bundle,
                LayoutPermissionModuleType.PATIENT_INFO.toString());
        startActivity(NewPatientActivity.class, bundle);
    }

    private void openRecordShare() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("patientInfo", patientInfo);
        startActivity(PatientRecordShareActivity.class, bundle);
    }

    /**
     * Builds one bundle carrying the current patientInfo for every key, even the cases that ignore
     * or extend it. A key no case matches does nothing, and a null key throws
     * NullPointerException, as any switch on a String does.
     */
    public void openModule(String key, View view) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("patientInfo", patientInfo);
        switch (key) {
            case PATIENT_MODULE_KEY:
                // Opens the patient editor with its own bundle; the patientInfo bundle built above
                // is unused on this path.
                openNewPatient();
                break;
            case RECORD_MODULE_KEY:
                startActivity(MedicalRecordActivity.class, bundle);
                break;
            case DISPOSITION_MODULE_KEY:
                startActivity(DispositionListActivity.class, bundle);
                break;
            case HISTORY_MODULE_KEY:
                startActivity(MedicalHistoryActivity.class, bundle);
                break;
            case CHARGE_MODULE_KEY:
                startActivity(ChargeRecordActivity.class, bundle);
                break;
            case IMAGE_MODULE_KEY:
                startActivity(NewPatientImageActivity.class, bundle);
                break;
            case FOLLOWUP_MODULE_KEY:
                startActivity(PatientFollowUpActivity.class, bundle);
                break;
            case AGREEMENT_KEY:
                startActivity(AgreementRecordActivity.class, bundle);
                break;
            case CONSULT_MODULE_KEY:
                startActivity(ConsultListActivity.class, bundle);
                break;
            case CLASSIC_CASE_KEY://转经典案例
                PatientChatInfoRespBean chatInfoRespBean = chatInfo.get();
                // When chat info marks the case as already "better", the classic-case screen opens
                // straight from chat-info fields. Empty category fields are left out rather than
                // put as empty strings. A non-empty betterMedicalId adds that id with type 1;
                // otherwise type is 0.
                if (chatInfoRespBean != null && "better".equals(chatInfoRespBean.getBetterMedical())) {
                    if (!TextUtils.isEmpty(chatInfoRespBean.getCategoryCode())) {
                        bundle.putString("CategoryCode", chatInfoRespBean.getCategoryCode());
                    }
                    if (!TextUtils.isEmpty(chatInfoRespBean.getCategoryName())) {
                        bundle.putString("CategoryName", chatInfoRespBean.getCategoryName());
                    }
                    if (!TextUtils.isEmpty(chatInfoRespBean.getBetterMedicalId())) {
                        bundle.putString("id", chatInfoRespBean.getBetterMedicalId());
                        bundle.putInt("type", 1);
                    }else {
                        bundle.putInt("type", 0);
                    }
                    LayoutPermissionModule.setBundleModuleName(bundle,
                            LayoutPermissionModuleType.PATIENT_CLASSIC_CASE_DETAIL.toString());
                    // Request code 3 must match whatever handles this activity's result.
                    startActivityForResult(ClassicCaseActivity.class, bundle,3);
                    // Returns instead of breaking, so the eligibility check below is skipped when
                    // a case already exists.
                    return;
                }
                // Otherwise a case can only be created after the treatment-stage check. The
                // runnable captures this same bundle, so the extras openClassicCaseDetail adds end
                // up on it.
                Runnable runnable = () -> openClassicCaseDetail(bundle);
                checkClassicCaseEligibility(view.getContext(), patientInfo.getPatientId(), runnable);
                break;
            case 	REVISIT_KEY://回访
                startActivity(PatientReturnVisitActivity.class, bundle);
                break;
            case SMS_COMMUNICATION_KEY://短信
                // A null or empty phone shows a toast instead of opening the SMS screen.
                String patientPhone = patientInfo.getPatientPhone();
                if (!TextUtils.isEmpty(patientPhone)) {
                    startActivity(SendSmsToPatientActivity.class, bundle);
                } else {
                    ToastUtils.showPureTextToast("患者未预留手机号码，无法发送短信");
                }
                break;
            case DIAGNOSIS_MODULE_KEY:
                startActivity(DiagnosisListActivity.class, bundle);
                break;
            case MESSAGE_COMMUNICATION_KEY://线上沟通
                fetchWxInfoAndOpenChat(bundle);
                break;
        }
    }

    /**
     * Category fields come from patientBean, which stays null until loadPatientAndConsult
     * succeeds. Before that, the bundle carries only patientInfo, type 0 and the module name.
     */
    private void openClassicCaseDetail(Bundle bundle) {
        if (patientBean != null) {
            if (!TextUtils.isEmpty(patientBean.getMedicalCategoryId())){
                bundle.putString("CategoryCode", patientBean.getMedicalCategoryId());
            }

            if (!TextUtils.isEmpty(patientBean.getMedicalCategoryName())){
                bundle.putString("CategoryName", patientBean.getMedicalCategoryName());
            }
        }
        bundle.putInt("type", 0);
        LayoutPermissionModule.setBundleModuleName(bundle,
                LayoutPermissionModuleType.PATIENT_CLASSIC_CASE_DETAIL.toString());
        startActivityForResult(ClassicCaseActivity.class, bundle,3);
    }

    /**
     * Eligibility means the patient has at least one treatment stage. A successful response with a
     * non-empty list runs the action; any other response shows a tip dialog; a request error logs
     * and shows a toast without running it.
     */
    private void checkClassicCaseEligibility(Context context, String patientId, Runnable runnable) {
        PatientIdReqBean bean = new PatientIdReqBean(patientId);
        Disposable disposable = repository.getHttpDataSource().createService(AppointmentApi2.class)
                .getTreatmentStageList(new BaseReqBean<>(bean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> handleClassicCaseCheck(runnable, context, rsp),
                        this::onClassicCaseError);
        addSubscribe(disposable);
    }

    private static void handleClassicCaseCheck(Runnable runnable, Context context, RestHttpRsp rsp) throws Exception {
        if (rsp.isSuccess() && !ListUtils.isEmpty((List) rsp.getData())) {
            runnable.run();
        } else {
            new CommonTipDialog.TipBuilder()
                    .setTitle("提示").setRejectHidden(true).setContent("患者无治疗阶段，无法转为经典案例")
                    .create(context).show();
        }
    }

    private void onClassicCaseError(Throwable throwable) throws Exception {
        LogUtils.errorWithTag(TAG, "fetchClassicCase error message = " + throwable);
        ToastUtils.showPureTextToast("获取治疗阶段信息失败");
    }

    /**
     * Looks up the patient's chat binding status before opening a conversation. A request error is
     * only logged, so the user gets no feedback on that path.
     */
    private void fetchWxInfoAndOpenChat(Bundle bundle) {
        BaseReqBean<PatientIdReqDTO> patientIdReqDTOBaseReqBean = new BaseReqBean<>(
                new PatientIdReqDTO(patientInfo.getPatientId()));
        Disposable disposable = repository.getHttpDataSource().createService(IMApiService.class).getPatientWxInfo(patientIdReqDTOBaseReqBean)
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> handleWxInfo(bundle, rsp),
                        throwable -> LogUtils.errorWithTag(TAG, "getPatientWxInfo error message = " + throwable));
        addSubscribe(disposable);
    }

    private void handleWxInfo(Bundle bundle, RestHttpRsp<PatientWxInfoRespDTO> patientWxInfoRespDTORestHttpRsp) throws Exception {
        // Nothing happens unless the request succeeded and returned data with a non-null status.
        if (patientWxInfoRespDTORestHttpRsp.isSuccess() && patientWxInfoRespDTORestHttpRsp.getData() != null
                && patientWxInfoRespDTORestHttpRsp.getData().getWxChatStatus() != null) {
            // Status 0 opens the chat. The contact is saved through IMClient's contact service
            // before ChatDetailActivity starts, with cId as session_id and showName as title_name.
            // Statuses 1 and 2 each show a toast, and any other value does nothing.
            if (patientWxInfoRespDTORestHttpRsp.getData().getWxChatStatus() == 0) {
                Contact contact = new Contact(patientWxInfoRespDTORestHttpRsp.getData().getcId(),
                        patientWxInfoRespDTORestHttpRsp.getData().getShowName(),
                        patientWxInfoRespDTORestHttpRsp.getData().getHeadImg());
                IMClient.get().getContactService().saveContact(contact);
                bundle.putString("session_id", patientWxInfoRespDTORestHttpRsp.getData().getcId());
                bundle.putString("title_name", patientWxInfoRespDTORestHttpRsp.getData().getShowName());
                startActivity(ChatDetailActivity.class, bundle);
            } else if (patientWxInfoRespDTORestHttpRsp.getData().getWxChatStatus() == 1) {
                ToastUtils.showPureTextToast("请先绑定公众号");
            } else if (patientWxInfoRespDTORestHttpRsp.getData().getWxChatStatus() == 2) {
                ToastUtils.showPureTextToast("请先绑定微信粉丝");
            }
        }
    }

    /**
     * Binds the header as an existing own patient (isNewPatient false, isOwnPatient true, so
     * canEdit is true) and then marks it registered. Without the extra, patientInfo keeps its
     * previous value.
     */
    public void loadPatientFromIntent(@NonNull Intent intent) {
        if (intent.getParcelableExtra("patientInfo") != null) {
            patientInfo = intent.getParcelableExtra("patientInfo");
            patientInfoViewModel.bind(patientInfo, false, true);
            patientInfoViewModel.isRegistered.set(true);
        }
    }

    /**
     * Goes through HttpClientHelper's API instead of repository's data source. The reply only
     * updates chatInfo and the classic-case grid label.
     */
    public void loadChatInfo() {
        BaseReqBean<PatientIdReqBean> baseReqBean = new BaseReqBean<>(new PatientIdReqBean(patientInfo.getPatientId()));
        Disposable d = HttpClientHelper.getInstance().createApi(VeldafenApiService.class).getPatientChatInfo(baseReqBean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(rsp -> onChatInfoLoaded(rsp), this::onChatInfoError);
        addSubscribe(d);
    }

    /**
     * Fetches the full patient record. On success, onPatientInfoLoaded refreshes patientInfo, so
     * bundles built afterwards carry the new fields.
     */
    public void loadPatientAndConsult() {
        BaseReqBean<GetPatientAndConsultReqBean> baseReqBean = new BaseReqBean<>(
            new GetPatientAndConsultReqBean(patientInfo.getPatientId())
        );
        Disposable patientInfoDisposable = repository.getHttpDataSource().createService(VeldafenApiService.class)
            .getPatientAndConsult(baseReqBean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                rsp -> onPatientInfoLoaded(rsp),
                this::onPatientInfoError
            );
        addSubscribe(patientInfoDisposable);
    }

    private void onChatInfoLoaded(RestHttpRsp<PatientChatInfoRespBean> rsp) throws Exception {
        if (rsp.isSuccess() && rsp.getData() != null) {
            chatInfo.set(rsp.getData());

            // Only the first classic case entry gets its label updated
            for (PatientDetailAdapter.GridItem gridItem : modules) {
                if ("CLASSIC_CASE".equals(gridItem.getSubtitle())) {
                    // "better" relabels the entry so the user can view the existing case, and
                    // "not" restores the original label. Any other value leaves the current label
                    // as it is.
                    if ("better".equals(rsp.getData().getBetterMedical())) {
                        gridItem.setName("案例查看");
                    } else if ("not".equals(rsp.getData().getBetterMedical())) {
                        gridItem.setName("转经典案例");
                    }
                    break;
                }
            }
        }
    }

    private void onChatInfoError(Throwable throwable) throws Exception {
        LogUtils.errorWithTag(TAG, "getPatientChatInfo error message = " + throwable.getMessage());
    }

    private void onPatientInfoLoaded(RestHttpRsp<PatientBean> rsp) throws Exception {
        if (rsp.isSuccess() && rsp.getData() != null) {
            patientBean = rsp.getData();
            // The converter gets the existing patientInfo object, which is then rebound rather
            // than replaced, so bundles and closures reading this field see the same instance.
            PatientInfoConverter.copyFromPatientBean(patientBean, patientInfo);
            patientInfoViewModel.bind(patientInfo, false, true);
            // Replaces whatever tags bind just set from patientInfo's tag list with patientBean's
            // list.
            patientInfoViewModel.setPatientTags(patientBean.getPatientTagList());
            // phone is set from patientBean, while dialPhone and the SMS check read patientInfo's
            // phone.
            phone.set(patientBean.getPhone());
        }
    }

    private void onPatientInfoError(Throwable throwable) throws Exception {
        // Shows the toast before logging; patientInfo, patientBean and the header keep their
        // previous values.
        ToastUtils.showPureTextToast("查询患者信息失败");
        LogUtils.errorWithTag(TAG, "getPatientAndConsult error message = " + throwable.getMessage());
    }

    public PatientInfoViewModel getPatientInfoViewModel() {
        return patientInfoViewModel;
    }

    /**
     * Returns the live list, not a copy. The grid and openModuleAt share it, so reordering it
     * changes which module a position opens.
     */
    public List<PatientDetailAdapter.GridItem> getModules() {
        return modules;
    }
}
