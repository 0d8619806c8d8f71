/*
 * Shows a patient's tomography images by treatment stage, with one tab per image type. start
 * passes a PatientInfo, and initView shows it and calls loadTreatmentStages. That method fetches
 * the first page of the patient's stages, takes the first stage and chains a request for that
 * stage's image types. The type list fills imageTypeNames and templateTypes in matching order, and
 * setupViewPager builds a new pager adapter from them and treatmentStageId.
 * onTreatmentStageSelected repeats the second request for a given stage and updates the info bar
 * and treatmentStageId the same way.
 */
package com.drasazo.veldafen.module.patient;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.ToothTomographyImageAdapter;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.bean.PatientIdReqBean;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.bean.TemplateTypeRespBean;
import com.drasazo.veldafen.bean.TreatmentStageRespBean;
import com.drasazo.veldafen.databinding.ActivityToothTomographyImageBinding;
import com.drasazo.veldafen.network.AppointmentApi2;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;

import com.veldafen.mvvm.binding.command.BindingCommand;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ToothTomographyImageActivity extends BaseCommonActivity<ActivityToothTomographyImageBinding, BaseViewModel> {
    private ToothTomographyImageAdapter adapter;
    /**
     * Starts as an empty PatientInfo, so loadTreatmentStages can still read a patient id when no
     * extra was passed.
     */
    private PatientInfo patientInfo = new PatientInfo();
    private int page = 1;
    private int pageSize = 1;
    /**
     * Tab titles; entry i is the parent type name of templateTypes entry i, and both lists are
     * refilled together.
     */
    private List<String> imageTypeNames = new ArrayList<>();
    List<TemplateTypeRespBean> templateTypes = new ArrayList<>();
    private List<TreatmentStageRespBean> treatmentStages = new ArrayList<>();
    private String treatmentStageId;

    public static void start(Context context, PatientInfo patientInfo) {
        Intent intent = new Intent(context, ToothTomographyImageActivity.class);
        intent.putExtra("patientInfo", patientInfo);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tooth_tomography_image;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        binding.toolBar.setCommonToolBarClickListener(this::closePage);
        initPatientInfo();
        loadTreatmentStages();
    }

    private void initPatientInfo() {
        if (getIntent().getParcelableExtra("patientInfo") != null) {
            patientInfo = getIntent().getParcelableExtra("patientInfo");
            binding.patientInfoView.setData(patientInfo);
        }
    }


    private void loadTreatmentStages() {
        // Requests page 1 with a size of 10, so at most the first ten stages are fetched.
        BaseReqBean rdo = new BaseReqBean<>(new PatientIdReqBean(patientInfo.getPatientId()),
                new BaseReqBean.Page(page, 10));
        String content = new Gson().toJson(rdo);
        RequestBody body = RequestBody.Companion.create(content, MediaType.parse("application/json; charset=utf-8"));
        AppointmentApi2 appointmentApi2 = HttpClientHelper.getInstance().createApi(AppointmentApi2.class);
        // Template types arrive on the main thread; an error from either request in the chain
        // reaches onTreatmentStageError, which only logs it.
        Disposable disposable = appointmentApi2
                .getTreatmentStages(body)
                // continue with the image types of the first treatment stage
                .flatMap((rsp) -> {
                    if (rsp.isSuccess()) {
                        List<TreatmentStageRespBean> treatmentStageRespBeans = (List<TreatmentStageRespBean>) rsp.getData();
                        if (!ListUtils.isEmpty(treatmentStageRespBeans)) {
                            treatmentStages.clear();
                            treatmentStages.addAll(treatmentStageRespBeans);
                            binding.infoBar.post(new ChooseInfoRunnable(this, treatmentStageRespBeans.get(0)));
                            // The first stage becomes the current one; its id goes into the JSON
                            // body as is, so id 7 gives {"data":{"treatmentStageId":"7"}}.
                            treatmentStageId = treatmentStageRespBeans.get(0).getId();
                            String s = String.format(Locale.CHINA, "{\"data\":{\"treatmentStageId\":\"%s\"}}",
                                    treatmentStageId);
                            RequestBody requestBody = RequestBody.Companion.create(s, MediaType.parse("application/json; charset=utf-8"));
                            return appointmentApi2.getTemplateTypes(requestBody);
                        }
                    }
                    return null;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTemplateTypesResult, this::onTreatmentStageError);
        compositeDisposable.add(disposable);
    }


    private void onTemplateTypesResult(RestHttpRsp rsp) throws Exception {
        if (rsp.isSuccess()) {
            List<TemplateTypeRespBean> templateTypeRespBeanList = (List<TemplateTypeRespBean>) rsp.getData();
            // A failed or empty response leaves the tabs as they were.
            if (!ListUtils.isEmpty(templateTypeRespBeanList)) {
                imageTypeNames.clear();
                for (TemplateTypeRespBean typeRespBean : templateTypeRespBeanList) {
                    imageTypeNames.add(typeRespBean.getCtImageTypeParentName());
                }
                templateTypes.clear();
                templateTypes.addAll(templateTypeRespBeanList);
                // Called only after both lists are refilled, since the adapter is built from them.
                setupViewPager();
            }
        }
    }

    private void onTreatmentStageError(Throwable throwable) throws Exception {
        LogUtils.errorWithTag(tag, "fetchTreatmentStage error message = " + throwable.getMessage());
    }


    private void closePage() {
        finish();
    }

    public final BindingCommand<View> viewClickListener = new BindingCommand<>(view -> {
        switch (view.getId()) {

        }
    });

    private void setupViewPager() {
        // A new adapter is built on every call and carries the current treatmentStageId to its
        // pages.
        adapter = new ToothTomographyImageAdapter(getSupportFragmentManager(), imageTypeNames, treatmentStageId, templateTypes);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setViewPager(binding.viewPager);
    }

    /**
     * Error handler for the request in onTreatmentStageSelected; it drops the error without
     * logging.
     */
    private static void ignoreError(Throwable throwable) throws Exception {

    }

    @Override
    public void bindVariables() {
        super.bindVariables();
        // Hands this activity to the layout's data binding.
        binding.setVariable(2, this);
    }

    /**
     * Handles the result the same way as onTemplateTypesResult; it is the success callback of the
     * request in onTreatmentStageSelected.
     */
    private void onTemplateTypesLoaded(RestHttpRsp rsp) throws Exception {
        if (rsp.isSuccess()) {
            List<TemplateTypeRespBean> templateTypeRespBeanList = (List<TemplateTypeRespBean>) rsp.getData();
            if (!ListUtils.isEmpty(templateTypeRespBeanList)) {
                imageTypeNames.clear();
                for (TemplateTypeRespBean typeRespBean : templateTypeRespBeanList) {
                    imageTypeNames.add(typeRespBean.getCtImageTypeParentName());
                }
                templateTypes.clear();
                templateTypes.addAll(templateTypeRespBeanList);
                setupViewPager();
            }
        }
    }

    private void onTreatmentStageSelected(TreatmentStageRespBean treatmentStageRespBean) {
        // Sets the info bar to the same name and register time text as ChooseInfoRunnable, then
        // reloads the image types for this stage only.
        binding.infoBar.setChooseInfo(
                treatmentStageRespBean.getTreatmentName() + " " + treatmentStageRespBean.getRegisterTime());
        treatmentStageId = treatmentStageRespBean.getId();
        String s = String.format(Locale.CHINA, "{\"data\":{\"treatmentStageId\":\"%s\"}}",
                treatmentStageId);
        RequestBody requestBody = RequestBody.Companion.create(s, MediaType.parse("application/json; charset=utf-8"));
        Disposable d = HttpClientHelper.getInstance().createApi(AppointmentApi2.class).getTemplateTypes(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTemplateTypesLoaded, ToothTomographyImageActivity::ignoreError);
        compositeDisposable.add(d);
    }

}
