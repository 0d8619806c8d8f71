/*
 * Screen for sending a patient to a doctor, either as triage or as referral, depending on the type
 * extra. On creation it reads the patient, register id and current doctor from the intent, sets
 * the titles and loads the doctor list. The doctor already assigned is marked and moved to the
 * top. The user picks one doctor and confirms, which posts a triage or referral request. Choosing
 * a doctor through the search screen returns a name instead. Either success path shows a
 * completion overlay, posts event 1001, and finishes with RESULT_OK after three seconds. The
 * main-thread handler and finishRunnable are shared with onDestroy, which cancels any pending
 * finish.
 */
package com.drasazo.veldafen.module.patient;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drasazo.veldafen.event.EventMessage;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.DoctorListAdapter;
import com.drasazo.veldafen.base.BaseActivity;
import com.drasazo.veldafen.bean.DoctorListReqBean;
import com.drasazo.veldafen.bean.DoctorListRespBean;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.bean.TriageReferralReqBean;
import com.drasazo.veldafen.network.ApiService;
import com.drasazo.veldafen.network.RetrofitClient;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.PatientInfoView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * 分诊 ，转诊
 */
public class PatientTriageAndReferralActivity extends BaseActivity {

    /**
     * 100 is the same value as TYPE_TRIAGE (0x64), so an intent without a type extra is handled as
     * triage.
     */
    private static final int DEFAULT_TYPE = 100;
    public static final int TYPE_TRIAGE = 0x64;
    /**
     * 0x65 is 101; every type check in this class compares against these two constants.
     */
    public static final int TYPE_REFERRAL = 0x65;
    @BindView(R.id.patient_triage_title_bar)
    CommonToolBar patientTriageTitleBar;
    @BindView(R.id.triage_patient_info_detail_rl)
    PatientInfoView mPatientInfoView;
    @BindView(R.id.search_fl)
    FrameLayout searchFl;
    @BindView(R.id.patient_triage_search_doctor_tv)
    TextView searchTv;
    @BindView(R.id.doctor_list_rv)
    RecyclerView doctorListRv;
    @BindView(R.id.sure_tv)
    TextView sureTv;
    @BindView(R.id.finish_bg)
    RelativeLayout finishBgRl;
    @BindView(R.id.finish_info_tv)
    TextView finishInfoTv;
    @BindView(R.id.finish_tv)
    TextView finishTypeTv;
    private DoctorListAdapter doctorListAdapter;
    private List<DoctorListRespBean> doctorList = new ArrayList<>();
    private PatientInfo patientInfo = new PatientInfo();
    /**
     * -1 means no current doctor; parseIntent may replace it, and it is passed to the adapter and
     * the search screen.
     */
    private int doctorId = -1;
    private boolean isFromTodayRegister;
    private String registerId; //挂号id
    private int type;
    private Handler handler;
    /**
     * These flags block a second request while one is in flight; the matching response and error
     * handlers both reset them.
     */
    private boolean isTriaging = false;
    private boolean isReferring = false;

    /**
     * Source-retention marker on start's type parameter; it is dropped at compile time and carries
     * no values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TriageType {
    }

    /**
     * @param patientInfo       病人基本信息
     * @param type              转诊/分诊
     * @param isFromTodayRegister  true：今日挂号
     */
    public static void start(Context context, PatientInfo patientInfo, @TriageType int type, String registerId, boolean isFromTodayRegister) {
        // registerId is put only when non-null; getStringExtra then returns null for it, the same
        // as passing null.
        Intent starter = new Intent(context, PatientTriageAndReferralActivity.class);
        if (registerId != null) {
            starter.putExtra("registerId", registerId);
        }
        starter.putExtra("isFromTodayRegister", isFromTodayRegister);
        starter.putExtra("type", type);
        starter.putExtra("patientInfo", patientInfo);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_patient_triage;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
      // parseIntent must run first, because initTitleBar reads type and the adapter is built with
      // doctorId.
      parseIntent();
      initTitleBar();

      searchFl.setOnClickListener(this::onSearchClick);
      // doctorId is passed as an int value, so the adapter keeps whatever it was at this point.
      doctorListAdapter = new DoctorListAdapter(R.layout.item_doctor_list_layout, doctorList, doctorId);
      doctorListAdapter.setOnItemClickListener((adapter, view, position) -> onDoctorItemClick(adapter, view, position));
      doctorListRv.setLayoutManager(new LinearLayoutManager(this));
      doctorListRv.setAdapter(doctorListAdapter);
      // The handler is created here and later used by showResult and onDestroy.
      handler = new Handler(Looper.getMainLooper());
      loadDoctorList();
    }

