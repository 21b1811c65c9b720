/*
 * Collects the details of one ad click and builds an AdClickTransaction that, when executed,
 * copies them into a ClickContract sent under service name "10015". The transaction is an inner
 * class that reads the builder's fields when execute runs, not when build is called, so every
 * transaction from one builder reflects its latest setter values. Callbacks run on the executor
 * from getDefaultStrategy, and the API version is whatever setPosition stored.
 */
package com.hihonor.adsdk.base.middleware.builder;

import com.hihonor.adsdk.base.middleware.AbsBuilder;
import com.hihonor.adsdk.base.middleware.AbsTransation;
import com.hihonor.adsdk.base.middleware.TransationChannel;
import com.hihonor.mms.ads.ipc.BaseRemoteContract;
import com.hihonor.mms.ads.ipc.RemoteConfig;
import com.hihonor.mms.ads.ipc.TaskExecutor;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;
import com.hihonor.mms.ads.ipc.bean.contract.ClickContract;
import com.hihonor.mms.ads.ipc.bean.contract.ViewInfo;

/**
 * 广告点击事务
 */
public class AdClickTransactionBuilder extends AbsBuilder {
    /**
     * Fixed at construction; every transaction built from this builder sends this same ad.
     */
    private final BaseAdInfo adInfo;

    private ViewInfo viewInfo;

    private int clickSource;
    private int forcePromotionPurpose;
    private int triggerScene;
    private boolean reportRewardPoint;
    private boolean startApp;

    private boolean onlyReportRewardPoint;

    public AdClickTransactionBuilder(TransationChannel channel, BaseAdInfo info) {
        super(channel);
        // Defaults: forcePromotionPurpose is -1 and reportRewardPoint is true; the other click
        // fields keep Java defaults (0, false, null) until set.
        forcePromotionPurpose = -1;
        reportRewardPoint = true;
        adInfo = info;
    }

    @Override
    public AdClickTransactionBuilder setPosition(int position) {
        // The position is stored in the inherited type field, which getApiVersion returns; for
        // example, setPosition(2) makes the transaction report API version 2.
        this.type = position;
        return this;
    }

    @Override
    public RemoteConfig build() {
        // Each call returns a new transaction backed by this builder.
        return new AdClickTransaction(connector);
    }

    public AdClickTransactionBuilder setViewInfo(ViewInfo viewInfo) {
        this.viewInfo = viewInfo;
        return this;
    }

    public AdClickTransactionBuilder setClickSource(int clickSource) {
        this.clickSource = clickSource;
        return this;
    }

    public AdClickTransactionBuilder setForcePromotionPurpose(int forcePromotionPurpose) {
        this.forcePromotionPurpose = forcePromotionPurpose;
        return this;
    }

    public AdClickTransactionBuilder setOnlyReportRewardPoint(boolean onlyReport) {
        onlyReportRewardPoint = onlyReport;
        return this;
    }

    public AdClickTransactionBuilder setReportRewardPoint(boolean report) {
        reportRewardPoint = report;
        return this;
    }

    public AdClickTransactionBuilder setTriggerScene(int triggerScene) {
        this.triggerScene = triggerScene;
        return this;
    }

    public AdClickTransactionBuilder setStartApp(boolean startApp) {
        this.startApp = startApp;
        return this;
    }

    class AdClickTransaction extends AbsTransation<ClickContract> {
        public AdClickTransaction(TransationChannel channel) {
            super(AdClickTransactionBuilder.this);
        }

        @Override
        public BaseRemoteContract newRemoteContract() {
            return new ClickContract();
        }

        @Override
        public int getApiVersion() {
            return type;
        }

        @Override
        protected void execute(ClickContract contract) {
            // Fields are assigned by reference, so the contract shares the extras map and the
            // adInfo object with this builder.
            contract.baseMap = extras;
            contract.ad = adInfo;
            contract.viewInfo = viewInfo;
            contract.clickSource = clickSource;
            contract.triggerScene = triggerScene;
            contract.forcePromotionPurpose = forcePromotionPurpose;
            contract.isReportRewardPoint = reportRewardPoint;
            contract.isStartApp = startApp;
            contract.isOnlyReportRewardPoint = onlyReportRewardPoint;
        }

        @Override
        public String getServiceName() {
            return "10015";
        }

        @Override
        public TaskExecutor getCallbackExecutor() {
            return getDefaultStrategy();
        }
    }

}
