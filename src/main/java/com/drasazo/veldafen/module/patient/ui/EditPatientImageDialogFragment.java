/*
 * Shows a bottom sheet with two actions on a patient image, edit and delete, each handed back to
 * the caller through a Runnable set before showing. Both buttons dismiss the sheet and then run
 * their callback; with no callback set, a tap just closes the sheet.
 */
package com.drasazo.veldafen.module.patient.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.veldafen.mvvm.base.BaseDialogFragment;
import com.drasazo.veldafen.databinding.DialogEditPatientImageBinding;

/**
 * 影像操作弹窗：编辑（重新选择就诊与影像类型）或删除
 */
public class EditPatientImageDialogFragment extends BaseDialogFragment<DialogEditPatientImageBinding> {
    /**
     * Invoked by the edit button; this class has no upload step of its own.
     */
    private Runnable onUploadClick;
    private Runnable onDeleteClick;

    public static EditPatientImageDialogFragment newInstance() {
        return new EditPatientImageDialogFragment();
    }

    public void setOnUploadClick(Runnable onUploadClick) {
        this.onUploadClick = onUploadClick;
    }

    public void setOnDeleteClick(Runnable onDeleteClick) {
        this.onDeleteClick = onDeleteClick;
    }

    @Override
    protected DialogEditPatientImageBinding inflateBinding() {
        return DialogEditPatientImageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        binding.editPatientImageTv.setText("编辑");
        binding.deletePatientImageTv.setText("删除");
        binding.editPatientImageTv.setOnClickListener(v -> {
            dismiss();
            if (onUploadClick != null) {
                onUploadClick.run();
            }
        });
        binding.deletePatientImageTv.setOnClickListener(v -> {
            dismiss();
            if (onDeleteClick != null) {
                onDeleteClick.run();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // dialogWindow is null until the dialog exists; once it exists, the sheet is pinned to the
        // bottom edge at full width and content height.
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
