package com.hihonor.adsdk.common.safe;

import android.content.Intent;
import android.os.Bundle;

/**
 * An intent whose extras reads don't throw on a bad parcel: extras that fail to unparcel give null.
 */
public class SafeIntent extends Intent {
    public SafeIntent(Intent intent) {
        super(intent == null ? new Intent() : intent);
    }

    @Override
    public Bundle getExtras() {
        try {
            return super.getExtras();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
