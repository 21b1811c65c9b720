/*
 * Groups of shared constants: config storage names, on/off switch values (1/0), a string default,
 * and integer mode and status codes.
 */
package com.hihonor.mms.ads.ipc;

public interface SdkConstants {
    interface ConfigKeys {
        String AD_SDK_TYPE_KEY = "ad_sdk_type";

        String CONFIG_FILE_NAME = "hn_ad_config";
    }

    interface SwitchCodes {
        int SWITCH_ON = 1;

        int SWITCH_OFF = 0;
    }

    interface DefaultValues {
        String DEFAULT_VALUE = "0";
    }

    interface ModeCodes {
        int MODE_1 = 1;

        int MODE_3 = 3;

        int MODE_0 = 0;
    }

    interface StatusCodes {
        int STATUS_3 = 3;

        int STATUS_2 = 2;

        int STATUS_1 = 1;

        int STATUS_0 = 0;
    }
}
