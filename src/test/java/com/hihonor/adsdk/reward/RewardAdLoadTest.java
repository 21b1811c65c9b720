/*
 * Checks that reward events arriving in the service's IPC shapes reach the public listener methods
 * an app overrides. The listener records only the public onRewarded and onRewardAdClosed. The test
 * then calls the IPC overloads with a service-side RewardItem and a boolean close flag, and
 * expects both events in the public form, in call order.
 */
package com.hihonor.adsdk.reward;

import static org.junit.Assert.assertEquals;

import com.hihonor.adsdk.base.api.reward.RewardExpressAd;
import com.hihonor.adsdk.base.api.reward.RewardItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RewardAdLoadTest {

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
        // This is the service-side item, a different class from the public RewardItem; its name
        // and amount must survive the conversion.
        com.hihonor.mms.ads.ipc.bean.RewardItem fromService = new com.hihonor.mms.ads.ipc.bean.RewardItem();
        fromService.setName("coins");
        fromService.setAmount(5);

        // Neither IPC overload is overridden here, so events only fills if the listener's own
        // defaults forward to the public methods.
        listener.onRewarded(fromService);
        listener.onRewardAdClosed(true);

        // The amount is set as 5 but reads "5.0", so the public item hands it back as a
        // floating-point value.
        assertEquals(List.of("rewarded coins 5.0", "closed"), events);
    }
}
