/*
 * Builds a base URL from two stored preferences, a flavor and a site. getBaseUrl reads both with
 * an empty default. With no flavor it takes the subclass's resource URL, otherwise the subclass's
 * URL for that flavor. When a site is stored it then rewrites the site part of that URL.
 * Subclasses supply only the two lookups.
 */
package com.hihonor.mms.ads.ppskit.base.net.baseurl;

import com.hihonor.adsdk.common.util.SpUtils;

/**
 * RetrofitHelper抽象defaultBaseUrl
 */
public abstract class AbstractBaseUrlHelper implements BaseUrl{
    private static final String TAG = "BaseUrlHelper";
    // 空值时,缺省site
    private static final String DEFAULT_SITE = BaseUrlConstants.SiteCodes.SITE_DRCN;

    private static String getFlavor() {
        return SpUtils.getInstance().getString(BaseUrlConstants.PrefKeys.KEY_FLAVOR, "");
    }

    private static String getSite() {
        return SpUtils.getInstance().getString(BaseUrlConstants.PrefKeys.KEY_SITE, "");
    }

    @Override
    public String getBaseUrl() {
        String flavor = getFlavor();
        String site = getSite();
        String baseUrl = flavor.isEmpty() ? getBaseUrlFromResources() : resolveEnv(flavor);
        return site.isEmpty() ? baseUrl : applySite(baseUrl, site);
    }

    protected abstract String getBaseUrlFromResources();

    protected abstract String resolveEnv(String env);



    /**
     * Replaces every occurrence of drcn with the chosen site; e.g. a URL containing drcn with site
     * dra gets dra in its place. For an unknown site, or drcn itself, drcn maps to drcn, so the
     * URL is returned unchanged.
     */
    private static String applySite(String baseUrl, String site) {
        switch (site) {
            case BaseUrlConstants.SiteCodes.SITE_DRE:
                return baseUrl.replace(DEFAULT_SITE, BaseUrlConstants.SiteCodes.SITE_DRE);
            case BaseUrlConstants.SiteCodes.SITE_DRA:
                return baseUrl.replace(DEFAULT_SITE, BaseUrlConstants.SiteCodes.SITE_DRA);
            case BaseUrlConstants.SiteCodes.SITE_DRRU:
                return baseUrl.replace(DEFAULT_SITE, BaseUrlConstants.SiteCodes.SITE_DRRU);
            case DEFAULT_SITE:
            default:
                return baseUrl.replace(DEFAULT_SITE, BaseUrlConstants.SiteCodes.SITE_DRCN);
                }
    }
}
