/*
 * Static-only helper. The private constructor blocks instances, and bindLoadingStatus forwards
 * straight to MultiStateAdapter.applyStatus.
 */
package com.drasazo.veldafen.adapter;

import com.billy.android.loading.Gloading;

/**
 * Shows a list's loading state (1 loading, 2 has data, 3 failed, 4 empty, 5 no network) on its
 * Gloading holder, the way MultiStateAdapter builds the views for these codes.
 */
public final class LoadingStatusBinder {

    private LoadingStatusBinder() {
    }

    public static void bindLoadingStatus(Gloading.Holder holder, Integer status) {
        MultiStateAdapter.applyStatus(holder, status);
    }
}
