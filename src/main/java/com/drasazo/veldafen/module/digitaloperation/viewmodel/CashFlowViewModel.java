package com.drasazo.veldafen.module.digitaloperation.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;

import com.veldafen.mvvm.base.BaseViewModel;
import com.veldafen.mvvm.binding.command.BindingCommand;

/**
 * 现金流页面：金额的显示与隐藏
 */
public class CashFlowViewModel extends BaseViewModel {

    /** true 表示金额已隐藏 */
    private final ObservableField<Boolean> eyeState = new ObservableField<>(false);
    private final BindingCommand<View> onEyeClick = new BindingCommand<>(() -> eyeState.set(!Boolean.TRUE.equals(eyeState.get())));

    public ObservableField<Boolean> getEyeState() {
        return eyeState;
    }

    public BindingCommand<View> getOnEyeClick() {
        return onEyeClick;
    }
}
