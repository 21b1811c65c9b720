package com.hihonor.dlinstall;

/**
 * Stand-in for the app-market download SDK's download and install progress listener (the SDK is
 * not served).
 */
public interface DownloadInstallV4Listener {
    void onDownloadSuccess(int mode, String packageName);

    void onDownloadFail(int mode, String packageName, int errorCode, String message);

    void onDownloadPause(int mode, String packageName);

    void onDownloadStart(int mode, String packageName);

    void onDownloadProgress(int mode, String packageName, long currentLength, long totalLength, float percent);

    void onInstallSuccess(int mode, String packageName);

    void onInstallFail(int mode, String packageName, int errorCode, String message);

    void onInstallStart(int mode, String packageName);

    void onFailResult(int mode, String packageName, int errorCode, String message);

    void onDownloadSuccess(int mode, String packageName, int type);

    void onDownloadStart(int mode, String packageName, long currentLength, long totalLength, int summary);

    void onDownloadWaiting(int mode, String packageName, long currentLength, long totalLength, int status, int summary);

    void onDownloadFail(int mode, String packageName, int errorCode, String message, int summary);

    void onDownloadPause(int mode, String packageName, long currentLength, long totalLength, int status);

    void onDownloadProgress(int mode, String packageName, long currentLength, long totalLength, float percent, int summary);

    void onDownloadWaiting(int mode, String packageName);

    void onTrafficDownload(int mode, String packageName);
}
