/*
 * Carries a notification as a type string plus a map of string parameters.
 */
package com.hihonor.mms.ads.ipc.bean.contract;

import com.hihonor.mms.ads.ipc.BaseRemoteContract;

import java.util.Map;

public class NotificationContract extends BaseRemoteContract {
    public String type;

    public Map<String, String> param;
}
