/*
 * Picks which channel service call fetches the channel info, based on whether StrategyControl
 * reports host mode; both calls pass the same fixed request code.
 */
package com.hihonor.mms.ads.ppskit.base.channel;

import android.os.RemoteException;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.cloudservice.android.mms.ppskit.IPPSChannelInfoService;
import com.hihonor.mms.ads.ppskit.base.strategy.StrategyControl;

public class ChannelInfoGetStrategy {
  private static final String TAG = "ChannelInfoGetStrategy";

  // 统一从 MMS 获取渠道信息的 requestCode
  private static final int REQUEST_CODE = 10025;

  public static String fetchChannelInfo(IPPSChannelInfoService channelInfoService, String cpPkgName)
      throws RemoteException {
    StrategyControl strategyControl = StrategyControl.INSTANCE;
    Logger.i(TAG, "environment isInMMS = " + strategyControl.isHostMode());

    // In host mode the call asks for cpPkgName's info; otherwise the package is ignored. A
    // RemoteException is not caught here and reaches the caller.
    return strategyControl.isHostMode() ? channelInfoService.reportChannelInfoByPkgName(cpPkgName, REQUEST_CODE)
          : channelInfoService.getChannelInfo(REQUEST_CODE);
  }
}
