package com.drasazo.veldafen.module.digitaloperation.viewmodel;

import com.veldafen.mvvm.base.BaseViewModel;

/**
 * 经营报告列表页：四个标签（周报、月报、季报、年报）
 */
public class DigitalOperationListViewModel extends BaseViewModel {

    public static final String[] REPORT_TYPES = {"week", "month", "quarter", "year"};
    public static final String[] TAB_TITLES = {"周报", "月报", "季报", "年报"};
}
