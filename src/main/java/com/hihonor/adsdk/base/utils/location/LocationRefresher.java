/*
 * Refreshes location on demand after a thirty-minute gap or when no address is cached, and
 * schedules a self-reposting task on the main looper for periodic refreshes.
 */
package com.hihonor.adsdk.base.utils.location;

import android.os.Handler;
import android.os.Looper;

public class LocationRefresher implements Refresher{
    private static final long REFRESH_INTERVAL=30*60*1000L;
    private final Handler handler;
    private long lastRefreshTime;

    public LocationRefresher() {
        handler=new Handler(Looper.getMainLooper());
    }

    private class RefreshTask implements Runnable {

        @Override
        public void run() {
            LocationHelper.getInstance().requestLocation(1);
            handler.postDelayed(new RefreshTask(),REFRESH_INTERVAL);
        }
    }

    @Override
    public void refresh() {
        long currentTime=System.currentTimeMillis();
        // The interval is 1,800,000 ms. lastRefreshTime starts at 0, so the first call always
        // requests a location.
        if ((currentTime-lastRefreshTime)>REFRESH_INTERVAL|| LocationHelper.getInstance().getAddress()==null) {
            LocationHelper.getInstance().requestLocation(1);
        }
        lastRefreshTime=currentTime;
        // Clearing pending tasks keeps a single repeating chain and pushes the next periodic
        // request to thirty minutes from now.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new RefreshTask(),REFRESH_INTERVAL);
    }
}
