/*
 * Value object naming one shortcut by package, user and id. equals and hashCode compare all three
 * fields with null-tolerant checks, so equal keys match in hash sets and maps.
 */
package com.welrovan.os14.launcher.otherappscreateshortcut;

import android.os.UserHandle;

import java.util.Objects;

public class ShortcutKey {
    public final String packageName;
    public final UserHandle user;
    public final String id;

    public ShortcutKey(String packageName, UserHandle user, String id) {
        this.packageName = packageName;
        this.user = user;
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null, so equals(null) returns false without a separate check.
        if (!(o instanceof ShortcutKey)) {
            return false;
        }
        ShortcutKey other = (ShortcutKey) o;
        return Objects.equals(packageName, other.packageName) && Objects.equals(user, other.user) && Objects.equals(id, other.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageName, user, id);
    }
}
