/*
 * Runs after a new appointment is created: it observes the view model's create save action and,
 * when that reports TRUE, posts event 1006 and calls finishWithResult(null).
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import com.drasazo.veldafen.event.EventMessage;

import kotlin.Unit;

class CreateConfirmRunnable implements Runnable {

    final NewConsultViewModel viewModel;

    CreateConfirmRunnable(NewConsultViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.getCreateHandler().observe(this::onConfirmed);
    }

    private Unit onConfirmed(Boolean result) {
        if (Boolean.TRUE.equals(result)) {
            EventMessage.post(1006);
            viewModel.finishWithResult(null);
        }
        return null;
    }
}
