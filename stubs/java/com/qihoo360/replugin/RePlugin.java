package com.qihoo360.replugin;

import android.content.Context;

/**
 * Stand-in for the RePlugin plugin framework (not served). Code here never runs as a plugin, so
 * the plugin and the host context are both this process's application.
 */
public final class RePlugin {
    private RePlugin() {
    }

    public static Context getPluginContext() {
        return getHostContext();
    }

    public static Context getHostContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }
}
