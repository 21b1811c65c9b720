/*
 * Implements InitInfo by asking the InitManager singleton for both version values on each call;
 * nothing is stored in this class.
 */
package com.hihonor.mms.ads.ppskit.base.init.info;

import com.hihonor.mms.ads.ppskit.base.init.InitManager;

/**
 * 初始化信息提供者
 *
 */
public class InitInfoProvider implements InitInfo {
    @Override
    public int getVersionCode() {
        return InitManager.getInstance().getVersionCode();
    }

    @Override
    public String getVersionName() {
        return InitManager.getInstance().getVersionName();
    }
}
