/*
 * Collects key removals for named preference files and applies them in one pass. remove only
 * queues a key under its file name. commit opens each file once, removes its keys, writes them
 * with a blocking commit and then empties the queue. getInstance returns a new helper on every
 * call, so queued removals are never shared between callers.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Collects removals from named preference files and writes them all on commit.
 */
public class PrefsHelper {
    private final Context mContext;
    private final HashMap<String, ArrayList<String>> mRemovals = new HashMap<>();

    private PrefsHelper(Context context) {
        mContext = context;
    }

    public static PrefsHelper getInstance(Context context) {
        return new PrefsHelper(context);
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package name gives an empty string instead of an exception.
            return "";
        }
    }

    public void remove(String name, String key) {
        // A key queued twice is removed twice, and removing a key that is absent does nothing.
        mRemovals.computeIfAbsent(name, n -> new ArrayList<>()).add(key);
    }

    public void commit() {
        for (String name : mRemovals.keySet()) {
            SharedPreferences.Editor editor = mContext.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
            for (String key : mRemovals.get(name)) {
                editor.remove(key);
            }
            // commit() blocks until the file is written, so calling this on the UI thread stalls
            // it.
            editor.commit();
        }
        mRemovals.clear();
    }
}
