/*
 * Builds the app's temporary folder path under external files storage. The first call looks up the
 * base directory and appends my_temp, and both paths then stay in static fields for the rest of
 * the process.
 */
package app.constants;

import android.content.Context;
import android.text.TextUtils;

import com.drasazo.veldafen.util.FileUtil;
import com.drasazo.veldafen.util.LogUtils;

import java.io.File;

public class PathConstants {

    private static final String LOG_TAG = "MYPathConstants";

    private static String baseExternalFileDir = null;

    private static String externalTempFileFolder = null;

    /**
     * Caches the first result; later calls return it even when they pass a different Context.
     */
    private static String getBaseExternalFileDir(Context context) {
        if (TextUtils.isEmpty(baseExternalFileDir)) {
            baseExternalFileDir = context.getExternalFilesDir(null).getPath();
        }
        LogUtils.debugWithTag(LOG_TAG, "getBaseExternalFileDir BASE_EXTERNAL_FILE_DIR = " + baseExternalFileDir);
        return baseExternalFileDir;
    }

    public static String getExternalTempFileFolder(Context context) {
        if (TextUtils.isEmpty(externalTempFileFolder)) {
            // Keeps a trailing separator, so a base of /data/files gives /data/files/my_temp/.
            externalTempFileFolder = getBaseExternalFileDir(context) + File.separator + "my_temp" + File.separator;
        }
        LogUtils.debugWithTag(LOG_TAG, "getExternalTempFileFolder EXTERNAL_TEMP_FILE_FOLDER = " + externalTempFileFolder);
        // Runs on every call, including calls that return the cached path.
        FileUtil.ensureParentDirectory(externalTempFileFolder);
        return externalTempFileFolder;
    }

}
