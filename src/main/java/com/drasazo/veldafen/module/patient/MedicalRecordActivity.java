/*
 * Shows a patient's medical record list through MedicalRecordViewModel and drives its cancel-order
 * and SMS flows from the view model's events. initView loads the intent into the view model, then
 * binds and refreshes the list scene. A cancel-order event opens a dialog whose confirm calls back
 * into the view model with the entered phone. SMS results come back as named events, and the
 * agreement page's result resends the pending SMS request.
 */
package com.drasazo.veldafen.module.patient;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.SendOrderSmsReqBean;
import com.drasazo.veldafen.databinding.ActivityPatientMedicalRecordBinding;
import com.drasazo.veldafen.module.order.ui.CancelOrderDialogFragment;
import com.drasazo.veldafen.module.patient.viewmodel.MedicalRecordViewModel;
import com.drasazo.veldafen.util.LiveDataUtils;
import com.drasazo.veldafen.util.ToastUtils;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Unit;

@AndroidEntryPoint
public class MedicalRecordActivity extends MedicalRecordHiltActivity<ActivityPatientMedicalRecordBinding, MedicalRecordViewModel> {
    /**
     * Request code for the SMS service agreement page. Its result is handled in onActivityResult.
     */
    private static final int REQUEST_SMS_AGREEMENT = 1001;

    @Override
    public int getVariableId() {
        return 162;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_patient_medical_record;
    }

    @Override
    protected void initView(@Nullable final Bundle savedInstanceState) {
        if (getIntent() != null) {
            // Fills the view model from the intent first; the list scene is bound and refreshed
            // only afterwards.
            viewModel.initFromIntent(getIntent());
        }
        binding.titleBar.setCommonToolBarClickListener(() -> MedicalRecordActivity.this.finish());
        // refreshData(null) asks the list scene for its first data once the refresh layout is
        // bound.
        viewModel.getListScene().bindRefreshLayout(this, binding.refreshLayout, false);
        viewModel.getListScene().refreshData(null);

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.setVariable(76, viewModel.getState().getPagerState());

        viewModel.getCancelOrderEvent().observe(this, (o) -> {
            showCancelOrderDialog(o);
        });

        viewModel.getSmsEvent().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(final Object o) {
                // The event is ignored until the view model holds sign info, which both
                // handleSendSmsResult and the agreement page read.
                if (viewModel.getSmsSignInfo() == null) {
                    return;
                }
                LiveDataUtils.handleSendSmsResult(viewModel.getSmsSignInfo(), MedicalRecordActivity.this, (event) -> {
                    // "reSendSmsUseVeldaFen" resends the pending request with confirmMYSign set to
                    // true. "disagree_protocol" opens the agreement page at the current version,
                    // and its result returns as REQUEST_SMS_AGREEMENT.
                    if (TextUtils.equals("sendSmsSuccess", event)) {
                        ToastUtils.showPureTextToast("发送短信成功");
                    } else if (TextUtils.equals("reSendSmsUseVeldaFen", event)) {
                        SendOrderSmsReqBean vo = viewModel.getSendSmsReqBean();
                        if (vo != null) {
                            vo.setConfirmMYSign(true);
                            viewModel.sendSms(vo);
                        }
                    } else if (TextUtils.equals("disagree_protocol", event)) {
                        SmsServiceAgreementActivity.start(MedicalRecordActivity.this, REQUEST_SMS_AGREEMENT, viewModel.getSmsSignInfo().getNowVer());
                    }
                    return null;
                });
            }
        });
    }

    /**
     * Confirm callback of the cancel-order dialog. It forwards the entered phone and sign flag to
     * cancelOrder, together with the view model's order, patient id and order type. It returns
     * null in place of Unit for the Kotlin listener type.
     */
    private Unit sendOrderSms(String phone, Boolean confirmMySign) {
        viewModel.cancelOrder(
                viewModel.getOrderInfo(),
                viewModel.getPatient().getPatientId(),
                phone,
                confirmMySign,
                viewModel.getOrderType());
        return null;
    }

    private void showCancelOrderDialog(Object o) {
        CancelOrderDialogFragment dialogFragment = CancelOrderDialogFragment.newInstance(
                viewModel.getPatient().getPatientName(),
                viewModel.getCancelOrderInfo());
        dialogFragment.setOnConfirmListener(this::sendOrderSms);
        dialogFragment.show(getSupportFragmentManager(), CancelOrderDialogFragment.class.getSimpleName());
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 2 with RESULT_OK refreshes the list. An agreement result with any data
        // resends the pending SMS request as it stands, without setting confirmMYSign.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            viewModel.getListScene().refreshData(null);
        } else if (requestCode == REQUEST_SMS_AGREEMENT && data != null) {
            SendOrderSmsReqBean vo = viewModel.getSendSmsReqBean();
            if (vo != null) {
                viewModel.sendSms(vo);
            }
        }
    }
}
