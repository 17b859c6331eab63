/*
 * Shows a list of themes and saves the tapped one's package name under "pref_theme". refreshThemes
 * fills mPackages and the list's labels in the same order: first this app's own package as the
 * default theme, then every activity answering the THEME action. A tap therefore maps its row
 * position straight to a package. onResume posts a task to the list, so the work runs later on the
 * UI thread, after the view exists.
 */
package com.welrovan.os14.launcher.guide;

import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.welrovan.os14.launcher.OldUserMigrationTask;
import com.welrovan.os14.launcher.R;

import java.util.ArrayList;

public class ThemeSelectFragment extends Fragment {
    private ListView mList;
    private final ArrayList<String> mPackages = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mList = (ListView) inflater.inflate(R.layout.theme_select_layout, container, false);
        // Position indexes mPackages directly; this holds only while labels and mPackages are
        // built together in refreshThemes.
        mList.setOnItemClickListener((parent, view, position, id) -> PreferenceManager.getDefaultSharedPreferences(getActivity())
                .edit().putString("pref_theme", mPackages.get(position)).apply());
        return mList;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posting to the list's queue defers the task until the current resume pass finishes.
        mList.post(new OldUserMigrationTask(this, 1));
    }

    /**
     * Needs the fragment attached, since getActivity and getString fail otherwise, and
     * onCreateView already run so mList exists.
     */
    public static void refreshThemes(ThemeSelectFragment fragment) {
        PackageManager pm = fragment.getActivity().getPackageManager();
        ArrayList<CharSequence> labels = new ArrayList<>();
        // Clearing first keeps repeated refreshes from duplicating entries and keeps package
        // indexes aligned with the new labels.
        fragment.mPackages.clear();
        fragment.mPackages.add(fragment.getActivity().getPackageName());
        labels.add(fragment.getString(R.string.default_theme));
        for (ResolveInfo theme : pm.queryIntentActivities(new Intent("com.welrovan.os14.launcher.THEME"), 0)) {
            fragment.mPackages.add(theme.activityInfo.packageName);
            labels.add(theme.loadLabel(pm));
        }
        fragment.mList.setAdapter(new ArrayAdapter<>(fragment.getActivity(), android.R.layout.simple_list_item_1, labels));
    }
}
