package com.welrovan.os14.launcher.util;

import android.os.Environment;

public class FileUtil {
    /**
     * The folder that holds one folder per backup.
     */
    public static String getBaseBackupPath() {
        return Environment.getExternalStorageDirectory().getPath() + "/OS14Launcher/backup";
    }
}
