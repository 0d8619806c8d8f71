/*
 * Backs one consultation detail card: it holds the consultation and an expanded flag that both tap
 * commands flip.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;

import com.veldafen.mvvm.binding.command.BindingCommand;
import com.drasazo.veldafen.bean.Consult;

/**
 * 一条咨询记录的详情卡片（layout_consult_detail）：内容来自 consultField；点标题或“展开/收起”切换 expanded
 */
public class ConsultDetailViewModel2 {
    public final ObservableField<Consult> consultField = new ObservableField<>();
    /** Whether the card shows all sections; starts collapsed. */
    public final ObservableField<Boolean> expanded = new ObservableField<>(false);
    /**
     * The title bar and the text toggle run the same toggle, so a tap on either one flips the
     * card.
     */
    public final BindingCommand<View> toggleLayoutCommand = new BindingCommand<>(this::toggle);
    public final BindingCommand<View> toggleTextCommand = new BindingCommand<>(this::toggle);

    public ConsultDetailViewModel2(Consult consult) {
        consultField.set(consult);
    }

    private void toggle() {
        // A null flag counts as collapsed, so toggling from null expands the card.
        expanded.set(!Boolean.TRUE.equals(expanded.get()));
    }
}
