/*
 * Three ways an activation prompt can be shown to the user.
 */
package com.hihonor.mms.ads.ppskit.base.init;

public enum ActivateStyle {
    /**
     * 消失料框
     */
    DISMISS_DIALOG,
    /**
     * 底部bar展示
     */
    BOTTOM_BANNER,
    /**
     * 二次确认弹框
     */
    CONFIRM_DIALOG
}
