/*
 * Turns the confirm button tap into confirmEvent, which the screen observes to return the chosen
 * staff; the view model holds no selection itself.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.veldafen.mvvm.base.BaseViewModel;
import com.veldafen.mvvm.binding.command.BindingCommand;

/**
 * 选择分诊人员（医生或咨询师）：确定时通知页面返回所选人员
 */
public class ChooseTriageStaffViewModel extends BaseViewModel {
    /**
     * Set to true on every tap; as a MutableLiveData it also gives its last value to an observer
     * that starts watching later.
     */
    public final MutableLiveData<Boolean> confirmEvent = new MutableLiveData<>();
    private final BindingCommand<View> confirmClickCommand = new BindingCommand<>(v -> confirmEvent.setValue(true));

    public BindingCommand<View> getConfirmClickCommand() {
        return confirmClickCommand;
    }
}
