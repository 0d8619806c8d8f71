/*
 * Shows a refreshable list driven by the view model's list scene, with a share action in the
 * toolbar. initView fills the view model from the launching intent and makes the toolbar's back
 * action finish the screen. It then adds a right-hand "分享" text that calls shareRecords, binds the
 * list scene to the refresh layout and asks for the first data.
 */
package com.drasazo.veldafen.module.patient;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.databinding.ActivityPatientRecordShareBinding;
import com.drasazo.veldafen.module.patient.viewmodel.PatientRecordShareListViewModel;
import com.drasazo.veldafen.util.UiUtil;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 诊疗档案列表页面
 */
@AndroidEntryPoint
public class PatientRecordShareActivity extends HiltPatientRecordShareBaseActivity<ActivityPatientRecordShareBinding, PatientRecordShareListViewModel> {

    @Override
    public int getVariableId() {
        return 162;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_patient_record_share;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Runs first, so the view model holds the intent's values before the list scene is bound
        // and refreshData is called.
        viewModel.initFromIntent(getIntent());
        binding.toolbar.setCommonToolBarClickListener(this::finish);
        TextView shareTitle = new TextView(this);
        shareTitle.setText("分享");
        // With one argument, setTextSize takes sp, so this is 16sp like the add text on the
        // patient list.
        shareTitle.setTextSize(16);
        shareTitle.setTextColor(ContextCompat.getColor(this, R.color.common_res_colorPrimary));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        params.rightMargin = UiUtil.dpToPx(this, 16);
        shareTitle.setLayoutParams(params);
        binding.toolbar.addRightView(shareTitle, this::onShareClick);
        viewModel.getListScene().bindRefreshLayout(this, binding.refreshLayout, true);
        viewModel.getListScene().refreshData(null);
    }

    private void onShareClick(View v) {
        // Uses the tapped view's context for the share call.
        viewModel.shareRecords(v.getContext());
    }
}
