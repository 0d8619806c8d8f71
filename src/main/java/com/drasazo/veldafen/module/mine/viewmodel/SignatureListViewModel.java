/*
 * Keeps the injected Repository and nothing more; it sends no request and holds no page state of
 * its own.
 */
package com.drasazo.veldafen.module.mine.viewmodel;

import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.model.Repository;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

/**
 * 电子签名合同：页面只有四个标签页，列表由各页的SignatureDetailViewModel加载
 */
@HiltViewModel
public class SignatureListViewModel extends BaseViewModel {

    private final Repository repository;

    @Inject
    public SignatureListViewModel(Repository repository) {
        this.repository = repository;
    }
}
