/*
 * Empty LocalSource implementation with an injectable no-argument constructor.
 */
package com.drasazo.veldafen.model.source.local;

import javax.inject.Inject;

import com.drasazo.veldafen.model.source.LocalSource;

public class LocalDataSource implements LocalSource {
    @Inject
    public LocalDataSource() {
    }
}
