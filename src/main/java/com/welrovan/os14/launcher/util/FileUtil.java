/*
 * Builds the backup folder path under external storage; it does not create the folder.
 */
package com.welrovan.os14.launcher.util;

import android.os.Environment;

public class FileUtil {
    public static String getBaseBackupPath() {
        return Environment.getExternalStorageDirectory().getPath() + "/OS14Launcher/backup";
    }
}
