package com.hihonor.mms.ads.ppskit.base.widget.base;

import android.app.Activity;
import android.os.Bundle;

/**
 * Base of the kit's own pages: beforeOnCreate runs ahead of the platform's onCreate (the kit is
 * started there), onAdsCreate after it builds the page.
 */
public abstract class AdsBaseActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        beforeOnCreate();
        super.onCreate(savedInstanceState);
        onAdsCreate(savedInstanceState);
    }

    protected void beforeOnCreate() {
    }

    protected abstract void onAdsCreate(Bundle savedInstanceState);
}
