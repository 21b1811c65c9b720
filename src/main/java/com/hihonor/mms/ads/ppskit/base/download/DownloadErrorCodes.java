/*
 * Integer error codes for ad downloads, shared as interface constants.
 */
package com.hihonor.mms.ads.ppskit.base.download;

/**
 * ad download error code
 */
public interface DownloadErrorCodes {
    int ERROR_CODE_3103 = 3103;

    int ERROR_CODE_30034 = 30034;

    int DOWNLOAD_TIMEOUT_CODE = 30031;

    int DOWNLOAD_NETWORK_CODE = 30032;

}
