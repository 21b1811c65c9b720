/*
 * Handles a button click by wrapping the contract's ad in a BaseAdImpl and showing its click
 * widget with widget type 0.
 */
package com.hihonor.mms.ads.ppskit.base.download.click.button;

import com.hihonor.mms.ads.ipc.bean.contract.ClickContract;
import com.hihonor.mms.ads.ppskit.base.api.BaseAdImpl;

/**
 * Default button click handler class.
 */
public class DefaultButtonClick extends ButtonClickBase {
    @Override
    public void handleClick(ClickContract clickContract) {
        BaseAdImpl baseAdImpl = new BaseAdImpl(clickContract.ad);
        showWidget(baseAdImpl, 0);
    }
}
