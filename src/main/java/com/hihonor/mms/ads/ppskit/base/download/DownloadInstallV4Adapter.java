/*
 * Abstract adapter that implements these DownloadInstallV4Listener callbacks with empty bodies, so
 * a subclass overrides only the download and install events it cares about. Several callbacks come
 * in two overloads, one taking extra length, status, type or summary arguments. Each overload is a
 * separate method, so overriding one leaves the other a no-op.
 */
package com.hihonor.mms.ads.ppskit.base.download;

import com.hihonor.dlinstall.DownloadInstallV4Listener;

public abstract class DownloadInstallV4Adapter implements DownloadInstallV4Listener {
    @Override
    public void onDownloadSuccess(int mode, String packageName) {
    }

    @Override
    public void onDownloadFail(int mode, String packageName, int errorCode, String message) {
    }

    @Override
    public void onDownloadPause(int mode, String packageName) {
    }

    @Override
    public void onDownloadStart(int mode, String packageName) {
    }

    @Override
    public void onDownloadProgress(int mode, String packageName, long currentLength, long totalLength, float percent) {
    }

    @Override
    public void onInstallSuccess(int mode, String packageName) {
    }

    @Override
    public void onInstallFail(int mode, String packageName, int errorCode, String message) {
    }

    @Override
    public void onInstallStart(int mode, String packageName) {
    }

    @Override
    public void onFailResult(int mode, String packageName, int errorCode, String message) {
    }

    /**
     * Overriding this three-argument form does not catch calls to the two-argument
     * onDownloadSuccess, nor the reverse; a subclass that wants both must override both.
     */
    @Override
    public void onDownloadSuccess(int mode, String packageName, int type) {
    }

    @Override
    public void onDownloadStart(int mode, String packageName, long currentLength, long totalLength, int summary) {
    }

    /**
     * The waiting callback also has a two-argument overload below, and the same rule holds: each
     * one must be overridden on its own.
     */
    @Override
    public void onDownloadWaiting(int mode, String packageName, long currentLength, long totalLength, int status, int summary) {
    }

    @Override
    public void onDownloadFail(int mode, String packageName, int errorCode, String message, int summary) {
    }

    @Override
    public void onDownloadPause(int mode, String packageName, long currentLength, long totalLength, int status) {
    }

    @Override
    public void onDownloadProgress(int mode, String packageName, long currentLength, long totalLength, float percent, int summary) {
    }

    @Override
    public void onDownloadWaiting(int mode, String packageName) {
    }

    @Override
    public void onTrafficDownload(int mode, String packageName) {
    }
}
