/*
 * Keeps a refresh-in-progress flag and its timestamp in a FileStore entry, which TokenInterceptor
 * uses to coordinate multi-client token refresh. TokenInterceptor checks isFileLocked, then calls
 * acquireLock, and calls releaseLock in a finally block. releaseLock clears the flag
 * unconditionally, no matter who set it.
 */
package com.veldafen.authhttp;

import android.os.SystemClock;

import com.veldafen.authhttp.store.FileStore;
import com.veldafen.authhttp.store.IStore;

public class TokenLocker {
    private static final String LOCK_FILE_NAME = "auth.lock";
    private static final String REFRESH_TOKEN_STATE = "refresh_token_state";
    private static final String REFRESH_TOKEN_TIME_STAMP = "refresh_token_time_stamp";
    private static final IStore iStore = new FileStore();

    public static boolean acquireLock() {
        try {
            long startTime = System.currentTimeMillis();
            while (true) {
                // The flag is read and set under one lock, so two callers can't both find it clear.
                synchronized (TokenLocker.class) {
                    if (!iStore.getBoolean(LOCK_FILE_NAME, REFRESH_TOKEN_STATE, false)) {
                        iStore.putBoolean(LOCK_FILE_NAME, REFRESH_TOKEN_STATE, true);
                        iStore.putLong(LOCK_FILE_NAME, REFRESH_TOKEN_TIME_STAMP, System.currentTimeMillis());
                        return true;
                    }
                }

                // Gives up after more than 20 seconds of polling every 50 ms, about 400 attempts.
                // A stale flag is never cleared here, only by isFileLocked.
                if (System.currentTimeMillis() - startTime > 20000) return false;

                SystemClock.sleep(50);
            }
        } catch (Exception e) {
            // A store failure counts as not acquired.
            return false;
        }
    }

    public static boolean isFileLocked() {
        boolean m = iStore.getBoolean(LOCK_FILE_NAME, REFRESH_TOKEN_STATE, false);
        if (m) {
            long timeStamp = iStore.getLong(LOCK_FILE_NAME, REFRESH_TOKEN_TIME_STAMP, 0L);
            // A flag older than 60 seconds counts as abandoned. For example, a flag set 70000 ms
            // ago is cleared and false is returned.
            if (System.currentTimeMillis() - timeStamp > 60000) {
                iStore.putBoolean(LOCK_FILE_NAME, REFRESH_TOKEN_STATE, false);
                iStore.putLong(LOCK_FILE_NAME, REFRESH_TOKEN_TIME_STAMP, System.currentTimeMillis());
                return false;
            }
        }

        return m;
    }

    public static void releaseLock() {
        iStore.putBoolean(LOCK_FILE_NAME, REFRESH_TOKEN_STATE, false);
        iStore.putLong(LOCK_FILE_NAME, REFRESH_TOKEN_TIME_STAMP, System.currentTimeMillis());
    }
}
