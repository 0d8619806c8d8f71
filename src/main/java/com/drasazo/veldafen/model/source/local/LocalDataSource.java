package com.drasazo.veldafen.model.source.local;

import javax.inject.Inject;

import datasource.LocalSource;

public class LocalDataSource implements LocalSource {
    @Inject
    public LocalDataSource() {
    }
}
