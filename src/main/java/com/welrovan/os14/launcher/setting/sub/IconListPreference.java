/*
 * A ListPreference whose chooser shows each entry as a single-choice row with an icon and applies
 * a tap at once. onPrepareDialogBuilder installs an adapter and a click listener, both built
 * around this preference. onIconItemClick takes the preference, that adapter, the dialog and the
 * tapped index, commits the value and closes the dialog.
 */
package com.welrovan.os14.launcher.setting.sub;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.preference.ListPreference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.welrovan.os14.launcher.IconListClickListener;
import com.welrovan.os14.launcher.R;

/**
 * A list preference whose dialog shows each entry with its icon (the array icon_shape_icons).
 */
public class IconListPreference extends ListPreference {
    public IconListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        // Icons are looked up by row position, so this array needs at least as many items as
        // getEntries() has.
        TypedArray icons = getContext().getResources().obtainTypedArray(R.array.icon_shape_icons);
        BaseAdapter adapter = new ArrayAdapter<CharSequence>(getContext(), android.R.layout.simple_list_item_single_choice, getEntries()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                CheckedTextView view = (CheckedTextView) super.getView(position, convertView, parent);
                view.setCompoundDrawablesWithIntrinsicBounds(icons.getDrawable(position), null, null, null);
                // The check mark is worked out from the current value each time a row is bound,
                // which is why the notifyDataSetChanged after a pick updates it.
                view.setChecked(getEntryValues()[position].equals(getValue()));
                return view;
            }
        };
        builder.setAdapter(adapter, new IconListClickListener(this, adapter, 1));
        // A null label and listener remove the positive button, so tapping a row is the only way
        // to choose.
        builder.setPositiveButton(null, null);
    }

    public static void onIconItemClick(IconListPreference preference, BaseAdapter adapter, DialogInterface dialog, int which) {
        // which indexes the entry values in the same order as the rows shown.
        String value = preference.getEntryValues()[which].toString();
        // callChangeListener runs any change listener first. If it returns false, as
        // confirmOnChange's listener does, the value is not set, but the list is still refreshed
        // and the dialog still closes.
        if (preference.callChangeListener(value)) {
            preference.setValue(value);
        }
        adapter.notifyDataSetChanged();
        dialog.dismiss();
    }
}
