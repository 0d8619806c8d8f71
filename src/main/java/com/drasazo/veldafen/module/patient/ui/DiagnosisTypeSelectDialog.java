/*
 * Shows the diagnosis search as a bottom sheet. The caller sets the title, type and listeners
 * before showing it. initView creates a DiagnosisTypeViewModel and wires the search box and
 * confirm button to its search, and loadData starts the first query. The list rows are bound
 * through the layout's viewModel variable. A tap on a row comes back as the view model's selection
 * event to onSelected, which passes the item name to the result callback and dismisses.
 */
package com.drasazo.veldafen.module.patient.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.drasazo.veldafen.bean.FindDiagnosisTypeRespBean;
import com.drasazo.veldafen.databinding.DialogDiagnosisTypeSelectBinding;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 诊断选择弹窗：标题、诊断类型由调用方设置；输入关键字即时查询，点选一项后把诊断名交给结果回调并关闭
 */
@AndroidEntryPoint
public class DiagnosisTypeSelectDialog extends Hilt_DiagnosisTypeSelectDialog<DialogDiagnosisTypeSelectBinding> {
    /**
     * Title and type are read only in initView, so they must be set before the dialog's view is
     * created to take effect.
     */
    private String title;
    private int type;
    private Function1<String, Unit> onResultListener;
    private DialogInterface.OnDismissListener onDismissListener;
    private DiagnosisTypeViewModel viewModel;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setOnResultListener(Function1<String, Unit> onResultListener) {
        this.onResultListener = onResultListener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Nullable
    @Override
    protected DialogDiagnosisTypeSelectBinding inflateBinding() {
        return DialogDiagnosisTypeSelectBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Scoped to this dialog, so the view model and its loaded list last as long as the dialog,
        // not the host screen.
        viewModel = new ViewModelProvider(this).get(DiagnosisTypeViewModel.class);
        viewModel.setType(type);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        binding.setSelectedType(viewModel.getLoadingState());
        binding.titleTv.setText(title);
        binding.cancelTv.setOnClickListener(v -> dismiss());
        // Confirm re-runs the search with the trimmed box text rather than choosing an item; an
        // item is picked only by tapping a row.
        binding.sureTv.setOnClickListener(v -> viewModel.search(binding.searchEt.getText().toString().trim()));
        binding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the box, fires a new query; the view model
                // cancels the previous request, so only the result for the latest text fills the
                // list.
                viewModel.search(s.toString().trim());
            }
        });
        viewModel.getSelectedEvent().observe(getViewLifecycleOwner(), this::onSelected);
    }

    @Override
    protected void loadData() {
        viewModel.reload();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void onSelected(FindDiagnosisTypeRespBean bean) {
        // A null bean or a missing listener still closes the dialog, just without a callback.
        if (onResultListener != null && bean != null) {
            onResultListener.invoke(bean.getItemName());
        }
        dismiss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }
}
