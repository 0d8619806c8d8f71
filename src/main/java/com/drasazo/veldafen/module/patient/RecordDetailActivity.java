/*
 * Shows one visit's record detail from the consultation that the view model extracts from the
 * launching intent. initView fills the charge list from the first bill's lines and the disposition
 * list from the first disposal record, with that record's time and doctor, then fills the medical
 * record, appointment and consultation panels. Each section is hidden when its part of the
 * consultation is null or empty. Every section reads the view model's consultation, so parseIntent
 * has to run before any of them.
 */
package com.drasazo.veldafen.module.patient;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseActivity;
import com.drasazo.veldafen.bean.ChargeRecordRespBean;
import com.drasazo.veldafen.bean.DisposalVo;
import com.drasazo.veldafen.databinding.ActivityPatientRecordDetailBinding;
import com.drasazo.veldafen.module.patient.ui.MedicalHistoryDetailDialog;
import com.drasazo.veldafen.module.patient.viewmodel.RecordDetailViewModel;
import com.drasazo.veldafen.util.DateUtils;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.widget.RecordChargeView;
import com.drasazo.veldafen.widget.RecordDispositionView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RecordDetailActivity extends BaseActivity<ActivityPatientRecordDetailBinding, RecordDetailViewModel> {
    @Override
    public int getVariableId() {
        return 7;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_patient_record_detail;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            // Everything below reads the consultation this call extracts from the intent.
            viewModel.parseIntent(getIntent());
        }
        binding.titleBar.setCommonToolBarClickListener(this::finish);
        // 收费信息: the lines of the visit's first bill
        ChargeRecordRespBean bill = viewModel.getConsultation() == null || ListUtils.isEmpty(viewModel.getConsultation().getPatientBillVo()) ? null : viewModel.getConsultation().getPatientBillVo().get(0);
        if (bill != null && !ListUtils.isEmpty(bill.getDisposalDetail())) {
            for (int i = 0; i < bill.getDisposalDetail().size(); i++) {
                RelativeLayout chargeView = new RecordChargeView(this).setDisposal(bill.getDisposalDetail().get(i));
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each charge row spans the width
                // and is as tall as its content; the 12dp top gap is converted to pixels for the
                // screen density.
                ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-1, -2);
                marginLayoutParams.setMargins(0, UiUtil.dpToPx(this, 12.0F), 0, 0);
                chargeView.setLayoutParams(marginLayoutParams);
                binding.chargeLayout.addView(chargeView);
            }
        } else {
            // Reached when the consultation, its bills or the first bill's lines are null or empty.
            binding.chargeLayout.setVisibility(View.GONE);
        }
        // 处置项目: the visit's first disposal record
        DisposalVo disposalVo = viewModel.getConsultation() == null || ListUtils.isEmpty(viewModel.getConsultation().getHisDisposalVo()) ? null : viewModel.getConsultation().getHisDisposalVo().get(0);
        if (disposalVo != null && !ListUtils.isEmpty(disposalVo.getHisPatientDisposalDtoList())) {
            // createTime is parsed with the pattern yyyy-MM-dd HH:mm:ss and shown as yyyy/MM/dd
            // HH:mm, so the seconds and the dashes are dropped for display.
            Date date = DateUtils.parseDate(disposalVo.getCreateTime(), "yyyy-MM-dd HH:mm:ss");

            SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy/MM/dd HH:mm");
            String time = formatter1.format(date);
            binding.timeText.setText(time);
            binding.doctorText.setText("主治医生：" + disposalVo.getDoctorName());
            for (int i = 0; i < disposalVo.getHisPatientDisposalDtoList().size(); i++) {
                RelativeLayout dispositionView = new RecordDispositionView(this).setDisposal(disposalVo.getHisPatientDisposalDtoList().get(i));
                // Disposition rows are full width and wrap their content like charge rows, but get
                // no top margin.
                ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-1, -2);
                dispositionView.setLayoutParams(marginLayoutParams);
                binding.dispositionLayout.addView(dispositionView);
            }
        } else {
            // The whole container is hidden, not only dispositionLayout, when there is no disposal
            // record or it has no lines.
            binding.dispositionContainer.setVisibility(View.GONE);
        }

        // Each of these checks its own part of the consultation and hides only its own panel, so
        // one missing part does not affect the others.
        showMedicalRecord();
        showAppointment();
        showConsult();
    }

    /**
     * 展示病历
     */
    private void showMedicalRecord() {
        if (viewModel.getConsultation() == null || viewModel.getConsultation().getHisMedicalRecordPageVo() == null) {
            binding.historyView.setVisibility(View.GONE);
            return;
        }
        binding.historyView.setProject(viewModel.getConsultation().getHisMedicalRecordPageVo());
        // The panel's "more" action opens a dialog with the full medical record page.
        binding.historyView.setHistoryMore(view -> {
            showHistoryDetail(view);
        });
    }

    private void showHistoryDetail(View view) {
        // Reads the record again at click time; the handler is installed only after
        // showMedicalRecord found that record non-null.
        new MedicalHistoryDetailDialog(this, viewModel.getConsultation().getHisMedicalRecordPageVo()).show();
    }

    /**
     * 展示预约内容
     */
    private void showAppointment() {
        if (viewModel.getConsultation() == null || viewModel.getConsultation().getHisAppointmentVo() == null) {
            binding.appointmentView.setVisibility(View.GONE);
            return;
        }
        binding.appointmentView.setProject(viewModel.getConsultation().getHisAppointmentVo());
    }

    /**
     * 展示会诊内容
     */
    private void showConsult() {
        if (viewModel.getConsultation() == null || viewModel.getConsultation().getHisConsultVo() == null) {
            binding.consultView.setVisibility(View.GONE);
            return;
        }
        binding.consultView.setConsult(viewModel.getConsultation().getHisConsultVo());
    }


    @Override
    public RecordDetailViewModel createViewModel() {
        // The default factory creates the view model, and the provider scopes it to this activity.
        return ViewModelProviders.of(this).get(RecordDetailViewModel.class);
    }
}
