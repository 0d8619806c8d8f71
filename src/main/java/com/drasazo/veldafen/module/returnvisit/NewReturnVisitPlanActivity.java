/*
 * Hosts the page for creating a return visit plan or editing one. The launching intent goes to
 * NewReturnVisitPlanViewModel, which also supplies the title. A "保存" text view added at the right
 * of the title bar calls its save(). Bars in the layout reach onBarClick through clickCommand,
 * bound as variable 2: the date bar opens a day-only picker, and the type bar opens a type list
 * that is fetched once and cached in the view model.
 */
package com.drasazo.veldafen.module.returnvisit;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.ReturnVisitTypeRespBean;
import com.drasazo.veldafen.databinding.ActivityReturnVisitNewPlanBinding;
import com.drasazo.veldafen.module.returnvisit.viewmodel.NewReturnVisitPlanViewModel;
import com.drasazo.veldafen.util.KeyboardUtils;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.widget.CommonSelectItemDialog;
import com.veldafen.mvvm.binding.command.BindingCommand;

import dagger.hilt.android.AndroidEntryPoint;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 新建 / 修改回访计划
 */
@AndroidEntryPoint
public class NewReturnVisitPlanActivity extends Hilt_NewReturnVisitPlanActivity<ActivityReturnVisitNewPlanBinding, NewReturnVisitPlanViewModel> {

    private final BindingCommand<View> clickCommand = new BindingCommand<>(this::onBarClick);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_return_visit_new_plan;
    }

    @Override
    public int getVariableId() {
        return 162;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            // Must come before setTitle and setPatientId, because the editing title and the
            // patient id on the visit are only set inside parseIntent.
            viewModel.parseIntent(getIntent());
        }
        binding.titleBar.setCommonToolBarClickListener(this::finish);
        binding.titleBar.setTitle(viewModel.getTitle());
        binding.patientTagView.setPatientId(viewModel.getVisit().getPatientId());
        TextView saveText = new TextView(this);
        saveText.setId(R.id.activity_return_visit_new_plan_save);
        saveText.setText("保存");
        saveText.setTextSize(16);
        saveText.setTextColor(ContextCompat.getColor(this, R.color.common_res_colorPrimary));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // ALIGN_PARENT_END pins the text to the end edge, CENTER_IN_PARENT centres it, and the
        // right margin keeps it 16dp in from that edge.
        params.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        params.rightMargin = UiUtil.dpToPx(this, 16);
        saveText.setLayoutParams(params);
        // save() does its own checks, so a tap with a field missing only shows a toast.
        binding.titleBar.addRightView(saveText, v -> viewModel.save());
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
        if (view == binding.planDateBar) {
            // Only year, month and day can be picked, and the pattern writes a literal 00:00:00,
            // so any picked day is stored at the start of that day.
            new TimePickerBuilder(this, (date, v) -> viewModel.setPlanDate(
                    new SimpleDateFormat("yyyy-MM-dd 00:00:00", Locale.ROOT).format(date)))
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .build().show();
        } else if (view == binding.revertTypeBar) {
            // An empty list means the types are not loaded yet; the dialog opens after the fetch
            // succeeds, and a failed fetch shows only the server message.
            if (viewModel.getRevertTypes().isEmpty()) {
                viewModel.loadRevertTypes(this::showRevertTypeDialog);
            } else {
                showRevertTypeDialog();
            }
        }
    }

    private void showRevertTypeDialog() {
        CommonSelectItemDialog<ReturnVisitTypeRespBean> dialog = new CommonSelectItemDialog<>(this);
        // Only the chosen item is used; the index is ignored.
        dialog.setListener((index, type) -> viewModel.selectRevertType(type));
        dialog.showWithItemsAndSelection("选择回访类型", viewModel.getRevertTypes(), -1);
    }
}