    private void parseIntent() {
        registerId = getIntent().getStringExtra("registerId");
        isFromTodayRegister = getIntent().getBooleanExtra("isFromTodayRegister", false);
        type = getIntent().getIntExtra("type", DEFAULT_TYPE);
        // Without a patient extra, patientInfo stays a new empty object and doctorId stays -1.
        if(getIntent().getParcelableExtra("patientInfo") != null){
            patientInfo  = getIntent().getParcelableExtra("patientInfo");
            mPatientInfoView.setData(patientInfo);
            try {
                // Going through String.valueOf accepts whatever getDoctorId returns; text that is
                // not an int, such as "null", ends in the catch and keeps -1.
                doctorId = Integer.parseInt(String.valueOf(patientInfo.getDoctorId()));
            }catch (NumberFormatException e){
                doctorId = -1;
            }
        }
    }

    private void initTitleBar() {
        String toolbarTitle = null;
        // Any other type leaves the layout's own texts and the toolbar title unchanged.
        switch (type) {
            case TYPE_TRIAGE:
                searchTv.setText("搜索分诊医生");
                sureTv.setText("确认挂号");
                toolbarTitle = "挂号/分诊";
                break;
            case TYPE_REFERRAL:
                searchTv.setText("搜索转诊医生");
                sureTv.setText("确认转诊");
                toolbarTitle = "转诊";
                break;
            default:
                break;
        }
        if (toolbarTitle != null) {
            patientTriageTitleBar.setTitle(toolbarTitle);
        }
        patientTriageTitleBar.setCommonToolBarClickListener(this::finish);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void loadDoctorList() {
        // The list request uses fixed parameters and does not depend on the patient; it runs on
        // the io scheduler, and results come back on the main thread to update views.
        Disposable disposable = RetrofitClient.getInstance()
                .create(ApiService.class)
                .getTriageTypeDoctorList(new BaseReqBean<>(new DoctorListReqBean("-1", "", 1, -1)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDoctorListLoaded, this::onDoctorListError);
        // Added to compositeDisposable so the subscription is tracked along with the activity's
        // other requests.
        compositeDisposable.add(disposable);
    }

    private void onDoctorListError(Throwable throwable) throws Exception {
        // Errors are only logged; the list stays as it was, initially empty.
        LogUtils.debugWithTag(tag, "getTriageTypeDoctorList error message = " + throwable.getMessage());
    }

    private void onDoctorListLoaded(RestHttpRsp<List<DoctorListRespBean>> responseBody) throws Exception {
        // A failed or empty response leaves the current list and selection untouched.
        if (!responseBody.isSuccess()) {
            return;
        }
        List<DoctorListRespBean> doctors = responseBody.getData();
        if (ListUtils.isEmpty(doctors)) {
            return;
        }
        doctorList.clear();
        doctorList.addAll(doctors);

        int doctorPosition = -1;
        // Marks the first doctor whose id equals doctorId; the null check is needed because
        // comparing with the int unboxes the id.
        for (int i = 0; i < doctors.size(); i++) {
            DoctorListRespBean doctorListRespBean = doctors.get(i);
            if (doctorListRespBean.getDoctorId() == null) {
                continue;
            }
            if (doctorListRespBean.getDoctorId() == doctorId) {
                doctorListRespBean.setSelected(true);
                doctorPosition = i;
                break;
            }
        }

        // Moves the preselected doctor to the top. Indexes in doctors and doctorList match because
        // doctorList was just refilled from it. For example, a match at index 3 is removed and
        // reinserted at 0, and items 0 to 2 shift down one. A match at 0 needs no move.
        if (doctorPosition > 0) {
            DoctorListRespBean tempDoctorListBean = doctorList.remove(doctorPosition);
            doctorList.add(0, tempDoctorListBean);
        }
        doctorListAdapter.notifyDataSetChanged();
    }

    private void onDoctorItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Guards against stale positions, such as a click arriving after the list changed size.
        if (position < 0 || position > doctorList.size() - 1) {
            LogUtils.debugWithTag(tag, "DoctorListAdapter position invalid >>>");
            return;
        }
        // Clearing every flag before setting one keeps exactly one doctor selected, which onClick
        // relies on.
        for (DoctorListRespBean doctorListRespBean : doctorList) {
            doctorListRespBean.setSelected(false);
        }
        DoctorListRespBean respBean = doctorList.get(position);
        respBean.setSelected(true);
        doctorListAdapter.notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    private void showResult(String doctorName) {
        String title = null;
        // Only the two known types produce a title; for any other type nothing is shown and the
        // screen does not close itself.
        if (type == TYPE_TRIAGE) {
            title = "分诊完成";
        } else if (type == TYPE_REFERRAL) {
            title = "转诊完成";
        }
        if (title != null) {
            EventMessage.post(1001);
            patientTriageTitleBar.setTitle(title);
            finishTypeTv.setText(title);
            finishBgRl.setVisibility(View.VISIBLE);
            finishInfoTv.setText(patientInfo.getPatientName() + "已分配给" + doctorName + "医生");
            // The screen closes three seconds after the overlay appears; onDestroy removes this
            // callback if the activity goes away first.
            handler.postDelayed(finishRunnable, 3000);
        }
    }

    private void finishWithResult() {
        // Skips setResult and finish if the user has already left during the delay.
        if (!isFinishing()) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Held in a field so onDestroy removes the very instance that was posted.
     */
    Runnable finishRunnable = this::finishWithResult;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches the one passed to the search screen, whose successful result
        // carries the chosen doctor's name and reuses the same completion display.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            String toDoctorName = data.getStringExtra("doctorName");
            showResult(toDoctorName);
        }
    }

    private void onSearchClick(View view) {
        DoctorSearchActivity.start(this, patientInfo, registerId, doctorId, 100);
    }

    @OnClick(R.id.sure_tv)
    public void onClick(View view) {
        // Finds the selected doctor; with none selected, a toast asks the user to choose, and a
        // selected doctor with a null id is silently ignored.
        if (view.getId() == R.id.sure_tv) {
            int doctorPosition = -1;
            for (int i = 0; i < doctorList.size(); i++) {
                DoctorListRespBean item = doctorList.get(i);
                if (item.isSelected()) {
                    doctorPosition = i;
                    break;
                }
            }
            if (doctorPosition == -1) {
                ToastUtils.showPureTextToast("请选择医生");
                return;
            }
            DoctorListRespBean doctorListBean = doctorList.get(doctorPosition);
            if (doctorListBean.getDoctorId() == null) {
                return;
            }
            if (type == TYPE_TRIAGE) {
                postTriage(doctorListBean.getDoctorId(), doctorListBean.getDoctorName());
            } else if (type == TYPE_REFERRAL) {
                postReferral(doctorListBean.getDoctorId(), doctorListBean.getDoctorName());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending automatic finish so it cannot run after destruction.
        handler.removeCallbacks(finishRunnable);
    }

    /**
     * 分诊
     *
     * @param toDoctorId 目标医生id
     */
    private void postTriage(Integer toDoctorId, String toDoctorName) {
        // A repeat confirm while the triage request is running returns without showing a second
        // loading dialog.
        if (isTriaging) {
            return;
        }
        showLoading("分诊中,请稍等");
        isTriaging = true;

        TriageReferralReqBean triageReferralReqBean = new TriageReferralReqBean();
        // registerId may be null when the intent had none; triage and referral build the same
        // request body.
        triageReferralReqBean.setId(registerId);
        triageReferralReqBean.setDoctorId(toDoctorId);
        triageReferralReqBean.setPatientId(patientInfo.getPatientId());
        triageReferralReqBean.setMedicalType(patientInfo.getMedicalType());

        BaseReqBean<TriageReferralReqBean> reqBody = new BaseReqBean<>(triageReferralReqBean);
        Disposable disposable = RetrofitClient.getInstance()
                .create(ApiService.class)
                .postTriage(reqBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> onTriageResponse(toDoctorName, rsp) , this::onTriageError);
        compositeDisposable.add(disposable);
    }

    private void onTriageResponse(String toDoctorName, RestHttpRsp<String> rsp) throws Exception {
        isTriaging = false;
        hideLoading();
        // On failure the server's message is shown and the user stays on the screen to retry.
        if (rsp.isSuccess()) {
            showResult(toDoctorName);
        } else {
            ToastUtils.showPureTextToast(rsp.getMsg());
        }
    }

    /**
     * Network errors reset the flag and hide the loading dialog, but are only logged and show the
     * user nothing.
     */
    private void onTriageError(Throwable e) throws Exception {
        isTriaging = false;
        hideLoading();
        LogUtils.debugWithTag(tag, "postTriage error message = " + e.getMessage());
    }

    /**
     * 转诊
     */
    private void postReferral(Integer toDoctorId, String toDoctorName) {
        // Blocks duplicate referral submissions until onReferralResponse or onReferralError resets
        // the flag.
        if (isReferring) {
            return;
        }
        showLoading("转诊中,请稍等");
        isReferring = true;

        TriageReferralReqBean triageReferralReqBean = new TriageReferralReqBean();
        triageReferralReqBean.setId(registerId);
        triageReferralReqBean.setDoctorId(toDoctorId);
        triageReferralReqBean.setPatientId(patientInfo.getPatientId());
        triageReferralReqBean.setMedicalType(patientInfo.getMedicalType());

        BaseReqBean<TriageReferralReqBean> reqBody = new BaseReqBean<>(triageReferralReqBean);
        Disposable disposable = RetrofitClient.getInstance()
                .create(ApiService.class)
                .postReferral(reqBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> onReferralResponse(toDoctorName, rsp), this::onReferralError);
        compositeDisposable.add(disposable);
    }

    /**
     * Mirrors the triage handler: success shows the completion overlay, and failure shows the
     * server message.
     */
    private void onReferralResponse(String toDoctorName, RestHttpRsp<String> rsp) throws Exception {
        isReferring = false;
        hideLoading();
        if (rsp.isSuccess()) {
            showResult(toDoctorName);
        } else {
            ToastUtils.showPureTextToast(rsp.getMsg());
        }
    }

    /**
     * Resets the flag last, after hiding the loading dialog; the order has no effect on the main
     * thread.
     */
    private void onReferralError(Throwable e) throws Exception {
        hideLoading();
        LogUtils.debugWithTag(tag, "postReferral error message = " + e.getMessage());
        isReferring = false;
    }

}
