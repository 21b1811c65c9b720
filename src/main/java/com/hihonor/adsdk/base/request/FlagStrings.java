/*
 * Turns the device flag check into the text "1" when enabled and "0" otherwise.
 */
package com.hihonor.adsdk.base.request;

import com.hihonor.adsdk.base.util.DeviceUtils;

public class FlagStrings {
    public static String getFlagValue() {
        return DeviceUtils.isFlagEnabled() ? "1" : "0";
    }

}
