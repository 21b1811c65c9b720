/*
 * Contract for a detail-page holder that supplies a layout id, shows an AdDetailInfo, can start a
 * download unprompted, tracks events, follows configuration changes and is released afterwards.
 */
package com.hihonor.mms.ads.ppskit.base.download.detail.holder;

import android.content.res.Configuration;
import android.view.View;

import com.hihonor.mms.ads.ppskit.base.download.detail.AdDetailInfo;

public interface DetailHolder {

    int getLayoutId();

    void setDetailInfo( AdDetailInfo info);

    AdDetailInfo getDetailInfo();

    void startAutoDownload();

    void release();

    void trackEvent(String eventName, String eventValue);

    View getRootView();

    void showContent();

    void refresh();

    void onConfigurationChanged(Configuration configuration);
}
