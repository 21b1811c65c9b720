// Stand-in for the Honor ID router library (com.hihonor.id.router), which starts activities and
// binds services of Honor system apps on the app's behalf. Here both go straight to the platform.
package com.hihonor.id.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

public final class Router {
    private Router() {
    }

    /**
     * Starts the activity; -1 (Activity.RESULT_OK) when it was started. A failed start throws as
     * Activity.startActivity does.
     */
    public static int startActivity(Activity activity, Intent intent, Bundle options) {
        activity.startActivity(intent, options);
        return Activity.RESULT_OK;
    }

    /**
     * Binds the service if this device has one that answers the intent; false when it has none,
     * as on a phone without the app that holds it.
     */
    public static boolean bindService(Context context, Intent intent, ServiceConnection connection, int flags) {
        if (context.getPackageManager().resolveService(intent, 0) == null) {
            return false;
        }
        return context.bindService(intent, connection, flags);
    }

    /**
     * Queries a provider of a Honor system app; here the platform resolver answers (null when no
     * provider holds the uri).
     */
    public static Cursor query(Context context, Uri uri, String[] projection, String selection, String[] selectionArgs) {
        return context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
    }
}
