/*
 * Checks that a tracking report fills the macros in its URL before requesting it. A local test
 * backend listens only on the path the filled URL should have, and the test waits up to five
 * seconds for that request. The server and the jwmail.server property are reset in finally,
 * whatever the outcome.
 */
package com.hihonor.mms.ads.ppskit.base.report.track.bean;

import static org.junit.Assert.assertTrue;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TrackReportTest {

    /** A track's values replace their macros in the tracking URL before it is requested. */
    @Test
    public void macrosAreFilledIntoTheTrackingUrl() throws Exception {
        BackendServer server = new BackendServer();
        CountDownLatch requested = new CountDownLatch(1);
        // This path is the template with __ACTION__ set to 1, __CODE__ to 1001 and __MSG__ to
        // fail.
        server.on("/track/1/1001/fail/", form -> {
            requested.countDown();
            return "";
        });
        int port = server.start(0);
        // Reports honour the same server setting as the app's calls.
        System.setProperty("jwmail.server", "http://127.0.0.1:" + port);
        try {
            // Code and message come from the constructor. None of the arguments here is 1, so the
            // action value comes from this track type itself.
            new StringPairTrackEight("1001", "fail").reportByIds("ad-1", "unit-1", "req-1",
                    Collections.singletonList("http://127.0.0.1:" + port + "/track/__ACTION__/__CODE__/__MSG__/"),
                    null);
            assertTrue(requested.await(5, TimeUnit.SECONDS));
        } finally {
            server.stop();
            System.clearProperty("jwmail.server");
        }
    }
}
