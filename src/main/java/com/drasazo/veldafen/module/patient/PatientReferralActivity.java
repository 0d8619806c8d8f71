/*
 * Lets the user reassign a patient to another doctor. On start it reads the patient and an
 * optional register id from the intent. It then fires two requests: the triage doctor list, with
 * the patient's current doctor marked and moved to the top, and the visit type options. When the
 * patient carries no type code, the options request chains into a visit-status request that picks
 * the type label. Taps come through clickHelper: confirm sends a referral for the marked doctor,
 * the type bar opens a picker over the loaded options, and search opens a doctor search. A
 * successful referral or an OK result from the search shows a completion panel and closes the
 * screen with RESULT_OK after three seconds.
 */
package com.drasazo.veldafen.module.patient;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.DoctorListAdapter;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.bean.DoctorListReqBean;
import com.drasazo.veldafen.bean.DoctorListRespBean;
import com.drasazo.veldafen.bean.MedicalSettingTypeReqBean;
import com.drasazo.veldafen.bean.MedicalSettingTypeRespBean;
import com.drasazo.veldafen.bean.PatientIdReqBean;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.bean.ReferralReqBean;
import com.drasazo.veldafen.databinding.ActivityPatientReferralBinding;
import com.drasazo.veldafen.databinding.ReferralTriageFinishLayoutBinding;
import com.drasazo.veldafen.manager.UserInfoManager;
import com.drasazo.veldafen.network.AppointmentApi;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.TriageApi;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.PositionMatcher;
import com.drasazo.veldafen.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.veldafen.mvvm.binding.command.BindingCommand;
import com.drasazo.veldafen.event.EventMessage;

/**
 * 患者转诊
 */
public class PatientReferralActivity extends BaseCommonActivity<ActivityPatientReferralBinding, BaseViewModel> {

    /**
     * Request code for the doctor search screen; onActivityResult matches on it to show the
     * completion panel.
     */
    private static final int searchRequestCode = 100;

    /**
     * Both extras go into the intent; registerId may be null and is copied into the referral
     * request exactly as given.
     */
    public static void launch(Context context, PatientInfo patientInfo, @Nullable String registerId) {
        Intent it = new Intent(context, PatientReferralActivity.class);
        it.putExtra("registerId", registerId);
        it.putExtra("patientInfo", patientInfo);
        context.startActivity(it);
    }

    /**
     * Passed to doctorAdapter at setup and then changed in place; each change here is followed by
     * notifyDataSetChanged.
     */
    private List<DoctorListRespBean> doctorList = new ArrayList<>();

    private DoctorListAdapter doctorAdapter;
    private PatientInfo patientInfo = new PatientInfo();
    private String registerId;
    /**
     * Code id of the visit type. It starts from the patient's stored type and is replaced by a
     * picker choice or by the status lookup.
     */
    private String medicalTypeCode;
    /**
     * Doctor id the patient already has, or -1 when there is none. It pre-marks a row and is
     * passed to the search screen; row clicks do not update it.
     */
    private int selectedDoctorId = -1;
    /**
     * Bound to the main looper so the visit-type step, which runs on an IO thread inside flatMap,
     * can update views. It also carries the delayed finish.
     */
    private Handler handler;
    /**
     * Built lazily on first open and then kept, so it holds the option list present at that
     * moment.
     */
    private OptionsPickerView<MedicalSettingTypeRespBean> medicalTypePicker;
    /**
     * Blocks a second referral while one is in flight; both the response and the error callbacks
     * clear it.
     */
    private boolean submitting = false;
    /**
     * Visit type options from the last successful, non-empty response; both the picker and the
     * status mapping read from it.
     */
    private final List<MedicalSettingTypeRespBean> medicalSettingTypes = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_patient_referral;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        binding.titleBar.setCommonToolBarClickListener(this::finish);
        // Must exist before the requests below start, because the visit-type step posts to it.
        handler = new Handler(Looper.getMainLooper());

