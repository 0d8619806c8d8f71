/*
 * Callback for download progress updates and for failures tied to a numeric id.
 */
package com.drasazo.veldafen.manager.downloadmanager;

import com.drasazo.veldafen.manager.downloadmanager.body.ProgressInfo;

public interface DownloadListener {

    /**
     * 进度更新
     */
    void onProgress(ProgressInfo progressInfo);

    void onError(long id, Exception e);
}
