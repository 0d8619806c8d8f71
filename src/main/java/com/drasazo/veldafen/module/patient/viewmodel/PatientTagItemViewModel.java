/*
 * One tag chip of the patient tag bar. It holds the tag bean for binding and forwards a tap to its
 * owner's toggle with itself. toggle then flips the bean's selection and saves the patient's whole
 * set of selected tags.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import android.view.View;

import com.veldafen.mvvm.binding.command.BindingCommand;
import com.drasazo.veldafen.bean.TagRespBean;

/**
 * 患者标签栏中的一个标签；点击切换它是否打在患者身上
 */
public class PatientTagItemViewModel {
    private final PatientTagViewModel owner;
    private final TagRespBean tagBean;
    public final BindingCommand<View> onClickCommand;

    public PatientTagItemViewModel(PatientTagViewModel owner, TagRespBean tagBean) {
        this.owner = owner;
        this.tagBean = tagBean;
        this.onClickCommand = new BindingCommand<>(() -> this.owner.toggle(this));
    }

    public TagRespBean getTagBean() {
        return tagBean;
    }
}
