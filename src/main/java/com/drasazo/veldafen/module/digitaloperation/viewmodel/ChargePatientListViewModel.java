package com.drasazo.veldafen.module.digitaloperation.viewmodel;

import com.veldafen.mvvm.base.BaseViewModel;

/**
 * 收费患者列表页（activity_charge_patient_list）；布局不读取其中任何字段
 */
public class ChargePatientListViewModel extends BaseViewModel {
}
