/*
 * A singleton that posts a game reservation for an ad request id through the API chosen by SDK
 * type. The call runs asynchronously and delivers its result to the Retrofit callback. The
 * instance lives in a nested holder class created on the first getInstance.
 */
package com.hihonor.mms.ads.ppskit.base.request;

import com.hihonor.mms.ads.ppskit.base.net.ServiceLocator;
import com.hihonor.mms.ads.ppskit.base.net.resp.GameReserveResult;

import retrofit2.Callback;

public class GameReserveRepository {

    public static GameReserveRepository getInstance() {
        return GameReserveRepository.Holder.INSTANCE;
    }

    private static final class Holder {
        private static final GameReserveRepository INSTANCE = new GameReserveRepository();
    }

    private GameReserveRepository() {
    }

    /**
     * 游戏预约
     * @param adReqId 请求id
     * @param sdkType 请求SDK类型
     * @param callback 回调
     */
    public void reserveGame(String adReqId, int sdkType, Callback<GameReserveResult> callback) {
        ServiceLocator.getApi(sdkType).postReserve(adReqId).enqueue(callback);
    }
}
