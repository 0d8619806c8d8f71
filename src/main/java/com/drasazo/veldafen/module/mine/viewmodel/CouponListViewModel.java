/*
 * Keeps the injected Repository and nothing else; no request or list state lives here.
 */
package com.drasazo.veldafen.module.mine.viewmodel;

import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.model.Repository;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

/**
 * 我的优惠券：页面只有三个标签页，列表由各页的CouponDetailViewModel加载
 */
@HiltViewModel
public class CouponListViewModel extends BaseViewModel {

    private final Repository repository;

    @Inject
    public CouponListViewModel(Repository repository) {
        this.repository = repository;
    }
}
