package com.hihonor.dlinstall;

import android.os.Bundle;

/**
 * Stand-in for the app-market download SDK's install-button listener (the SDK is not served).
 */
public interface DownloadInstallBtnListenerV2 {
    void onClickDownloadInstallBtn(String packageName, int clickSource, int returnTypeFromDL);

    void onOpenApp(String packageName, int clickSource, boolean isOpenFromDl);

    void onBookStatusChanged(String packageName, int reserveStatus);

    void onBtnCallback(int status, Bundle bundle);
}
