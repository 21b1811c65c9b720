/*
 * Holds an app's package and version as plain strings that start null. The fields are protected,
 * so subclasses can read them directly.
 */
package com.hihonor.mms.ads.ppskit.base.bean;

public class InstalledAppInfo {
    protected String app_package;
    protected String app_version;

    public String getApp_package() {
        return app_package;
    }

    public String getApp_version() {
        return app_version;
    }

    public void setApp_package(String app_package) {
        this.app_package = app_package;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }
}
