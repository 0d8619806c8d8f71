/*
 * Shows one charge record's disposal items as a list with a fixed header row and a footer bound to
 * the record, together with a patient summary. The view model first reads the patient and the
 * record from the intent; the list is then built from the record's items. Each finishEvent from
 * the view model opens the fuller detail screen for the same record.
 */
package com.drasazo.veldafen.module.patient;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.BaseQuickMvvmAdapter;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.bean.ChargeRecordRespBean;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.databinding.ActivityChargeDetailBinding;
import com.drasazo.veldafen.databinding.ItemSimpleChargeDetailFootLayoutBinding;
import com.drasazo.veldafen.databinding.ItemSimpleChargeDetailLayoutBinding;
import com.drasazo.veldafen.module.patient.viewmodel.ChargeDetailViewModel;

import java.util.ArrayList;
import java.util.List;

public class ChargeDetailActivity extends BaseCommonActivity<ActivityChargeDetailBinding, ChargeDetailViewModel> {
    private BaseQuickMvvmAdapter<ChargeRecordRespBean.DisposalDetailDTO, ItemSimpleChargeDetailLayoutBinding> adapter;
    private final List<ChargeRecordRespBean.DisposalDetailDTO> disposalDetails = new ArrayList<>();

    @Override
    public int getVariableId() {
        return 21;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_charge_detail;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        binding.itemToolbar.setCommonToolBarClickListener(this::finish);
        // Must run before patientInfo and chargeRecord are read here and in initRecyclerView.
        viewModel.loadFromIntent(getIntent());
        PatientInfo patientInfo = viewModel.patientInfo.get();
        // A missing patient is replaced by an empty one, so bindPatientInfo never gets null.
        if(patientInfo==null){
            patientInfo=new PatientInfo();
        }
        binding.itemPatientInfo.bindPatientInfo(patientInfo, false, true);
        initRecyclerView();
    }

    /**
     * Needs the adapter to exist already. The record may be null; executePendingBindings applies
     * the bound values before the view joins the list.
     */
    private void addFootView() {
        ChargeRecordRespBean bean = viewModel.chargeRecord.get();
        ItemSimpleChargeDetailFootLayoutBinding footBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_simple_charge_detail_foot_layout, null, false);
        footBinding.setChargeRecord(bean);
        footBinding.executePendingBindings();
        adapter.addFooterView(footBinding.getRoot());
    }

    private void addHeadView() {
        View headView = LayoutInflater.from(this).inflate(R.layout.item_simple_charge_detail_head_layout, null, false);
        adapter.addHeaderView(headView);
    }

    /**
     * With no record the list stays empty, but the header and footer are still added.
     * getDisposalDetail must not return null, or addAll throws.
     */
    private void initRecyclerView() {
        ChargeRecordRespBean bean = viewModel.chargeRecord.get();
        if (bean != null) {
            disposalDetails.addAll(bean.getDisposalDetail());
        }
        adapter = new BaseQuickMvvmAdapter<ChargeRecordRespBean.DisposalDetailDTO, ItemSimpleChargeDetailLayoutBinding>(R.layout.item_simple_charge_detail_layout, disposalDetails) {
            @Override
            public int getBindingVariableId() {
                return 53;
            }
        };
        binding.itemsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.itemsRecyclerView.setAdapter(adapter);
        // The header is added before the footer, and both need the adapter created above.
        addHeadView();
        addFootView();
        // The observer is tied to this activity's lifecycle, so events stop reaching it once the
        // activity is destroyed.
        viewModel.finishEvent.observe(this, this::openMoreDetail);
    }

    /**
     * The event value is ignored, and nothing opens when no record is loaded.
     */
    private void openMoreDetail(Object unused) {
        ChargeRecordRespBean bean = viewModel.chargeRecord.get();
        if (bean != null) {
            ChargeMoreDetailActivity.start(this, bean);
        }
    }

    public static void start(Context context, PatientInfo patientInfo, ChargeRecordRespBean chargeRecord) {
        Intent intent = new Intent(context, ChargeDetailActivity.class);
        intent.putExtra("patientInfo", patientInfo);
        intent.putExtra("extra", chargeRecord);
        context.startActivity(intent);
    }
}
