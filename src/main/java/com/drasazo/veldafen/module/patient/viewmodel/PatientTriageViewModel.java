package com.drasazo.veldafen.module.patient.viewmodel;

import com.veldafen.mvvm.base.BaseViewModel;

/**
 * 分诊页面：分诊内容在其碎片及其 view model 中
 */
public class PatientTriageViewModel extends BaseViewModel {
}
