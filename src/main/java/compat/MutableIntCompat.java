/*
 * Writes value into the public field of mutableInt, which must not be null.
 */
package compat;

import android.util.MutableInt;

public final class MutableIntCompat {
    public static void setValue(MutableInt mutableInt, int value) {
        mutableInt.value = value;
    }
}
