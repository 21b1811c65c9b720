package com.hihonor.mms.ads.ppskit.base.component;

import com.hihonor.mms.ads.ipc.apt.adapter.GsonTypeAdapterFactory;
import com.hihonor.mms.ads.ipc.util.GsonHelper;

/**
 * Starts the shared components the kit's parts rely on: the IPC beans' JSON (their type adapters),
 * which the stored ads are converted with.
 */
public final class ComponentInitializer {
    private ComponentInitializer() {
    }

    public static void initialize() {
        GsonHelper.getInstance().initGson(new GsonTypeAdapterFactory());
    }
}
