/*
 * A dialog that shows the current follow-up filter as radio selections and, on confirm, writes the
 * choices back into the same filter object before passing it to the callback. onCreate lays out
 * the window, sets the texts and calls showFilter with the incoming values. The reset button only
 * re-checks the radios, and nothing reaches the caller until confirm() runs.
 */
package com.drasazo.veldafen.module.followup.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;

import com.drasazo.veldafen.bean.PatientFollowUpStatusReqBean;
import com.drasazo.veldafen.databinding.DialogPatientFollowUpFilterBinding;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 患者随访筛选：随访状态（全部 / 未随访 0 / 已随访 1 / 随访超时 3）和创建方式（全部 / 自动 / 手动）。
 * 确定后把新的筛选条件交给回调，患者 id 保持不变
 */
public class PatientFollowUpFilterDialog extends AppCompatDialog {
    /**
     * These are the codes written into the filter. An incoming status other than 0, 1 or 3 leaves
     * every status radio unchecked.
     */
    private static final int STATUS_NO_FOLLOW_UP = 0;
    private static final int STATUS_FOLLOWED_UP = 1;
    private static final int STATUS_TIMEOUT = 3;
    private static final int CREATE_TYPE_MANUAL = 1;
    private static final int CREATE_TYPE_AUTO = 2;

    private final PatientFollowUpStatusReqBean.DataInfoInnerClass filterInfo;
    private final Function1<PatientFollowUpStatusReqBean.DataInfoInnerClass, Unit> onFilterListener;
    private DialogPatientFollowUpFilterBinding binding;

    public PatientFollowUpFilterDialog(@NonNull Context context, PatientFollowUpStatusReqBean.DataInfoInnerClass filterInfo,
                                       Function1<PatientFollowUpStatusReqBean.DataInfoInnerClass, Unit> onFilterListener) {
        super(context);
        this.filterInfo = filterInfo;
        this.onFilterListener = onFilterListener;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Must come before super.onCreate and setContentView, because a window feature cannot be
        // requested once content has been added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        binding = DialogPatientFollowUpFilterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            // Full width, content height and bottom gravity make the dialog sit along the bottom
            // edge of the screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        binding.statusLabel.setText("随访状态");
        binding.statusAllRadio.setText("全部");
        binding.statusNoFollowUpRadio.setText("未随访");
        binding.statusFollowedUpRadio.setText("已随访");
        binding.statusFollowedUpTimeoutRadio.setText("随访超时");
        binding.createTypeLabel.setText("创建方式");
        binding.createTypeAllRadio.setText("全部");
        binding.createTypeAutoRadio.setText("自动创建");
        binding.createTypeManualRadio.setText("手动创建");
        binding.cancelButton.setText("重置");
        binding.sureButton.setText("确定");
        // A null filterInfo shows both groups as All.
        showFilter(filterInfo == null ? null : filterInfo.getFollowUpStatusArr(), filterInfo == null ? null : filterInfo.getCreateType());
        // Reset only checks the All radios; the filter object and the caller are untouched until
        // confirm.
        binding.cancelButton.setOnClickListener(v -> showFilter(null, null));
        binding.sureButton.setOnClickListener(v -> confirm());
    }

    private void showFilter(List<Integer> statuses, Integer createType) {
        // Only the first status in the list is shown, so [3, 0] checks the timeout radio.
        Integer status = statuses == null || statuses.isEmpty() ? null : statuses.get(0);
        if (status == null) {
            binding.statusAllRadio.setChecked(true);
        } else if (status == STATUS_NO_FOLLOW_UP) {
            binding.statusNoFollowUpRadio.setChecked(true);
        } else if (status == STATUS_FOLLOWED_UP) {
            binding.statusFollowedUpRadio.setChecked(true);
        } else if (status == STATUS_TIMEOUT) {
            binding.statusFollowedUpTimeoutRadio.setChecked(true);
        }
        if (createType == null) {
            binding.createTypeAllRadio.setChecked(true);
        } else if (createType == CREATE_TYPE_AUTO) {
            binding.createTypeAutoRadio.setChecked(true);
        } else {
            // Any create type other than null and 2 ends here, so a value of 5 would show as
            // manual.
            binding.createTypeManualRadio.setChecked(true);
        }
    }

    private void confirm() {
        // Not a copy: the setters below change the object given to the constructor, so the
        // caller's filter already holds the new values when the callback runs.
        PatientFollowUpStatusReqBean.DataInfoInnerClass result = filterInfo;
        if (binding.statusNoFollowUpRadio.isChecked()) {
            // Each chosen status becomes a one-element immutable list, and All becomes null.
            result.setFollowUpStatusArr(Collections.singletonList(STATUS_NO_FOLLOW_UP));
        } else if (binding.statusFollowedUpRadio.isChecked()) {
            result.setFollowUpStatusArr(Collections.singletonList(STATUS_FOLLOWED_UP));
        } else if (binding.statusFollowedUpTimeoutRadio.isChecked()) {
            result.setFollowUpStatusArr(Collections.singletonList(STATUS_TIMEOUT));
        } else {
            result.setFollowUpStatusArr(null);
        }
        if (binding.createTypeAutoRadio.isChecked()) {
            result.setCreateType(CREATE_TYPE_AUTO);
        } else if (binding.createTypeManualRadio.isChecked()) {
            result.setCreateType(CREATE_TYPE_MANUAL);
        } else {
            result.setCreateType(null);
        }
        // The dialog is dismissed before the callback, so a callback that opens another dialog
        // does so after this one has closed.
        dismiss();
        onFilterListener.invoke(result);
    }
}
