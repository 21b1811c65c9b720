/*
 * Sends a notification of a given type with a map of string parameters over the transaction
 * channel; the transaction copies the type and the map into a NotificationContract when it
 * executes. The static reportAction helper turns a tracking action and its ad into such a
 * notification and starts it at once.
 */
package com.hihonor.adsdk.base.middleware.builder;

import com.hihonor.adsdk.base.middleware.AbsBuilder;
import com.hihonor.adsdk.base.middleware.AbsTransation;
import com.hihonor.adsdk.base.middleware.AdsTransationService;
import com.hihonor.adsdk.base.middleware.TransationChannel;
import com.hihonor.adsdk.base.util.JsonUtils;
import com.hihonor.mms.ads.ipc.RemoteConfig;
import com.hihonor.mms.ads.ipc.TaskExecutor;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;
import com.hihonor.mms.ads.ipc.bean.contract.NotificationContract;

import java.util.HashMap;
import java.util.Map;

public class NotificationTransationBuilder extends AbsBuilder {

    private String notificationType;
    protected Map<String, String> param;

    public NotificationTransationBuilder(String notificationType, TransationChannel channel) {
        super(channel);
        this.notificationType = notificationType;
    }

    @Override
    public RemoteConfig build() {
        // Each call creates a new transaction, which reads notificationType and param from this
        // builder when it executes.
        return new NotificationTransation(this);
    }

    public NotificationTransationBuilder setParam(Map<String, String> param) {
        this.param = param;
        return this;
    }

    class NotificationTransation extends AbsTransation<NotificationContract> {
        public NotificationTransation(AbsBuilder builder) {
            super(builder);
        }

        @Override
        public String getServiceName() {
            return "10018";
        }

        @Override
        public int getApiVersion() {
            return NotificationTransationBuilder.this.type;
        }

        @Override
        public TaskExecutor getCallbackExecutor() {
            return getExecutor();
        }

        @Override
        protected void execute(NotificationContract contract) {
            contract.type = notificationType;
            contract.param = param;
        }
    }

    /**
     * 上报埋点的
     */
    public static void reportAction(int action, BaseAdInfo baseAdInfo, HashMap<String, String> map) {
        // A null map is replaced by a new one; a map the caller passes in is changed in place,
        // gaining the ad serialized as JSON and the action as text, so action 2 is stored as "2".
        if (map == null) {
            map = new HashMap<>();
        }
        map.put("pps_key_ad_info", JsonUtils.toJson(baseAdInfo));
        map.put("pps_key_action", String.valueOf(action));
        // The tracking notification is built and started straight away with the
        // "key_report_tracking" type.
        AdsTransationService.getInstance().createNotificationBuilder(
                "key_report_tracking").setParam(map).build().start();
    }

}
