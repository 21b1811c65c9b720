package com.hihonor.mms.ads.ppskit.base.remote;

/**
 * Results of the kit path of an app start when the kit runs inside the media app: there is no
 * separate kit process to start from, so the kit path answers "not started" (1008) and the start
 * goes on through the media app's own path.
 */
public final class StartAppResultFactory {
    private static final int NOT_STARTED_BY_KIT = 1008;

    private StartAppResultFactory() {
    }

    public static RemoteRequestConfig createForPackage(String packageName) {
        return notStarted(1002, "kit start unavailable in process for " + packageName);
    }

    public static RemoteRequestConfig createForDeeplink(String url, String packageName) {
        return notStarted(1001, "kit deeplink unavailable in process for " + packageName);
    }

    private static RemoteRequestConfig notStarted(int resultCode, String message) {
        return new RemoteRequestConfig.Builder()
                .setResultCode(resultCode)
                .setTimeout(NOT_STARTED_BY_KIT)
                .setFromKit(1)
                .setUrl(message)
                .build();
    }
}
