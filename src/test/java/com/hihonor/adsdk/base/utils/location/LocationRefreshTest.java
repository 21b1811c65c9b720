package com.hihonor.adsdk.base.utils.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.os.Looper;

import com.hihonor.adsdk.base.HnAds;
import com.hihonor.adsdk.base.init.HnAdConfig;
import com.hihonor.adsdk.base.init.HnCustomController;
import com.hihonor.adsdk.base.init.pps.HnCustomControlWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class LocationRefreshTest {

    @Test
    public void locationIsAskedOncePerHalfHourHoweverOftenRefreshStarts() {
        AtomicInteger asked = new AtomicInteger();
        // The app forbids the SDK's own location reads and hands over its own fix instead.
        HnCustomController controller = new HnCustomController() {
            @Override
            public Location getLocation() {
                asked.incrementAndGet();
                Location location = new Location("app");
                location.setLatitude(39.9);
                location.setLongitude(116.4);
                return location;
            }
        };
        HnAds.get().init(RuntimeEnvironment.getApplication(),
                new HnAdConfig.Builder().setAppId("app").setCustomController(controller).build());
        // No address yet (the test Geocoder finds none), so a second start asks again.
        LocationProvider.getInstance().startRefresh();
        assertEquals(2, asked.get());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(29));
        assertEquals(2, asked.get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertEquals(3, asked.get());
    }

    /** The app hands over no location (the controller's default): the service is told there is none. */
    @Test
    public void serviceAskingForALocationTheAppDoesNotGiveGetsNone() throws Exception {
        assertNull(new HnCustomControlWrapper(new HnCustomController() {
        }, null).getLocation());
    }
}
