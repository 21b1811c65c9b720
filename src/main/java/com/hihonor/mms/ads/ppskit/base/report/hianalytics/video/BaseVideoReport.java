/*
 * Base for video playback reports: it passes the url and config to BaseEvent, then adds
 * ad_player_type as a string taken from the player type at construction time.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.video;

import com.hihonor.adsdk.common.video.player.PlayerTypeManager;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.BaseEvent;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;

public abstract class BaseVideoReport extends BaseEvent {
    public BaseVideoReport(String url, ReportConfig adContentClientWrapper) {
        super(url, adContentClientWrapper);
        // every video report carries the current player type
        addParam("ad_player_type", String.valueOf(PlayerTypeManager.getPlayerType()));
    }
}
