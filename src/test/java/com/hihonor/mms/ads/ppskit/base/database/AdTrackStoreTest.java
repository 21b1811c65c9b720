/*
 * Tests stored tracking records in two parts. The first covers the DAO's insert, lookup by URL,
 * paging of waiting records, bulk state update and delete. The second covers the batch sender,
 * which merges a new body with stored ones and posts them to a local test backend. The second test
 * points the kit at that backend through the jwmail.server system property, and the @After method
 * clears it so it does not carry into other tests.
 */
package com.hihonor.mms.ads.ppskit.base.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.hihonor.mms.ads.ppskit.base.PpsHnAds;
import com.hihonor.mms.ads.ppskit.base.database.dao.AdTrackDao;
import com.hihonor.mms.ads.ppskit.base.database.entity.AdTrack;
import com.hihonor.mms.ads.ppskit.base.report.track.bean.EventBatchTrack;

import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AdTrackStoreTest {

    /**
     * Builds a record keyed by its URL with a fixed body, method, time and ad id; the state
     * decides whether queryPage returns it.
     */
    private static AdTrack track(String url, int state) {
        AdTrack track = new AdTrack();
        track.setTrackUrl(url);
        track.setMethod("POST");
        track.setBody("[{\"n\":1}]");
        track.setReportState(state);
        track.setTime(1000L);
        track.setAdId("ad-1");
        return track;
    }

    /** A kept track reads back whole; only tracks still waiting (states 1 to 4) are paged out. */
    @Test
    public void trackIsStoredAndReadBack() {
        AdTrackDao dao = AdDatabase.getInstance(RuntimeEnvironment.getApplication()).adTrackDao();
        // The database comes from getInstance, so rows from another test may still be there; each
        // test starts from an empty table.
        dao.deleteAll();
        long id = dao.insert(track("https://t.example/a", 1));
        // State 5 lies outside the waiting range 1 to 4, so this record is stored but never paged
        // out.
        dao.insert(track("https://t.example/b", 5));

        AdTrack read = dao.queryByKey("https://t.example/a");
        assertEquals(id, read.getId());
        assertEquals("[{\"n\":1}]", read.getBody());
        assertEquals("POST", read.getMethod());
        assertEquals("ad-1", read.getAdId());
        assertEquals(1000L, read.getTime());

        List<AdTrack> waiting = dao.queryPage(0, 10);
        assertEquals(1, waiting.size());
        assertEquals("https://t.example/a", waiting.get(0).getTrackUrl());
        // Exactly one record, /a, is in state 1. The count is 1, and afterwards that record has
        // left the waiting range, so the next page is empty.
        assertEquals(1, dao.updateStatusByTime(1, 2000L, 6));
        assertEquals(0, dao.queryPage(0, 10).size());

        // Deleting by the entity read back removes its row, so a lookup by its URL then gives
        // null.
        dao.delete(read);
        assertNull(dao.queryByKey("https://t.example/a"));
    }

    @After
    public void clearServer() {
        System.clearProperty("jwmail.server");
    }

    /**
     * Kept conversion bodies go out merged in one post, and leave the store once it arrived; a
     * track that already failed twice is dropped unsent.
     */
    @Test
    public void keptBodiesArePostedMergedAndDroppedAfterTwoFailures() throws Exception {
        BackendServer server = new BackendServer();
        // A one-slot array lets the handler lambda pass the posted body back to the test thread.
        String[] posted = new String[1];
        CountDownLatch arrived = new CountDownLatch(1);
        server.on("/api/ad-tracking/v1/adsKit-conversion/", form -> {
            // The merged JSON arrives as the only key of the form, so the first key is the body.
            posted[0] = form.keySet().iterator().next();
            arrived.countDown();
            return "";
        });
        // Port 0 lets the server pick a free port, and the property is set before the kit is
        // initialised.
        System.setProperty("jwmail.server", "http://127.0.0.1:" + server.start(0));
        try {
            PpsHnAds.get().init(RuntimeEnvironment.getApplication());
            AdTrackDao dao = AdDatabase.getInstance(RuntimeEnvironment.getApplication()).adTrackDao();
            dao.deleteAll();
            AdTrack failedOnce = track("https://t.example/once", 1);
            failedOnce.setBody("[{\"n\":2}]");
            // A record that failed once is still sent: its body {n:2} is expected in the next
            // merged post.
            failedOnce.setReportCnt(1);
            AdTrack failedTwice = track("https://t.example/twice", 1);
            // This record has already failed twice, so it is expected to be dropped without its
            // body {n:1} being sent.
            failedTwice.setReportCnt(2);
            dao.insert(failedOnce);
            dao.insert(failedTwice);

            // The post goes out asynchronously, so the test waits on the latch rather than
            // checking right after send.
            new EventBatchTrack("[{\"n\":3}]").send();

            assertTrue(arrived.await(10, TimeUnit.SECONDS));
            // The stored body {n:2} comes before the new {n:3}, and the twice-failed {n:1} is
            // absent.
            assertEquals("[{\"n\":2},{\"n\":3}]", posted[0]);
            // Removal from the store follows the post, so the test polls up to 50 times at 100 ms
            // each, 5 seconds in all, before asserting.
            for (int i = 0; i < 50 && !dao.queryPage(0, 10).isEmpty(); i++) {
                Thread.sleep(100);
            }
            assertEquals(0, dao.queryPage(0, 10).size());
        } finally {
            server.stop();
        }
    }
}
