package com.hihonor.android.os;

import android.os.Process;
import android.os.UserHandle;

/**
 * Stand-in for the Honor framework's UserHandleEx: the user id of this process.
 */
public final class UserHandleEx {
    private UserHandleEx() {
    }

    public static int myUserId() {
        return Process.myUid() / UserHandle.PER_USER_RANGE;
    }
}
