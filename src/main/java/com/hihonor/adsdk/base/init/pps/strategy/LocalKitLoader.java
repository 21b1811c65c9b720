package com.hihonor.adsdk.base.init.pps.strategy;

import com.hihonor.adsdk.common.log.Logger;

import java.lang.reflect.Constructor;

/**
 * Makes the parts of the local mode, which run the in-process ads kit. They are built only when
 * that kit is bundled with the app, so the client also runs without it (service mode only, as
 * BinderStrategyConfig then chooses).
 */
public final class LocalKitLoader {
    private static final String TAG = "LocalKitLoader";

    private LocalKitLoader() {
    }

    /**
     * A new instance of the class through its no-argument constructor, or null when the class is
     * not in the app.
     */
    @SuppressWarnings("unchecked")
    public static <T> T create(String className) {
        try {
            Constructor<?> constructor = Class.forName(className).getDeclaredConstructor();
            constructor.setAccessible(true);
            return (T) constructor.newInstance();
        } catch (ReflectiveOperationException | LinkageError e) {
            Logger.w(TAG, "local kit part absent: " + className);
            return null;
        }
    }
}
