package com.hihonor.mms.ads.ppskit.base.download.marketdownload;

import com.hihonor.adsdk.common.config.ConfigItem;

/**
 * Whether ad apps download through the app market (setting "market_download_enabled", off by
 * default: the kit downloads them itself).
 */
public final class MarketDownloadConfig {
    private static final MarketDownloadConfig INSTANCE = new MarketDownloadConfig();
    private final ConfigItem<Boolean> enabled = new ConfigItem<>("market_download_enabled", Boolean.FALSE, true);

    private MarketDownloadConfig() {
    }

    public static MarketDownloadConfig getInstance() {
        return INSTANCE;
    }

    public boolean isMarketDownloadEnabled() {
        return enabled.getValue();
    }
}
