/*
 * Plain data holder for an app's detail page: package facts, text and URL strings, and one nested
 * group of screenshot entries with order, size and type.
 */
package com.hihonor.mms.ads.ppskit.base.net.resp;

import java.util.List;

public class DetailResp {

    /**
     * A single group object, not a list; the entries themselves sit in its snapShoots list.
     */
    public AppSnapShoot appSnapShoots;

    /**
     * Kept as a long, so sizes past the int range still fit.
     */
    public long pkgSizeBytes;

    public String pkgVersion;

    public String briefIntroduction;

    public String appDescription;

    public String privacyAgreementUrl;

    public String developerName;

    public String permissionsUrl;

    public String appDescUrl;

    public String packageName;

    public String appName;

    public String iconUrl;

    public static class SnapShoot {

        public int seq;

        public String hdUrl;

        public int width;

        public int type;

        public int height;
    }

    public static class AppSnapShoot {

        public int snapShootImageType;

        public List<SnapShoot> snapShoots;
    }

}
