/*
 * Registers a patient with a doctor. The screen takes the patient from its intent, loads the
 * doctor list and the visit-type list from the server, lets the user pick one doctor and one visit
 * type, and then posts the registration. Server callbacks, the list adapter, the type picker and
 * the submit step all share the doctors, medicalSettingTypes and medicalTypeCode fields, and every
 * request is added to compositeDisposable. The visit-type request chains into a status lookup for
 * the patient, which preselects 初诊 or 复诊 when a type of that name exists. A successful
 * registration posts event 1001 and closes the screen.
 */
package com.drasazo.veldafen.module.patient;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.ChooseDoctorRegisterAdapter;
import com.drasazo.veldafen.base.BaseActivity;
import com.veldafen.authhttp.BaseReqBean;
import com.drasazo.veldafen.bean.DoctorListReqBean;
import com.drasazo.veldafen.bean.DoctorListRespBean;
import com.drasazo.veldafen.bean.MedicalSettingTypeReqBean;
import com.drasazo.veldafen.bean.MedicalSettingTypeRespBean;
import com.drasazo.veldafen.bean.PatientIdReqBean;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.bean.PatientRegisterReqBean;
import com.drasazo.veldafen.event.EventMessage;
import com.drasazo.veldafen.manager.UserInfoManager;
import com.drasazo.veldafen.network.AppointmentApi;
import com.drasazo.veldafen.network.TriageApi;
import com.veldafen.authhttp.RestHttpRsp;
import com.drasazo.veldafen.network.RetrofitClient;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.PatientInfoView;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;
import com.drasazo.veldafen.widget.infobar.CommonInputInfoBar;
import com.drasazo.veldafen.widget.recyclerviewdivider.SpaceItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 患者挂号Activity
 */
public class RegisterActivity extends BaseActivity {
  @BindView(R.id.register_title_bar) CommonToolBar registerTitleBar;
  @BindView(R.id.register_patient_info_detail_rl) PatientInfoView mPatientInfoView;
  @BindView(R.id.register_medical_type_bar) CommonChooseInfoBar mRegisterMedicalTypeBar;
  @BindView(R.id.remark_bar) CommonInputInfoBar remarkBar;
  @BindView(R.id.search_fl) FrameLayout searchFl;
  @BindView(R.id.search_doctor_et) EditText searchDoctorEt;
  @BindView(R.id.register_rv) RecyclerView registerRv;
  @BindView(R.id.register_tv) TextView registerTv;
  /**
   * Runs on the main looper and is used only to delay searchRunnable, which onDestroy removes
   * again.
   */
  private Handler handler;
  /**
   * Holds an empty object until loadPatientInfoFromIntent replaces it with the extra, if the
   * intent carries one.
   */
  private PatientInfo patientInfo = new PatientInfo();
  /**
   * The picker is bound to this same list, and the picker's first index is read back from it.
   */
  private List<MedicalSettingTypeRespBean> medicalSettingTypes = new ArrayList<>();
  /**
   * The adapter holds this same instance, so searchDoctors refills it in place with clear and
   * addAll instead of reassigning it. Each entry carries its own selected flag.
   */
  private List<DoctorListRespBean> doctors = new ArrayList<>();
  private ChooseDoctorRegisterAdapter doctorAdapter;
  /**
   * Reloads the list with an empty name once the search box has been cleared.
   */
  private Runnable searchRunnable = new Runnable() {
    @Override public void run() {
      searchDoctors("");
    }
  };
  /**
   * Built on the first open and reused after that.
   */
  private OptionsPickerView<MedicalSettingTypeRespBean> pickerView;
  /**
   * The code sent as the visit type. It is set by the status preselection or by the picker; if it
   * is empty at submit, "3" is sent.
   */
  private String medicalTypeCode;

