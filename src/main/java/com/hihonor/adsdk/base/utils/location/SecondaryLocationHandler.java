package com.hihonor.adsdk.base.utils.location;

import com.hihonor.adsdk.base.init.HnCustomController;

/**
 * Takes the location that the app hands over through its HnCustomController. It is read once per
 * start, so there is nothing to stop.
 */
class SecondaryLocationHandler implements LocationController {

    @Override
    public void startLocation() {
        HnCustomController controller = LocationHelper.getCustomController();
        if (controller == null) {
            return;
        }
        LocationHelper.getInstance().onLocation(controller.getLocation());
    }

    @Override
    public void stopLocation(long delayStop) {
    }
}
