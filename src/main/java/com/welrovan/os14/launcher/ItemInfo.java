/*
 * The base record for a saved item: where it sits (container, screen and cell), its span, type,
 * user and title. Position fields start at -1, meaning unset, and spans start at 1 by 1; getIntent
 * returns null at this level.
 */
package com.welrovan.os14.launcher;

import android.content.Intent;

import compat.UserHandleCompat;

public class ItemInfo {
    public long id = -1;
    public long container = -1;
    public long screenId = -1;
    public int cellX = -1;
    public int cellY = -1;
    public int spanX = 1;
    public int spanY = 1;
    public int minSpanX = 1;
    public int minSpanY = 1;
    public int itemType;
    public UserHandleCompat user = UserHandleCompat.myUserHandle();
    public CharSequence title;

    public Intent getIntent() {
        return null;
    }
}
