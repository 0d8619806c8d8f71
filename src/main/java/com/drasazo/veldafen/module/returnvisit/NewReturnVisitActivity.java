/*
 * Hosts the page for creating a return visit or recording the result of a planned one. It hands
 * the launching intent to NewReturnVisitViewModel, then routes taps on the form's bars to it. The
 * layout gets clickCommand through binding variable 2, and every bar click first hides the soft
 * keyboard. Visit types are fetched once on demand and cached in the view model; the view model
 * starts the symptom picker, and its result comes back through onActivityResult.
 */
package com.drasazo.veldafen.module.returnvisit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.ReturnVisitTypeRespBean;
import com.drasazo.veldafen.databinding.ActivityReturnVisitNewBinding;
import com.drasazo.veldafen.module.returnvisit.viewmodel.NewReturnVisitViewModel;
import com.drasazo.veldafen.util.KeyboardUtils;
import com.drasazo.veldafen.widget.CommonSelectItemDialog;
import com.veldafen.mvvm.binding.command.BindingCommand;

import dagger.hilt.android.AndroidEntryPoint;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 新建回访 / 记录回访结果
 */
@AndroidEntryPoint
public class NewReturnVisitActivity extends Hilt_NewReturnVisitActivity<ActivityReturnVisitNewBinding, NewReturnVisitViewModel> {
    /** Page type whose visit time is fixed (recording a visit that was planned); the symptom picker keeps it. */
    public static final int lockedTimeType = 2;

    /**
     * One command is shared by all bars; onBarClick tells them apart by comparing the clicked view
     * with the bound views.
     */
    private final BindingCommand<View> clickCommand = new BindingCommand<>(this::onBarClick);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_return_visit_new;
    }

    @Override
    public int getVariableId() {
        return 162;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            // Runs before the patient tag is set below, because parseIntent is what copies the
            // patient id onto the visit.
            viewModel.parseIntent(getIntent());
        }
        binding.titleBar.setCommonToolBarClickListener(this::finish);
        binding.patientTagView.setPatientId(viewModel.getReturnVisit().getPatientId());
    }

    @Override
    public void bindVariables() {
        super.bindVariables();
        binding.setVariable(2, this);
    }

    public BindingCommand<View> getClickCommand() {
        return clickCommand;
    }

    private void onBarClick(View view) {
        KeyboardUtils.hideSoftInput(view);
        if (view == binding.revertTypeBar || view == binding.executorTimeBar) {
            // An empty list means the types are not loaded yet, so they are fetched and the dialog
            // opens only once they arrive; a failed fetch shows the server message and no dialog.
            if (viewModel.getRevertTypes().isEmpty()) {
                viewModel.loadRevertTypes(this::showRevertTypeDialog);
            } else {
                showRevertTypeDialog();
            }
        } else if (view == binding.revertStatusBar) {
            // Year through minute can be picked, and the result is stored as "yyyy-MM-dd
            // HH:mm:ss"; Locale.ROOT keeps the digits ASCII whatever the device language.
            new TimePickerBuilder(this, (date, v) -> viewModel.setExecutorTime(
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(date)))
                    .setType(new boolean[]{true, true, true, true, true, false})
                    .build().show();
        } else if (view == binding.contentBar) {
            viewModel.pickSymptoms();
        } else if (view == binding.endReasonBar) {
            viewModel.toggleStop();
        }
    }

    private void showRevertTypeDialog() {
        CommonSelectItemDialog<ReturnVisitTypeRespBean> dialog = new CommonSelectItemDialog<>(this);
        // Only the chosen item is used: the view model writes its id and name onto the visit and
        // into the shown text.
        dialog.setListener((index, type) -> viewModel.selectRevertType(type));
        dialog.showWithItemsAndSelection("选择回访类型", viewModel.getRevertTypes(), -1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK with data from the symptom request is handled; a cancelled pick leaves
        // the current symptoms as they were.
        if (requestCode == NewReturnVisitViewModel.REQUEST_SYMPTOM && resultCode == RESULT_OK && data != null) {
            viewModel.onSymptomsPicked(data);
        }
    }
}
