/*
 * Callback through which a reward Bundle is handed to the user.
 */
package com.hihonor.mms.ads.ppskit.base.init;

import android.os.Bundle;

public interface HnRewardListener {

    /**
     * 给用户发激励回调
     *
     * @param rewardInfo rewardInfo
     */
    void onReward(Bundle rewardInfo);

}
