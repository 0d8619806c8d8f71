/*
 * Lets the user search doctors by name, pick one and refer the patient to that doctor. initView
 * reads the patient, register id and current doctor id from the intent, wires the search box and
 * loads the unfiltered list with an empty name. Each load replaces doctorList in place and
 * notifies the adapter. Item taps keep one entry selected, and confirming sends a referral for it
 * unless it is the current doctor. A successful referral returns RESULT_OK with the doctor's name,
 * and isReferring blocks a second request while one is pending.
 */
package com.drasazo.veldafen.module.patient;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.veldafen.mvvm.binding.command.BindingCommand;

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
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.bean.ReferralReqBean;
import com.drasazo.veldafen.databinding.ActivityDoctorSearchBinding;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.TriageApi;
import com.drasazo.veldafen.util.KeyboardUtils;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.PositionMatcher;
import com.drasazo.veldafen.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DoctorSearchActivity extends BaseCommonActivity<ActivityDoctorSearchBinding, BaseViewModel> {

    /**
     * Read from the extra named extra; supplies the patient id and medical type of the referral
     * request.
     */
    private PatientInfo patientInfo;

    /**
     * Passed to doctorAdapter at creation and only ever cleared and refilled, never reassigned.
     */
    private List<DoctorListRespBean> doctorList = new ArrayList<>();

    private DoctorListAdapter doctorAdapter;

    /**
     * Id of the doctor the patient is currently under, from the doctorId extra, or -1 when absent;
     * confirming this same doctor is refused.
     */
    private int selectedDoctorId = -1;
    private String registerId;

    /**
     * True from the moment a referral request is sent until its success or error callback runs.
     */
    private boolean isReferring = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doctor_search;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        patientInfo = getIntent().getParcelableExtra("extra");
        registerId = getIntent().getStringExtra("registerId");
        selectedDoctorId = getIntent().getIntExtra("doctorId", -1);

        // Only the search action with non-blank text starts a search. The listener returns true
        // for every action, so other editor actions are consumed too.
        binding.doctorName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String doctorName = binding.doctorName.getEditableText().toString().trim();
                if (!TextUtils.isEmpty(doctorName)) {
                    KeyboardUtils.hideSoftInput(binding.doctorName);
                    loadDoctors(doctorName);
                }
            }
            return true;
        });

        binding.doctorName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The search icon shows only while the trimmed text is non-empty; for example,
                // three spaces hide it.
                String content = s.toString().trim();
                binding.searchIcon.setVisibility(TextUtils.isEmpty(content) ? View.INVISIBLE : View.VISIBLE);
            }
        });
        doctorAdapter = new DoctorListAdapter(R.layout.item_doctor_list_layout, doctorList, selectedDoctorId);
        binding.doctorList.setLayoutManager(new LinearLayoutManager(this));
        binding.doctorList.setAdapter(doctorAdapter);
        doctorAdapter.setOnItemClickListener(this::onDoctorItemClick);
        // The first load sends an empty name, while the search action never sends a blank one.
        loadDoctors("");
    }

    public final BindingCommand<View> clickListener = new BindingCommand<>(this::onViewClick);

    @SuppressLint("NotifyDataSetChanged")
    private void loadDoctors(String doctorName) {
        // The request is wrapped in BaseReqBean and serialised to JSON with Gson; the name is the
        // only value that varies between calls.
        BaseReqBean<DoctorListReqBean> req = new BaseReqBean<>(new DoctorListReqBean("-1", doctorName, PositionMatcher.CODE_1, -1));
        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(req), MediaType.parse("application/json; charset=utf-8"));
        // Work runs on the IO scheduler and results arrive on the main thread, so the callbacks
        // can touch views; the subscription joins compositeDisposable.
        Disposable disposable = HttpClientHelper.getInstance().createApi(TriageApi.class).findDoctorsWithTriage(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDoctorListLoaded, this::onDoctorListError);
        compositeDisposable.add(disposable);
    }

    private void onDoctorListLoaded(RestHttpRsp httpRsp) throws Exception {
        // A response that is not successful changes nothing on screen, just as a network error
        // only gets logged.
        if (httpRsp.isSuccess()) {
            List<DoctorListRespBean> oldList = (List<DoctorListRespBean>) httpRsp.getData();
            // A non-empty result shows the content layout and replaces the list. An empty result
            // shows the empty layout and clears the list, so no earlier results stay visible.
            if (!ListUtils.isEmpty(oldList)) {
                binding.emptyLayout.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.VISIBLE);
                doctorList.clear();
                doctorList.addAll(oldList);
                doctorAdapter.notifyDataSetChanged();
            } else {
                binding.contentLayout.setVisibility(View.GONE);
                binding.emptyLayout.setVisibility(View.VISIBLE);
                doctorList.clear();
                doctorAdapter.notifyDataSetChanged();
            }
        }
    }

    private void onDoctorListError(Throwable throwable) throws Exception {
        LogUtils.errorWithTag(tag, "getDoctorList error message = " + throwable.getMessage());
    }

    private void onDoctorItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Positions outside 0 to size minus 1 are logged and ignored.
        if (position < 0 || position > doctorList.size() - 1) {
            LogUtils.errorWithTag(tag, "mDoctorListAdapter invalid position >>>");
            return;
        }
        // Every flag is cleared before the tapped one is set, so at most one doctor is selected;
        // with three doctors, tapping position 1 leaves false, true, false.
        for (DoctorListRespBean respBean : doctorList) {
            respBean.setSelected(false);
        }
        doctorList.get(position).setSelected(true);
        doctorAdapter.notifyDataSetChanged();
    }

    private void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.doctor_name_delete_iv) {
            binding.doctorName.getEditableText().clear();
        } else if (id == R.id.sure_tv) {
            // This local holds the index of the first selected entry in doctorList, not a doctor
            // id; -1 means nothing is selected.
            int selectDoctorId = -1;
            for (int i = 0; i < doctorList.size(); i++) {
                if (doctorList.get(i).isSelected()) {
                    selectDoctorId = i;
                    break;
                }
            }
            // With nothing selected, a toast asks the user to choose a doctor and no request is
            // sent.
            if (selectDoctorId == -1) {
                ToastUtils.showPureTextToast("请选择医生");
                return;
            }
            DoctorListRespBean doctorListRespBean = doctorList.get(selectDoctorId);
            Integer doctorId = doctorListRespBean.getDoctorId();
            // An entry without a doctor id is ignored without any message.
            if (doctorId == null) {
                return;
            }
            // The chosen id is unboxed and compared with the id from the launch intent; a match
            // shows a toast asking for a different doctor instead of referring.
            if (selectedDoctorId == doctorId) {
                ToastUtils.showPureTextToast("患者已安排当前医生名下,请转诊其他医生");
                return;
            }
            postReferral(doctorListRespBean.getDoctorId(), doctorListRespBean.getDoctorName());
        } else if (id == R.id.finish_tv) {
            this.finish();
        }
    }

    private void postReferral(Integer doctorId, String doctorName) {
        // Repeated confirms while a request is pending return here without sending anything.
        if (isReferring) {
            return;
        }
        showLoading("转诊中,请稍等");
        isReferring = true;
        // Builds the referral from registerId, the patient's id and medical type, the chosen
        // doctor and the remark text.
        ReferralReqBean referralReqBean = new ReferralReqBean(registerId, patientInfo.getPatientId(), doctorId, patientInfo.getMedicalType(), binding.doctorRemark.getContent());
        BaseReqBean<ReferralReqBean> reqBean = new BaseReqBean<>(referralReqBean);
        Disposable disposable = HttpClientHelper.getInstance().createApi(TriageApi.class)
                .referralDoctor(reqBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> onReferralSuccess(doctorName, rsp), this::onReferralError);
        compositeDisposable.add(disposable);
    }

    private void onReferralSuccess(String doctorName, RestHttpRsp restHttpRsp) throws Exception {
        // The flag and the loading dialog are reset before the result is checked, so a failed
        // response allows another attempt.
        isReferring = false;
        hideLoading();
        if (restHttpRsp.isSuccess()) {
            ToastUtils.showPureTextToast("转诊成功");
            Intent intent = new Intent();
            intent.putExtra("doctorName", doctorName);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // A failure reported by the server shows its message and keeps the screen open.
            ToastUtils.showPureTextToast(restHttpRsp.getMsg());
        }
    }

    private void onReferralError(Throwable throwable) throws Exception {
        // Network errors only reset the state and log; the user sees no message.
        isReferring = false;
        hideLoading();
        LogUtils.errorWithTag(tag, "postReferral error message = " + throwable.getMessage());
    }

    /**
     * Launches for a result with the extras initView reads: the patient under extra, the register
     * id and the current doctor id. On success the caller gets RESULT_OK with doctorName.
     */
    public static void start(Activity activity, PatientInfo patientInfo, String registerId, int selectedDoctorId, int requestCode) {
        Intent intent = new Intent(activity, DoctorSearchActivity.class);
        intent.putExtra("extra", patientInfo);
        intent.putExtra("registerId", registerId);
        intent.putExtra("doctorId", selectedDoctorId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Hands this activity to the layout binding, which is where the public clickListener is
        // made available to the layout.
        binding.setVariable(2, this);
    }
}
