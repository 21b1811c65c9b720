package com.hihonor.adsdk.base.utils.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.hihonor.adsdk.base.HnAds;
import com.hihonor.adsdk.base.init.HnAdConfig;
import com.hihonor.adsdk.base.init.HnCustomController;
import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.adsdk.common.thread.ThreadUtils;
import com.hihonor.adsdk.common.util.CollectionUtils;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Keeps the media's last known address. A location request starts a handler of the given type;
 * each fix it delivers is turned into an address by the Geocoder.
 */
public final class LocationHelper {
    private static final String TAG = "LocationHelper";

    /**
     * How long a started handler may wait for a fix before it is stopped.
     */
    private static final long STOP_DELAY = 10 * 1000L;

    private volatile Address address;

    private static final class InstanceHolder {
        private static final LocationHelper INSTANCE = new LocationHelper();
    }

    private LocationHelper() {
    }

    public static LocationHelper getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The last address found, or null before the first one.
     */
    public Address getAddress() {
        return address;
    }

    /**
     * The SDK reads the device location itself only where the app's HnCustomController allows it;
     * otherwise a primary request takes the location that the app hands over (secondary).
     *
     * @param type 定位类型
     * @see LocationType
     */
    public void requestLocation(@LocationType int type) {
        if (type == LocationType.TYPE_PRIMARY && !canUseLocation()) {
            type = LocationType.TYPE_SECONDARY;
        }
        LocationController controller = LocationHandlerFactory.createHandler(type);
        if (controller == null) {
            return;
        }
        controller.startLocation();
        controller.stopLocation(STOP_DELAY);
    }

    /**
     * Geocoding blocks, so it runs on a worker. A fix without an address keeps the previous one.
     */
    void onLocation(Location location) {
        Context context = HnAds.get().getContext();
        if (location == null || context == null || !Geocoder.isPresent()) {
            return;
        }
        ThreadUtils.runInBackground(() -> {
            try {
                List<Address> addresses = new Geocoder(context, Locale.getDefault())
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (!CollectionUtils.isEmpty(addresses)) {
                    address = addresses.get(0);
                }
            } catch (IOException | IllegalArgumentException e) {
                Logger.warn(TAG, "geocode failed: " + e.getMessage());
            }
        });
    }

    static HnCustomController getCustomController() {
        HnAdConfig cfg = HnAds.get().getCfg();
        return cfg == null ? null : cfg.getCustomController();
    }

    private static boolean canUseLocation() {
        HnCustomController controller = getCustomController();
        return controller != null && controller.isCanUseLocation();
    }
}
