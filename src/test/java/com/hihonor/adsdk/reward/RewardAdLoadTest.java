package com.hihonor.adsdk.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.hihonor.adsdk.base.AdSlot;
import com.hihonor.adsdk.base.api.reward.RewardAdLoadListener;
import com.hihonor.adsdk.base.api.reward.RewardExpressAd;
import com.hihonor.adsdk.base.api.reward.RewardItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RewardAdLoadTest {

    @Test
    public void loadWithoutAdsKitEndsInFailureCallback() throws Exception {
        List<String> failures = new ArrayList<>();
        RewardExpressAd[] loaded = new RewardExpressAd[1];
        // Built as Honor_RewardAd builds it: the public AdSlot type.
        AdSlot adSlot = new AdSlot.Builder().setSlotId("HONOR_SLOT_ID_01").build();
        new RewardAdLoad.Builder()
                .setRewardAdLoadListener(new RewardAdLoadListener() {
                    @Override
                    public void onLoadSuccess(RewardExpressAd ad) {
                        loaded[0] = ad;
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        failures.add(code + "/" + msg);
                    }
                })
                .setAdSlot(adSlot)
                .build()
                .loadAd();

        // The request waits on a worker for the service binder; the transaction's timeout answers.
        for (int i = 0; i < 100 && failures.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        }
        assertEquals(List.of("40002/timeout"), failures);
        assertNull(loaded[0]);
    }

    @Test
    public void serviceRewardStatesReachThePublicListenerForms() {
        List<String> events = new ArrayList<>();
        // Overrides the forms Honor_RewardAd uses; the service calls the IPC forms.
        RewardExpressAd.RewardAdStatusListener listener = new RewardExpressAd.RewardAdStatusListener() {
            @Override
            public void onRewardAdOpened() {
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
                events.add("rewarded " + rewardItem.getName() + " " + rewardItem.getAmount());
            }

            @Override
            public void onRewardAdClosed() {
                events.add("closed");
            }

            @Override
            public void onVideoError(int errorCode) {
            }
        };
        com.hihonor.mms.ads.ipc.bean.RewardItem fromService = new com.hihonor.mms.ads.ipc.bean.RewardItem();
        fromService.setName("coins");
        fromService.setAmount(5);

        listener.onRewarded(fromService);
        listener.onRewardAdClosed(true);

        assertEquals(List.of("rewarded coins 5.0", "closed"), events);
    }
}
