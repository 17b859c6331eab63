/*
 * A folder item that holds its shortcuts in order; the list object is fixed, but its contents
 * change.
 */
package com.welrovan.os14.launcher;

import java.util.ArrayList;

/**
 * A folder (item type 2) or the private folder (item type -4). Its children use the folder's id
 * as their container.
 */
public class FolderInfo extends ItemInfo {
    public final ArrayList<ShortcutInfo> contents = new ArrayList<>();
}
