/*
 * Shows a web page in a WebView for one patient's diagnosis. initView copies the patient and image
 * list from the intent into the view model and asks it to build its arguments. It then configures
 * the WebView, exposes this activity to page scripts, and finally has the view model load the URL,
 * so the view model is filled before loadUrl is called.
 */
package com.drasazo.veldafen.module.patient;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.bean.PatientImageListRespBean;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.databinding.ActivityDiagnosisDetailBinding;
import com.drasazo.veldafen.layoutpermission.LayoutPermissionModuleType;
import com.drasazo.veldafen.layoutpermission.PermissionModule;
import com.drasazo.veldafen.module.patient.viewmodel.DiagnosisDetailViewModel;
import com.drasazo.veldafen.util.WebViewUtils;

/**
 * 诊断详情
 */
@PermissionModule(moduleName = LayoutPermissionModuleType.PATIENT_DIAGNOSIS_DETAIL)
public class DiagnosisDetailActivity extends BaseCommonActivity<ActivityDiagnosisDetailBinding, DiagnosisDetailViewModel> {

    @Override
    public int getVariableId() {
        return 162;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_diagnosis_detail;
    }


    @SuppressLint("JavascriptInterface")
    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            // setPatientInfo is skipped when the extra is missing, but setImageList is always
            // called when there is an intent; an absent extra makes the cast pass null.
            if (getIntent().getParcelableExtra("patientInfo") != null) {
                viewModel.setPatientInfo((PatientInfo) getIntent().getParcelableExtra("patientInfo"));
            }
            viewModel.setImageList((PatientImageListRespBean) getIntent().getSerializableExtra("extra"));
            viewModel.buildArguments(this);
        }
        WebViewUtils.configure(binding.webView);
        // Registers this activity with the page's scripts under the name meyer; the lint warning
        // for this is suppressed on the method.
        binding.webView.addJavascriptInterface(this, "meyer");

        viewModel.loadUrl();
    }
}
