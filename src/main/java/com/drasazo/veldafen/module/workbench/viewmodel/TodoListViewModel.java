package com.drasazo.veldafen.module.workbench.viewmodel;

import com.veldafen.mvvm.base.BaseViewModel;

/**
 * 待办：病历、随访、回访、电子签名四个标签
 */
public class TodoListViewModel extends BaseViewModel {

    public static final String[] TAB_TITLES = {"病历", "随访", "回访", "电子签名"};
}
