package com.hihonor.adsdk.common.config;

import com.hihonor.mms.ads.ppskit.base.init.info.InitInfo;

/**
 * The settings a product hands to the common library when it starts.
 */
public class SettingConfig {
    public boolean debug;
    public InitInfo initInfo;
    public String publicVersion;
    public String highVersion;
    public String metaSpecInfo;
    public byte[] encodedTableA;
    public byte[] encodedTableB;
    public byte[] encodedTableC;
}
