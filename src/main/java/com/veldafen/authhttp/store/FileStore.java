/*
 * Implements IStore on java.util.Properties files kept in the app's files directory, one file per
 * store file name. Reads go through load, which parses the whole file each time; writes go through
 * update, which loads, changes one key and rewrites the whole file. Both are synchronized on the
 * store instance. Numbers and booleans are kept as text and parsed back on read.
 */
package com.veldafen.authhttp.store;

import com.veldafen.authhttp.Consts;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * IStore on plain properties files in the app's files directory. Every read loads the file again
 * and every write rewrites it, so separate processes of the app share the values.
 */
public class FileStore implements IStore {

    private File fileOf(String file) {
        return new File(Consts.getContext().getFilesDir(), file);
    }

    /**
     * A missing file yields empty properties, so every getter returns its default; on a read error
     * the error is printed and whatever was loaded before it is returned.
     */
    private synchronized Properties load(String file) {
        Properties properties = new Properties();
        File f = fileOf(file);
        if (f.exists()) {
            try (InputStream in = new FileInputStream(f)) {
                properties.load(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return properties;
    }

    /**
     * Read, change and rewrite run under one lock, so two threads using the same instance cannot
     * drop each other's keys.
     */
    private synchronized void update(String file, String key, String value) {
        Properties properties = load(file);
        if (value == null) {
            properties.remove(key);
        } else {
            properties.setProperty(key, value);
        }
        // Opening the stream empties the file, and then all keys are written back.
        try (OutputStream out = new FileOutputStream(fileOf(file))) {
            properties.store(out, null);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean getBoolean(String file, String key, boolean defaultValue) {
        String value = load(file).getProperty(key);
        // parseBoolean gives true only for "true" in any case; other stored text reads as false,
        // not as the default.
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    @Override
    public void putBoolean(String file, String key, boolean value) {
        update(file, key, String.valueOf(value));
    }

    @Override
    public long getLong(String file, String key, long defaultValue) {
        String value = load(file).getProperty(key);
        try {
            // Text that is not a long, such as "abc", returns the default instead of throwing.
            return value == null ? defaultValue : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    @Override
    public void putLong(String file, String key, long value) {
        update(file, key, String.valueOf(value));
    }

    @Override
    public String getString(String file, String key, String defaultValue) {
        // The default applies only when the key is absent.
        return load(file).getProperty(key, defaultValue);
    }

    @Override
    public void putString(String file, String key, String value) {
        // A null value removes the key, the same as remove.
        update(file, key, value);
    }

    @Override
    public void remove(String file, String key) {
        update(file, key, null);
    }
}
