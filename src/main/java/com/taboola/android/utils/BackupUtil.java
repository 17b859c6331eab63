/*
 * Copies the app's databases and shared preferences into a named backup folder, and deletes a
 * directory tree. The copy walks each tree recursively, creating each directory before its files.
 * A source that does not exist is skipped, so a missing databases or shared_prefs folder is not an
 * error.
 */
package com.taboola.android.utils;

import android.content.Context;

import com.welrovan.os14.launcher.util.FileUtil;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class BackupUtil {
    /**
     * Copies the databases and shared_prefs folders into the backup folder of that name; the
     * copy overwrites the files of an earlier backup there.
     */
    public static void backupData(Context context, String name) throws Exception {
        File target = new File(FileUtil.getBaseBackupPath(), name);
        File dataDir = context.getDataDir();
        copy(new File(dataDir, "databases"), new File(target, "databases"));
        copy(new File(dataDir, "shared_prefs"), new File(target, "shared_prefs"));
    }

    private static void copy(File from, File to) throws IOException {
        // Directories are created even when they are empty; a path that is neither a directory nor
        // an existing file copies nothing.
        if (from.isDirectory()) {
            Files.createDirectories(to.toPath());
            for (String child : from.list()) {
                copy(new File(from, child), new File(to, child));
            }
        } else if (from.exists()) {
            Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    public static void deleteDirectory(String path) {
        File file = new File(path);
        // listFiles gives null for a plain file, so a file skips the loop and is deleted directly;
        // a directory's children go first because a non-empty directory cannot be deleted.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDirectory(child.getPath());
            }
        }
        file.delete();
    }
}
