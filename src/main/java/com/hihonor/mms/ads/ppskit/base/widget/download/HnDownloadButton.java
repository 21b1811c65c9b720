/*
 * A button bound to one ad and scene by setBaseAd, which asks the ad's download handler for the
 * app's status with this button as listener. The handler answers through the listener methods, and
 * those rewrite the label. Taps before an ad is bound do nothing.
 */
package com.hihonor.mms.ads.ppskit.base.widget.download;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.hihonor.mms.ads.ipc.bean.download.AdDIInfo;
import com.hihonor.mms.ads.ipc.bean.download.AdDIStatus;
import com.hihonor.mms.ads.ipc.bean.download.StateChangeListener;
import com.hihonor.mms.ads.ppskit.R;
import com.hihonor.mms.ads.ppskit.base.api.BaseAd;
import com.hihonor.mms.ads.ppskit.base.download.AdDIHandler;

/**
 * The download button of an ad's app: a tap starts or pauses the download in the bound scene, and
 * the text follows the download (progress, installed) or shows the idle text.
 */
public class HnDownloadButton extends Button implements StateChangeListener {
    private BaseAd ad;
    private int scene;
    /**
     * Label for every status other than downloading or installed, and after start, install or
     * status failures; until setIdleText runs it is null, which clears the label.
     */
    private CharSequence idleText;

    public HnDownloadButton(Context context) {
        this(context, null);
    }

    public HnDownloadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (ad != null) {
                // Each tap reports click source 2 and passes this button as listener, so the
                // outcome comes back through the listener methods.
                AdDIHandler.obtain(ad).setClickSource(2).handleStartOrPauseClick(this, scene, 0);
            }
        });
    }

    public void setBaseAd(BaseAd ad, int scene) {
        this.ad = ad;
        this.scene = scene;
        // The reply arrives in onStatusChange, or in onGetAppStatusFail when the query fails.
        AdDIHandler.obtain(ad).getAppStatus(this, scene);
    }

    public void setIdleText(String text) {
        idleText = text;
        setText(text);
    }

    @Override
    public void onStatusChange(AdDIInfo info) {
        int status = info.getStatus();
        if (status == AdDIStatus.DOWNLOAD_RUNNING || status == AdDIStatus.DOWNLOAD_START) {
            // Started and running downloads both show the percentage, with the progress cast to
            // int.
            setText((int) info.getProcess() + "%");
        } else if (status == AdDIStatus.INSTALL_SUCCESS || status == AdDIStatus.HAS_INSTALL_SUCCESS) {
            setText(R.string.ads_app_installed);
        } else {
            setText(idleText);
        }
    }

    @Override
    public void onStartDownloadFail(int code, String msg) {
        setText(idleText);
    }

    @Override
    public void onStartInstallFail(int code, String msg) {
        setText(idleText);
    }

    /**
     * A failed pause or cancel leaves the label as it is.
     */
    @Override
    public void onPauseFail(int code, String msg) {
    }

    @Override
    public void onCancelFail(int code, String msg) {
    }

    @Override
    public void onGetAppStatusFail(int code, String msg) {
        setText(idleText);
    }
}
