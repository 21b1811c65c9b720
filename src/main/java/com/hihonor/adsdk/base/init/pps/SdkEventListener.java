package com.hihonor.adsdk.base.init.pps;

import android.os.Bundle;

/**
 * Sdk event callback listener
 */
public interface SdkEventListener {

    /**
     * Called with an event type code and the extra data for that event.
     */
    void onEvent(int eventType, Bundle extra);
}
