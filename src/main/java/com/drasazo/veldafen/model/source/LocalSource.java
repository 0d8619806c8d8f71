package com.drasazo.veldafen.model.source;

/**
 * Local data source of the Repository.
 */
public interface LocalSource {
}
