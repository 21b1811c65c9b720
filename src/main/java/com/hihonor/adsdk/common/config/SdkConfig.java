package com.hihonor.adsdk.common.config;

/**
 * SDK switches from configuration.
 */
public final class SdkConfig {
    private static final ConfigItem<Boolean> IPC_ENABLED = new ConfigItem<>("sdk_ipc_enabled", Boolean.TRUE, true);

    private SdkConfig() {
    }

    /**
     * Whether transactions use the IPC executors while the service is not yet connected.
     */
    public static boolean isIpcEnabled() {
        return IPC_ENABLED.getValue();
    }
}
