/*
 * Contract shared by DefaultStore and FileStore: each value is addressed by a file name and a key,
 * getters take a default for absent keys, and every put or remove changes one key.
 */
package com.veldafen.authhttp.store;

/**
 * Key/value store split into named files. Each value lives under (file, key).
 */
public interface IStore {
    boolean getBoolean(String file, String key, boolean defaultValue);

    void putBoolean(String file, String key, boolean value);

    long getLong(String file, String key, long defaultValue);

    void putLong(String file, String key, long value);

    String getString(String file, String key, String defaultValue);

    void putString(String file, String key, String value);

    void remove(String file, String key);
}
