/*
 * Abstract adapter giving empty bodies to these DownloadInstallBtnListenerV2 callbacks, so a
 * subclass overrides only those it needs.
 */
package com.hihonor.mms.ads.ppskit.base.download;

import android.os.Bundle;

import com.hihonor.dlinstall.DownloadInstallBtnListenerV2;

/**
 * Empty default implementation of the download install button listener
 *
 */
public abstract class DownloadInstallBtnAdapter implements DownloadInstallBtnListenerV2 {
    @Override
    public void onClickDownloadInstallBtn(String packageName, int clickSource, int returnTypeFromDL) {
    }

    @Override
    public void onOpenApp(String packageName, int clickSource, boolean isOpenFromDl) {
    }

    @Override
    public void onBookStatusChanged(String packageName, int reserveStatus) {
    }

    /**
     * The status and Bundle are ignored here; a subclass that needs them must override this.
     */
    @Override
    public void onBtnCallback(int status, Bundle bundle) {
    }
}
