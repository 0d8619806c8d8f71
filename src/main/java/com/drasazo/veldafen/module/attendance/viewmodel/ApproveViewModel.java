package com.drasazo.veldafen.module.attendance.viewmodel;

import com.veldafen.mvvm.base.BaseViewModel;

/**
 * The approval inbox's host; its two lists have their own view models.
 */
public class ApproveViewModel extends BaseViewModel {
}
