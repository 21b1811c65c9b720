package com.hihonor.adsdk.base.util;

/**
 * the group management of package names
 */
public class PackageConstants {
    /**
     * the package name of ad
     */
    public static final String adsPackageName = "com.hihonor.mms.ads";
}
