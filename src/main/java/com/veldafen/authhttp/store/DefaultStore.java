/*
 * Implements IStore on SharedPreferences, with each store file name used as a preferences name.
 * Every put and remove opens its own editor for a single key and passes it to save, which chooses
 * commit or apply from the flag fixed at construction.
 */
package com.veldafen.authhttp.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.veldafen.authhttp.Consts;

/**
 * IStore on SharedPreferences, one preferences file per store file. With syncWrite every write is
 * committed to disk before the call returns, so another process reading the file sees it at once;
 * otherwise writes are applied in the background.
 */
public class DefaultStore implements IStore {
    private final boolean syncWrite;

    public DefaultStore(boolean syncWrite) {
        this.syncWrite = syncWrite;
    }

    private SharedPreferences prefs(String file) {
        // Calls getSharedPreferences on the context from Consts, so that context must be non-null
        // before the first use.
        return Consts.getContext().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    private void save(SharedPreferences.Editor editor) {
        if (syncWrite) {
            // commit blocks until written; its boolean result is not passed back to the caller.
            editor.commit();
        } else {
            editor.apply();
        }
    }

    @Override
    public boolean getBoolean(String file, String key, boolean defaultValue) {
        return prefs(file).getBoolean(key, defaultValue);
    }

    @Override
    public void putBoolean(String file, String key, boolean value) {
        // Each put is a separate write; two puts in a row mean two commits or applies, not one
        // batch.
        save(prefs(file).edit().putBoolean(key, value));
    }

    @Override
    public long getLong(String file, String key, long defaultValue) {
        return prefs(file).getLong(key, defaultValue);
    }

    @Override
    public void putLong(String file, String key, long value) {
        save(prefs(file).edit().putLong(key, value));
    }

    @Override
    public String getString(String file, String key, String defaultValue) {
        return prefs(file).getString(key, defaultValue);
    }

    @Override
    public void putString(String file, String key, String value) {
        save(prefs(file).edit().putString(key, value));
    }

    @Override
    public void remove(String file, String key) {
        save(prefs(file).edit().remove(key));
    }
}
