package com.hihonor.adsdk.base.download;

import com.hihonor.adsdk.base.middleware.callback.StatusCallback;

/**
 * A download status listener: the status callback under the name the download code uses.
 */
public interface OnDownloadStatusChangedListener extends StatusCallback {
}
