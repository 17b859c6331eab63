package com.welrovan.os14.launcher.data;

import java.io.File;
import java.util.ArrayList;

public class UserFonts {
    public final ArrayList<File> mFonts = new ArrayList<>();
    private volatile boolean mScanning;

    public void scan(File folder) {
        mScanning = true;
        walk(folder);
    }

    private void walk(File folder) {
        File[] files = folder.listFiles();
        for (int i = 0; files != null && i < files.length && mScanning; i++) {
            String name = files[i].getName().toLowerCase();
            if (files[i].isDirectory()) {
                walk(files[i]);
            } else if (name.endsWith(".ttf") || name.endsWith(".otf")) {
                mFonts.add(files[i]);
            }
        }
    }

    public void StopScaning() {
        mScanning = false;
    }
}
