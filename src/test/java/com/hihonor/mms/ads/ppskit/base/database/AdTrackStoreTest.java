package com.hihonor.mms.ads.ppskit.base.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.hihonor.mms.ads.ppskit.base.database.dao.AdTrackDao;
import com.hihonor.mms.ads.ppskit.base.database.entity.AdTrack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdTrackStoreTest {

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
        long id = dao.insert(track("https://t.example/a", 1));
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
        assertEquals(1, dao.updateStatusByTime(1, 2000L, 6));
        assertEquals(0, dao.queryPage(0, 10).size());

        dao.delete(read);
        assertNull(dao.queryByKey("https://t.example/a"));
    }
}
