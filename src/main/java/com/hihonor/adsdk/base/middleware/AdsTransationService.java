/*
 * Keeps one process-wide SdkContext describing the host app and this SDK, plus a list of
 * interceptor factories, and creates a builder for each kind of remote ad transaction: init, load,
 * click, jump, expose, event report, load time and notification. init fills the context from
 * HnAdConfig and the Context, and updateSdkContext lets callers change it afterwards. Every
 * create*Builder call asks StrategyControl for a new TransationChannel built from that same
 * context object and interceptor list. init should therefore run before transactions are built, so
 * that they carry the app and SDK details.
 */
package com.hihonor.adsdk.base.middleware;

import android.content.Context;

import com.hihonor.adsdk.base.init.HnAdConfig;
import com.hihonor.adsdk.base.middleware.builder.AdClickTransactionBuilder;
import com.hihonor.adsdk.base.middleware.builder.AdExposeTransationBuilder;
import com.hihonor.adsdk.base.middleware.builder.AdJumpTransationBuilder;
import com.hihonor.adsdk.base.middleware.builder.AdLoadTimeTransationBuilder;
import com.hihonor.adsdk.base.middleware.builder.AdLoadTransationBuilder;
import com.hihonor.adsdk.base.middleware.builder.EventReportTransationBuilder;
import com.hihonor.adsdk.base.middleware.builder.InitTransationBuilder;
import com.hihonor.adsdk.base.middleware.builder.NotificationTransationBuilder;
import com.hihonor.adsdk.base.strategy.StrategyControl;
import com.hihonor.adsdk.base.third.wechat.WechatHelper;
import com.hihonor.adsdk.base.util.AppInfoUtil;
import com.hihonor.adsdk.base.util.InstallUtil;
import com.hihonor.adsdk.common.function.Action;
import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ipc.AbsPPSServiceApiInterceptor;
import com.hihonor.mms.ads.ipc.SdkContext;
import com.hihonor.mms.ads.ipc.bean.AdSlotWrap;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 广告事务的统一入口
 *
 */
public class AdsTransationService {

    private static final String TAG = "AdsCenter";

    /**
     * The single mutable context handed to every channel this service creates; only the
     * constructor, init and updateSdkContext write to it.
     */
    private final SdkContext sdkContext;
    private final ServiceDataGetter serviceDataGetter;
    /**
     * Copy-on-write, so addInterceptor can run on one thread while another thread passes the list
     * into a new channel and iterates it.
     */
    private CopyOnWriteArrayList<AbsPPSServiceApiInterceptor.InterceptorFactory> interceptors;

    /**
     * Private and run only once, through InstanceHolder; the SDK type is set here so it is present
     * even before init.
     */
    private AdsTransationService() {
        Logger.i(TAG, "AdsTransationService()");
        sdkContext = new SdkContext();
        sdkContext.setSdkType(1);
        serviceDataGetter = new ServiceDataGetter();
        interceptors = new CopyOnWriteArrayList<>();
    }

    /**
     * Holder idiom: the JVM initialises this class, and so builds INSTANCE, lazily and exactly
     * once on the first getInstance call, without explicit locking.
     */
    private static final class InstanceHolder {

        private static final AdsTransationService INSTANCE = new AdsTransationService();
    }
    /**
     * 返回单例
     *
     * @return 全局唯一实例对象
     */
    public static AdsTransationService getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * SDK初始化
     *
     * @param context context
     * @param config 广告配置
     */
    public void init(Context context, HnAdConfig config) {
        Logger.i(TAG, "AdsTransationService init");
        // config is dereferenced without a null check, so a null config throws here; calling init
        // again overwrites every value below.
        sdkContext.setAppKey(config.getAppKey());
        sdkContext.setAppId(config.getAppId());
        sdkContext.setSdkVersionName("16.0.4.300");
        sdkContext.setSdkVersionCode("160004300");
        sdkContext.setMediaPackageName(AppInfoUtil.getPackageName(context));
        sdkContext.setMediaVersionCode(AppInfoUtil.getVersionCode(context));
        sdkContext.setMediaVersionName(AppInfoUtil.getVersionName(context));
        sdkContext.setInstallType(getInstallType(context));
        sdkContext.setCpPackageName(config.getCpPackageName());
        sdkContext.setUseDyeing(config.isUseDyeing());
        sdkContext.setWechatVersion(WechatHelper.getWechatVersion());
        sdkContext.setWechatOpenSdkVersion(WechatHelper.getWechatOpenSdkVersion());
        sdkContext.setMediaAppName(AppInfoUtil.getAppName(context));

    }

    /**
     * 添加拦截器
     *
     * @param interceptor 拦截器
     */
    public void addInterceptor(AbsPPSServiceApiInterceptor.InterceptorFactory interceptor) {
        // There is no duplicate check, so adding the same factory twice keeps both entries.
        interceptors.add(interceptor);
    }

    /**
     * 更新SdkContext信息
     */
    public void updateSdkContext(Action<SdkContext> updater) {
        Logger.i(TAG, "AdsTransationService updateSdkContext");
        // A null updater is ignored; otherwise it mutates the shared context in place, on the
        // caller's thread and without locking.
        if (updater != null) {
            updater.run(sdkContext);
        }
    }

    private String getInstallType(Context context) {
        // Maps the boolean to a string flag: true gives "1" and false gives "0".
        boolean isH5InstalledByAppLink = InstallUtil.isH5InstalledByAppLink(context);
        return String.valueOf(isH5InstalledByAppLink ? 1 : 0);
    }

    private TransationChannel createChannel() {
        // Returns a fresh channel on each call, so no two builders share a channel, although all
        // of them share sdkContext and the interceptor list.
        return StrategyControl.getInstance().createEmitter(sdkContext, interceptors);
    }

    /**
     * 初始化事务
     *
     * @return 返回初始化builder
     */
    public InitTransationBuilder createInitBuilder() {
        return new InitTransationBuilder(createChannel());
    }

    /**
     * 广告加载事务
     *
     * @return 返回广告加载builder
     */
    public AdLoadTransationBuilder createLoadBuilder(AdSlotWrap slotWrap) {
        return new AdLoadTransationBuilder(createChannel(), slotWrap);
    }

    /**
     * 广告点击事务
     *
     * @return 返回广告点击builder
     */
    public AdClickTransactionBuilder createClickBuilder(BaseAdInfo adInfo) {
        return new AdClickTransactionBuilder(createChannel(), adInfo);
    }

    /**
     * 广告跳转事务
     */
    public AdJumpTransationBuilder createJumpBuilder(BaseAdInfo adInfo) {
        return new AdJumpTransationBuilder(createChannel(), adInfo);
    }


    /**
     * 广告曝光事务
     */
    public AdExposeTransationBuilder createExposeBuilder(BaseAdInfo adInfo) {
        return new AdExposeTransationBuilder(createChannel(), adInfo);
    }



    /**
     * 广告上报事务
     *
     * @return 返回广告上报builder
     */
    public EventReportTransationBuilder createEventReportBuilder(String event) {
        return new EventReportTransationBuilder(createChannel(), event);
    }


    public AdLoadTimeTransationBuilder createLoadTimeBuilder(String clientReqId, int timeType) {
        return new AdLoadTimeTransationBuilder(createChannel(), clientReqId, timeType);
    }

    public NotificationTransationBuilder createNotificationBuilder(String message) {
        // The message comes before the channel here, the reverse of the argument order in the
        // other builder constructors.
        return new NotificationTransationBuilder(message, createChannel());
    }

    public ServiceDataGetter getServiceDataGetter() {
        return serviceDataGetter;
    }

}
