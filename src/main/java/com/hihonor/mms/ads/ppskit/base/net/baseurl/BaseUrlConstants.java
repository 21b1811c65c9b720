/*
 * Shared string constants for the base URL code: preference keys read by AbstractBaseUrlHelper,
 * site codes that applySite matches and substitutes, and env names that resolveEnv maps to URL
 * resources.
 */
package com.hihonor.mms.ads.ppskit.base.net.baseurl;

public interface BaseUrlConstants {
    // Preference keys
    interface PrefKeys {
        String KEY_FLAVOR = "key_flavor";
        String KEY_SITE = "key_site";
    }

    // Site codes
    interface SiteCodes {
        String SITE_DRCN = "drcn";
        String SITE_DRE = "dre";
        String SITE_DRRU = "drru";
        String SITE_DRA = "dra";
    }

    // Env names
    interface EnvNames {
        String ENV_DEV = "env_devp";
        String ENV_TEST = "env_test";
        String ENV_PROD = "env_prod";
        String ENV_UAT = "env_uat";
    }

}
