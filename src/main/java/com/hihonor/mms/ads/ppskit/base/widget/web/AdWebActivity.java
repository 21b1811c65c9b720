package com.hihonor.mms.ads.ppskit.base.widget.web;

import com.hihonor.mms.ads.ppskit.R;
import com.hihonor.mms.ads.ppskit.base.widget.base.BaseAdWebActivity;

/**
 * The kit's landing page: the ad's landing page URL in the web container, the retry area over it
 * when the load fails; no bottom bar.
 */
public class AdWebActivity extends BaseAdWebActivity {
    @Override
    protected void initContent() {
        webContainer = findViewById(R.id.ad_common_web_container);
        retryLayout = findViewById(R.id.ad_common_web_retry_layout);
    }

    @Override
    protected void initBottomView() {
    }
}
