package com.qihoo360.replugin.loader.p;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Stand-in for RePlugin's provider client: without plugins, a query goes to the platform
 * resolver.
 */
public final class PluginProviderClient {
    private PluginProviderClient() {
    }

    public static Cursor query(Context context, Uri uri, String[] projection, String selection,
            String[] selectionArgs, String sortOrder) {
        return context.getContentResolver().query(uri, projection, selection, selectionArgs, sortOrder);
    }
}
