package com.hihonor.mms.ads.ppskit.base.callback.filter;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.adsdk.common.util.CollectionUtils;
import com.hihonor.adsdk.common.util.Consumer;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.BaseEvent;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.FilterReportEvent;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event2.EventReportFactory;
import com.hihonor.mms.ads.ppskit.base.report.track.bean.StringPairTrackEight;
import com.hihonor.mms.ads.ppskit.base.util.BaseAdInfoUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Filter chain.
 */
public final class FilterChain {

    private static final String LOG_TAG = "AdFilteringLog";
    /**
     * Filters run in the order they were added. The first non-null result decides and later
     * filters are skipped, so the order sets which code is reported.
     */
    private final List<AdFilter> filters = new ArrayList<>();

    /**
     * Filter callback.
     */
    private interface FilterCallback {
        /**
         * Accept base ad info and filter result.
         *
         * @param baseAdInfo The base ad info.
         * @param result The filter result.
         */
        void accept(BaseAdInfo baseAdInfo, FilterResult result);
    }

    /**
     * Adds an ad filter to the chain.
     *
     * @param filter The ad filter to be added.
     */
    public void addFilter(AdFilter filter) {
        // A null filter is ignored, so the loops below need no null check.
        if (Objects.isNull(filter)) {
            Logger.w(LOG_TAG, "FilterChain addFilter filter is null");
            return;
        }
        filters.add(filter);
    }

    /**
     * Filters a list of base ad info.
     *
     * @param infos The list of base ad info.
     */
    public void filter(List<BaseAdInfo> infos) {
        // With no callback, rejected ads are only removed and logged; nothing is reported or
        // recorded.
        filterList(infos, null);
    }

    /**
     * Filters a list of base ad info using a result filter bean.
     *
     * @param filterBean The result filter bean.
     */
    public void filter(ResFilterBean filterBean) {
        if (Objects.isNull(filterBean)) {
            Logger.w(LOG_TAG, "FilterChain filter, filterBean is null");
            return;
        }
        // Each rejected ad is reported and also added to filterBean as a FilterAd. The source list
        // inside filterBean is shrunk in place.
        filterList(filterBean.getSourceData(), new FilterCallback() {
            @Override
            public void accept(BaseAdInfo baseAdInfo, FilterResult result) {
                recordFilterResult(baseAdInfo, result);
                int errorCode = result.getCode();
                String adId = baseAdInfo.getAdId();
                String packageName = baseAdInfo.getAppPackage();
                int promotionPurpose = baseAdInfo.getPromotionPurpose();
                FilterAd filterAd = new FilterAd(errorCode, adId, packageName, promotionPurpose);
                filterBean.addResultsData(filterAd);
            }
        });
    }

    /**
     * Filter ad.
     *
     * @param baseAdInfo The base ad info.
     * @param consumer The consumer of filter result.
     */
    public void filter(BaseAdInfo baseAdInfo, Consumer<FilterResult> consumer) {
        if (baseAdInfo == null) {
            Logger.w(LOG_TAG, "FilterChain filter, BaseAdInfo is null");
            return;
        }
        if (consumer == null) {
            Logger.w(LOG_TAG, "FilterChain filter, consumer is null");
            return;
        }
        // Nothing is removed here. The consumer gets at most one result and is not called at all
        // when every filter passes.
        for (AdFilter filter : filters) {
            FilterResult result = filter.filter(baseAdInfo);
            if (result != null) {
                consumer.accept(result);
                // The consumer runs before the reports, so a consumer that throws skips both
                // reporting and logging.
                recordFilterResult(baseAdInfo, result);
                logFilterResult(baseAdInfo, result);
                break;
            }
        }
    }

    /**
     * Record filter result.
     *
     * @param baseAdInfo The base ad info.
     * @param result The filter result.
     */
    private void recordFilterResult(BaseAdInfo baseAdInfo, FilterResult result) {
        // Sends two reports: a tracking event with the code as a string, and a FilterReportEvent.
        int errorCode = result.getCode();
        String message = result.getMessage();
        String adId = baseAdInfo.getAdId();
        String adUnitId = baseAdInfo.getAdUnitId();
        String adrequesId = baseAdInfo.getAdRequestId();
        List adUnitIdList = BaseAdInfoUtils.getAdUnitIdList(baseAdInfo);
        new StringPairTrackEight("" + errorCode, message).reportByIds(adId, adUnitId, adrequesId,
        adUnitIdList,
                baseAdInfo.getSdkContext());
        ReportConfig reportConfig = EventReportFactory.fromBaseAdInfo(baseAdInfo);
        BaseEvent filterReportEvent = new FilterReportEvent(errorCode, message, adUnitId, reportConfig);
        // Must run before report() so extras such as "media_ad_type" are sent with the event.
        result.reportExtras(filterReportEvent);
        filterReportEvent.report(baseAdInfo.getSdkContext());
    }

    /**
     * Filter list.
     *
     * @param infos The list of base ad info.
     * @param callback The filter callback.
     */
    private void filterList(List<BaseAdInfo> infos, FilterCallback callback) {
        // An empty list returns at once. Otherwise the list must support Iterator.remove, because
        // ads are removed from it in place.
        if (CollectionUtils.isEmpty(infos)) {
            Logger.w(LOG_TAG, "FilterChain filter, infos is isEmpty");
            return;
        }
        Logger.i(LOG_TAG, "【Check filter】FilterChain filter start. data size " + CollectionUtils.getSize(infos));
        Iterator<BaseAdInfo> iterator = infos.iterator();
        while (iterator.hasNext()) {
            BaseAdInfo baseAdInfo = iterator.next();
            if (baseAdInfo == null) {
                Logger.w(LOG_TAG, "FilterChain filter, BaseAdInfo is null");
                // Null entries are removed without any callback or report.
                iterator.remove();
                continue;
            }
            for (AdFilter filter : filters) {
                FilterResult result = filter.filter(baseAdInfo);
                if (result != null) {
                    // Removal goes through the iterator so the loop stays valid; removing through
                    // the list here would throw ConcurrentModificationException.
                    iterator.remove();
                    if (callback != null) {
                        callback.accept(baseAdInfo, result);
                    }
                    logFilterResult(baseAdInfo, result);
                    break;
                }
            }
        }
        // The end size is the number of ads that passed, for example 5 in with 2 rejected gives 3.
        Logger.i(LOG_TAG, "【Check filter】FilterChain filter.. end. data size " + CollectionUtils.getSize(infos));
    }

    /**
     * Log filter result.
     *
     * @param baseAdInfo The base ad info.
     * @param result The filter result.
     */
    private void logFilterResult(BaseAdInfo baseAdInfo, FilterResult result) {
        Logger.i(LOG_TAG,
            "ErrorCode:" + result.getCode()
                + ";ErrorMsg:" + result.getMessage()
                + ";AdType:" + baseAdInfo.getAdType()
                + ";PromotionPurpose:" + baseAdInfo.getPromotionPurpose()
                + ";InstallPkgType:" + baseAdInfo.getInstallPkgType()
                + ";PackageName:" + baseAdInfo.getAppPackage()
                + ";PackageType:" + baseAdInfo.getPkgType()
                + ";AdId:" + baseAdInfo.getAdId()
                + ";AdRequestId:" + baseAdInfo.getAdRequestId() + ";"
        );
    }
}
