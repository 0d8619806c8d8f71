/*
 * Model layer that holds the HTTP source, local source and clinic manager, each filled in by
 * injection and exposed through plain getters.
 */
package com.drasazo.veldafen.model;

import javax.inject.Inject;

import com.veldafen.mvvm.base.BaseModel;
import com.drasazo.veldafen.manager.ClinicManager;

import com.drasazo.veldafen.model.source.HttpDataSource;
import com.drasazo.veldafen.model.source.LocalSource;

public class Repository extends BaseModel {
    /**
     * The fields are package-private so RepositoryMembersInjector, in the same package, can assign
     * them directly. They are null between construction and injection.
     */
    @Inject
    HttpDataSource mHttpDataSource;
    @Inject
    LocalSource mLocalDataSource;
    @Inject
    ClinicManager mClinicOperate;

    @Inject
    public Repository() {

    }

    @Override
    public void onCleared() {
        super.onCleared();

    }

    public ClinicManager getClinicOperate() {
        return mClinicOperate;
    }

    public HttpDataSource getHttpDataSource() {
        return mHttpDataSource;
    }

    public LocalSource getLocalDataSource() {
        return mLocalDataSource;
    }
}
