/*
 * Edits one disposition record and lets the user pick teeth for it. The view model is filled from
 * the launch intent, and each list it posts to its teeth LiveData opens the tooth picker under
 * request code 1. The picked teeth come back through onActivityResult, are turned into Tooth
 * objects and are handed to updateSelectedTeeth. Leaving through the toolbar reports RESULT_OK
 * only when the view model has changes, and an OK result for request code 2 is passed straight on
 * to this screen's caller.
 */
package com.drasazo.veldafen.module.patient;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.bean.HistoricalConsultation;
import com.drasazo.veldafen.bean.ToothPositionInfoRespBean;
import com.drasazo.veldafen.databinding.ActivityMedicalDispositionDetailBinding;
import com.drasazo.veldafen.module.patient.viewmodel.DispositionDetailViewModel;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.ToothUtil;

import java.util.ArrayList;
import java.util.List;

public class DispositionDetailActivity extends BaseCommonActivity<ActivityMedicalDispositionDetailBinding, DispositionDetailViewModel> {
    /**
     * The same list object the view model posted, or a new list when none is held. After the
     * picker returns it is cleared and refilled in place, then handed back.
     */
    private List<HistoricalConsultation.Tooth> selectedTeeth;

    @Override
    public int getVariableId() {
        return 162;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_medical_disposition_detail;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.global_white, 0f).statusBarDarkFont(true).navigationBarColor(R.color.global_white).fitsSystemWindows(true).keyboardEnable(true).init();
    }



    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // The toolbar's back action goes through finishWithResult rather than finish, so the
        // caller learns whether anything changed.
        binding.toolbar.setCommonToolBarClickListener(this::finishWithResult);
        viewModel.loadFromIntent(getIntent());

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Every emission opens the picker again, and the emitted list is kept so the picker's
        // result can be written back into it.
        viewModel.getTeethLiveData().observe(this, this::openToothPicker);
    }

    private void finishWithResult() {
        // Without changes no result is set before finishing.
        if(viewModel.hasChanges()) {
            setResult(RESULT_OK);
        }
        finish();
    }

    private void openToothPicker(List teeth) {
        selectedTeeth = teeth;
        ToothPositionActivity.start(this, 1, teeth);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result for request code 2 ends this screen as well and reports RESULT_OK upward,
        // skipping the tooth handling below.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
            return;
        }
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList<ToothPositionInfoRespBean> list = data.getParcelableArrayListExtra("selectedToothList");
                // The disposal id is taken from the first held tooth before the list is cleared,
                // because clearing would lose it; with no held teeth it stays null. For example,
                // one held tooth with id X and two picked teeth give two new teeth that both carry
                // X.
                String patientDisposalId = null;
                if(!ListUtils.isEmpty(selectedTeeth)) {
                    patientDisposalId = selectedTeeth.get(0).getPatientDisposalId();
                }
                // With no list from the view model, a new one is created so the picked teeth still
                // have somewhere to go.
                if (selectedTeeth == null) {
                    selectedTeeth = new ArrayList<>();
                }
                // The list is cleared even when the picker returns an empty or missing list, and
                // in that case the view model receives an empty selection.
                selectedTeeth.clear();
                if (!ListUtils.isEmpty(list)) {
                    for (ToothPositionInfoRespBean info : list) {
                        HistoricalConsultation.Tooth s = ToothUtil.fromToothPositionInfo(info);
                        s.setPatientDisposalId(patientDisposalId);
                        selectedTeeth.add(s);
                    }
                }
                viewModel.updateSelectedTeeth(selectedTeeth);

            }
        }
    }
}