  /**
   * The key "patientInfo" must match the one read in loadPatientInfoFromIntent.
   */
  public static void start(Context context, PatientInfo patientInfo) {
    Intent intent = new Intent(context, RegisterActivity.class);
    intent.putExtra("patientInfo", patientInfo);
    context.startActivity(intent);
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_register;
  }

  @Override protected void initView(@Nullable Bundle savedInstanceState) {
    // Created before the text watcher below, which posts to it.
    handler = new Handler(Looper.getMainLooper());
    registerTitleBar.setCommonToolBarClickListener(new CommonToolBar.BackClickListener() {
      @Override public void onBack() {
        finish();
      }
    });
    // Runs before loadMedicalSettingTypes, whose status lookup reads patientInfo's id.
    loadPatientInfoFromIntent();
    searchDoctorEt.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      // Only empty text schedules a reload, 500 ms later. Typed text never searches by itself;
      // searching happens on the keyboard's search action.
      @Override public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(s.toString())) {
          handler.postDelayed(searchRunnable, 500L);
        }
      }
    });
    searchDoctorEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 在这里响应搜索操作
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          String searchContent = searchDoctorEt.getEditableText().toString().trim();
          // The query is trimmed, so a query of only spaces does nothing.
          if (!TextUtils.isEmpty(searchContent)) searchDoctors(searchContent);
        }
        // 返回true，这是告诉操作系统不再对该事件进行后续处理
        return true;
      }
    });
    doctorAdapter = new ChooseDoctorRegisterAdapter(R.layout.item_choose_doctor_list_layout, doctors);
    doctorAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (position < 0 || position >= doctors.size()) return;
        DoctorListRespBean doctorListRespBean = doctors.get(position);
        // Tapping the doctor already selected does nothing. Otherwise every flag is cleared first,
        // so this listener leaves only the tapped doctor marked.
        if (doctorListRespBean.isSelected()) return;
        for (DoctorListRespBean doctor : doctors) {
          doctor.setSelected(false);
        }
        doctorListRespBean.setSelected(true);
        // A full refresh, because the row that lost its selection can be anywhere in the list.
        doctorAdapter.notifyDataSetChanged();
      }
    });
    registerRv.setLayoutManager(new LinearLayoutManager(this));
    registerRv.addItemDecoration(
        new SpaceItemDecoration(this, true, UiUtil.dpToPx(this, 1.0F)));
    registerRv.setAdapter(doctorAdapter);
    // Both requests start at once and do not depend on each other.
    loadMedicalSettingTypes();
    searchDoctors("");
  }

  private void searchDoctors(String name) {
    // The body is built by hand: Gson serialises the BaseReqBean wrapper as UTF-8 JSON. An empty
    // name is what both startup and the cleared search box send.
    RequestBody body = RequestBody.Companion.create(new Gson().toJson(new BaseReqBean<>(new DoctorListReqBean("", name, 1, -1))),
        MediaType.parse("application/json; charset=utf-8"));
    // The request runs on the io scheduler and the result is delivered on the main thread, so the
    // list and the adapter are updated on the UI thread.
    Disposable disposable = RetrofitClient.getInstance().create(TriageApi.class)
        .findDoctorsWithTriage(body).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<RestHttpRsp<List<DoctorListRespBean>>>() {
          @Override public void accept(RestHttpRsp<List<DoctorListRespBean>> rsp)
              throws Exception {
            if (rsp.isSuccess()) {
              // This local shadows the field, which is why the field is reached through
              // RegisterActivity.this.
              List<DoctorListRespBean> doctors = rsp.getData();
              if (!ListUtils.isEmpty(doctors)) {
                RegisterActivity.this.doctors.clear();
                RegisterActivity.this.doctors.addAll(doctors);
                doctorAdapter.notifyDataSetChanged();
              } else {
                ToastUtils.showPureTextToast("暂无当前搜索医生");
                RegisterActivity.this.doctors.clear();
                doctorAdapter.notifyDataSetChanged();
              }
            }
          }
        }, new Consumer<Throwable>() {
          @Override public void accept(Throwable throwable) throws Exception {
            // Errors are only logged, and the list keeps its previous contents.
            LogUtils.errorWithTag(tag, "getTriageTypeDoctorList error message = "
                + throwable.getMessage());
          }
        });
    compositeDisposable.add(disposable);
  }

  private void loadMedicalSettingTypes() {
    // The request carries the category name 就诊类型 and the corp id from UserInfoManager.
    RequestBody body = RequestBody.Companion.create(new Gson().toJson(new BaseReqBean<>(new MedicalSettingTypeReqBean("就诊类型", UserInfoManager.getInstance().getCorpId()))),
        MediaType.parse("application/json; charset=utf-8"));
    // flatMap turns the type-list response into the patient's status request, so the subscriber
    // below receives the status result, not the types.
    Disposable disposable = RetrofitClient.getInstance().create(AppointmentApi.class)
        .findMedicalSettingTypes(body).flatMap(new Function<RestHttpRsp<List<MedicalSettingTypeRespBean>>,
            ObservableSource<RestHttpRsp<Integer>>>() {
          @Override public ObservableSource<RestHttpRsp<Integer>> apply(@NonNull RestHttpRsp<List<MedicalSettingTypeRespBean>> rsp) throws Exception {
            if (rsp.isSuccess()) {
              List<MedicalSettingTypeRespBean> medicalSettingTypes = rsp.getData();
              if (!ListUtils.isEmpty(medicalSettingTypes)) {
                // Refilled in place, so a picker built later shows these entries.
                RegisterActivity.this.medicalSettingTypes.clear();
                RegisterActivity.this.medicalSettingTypes.addAll(medicalSettingTypes);
                if (TextUtils.isEmpty(patientInfo.getPatientId())) return null;
                return RetrofitClient.getInstance().create(AppointmentApi.class)
                    .getMedicalStatus(new BaseReqBean<>(new PatientIdReqBean(patientInfo.getPatientId())));
              }
            }
            return null;
          }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<RestHttpRsp<Integer>>() {
          @Override public void accept(RestHttpRsp<Integer> rsp) throws Exception {
            if (rsp.isSuccess()) {
              // 0 表示初诊,其他表示复诊
              boolean firstMedical = rsp.getData() == 0;
              // If several entries share the name, the last one wins.
              for (MedicalSettingTypeRespBean typeRespBean : medicalSettingTypes) {
                String type = firstMedical ? "初诊" : "复诊";
                if (TextUtils.equals(type, typeRespBean.getMedicalSettingName())) {
                  mRegisterMedicalTypeBar.setChooseInfo(firstMedical ? "初诊" : "复诊");
                  medicalTypeCode = typeRespBean.getCodeId();
                }
              }
            }
          }
        }, new Consumer<Throwable>() {
          // On failure nothing is preselected, and the user must choose a type in the picker.
          @Override public void accept(Throwable throwable) throws Exception {
            LogUtils.errorWithTag(tag, "getMedicalSettingType error message = "
                + throwable.getMessage());
          }
        });
    compositeDisposable.add(disposable);
  }

  private void loadPatientInfoFromIntent() {
    // The default patientInfo is replaced only when the extra is present.
    if (getIntent().getParcelableExtra("patientInfo") != null) {
      patientInfo = getIntent().getParcelableExtra("patientInfo");

      mPatientInfoView.setData(patientInfo);
    }
  }

  /**
   * A single handler serves both bound views, which are told apart by id.
   */
  @OnClick({R.id.register_medical_type_bar, R.id.register_tv}) public void onClick(View view) {
    switch (view.getId()) {
      case R.id.register_medical_type_bar:
        showMedicalTypePicker();
        break;
      case R.id.register_tv:
        // 确认挂号
        submitRegister();
        break;
    }
  }

  private void submitRegister() {
    // -100 marks "no doctor chosen". The loop keeps the id of the last flagged doctor, so with no
    // flag set it stays at -100 and the toast below is shown.
    int doctorId = -100;
    for (DoctorListRespBean doctor : doctors) {
      if (doctor.isSelected()) doctorId = doctor.getDoctorId();
    }
    if (doctorId == -100) {
      ToastUtils.showPureTextToast("请选择挂号的医生");
      return;
    }
    // The check reads the bar text, not medicalTypeCode, so the code may still be empty here and
    // fall back below.
    if (TextUtils.isEmpty(mRegisterMedicalTypeBar.getChooseInfo())) {
      ToastUtils.showPureTextToast("请选择就诊类型");
      return;
    }
    // The loading dialog and the unclickable button block repeat submissions until either callback
    // restores them.
    showLoading("挂号中,请稍等");
    registerTv.setClickable(false);
    PatientRegisterReqBean patientRegisterReqBean = new PatientRegisterReqBean();
    patientRegisterReqBean.setPatientId(patientInfo.getPatientId());
    patientRegisterReqBean.setDoctorId(doctorId);
    patientRegisterReqBean.setMedicalType(
        TextUtils.isEmpty(medicalTypeCode) ? "3" : medicalTypeCode);

    String remark = remarkBar.getInputContent();

    // The remark is sent only when one was typed.
    if (!TextUtils.isEmpty(remark)) patientRegisterReqBean.setDiagnoseRemark(remark);

    // Unlike the two earlier requests, this one passes the bean itself instead of a hand-built
    // JSON body.
    BaseReqBean<PatientRegisterReqBean> reqBean =
        new BaseReqBean<>(patientRegisterReqBean);
    Disposable disposable =
        RetrofitClient.getInstance().create(TriageApi.class).patientRegister(reqBean).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<RestHttpRsp<Object>>() {
              @Override public void accept(RestHttpRsp<Object> rsp) throws Exception {
                hideLoading();
                registerTv.setClickable(true);
                // A response that is not a success only re-enables the button and gives the user
                // no message.
                if (rsp.isSuccess()) {
                  ToastUtils.showPureTextToast("挂号成功");
                  // Posted before finish, so listeners elsewhere learn of the new registration.
                  EventMessage.post(1001);
                  finish();
                }
              }
            }, new Consumer<Throwable>() {
              @Override public void accept(Throwable throwable) throws Exception {
                hideLoading();
                registerTv.setClickable(true);
                LogUtils.errorWithTag(tag, "patientRegister error message = "
                    + throwable.getMessage());
              }
            });
    compositeDisposable.add(disposable);
  }

  private void showMedicalTypePicker() {
    // Until the types have loaded, taps on the bar are ignored.
    if (ListUtils.isEmpty(medicalSettingTypes)) return;
    if (pickerView == null) {
      pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
        @Override public void onOptionsSelect(int options1, int options2, int options3, View v) {
          // options1 is the row chosen in the picker, which indexes medicalSettingTypes.
          MedicalSettingTypeRespBean medicalSettingTypeRespBean = medicalSettingTypes.get(options1);
          mRegisterMedicalTypeBar.setChooseInfo(medicalSettingTypeRespBean.getMedicalSettingName());
          medicalTypeCode = medicalSettingTypeRespBean.getCodeId();
        }
      }).setCancelColor(Color.parseColor("#99000000"))
          .setSubCalSize(18)
          .setSubmitColor(ContextCompat.getColor(this, R.color.common_res_colorPrimary))
          .setSubCalSize(18).build();
      // The list is bound only when the picker is first built.
      pickerView.setPicker(medicalSettingTypes);
    }
    // Prevents a second show while the picker is already open.
    if (!pickerView.isShowing()) pickerView.show();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Drops a reload still pending, so it cannot run after the screen is gone.
    handler.removeCallbacks(searchRunnable);
  }
}
