package com.hihonor.mms.ads.ppskit.base.download.click;

import com.hihonor.mms.ads.ppskit.base.api.BaseAd;
import com.hihonor.mms.ads.ppskit.base.download.click.button.ButtonClickBase;
import com.hihonor.mms.ads.ppskit.base.download.click.button.DefaultButtonClick;
import com.hihonor.mms.ads.ppskit.base.download.click.button.DownloadButtonClick;
import com.hihonor.mms.ads.ppskit.base.download.click.button.ReserveButtonClick;

/**
 * Factory class for creating button click handlers.
 * Use the createClickHandler method to instantiate a click handler based on the ad's promotion purpose.
 */
public class ClickHandlerFactory {

    /**
     * Creates a click handler for the given ad instance.
     *
     * Supported promotion purposes:
     * - 0: Download.
     * - 4: Reservation.
     * - Others: Default handling.
     *
     * @param ad The ad instance.
     * @return The click handler for the given ad instance.
     *
     */
    public static ButtonClickBase createClickHandler(BaseAd ad) {
        // The ad must be non-null because it is dereferenced directly.
        int promotionPurpose = ad.getPromotionPurpose();
        if (promotionPurpose == 0) {
            return new DownloadButtonClick();
        } else if (promotionPurpose == 4) {
            return new ReserveButtonClick();
        }
        // Any purpose other than 0 or 4, including negative values, gets the default handler. A
        // new handler is created per call, so listeners are not shared.
        return new DefaultButtonClick();
    }
}
