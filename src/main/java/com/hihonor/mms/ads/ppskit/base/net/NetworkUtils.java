/*
 * Answers whether the active network offers internet access and, once per process, registers a
 * default-network callback that only logs when a network comes or goes. Both reach the
 * ConnectivityManager through the kit's stored context, so without a context the check reports
 * offline and listening is not started.
 */
package com.hihonor.mms.ads.ppskit.base.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ppskit.base.PpsHnAds;

/**
 * Whether the device is online; startListening logs the network coming and going.
 */
public final class NetworkUtils {
    private static final String TAG = "NetworkUtils";
    private static volatile boolean listening;

    private NetworkUtils() {
    }

    public static boolean isNetworkAvailable() {
        ConnectivityManager cm = manager();
        // No manager or no capabilities for the active network both count as offline.
        NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static synchronized void startListening() {
        ConnectivityManager cm = manager();
        if (listening || cm == null) {
            return;
        }
        // Set before registering and under the class lock, so later calls return early and at most
        // one callback is registered.
        listening = true;
        cm.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                Logger.i(TAG, "network available");
            }

            @Override
            public void onLost(Network network) {
                Logger.i(TAG, "network lost");
            }
        });
    }

    private static ConnectivityManager manager() {
        Context context = PpsHnAds.get().getContext();
        return context == null ? null : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
