/*
 * Sets a ToothTomographyImageActivity's info bar to one treatment stage's name and register time,
 * joined by a single space, when the runnable is run, for example after being posted to that bar.
 */
package com.drasazo.veldafen.module.patient;

import com.drasazo.veldafen.bean.TreatmentStageRespBean;
import com.drasazo.veldafen.databinding.ActivityToothTomographyImageBinding;

class ChooseInfoRunnable implements Runnable {
    final ToothTomographyImageActivity activity;
    final TreatmentStageRespBean bean;

    ChooseInfoRunnable(ToothTomographyImageActivity activity, TreatmentStageRespBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void run() {
        this.activity.binding.infoBar.setChooseInfo(bean.getTreatmentName() + " " + bean.getRegisterTime());
    }
}
