/*
 * Gets a location from the system LocationManager for LocationHelper. startLocation picks a
 * provider, forwards its cached fix if there is one, then registers for updates on the main
 * looper; each fix goes to LocationHelper.onLocation. Updates are removed on the first fresh fix
 * or when the delayed stop posted by stopLocation runs, whichever comes first. startLocation has
 * to run before that stop for removeUpdates to have a manager to act on.
 */
package com.hihonor.adsdk.base.utils.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.hihonor.adsdk.base.HnAds;
import com.hihonor.adsdk.common.log.Logger;

/**
 * Reads the device location from the system: the provider's last known fix at once, then the
 * first fresh fix, after which updates stop.
 */
class PrimaryLocationHandler implements LocationController, LocationListener {
    private static final String TAG = "PrimaryLocationHandler";

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set by startLocation. It stays null when there is no context, which makes removeUpdates do
     * nothing.
     */
    private LocationManager locationManager;

    @Override
    public void startLocation() {
        Context context = HnAds.get().getContext();
        if (context == null) {
            return;
        }
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return;
        }
        String provider = pickProvider();
        if (provider == null) {
            Logger.info(TAG, "no location provider enabled");
            return;
        }
        try {
            Location last = locationManager.getLastKnownLocation(provider);
            if (last != null) {
                LocationHelper.getInstance().onLocation(last);
            }
            // An interval of 0 ms and a distance of 0 m ask for fixes as often as the provider
            // gives them; onLocationChanged removes the listener after the first one.
            locationManager.requestLocationUpdates(provider, 0L, 0f, this, Looper.getMainLooper());
        } catch (SecurityException e) {
            // Either call above throws this when the app lacks location permission, and then
            // nothing is delivered.
            Logger.warn(TAG, "no location permission");
        }
    }

    /**
     * Network first (coarse and fast), else GPS.
     */
    private String pickProvider() {
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            return LocationManager.NETWORK_PROVIDER;
        }
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return LocationManager.GPS_PROVIDER;
        }
        return null;
    }

    @Override
    public void stopLocation(long delayStop) {
        // Posted on the main-thread handler, for example 10000 ms later when LocationHelper calls
        // it. If the first fix has already removed the updates, the removal simply runs again.
        handler.postDelayed(this::removeUpdates, delayStop);
    }

    private void removeUpdates() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        LocationHelper.getInstance().onLocation(location);
        removeUpdates();
    }
}
