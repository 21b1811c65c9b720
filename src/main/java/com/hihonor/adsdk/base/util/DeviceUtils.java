package com.hihonor.adsdk.base.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;

import com.hihonor.adsdk.base.HnAds;

/**
 * Device properties the SDK reports.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /**
     * Whether the device folds, i.e. it has a hinge angle sensor. False without a context.
     */
    public static boolean isFlagEnabled() {
        Context context = HnAds.get().getContext();
        if (context == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return false;
        }
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        return sensorManager != null && sensorManager.getDefaultSensor(Sensor.TYPE_HINGE_ANGLE) != null;
    }
}
