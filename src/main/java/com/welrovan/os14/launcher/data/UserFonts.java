/*
 * Recursively walks a folder tree and collects every file ending in .ttf or .otf, compared
 * case-insensitively, into mFonts. StopScaning clears a volatile flag, so a scan running on
 * another thread halts at its next loop check.
 */
package com.welrovan.os14.launcher.data;

import java.io.File;
import java.util.ArrayList;

public class UserFonts {
    public final ArrayList<File> mFonts = new ArrayList<>();
    private volatile boolean mScanning = true;

    public void scan(File folder) {
        File[] files = folder.listFiles();
        // A null listing, such as from an unreadable folder, skips the folder; a cleared flag also
        // ends every enclosing recursive loop.
        for (int i = 0; files != null && i < files.length && mScanning; i++) {
            String name = files[i].getName().toLowerCase();
            if (files[i].isDirectory()) {
                scan(files[i]);
            } else if (name.endsWith(".ttf") || name.endsWith(".otf")) {
                mFonts.add(files[i]);
            }
        }
    }

    public void StopScaning() {
        mScanning = false;
    }
}