        // Order matters: the extras set selectedDoctorId and medicalTypeCode before the adapter is
        // built and before any response that reads them arrives.
        readIntentExtras();
        setupDoctorList();
        loadMedicalSettingTypes();
        loadDoctorList();
    }

    @Override
    public void bindVariables() {
        super.bindVariables();
        this.binding.setVariable(2, this);
    }

    private void readIntentExtras() {
        registerId = getIntent().getStringExtra("registerId");
        // Without the patient extra, the default empty PatientInfo is kept and the doctor id stays
        // -1.
        if (getIntent().getParcelableExtra("patientInfo") != null) {
            patientInfo = getIntent().getParcelableExtra("patientInfo");
            medicalTypeCode = patientInfo.getMedicalType();
            binding.patientInfoView.setData(patientInfo);
            this.selectedDoctorId = patientInfo.getDoctorId() == null ? -1 : patientInfo.getDoctorId();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void setupDoctorList() {
        // The adapter also receives the selected id, but the confirm button reads only the per-row
        // selected flags set in onDoctorListLoaded and onDoctorItemClick.
        doctorAdapter = new DoctorListAdapter(R.layout.item_doctor_list_layout, doctorList, selectedDoctorId);
        doctorAdapter.setOnItemClickListener(this::onDoctorItemClick);
        binding.doctorList.setLayoutManager(new LinearLayoutManager(this));
        binding.doctorList.setAdapter(doctorAdapter);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void loadDoctorList() {
        // Fixed query values; this request takes nothing from the patient.
        BaseReqBean<DoctorListReqBean> reqBean = new BaseReqBean<>(
                new DoctorListReqBean("-1", "",
                        PositionMatcher.CODE_1, -1));

        RequestBody body = RequestBody.Companion.create(new Gson().toJson(reqBean),
                MediaType.parse("application/json; charset=utf-8"));
        final Disposable disposable = HttpClientHelper
                .getInstance()
                .createApi(TriageApi.class)
                .findDoctorsWithTriage(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDoctorListLoaded, this::onDoctorListError);
        compositeDisposable.add(disposable);
    }

    /**
     * Runs inside flatMap, so it runs on the IO thread. It caches the type list and then resolves
     * the label. With a known type code it looks up the matching name and posts it, falling back
     * to the 初诊 label when no item matches. Without a code it returns the patient's visit-status
     * request, whose result reaches applyMedicalSettingType.
     */
    private ObservableSource<RestHttpRsp<Integer>> onMedicalSettingTypesLoaded(RestHttpRsp<List<MedicalSettingTypeRespBean>> rsp) throws Exception {
        if (!rsp.isSuccess()) {
            return null;
        }

        List<MedicalSettingTypeRespBean> gotList = rsp.getData();
        if (ListUtils.isEmpty(gotList)) {
            return null;
        }
        // The list is replaced only after a non-empty success, so a failed reload keeps the
        // earlier options.
        medicalSettingTypes.clear();
        medicalSettingTypes.addAll(gotList);
        if (patientInfo == null) {
            return null;
        }

        if (!TextUtils.isEmpty(medicalTypeCode)) {
            // 根据类型id列表啊里面能找到对应的名字 那就直接用
            String tmpValue = "";
            for (MedicalSettingTypeRespBean item : rsp.getData()) {
                if (TextUtils.equals(item.getCodeId(), medicalTypeCode)) {
                    tmpValue = item.getMedicalSettingName();
                    break;
                }
            }

            if (TextUtils.isEmpty(tmpValue)) {
                // Posted through the main handler because this code is not on the main thread.
                handler.post(() -> binding.chooseInfoBar.setChooseInfo("初诊"));
            } else {
                final String label = tmpValue;
                handler.post(() -> binding.chooseInfoBar.setChooseInfo(label));
            }
            return null;
        }

        // 没有类型id 去请求患者的复诊/初诊状态
        BaseReqBean<PatientIdReqBean> patientReqBodyBaseReqBean =
                new BaseReqBean<>(new PatientIdReqBean(patientInfo.getPatientId()));
        // Not subscribed here; flatMap subscribes to it, and its response reaches
        // applyMedicalSettingType on the main thread.
        return HttpClientHelper
                .getInstance()
                .createApi(AppointmentApi.class)
                .getMedicalStatus(patientReqBodyBaseReqBean);
    }

    private void onMedicalSettingTypeError(Throwable err) throws Exception {
        LogUtils.errorWithTag(tag, "getMedicalSettingType and getPatientMedicalSettingType error message = " + err.getMessage());
    }

    /**
     * On failure or an empty list, the rows already shown stay as they are.
     */
    private void onDoctorListLoaded(RestHttpRsp<List<DoctorListRespBean>> rsp) throws Exception {
        if (!rsp.isSuccess()) {
            return;
        }

        List<DoctorListRespBean> gotList = rsp.getData();
        if (ListUtils.isEmpty(gotList)) {
            return;
        }

        doctorList.clear();
        doctorList.addAll(gotList);
        int index = -1;
        // Marks the first row whose id equals selectedDoctorId. Rows without an id are skipped, so
        // -1 matches only a doctor whose id really is -1.
        for (int i = 0; i < gotList.size(); i++) {
            DoctorListRespBean item = gotList.get(i);
            if (null == item.getDoctorId()) {
                continue;
            }
            if (item.getDoctorId() == this.selectedDoctorId) {
                item.setSelected(true);
                index = i;
                break;
            }
        }
        // Moves the match to the top. Example: a match at index 3 is removed and reinserted at 0,
        // and rows 0 to 2 shift down by one. Index 0 needs no move, and -1 means no match.
        if (index > 0) {
            DoctorListRespBean selectedItem = doctorList.remove(index);
            doctorList.add(0, selectedItem);
        }
        doctorAdapter.notifyDataSetChanged();
    }

    private void onDoctorListError(Throwable err) throws Exception {
        LogUtils.errorWithTag(tag, "getTriageTypeDoctorList error message = " + err.getMessage());
    }

    private void loadMedicalSettingTypes() {
        MedicalSettingTypeReqBean reqBean = new MedicalSettingTypeReqBean(
                "就诊类型",
                UserInfoManager.getInstance().getCorpId()
        );
        BaseReqBean<MedicalSettingTypeReqBean> baseReqBean = new BaseReqBean<>(reqBean);
        String data = new Gson().toJson(baseReqBean);

        RequestBody body = RequestBody.Companion.create(data,
                MediaType.parse("application/json; charset=utf-8"));

        // subscribeOn puts the whole chain up to observeOn on the IO scheduler, including the
        // flatMap step; only the final subscriber runs on the main thread.
        final Disposable disposable = HttpClientHelper.getInstance()
                .createApi(AppointmentApi.class)
                .findMedicalSettingTypes(body)
                .flatMap(this::onMedicalSettingTypesLoaded)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::applyMedicalSettingType, this::onMedicalSettingTypeError);
        compositeDisposable.add(disposable);
    }

    /**
     * Maps status 3 to 初诊 and any other value to 复诊. The label is applied, along with its code id,
     * only if an option has that exact name. Example: data 2 gives 复诊; if no option is named 复诊,
     * neither the bar nor the code changes.
     */
    private void applyMedicalSettingType(RestHttpRsp<Integer> rsp) throws Exception {
        if (!rsp.isSuccess()) {
            return;
        }

        String typeName;
        if (rsp.getData() == 3) {
            typeName = "初诊";
        } else {
            typeName = "复诊";
        }

        for (MedicalSettingTypeRespBean medicalSettingTypeRespBean : medicalSettingTypes) {
            if (TextUtils.equals(typeName, medicalSettingTypeRespBean.getMedicalSettingName())) {
                binding.chooseInfoBar.setChooseInfo(typeName);
                medicalTypeCode = medicalSettingTypeRespBean.getCodeId();
                if (patientInfo != null) {
                    patientInfo.setMedicalType(medicalTypeCode);
                }
                break;
            }
        }
    }

    /**
     * options1 indexes medicalSettingTypes directly, which matches the list handed to the picker
     * when it was built.
     */
    private void onMedicalTypeSelected(int options1, int option2, int options3, View v) {
        MedicalSettingTypeRespBean type = medicalSettingTypes.get(options1);
        binding.chooseInfoBar.setChooseInfo(type.getMedicalSettingName());
        medicalTypeCode = type.getCodeId();
        if (patientInfo != null) {
            patientInfo.setMedicalType(medicalTypeCode);
        }
    }

    private void onDoctorItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rejects positions outside 0..size-1, so the get below cannot throw.
        if (0 > position || position > doctorList.size() - 1) {
            LogUtils.errorWithTag(tag, "DoctorListAdapter position invalid >>>");
            return;
        }
        // Clears every flag first, so exactly one row is selected after the click.
        for (DoctorListRespBean item : doctorList) {
            item.setSelected(false);
        }
        doctorList.get(position).setSelected(true);
        doctorAdapter.notifyDataSetChanged();
    }

    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sure_tv:
                // Takes the first flagged row; when none is flagged, a toast asks the user to
                // choose a doctor.
                int selectedPos = -1;
                for (int i = 0; i < doctorList.size(); i++) {
                    DoctorListRespBean doctor = doctorList.get(i);
                    if (doctor.isSelected()) {
                        selectedPos = i;
                        break;
                    }
                }
                if (-1 == selectedPos) {
                    ToastUtils.showPureTextToast("请选择医生");
                    return;
                }

                DoctorListRespBean selectedDoctor = doctorList.get(selectedPos);
                // A flagged row without an id is ignored without any message.
                if (selectedDoctor.getDoctorId() == null) {
                    return;
                }
                postReferral(selectedDoctor.getDoctorId(), selectedDoctor.getDoctorName());
                break;
            case R.id.medical_type_bar:
                showMedicalTypePicker();
                break;
            case R.id.search_fl:
                // Passes selectedDoctorId from the intent, not the row picked on this screen.
                DoctorSearchActivity.start(this, patientInfo, registerId, selectedDoctorId, searchRequestCode);
                break;
            default:
                break;
        }
    }

    private void showMedicalTypePicker() {
        if (ListUtils.isEmpty(medicalSettingTypes)) {
            return;
        }

        if (medicalTypePicker == null) {
            medicalTypePicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, this::onMedicalTypeSelected)
                    .applyDefaultStyle()
                    .build();
            medicalTypePicker.setPicker(medicalSettingTypes);
        }

        // Avoids calling show again while the picker is already open.
        if (!medicalTypePicker.isShowing()) {
            medicalTypePicker.show();
        }
    }

    /**
     * The visit type is read from patientInfo, which the picker and the status lookup keep in step
     * with medicalTypeCode. The remark is read from the edit layout at call time.
     */
    private void postReferral(Integer doctorId, String doctorName) {
        if (submitting) {
            return;
        }
        showLoading("转诊中,请稍等");
        submitting = true;
        ReferralReqBean reqBean = new ReferralReqBean(registerId,
                patientInfo.getPatientId(),
                doctorId,
                patientInfo.getMedicalType(),
                binding.doctorRemarkEditLayout.getContent());

        BaseReqBean<ReferralReqBean> reqBodyBaseReqBean = new BaseReqBean<>(reqBean);

        final Disposable disposable = HttpClientHelper.getInstance()
                .createApi(TriageApi.class)
                .referralDoctor(reqBodyBaseReqBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> onReferralResponse(doctorName, rsp),
                        this::onReferralError);
        compositeDisposable.add(disposable);
    }

    /**
     * Resets the guard and the loading state first, so the user can retry after a failed response;
     * on failure the server message is shown as a toast.
     */
    private void onReferralResponse(String doctorName, RestHttpRsp<Object> rsp) throws Exception {
        submitting = false;
        hideLoading();
        if (rsp.isSuccess()) {
            showReferralSuccess(doctorName);
            return;
        }
        ToastUtils.showPureTextToast(rsp.getMsg());
    }

    /**
     * A request failure is only logged and shows the user no message; the guard is cleared so
     * confirm works again.
     */
    private void onReferralError(Throwable err) throws Exception {
        hideLoading();
        LogUtils.errorWithTag(tag, "postReferral error message = " + err.getMessage());
        submitting = false;
    }

    /**
     * Held in a field so onDestroy can remove this same instance from the handler.
     */
    Runnable finishRunnable = this::finishWithResult;

    private void finishWithResult() {
        // Skips the result and finish when the screen is already finishing, for example when the
        // user left during the delay.
        if (!PatientReferralActivity.this.isFinishing()) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @SuppressLint("SetTextI18n")
    private void showReferralSuccess(String doctorName) {
        // Posts event code 1001 on both success paths, direct referral and search result.
        EventMessage.post(1001);
        ReferralTriageFinishLayoutBinding itemBinding = ReferralTriageFinishLayoutBinding.inflate(LayoutInflater.from(this), null, false);
        itemBinding.finishTv.setText("转诊完成");
        itemBinding.finishInfoTv.setText(patientInfo.getPatientName() + "已分配给" + doctorName + "医生");
        View view = itemBinding.getRoot();

        view.setLayoutParams(new ViewGroup.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        // The panel fills the detail layout; the title also changes, and the screen closes itself
        // after 3000 ms.
        binding.triageInfoDetailLayout.addView(view);
        binding.titleBar.setTitle("转诊完成");
        handler.postDelayed(finishRunnable, 3000);
    }

    /**
     * Command wrapping onViewClicked, which dispatches by view id.
     */
    public final BindingCommand<View> clickHelper = new BindingCommand<>(this::onViewClicked);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The search screen reports the chosen doctor's name, and this screen then shows the same
        // completion panel as a direct referral.
        if (requestCode == searchRequestCode && resultCode == RESULT_OK && data != null) {
            String doctorName = data.getStringExtra("doctorName");
            showReferralSuccess(doctorName);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending delayed finish so it cannot run after destruction.
        handler.removeCallbacks(finishRunnable);
    }
}
