/*
 * Edits an image's remark and tooth positions. The image is loaded by id into the view model. A
 * "保存" text button added to the title bar passes the remark text to viewModel.save when tapped.
 * The view model's choose-tooth event opens ToothPositionActivity with its current tooth list
 * under REQUEST_TOOTH. The teeth chosen there return in onActivityResult, are converted by
 * ToothUtil, and are handed back to the view model.
 */
package com.drasazo.veldafen.module.patient;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.bean.HistoricalConsultation;
import com.drasazo.veldafen.bean.ToothPositionInfoRespBean;
import com.drasazo.veldafen.databinding.ActivityEditPatientImageRemarkBinding;
import com.drasazo.veldafen.module.patient.viewmodel.EditPatientImageRemarkViewModel;
import com.drasazo.veldafen.util.ToothUtil;
import com.drasazo.veldafen.util.UiUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑影像备注：备注文字与牙位，保存后返回影像详情
 */
public class EditPatientImageRemarkActivity extends BaseCommonActivity<ActivityEditPatientImageRemarkBinding, EditPatientImageRemarkViewModel> {
    /**
     * Matched in onActivityResult to pick out the tooth picker's result.
     */
    private static final int REQUEST_TOOTH = 1;

    public static void start(Activity activity, String imageId) {
        Intent intent = new Intent(activity, EditPatientImageRemarkActivity.class);
        intent.putExtra("imageId", imageId);
        activity.startActivity(intent);
    }

    @Override
    public int getVariableId() {
        return 57;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_patient_image_remark;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Passes the view model's current tooth list to the picker.
        viewModel.getChooseToothEvent().observe(this, v -> ToothPositionActivity.start(this, REQUEST_TOOTH, viewModel.getToothList()));
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        binding.titleBar.setTitle("编辑备注");
        binding.titleBar.setCommonToolBarClickListener(this::finish);
        TextView saveText = new TextView(this);
        saveText.setText("保存");
        saveText.setTextSize(16);
        saveText.setTextColor(ContextCompat.getColor(this, R.color.common_res_colorPrimary));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        params.rightMargin = UiUtil.dpToPx(this, 16);
        saveText.setLayoutParams(params);
        // The remark text is read when the button is tapped, not when the button is created.
        binding.titleBar.addCustomView(saveText, v -> viewModel.save(binding.remarkEdit.getContent()));
        // The id is null if the screen was opened without the "imageId" extra.
        viewModel.loadImage(getIntent().getStringExtra("imageId"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, another request code or missing data leaves the teeth unchanged.
        if (requestCode == REQUEST_TOOTH && resultCode == RESULT_OK && data != null) {
            ArrayList<ToothPositionInfoRespBean> list = data.getParcelableArrayListExtra(ToothPositionActivity.EXTRA_SELECTED_TOOTH_LIST);
            List<HistoricalConsultation.Tooth> teeth = new ArrayList<>();
            // A result without the list extra sets an empty tooth list.
            if (list != null) {
                for (ToothPositionInfoRespBean info : list) {
                    teeth.add(ToothUtil.fromToothPositionInfo(info));
                }
            }
            viewModel.setTeeth(teeth);
        }
    }
}
