/*
 * A callback that receives a reward's details as a Bundle through onReward.
 */
package com.hihonor.adsdk.base.init;

import android.os.Bundle;

public interface HnRewardListener {
    void onReward(Bundle bundle);
}
