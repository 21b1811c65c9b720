/*
 * Supplies the union set of base URLs from string resources through the PpsHnAds context,
 * mirroring InnerBaseUrl but with the union resources; the context must exist before a URL is
 * requested.
 */
package com.hihonor.mms.ads.ppskit.base.net.baseurl;

import com.hihonor.mms.ads.ppskit.R;
import com.hihonor.mms.ads.ppskit.base.PpsHnAds;

public class UnionBaseUrl extends AbstractBaseUrlHelper {
    private static final String TAG = "UnionBaseUrlHelper";


    @Override
    protected String resolveEnv(String env) {
        // Any flavor other than the four env names falls back to the union dev URL.
        switch (env) {
            case BaseUrlConstants.EnvNames.ENV_DEV:
                return PpsHnAds.get().getContext().getString(R.string.env_dev_union);
            case BaseUrlConstants.EnvNames.ENV_TEST:
                return PpsHnAds.get().getContext().getString(R.string.env_test_union);
            case BaseUrlConstants.EnvNames.ENV_PROD:
                return PpsHnAds.get().getContext().getString(R.string.env_prod_union);
            case BaseUrlConstants.EnvNames.ENV_UAT:
                return PpsHnAds.get().getContext().getString(R.string.env_uat_union);
            default:
                return PpsHnAds.get().getContext().getString(R.string.env_dev_union);
        }
    }

    @Override
    protected String getBaseUrlFromResources() {
        // AbstractBaseUrlHelper calls this only when the stored flavor is empty.
        return PpsHnAds.get().getContext().getResources().getString(R.string.ads_union_base_url);
    }
}
