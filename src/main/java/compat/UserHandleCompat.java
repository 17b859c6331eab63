/*
 * Wraps the calling process's UserHandle. Every myUserHandle call creates a new wrapper, and
 * getUser returns the handle it holds.
 */
package compat;

import android.os.Process;
import android.os.UserHandle;

public class UserHandleCompat {
    private final UserHandle mUser;

    private UserHandleCompat(UserHandle user) {
        mUser = user;
    }

    public static UserHandleCompat myUserHandle() {
        return new UserHandleCompat(Process.myUserHandle());
    }

    public UserHandle getUser() {
        return mUser;
    }
}
