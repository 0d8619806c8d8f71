/*
 * Shows a patient's detail page as a grid of module tiles taken from the view model, which also
 * handles tile clicks. On creation it hands the intent to the view model, then builds the grid and
 * loads patient, consult and chat data. A permission map removes tiles whose subtitle matches a
 * closed module key and sets whether patient info can be edited. Chat info changes redraw the
 * grid, and bus events 1001 or 1031 and an OK result for request 3 trigger reloads.
 */
package com.drasazo.veldafen.module.patient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import com.drasazo.veldafen.event.EventMessage;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.PatientDetailAdapter;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.databinding.ActivityPatientDetailBinding;
import com.drasazo.veldafen.layoutpermission.LayoutPermissionModuleType;
import com.drasazo.veldafen.layoutpermission.PermissionModule;
import com.drasazo.veldafen.module.patient.viewmodel.PatientDetailViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@PermissionModule(moduleName = LayoutPermissionModuleType.PATIENT_DETAIL)
@AndroidEntryPoint
public class PatientDetailActivity extends HiltPatientDetailBaseActivity<ActivityPatientDetailBinding, PatientDetailViewModel> {

    private PatientDetailAdapter adapter;

    /**
     * Puts the patient under the "patientInfo" key; initView later passes the whole intent to the
     * view model's loadPatientFromIntent.
     */
    public static void start(Context context, PatientInfo patientInfo) {

        Intent intent = new Intent(context, PatientDetailActivity.class);
        intent.putExtra("patientInfo", patientInfo);

        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_patient_detail;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // 设置ToolBar
        binding.titleBar.setCommonToolBarClickListener(() -> {
            finish();
        });

        // The intent is handed over before the adapter is built, so viewModel.getModules() is read
        // only after loadPatientFromIntent has run.
        if (getIntent() != null)
            viewModel.loadPatientFromIntent(getIntent());

        this.adapter = new PatientDetailAdapter(this, viewModel.getModules());
        binding.imageGrid.setOnItemClickListener(viewModel.onModuleItemClick);
        binding.imageGrid.setAdapter(adapter);
        viewModel.loadPatientAndConsult();
        viewModel.loadChatInfo();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // The callback uses the adapter field, so it relies on initView having created the adapter
        // before any chat info change arrives.
        viewModel.chatInfo.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Only an explicit TRUE keeps a module open: a missing key, false or null closes it. For
     * example, a map holding only "m-patient-detail-image" = true closes every listed module
     * except IMAGE_MODULE and leaves canEdit false.
     */
    public void injectLayoutPermission(Map<String, Boolean> permissions) {
        boolean patientInfoEdit = Boolean.TRUE.equals(permissions.get("m-patient-detail-info-edit"));
        List<String> closedModule = new ArrayList<>();
        if (!Boolean.TRUE.equals(permissions.get("m-patient-detail-info"))) {
            closedModule.add("PATIENT_MODULE");
        }
        if (!Boolean.TRUE.equals(permissions.get("m-patient-detail-record"))) {
            closedModule.add("RECORD_MODULE");
        }
        if (!Boolean.TRUE.equals(permissions.get("m-patient-detail-dispose"))) {
            closedModule.add("DISPOSITION_MODULE");
        }
        if (!Boolean.TRUE.equals(permissions.get("m-patient-detail-consult"))) {
            closedModule.add("CONSULT_MODULE");
        }
        if (!Boolean.TRUE.equals(permissions.get("m-patient-detail-charge"))) {
            closedModule.add("CHARGE_MODULE");
        }
        if (!Boolean.TRUE.equals(permissions.get("m-patient-detail-medical-history"))) {
            closedModule.add("HISTORY_MODULE");
        }
        if (!Boolean.TRUE.equals(permissions.get("m-patient-detail-image"))) {
            closedModule.add("IMAGE_MODULE");
        }
        if (!Boolean.TRUE.equals(permissions.get("m-patient-detail-follow-up"))) {
            closedModule.add("FOLLOWUP_MODULE");
        }
        if (!Boolean.TRUE.equals(permissions.get("m-patient-detail-informed"))) {
            closedModule.add("AGREEMENT");
        }
        if (!Boolean.TRUE.equals(permissions.get("m-patient-detail-ai"))) {
            closedModule.add("DIAGNOSIS_MODULE");
        }
        // This tile is gated by a clinic-marketing key rather than a patient-detail key.
        if (!Boolean.TRUE.equals(permissions.get("m-clinic-marketing-wx-chatting-open"))) {
            closedModule.add("MESSAGE_COMMUNICATION");
        }
        if (!Boolean.TRUE.equals(permissions.get("m-patient-detail-revert-visit"))) {
            closedModule.add("REVISIT");
        }
        if (!Boolean.TRUE.equals(permissions.get("m-patient-communication-sms"))) {
            closedModule.add("SMS_COMMUNICATION");
        }
        if (!Boolean.TRUE.equals(permissions.get("m-patient-communication-betterMedical"))) {
            closedModule.add("CLASSIC_CASE");
        }
        viewModel.getPatientInfoViewModel().canEdit.set(patientInfoEdit);
        // Tiles are matched by their subtitle against the closed keys. Filtering starts from
        // whatever the adapter currently holds, not from viewModel.getModules().
        List<PatientDetailAdapter.GridItem> collect = adapter.getItems().stream().filter(gridItem -> {
            return !closedModule.contains(gridItem.getSubtitle());
        }).collect(Collectors.toList());
        adapter.replaceItems(collect);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result for request code 3 refreshes only the chat info, not the patient or consult
        // data.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            viewModel.loadChatInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceivePatientUpdate(EventMessage msg) {
        int code = msg.code;//code类型
        // Only codes 1001 and 1031 reload patient and consult data. Other codes are ignored here,
        // such as the 1012 that PatientFollowUpActivity posts after a delete.
        if (code == 1001 || code == 1031) {
            viewModel.loadPatientAndConsult();
        }
    }

    @Override
    public int getVariableId() {
        return 162;
    }
}
