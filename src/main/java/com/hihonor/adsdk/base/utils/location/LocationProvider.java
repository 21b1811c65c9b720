/*
 * Singleton that exposes the address cached by LocationHelper, starts periodic location refreshes
 * and attaches the current location to outgoing ad commands. Its constructor runs once, on the
 * first getInstance call, and registers an interceptor factory with AdsTransationService. Every
 * interceptor that factory creates fills in the media location on the command's SdkContext before
 * passing the command on.
 */
package com.hihonor.adsdk.base.utils.location;

import android.location.Address;
import android.os.Bundle;

import com.hihonor.adsdk.base.middleware.AdsTransationService;
import com.hihonor.adsdk.base.util.JsonUtils;
import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ipc.AbsPPSServiceApiInterceptor;
import com.hihonor.mms.ads.ipc.BaseRemoteContract;
import com.hihonor.mms.ads.ipc.RemoteCallResultCallback;
import com.hihonor.mms.ads.ipc.SdkContext;
import com.hihonor.mms.ads.ipc.bean.contract.AdLoadContract;
import com.hihonor.mms.ads.ipc.bean.contract.EventContract;

public class LocationProvider {
    private static final class InstanceHolder {
        private static final LocationProvider INSTANCE = new LocationProvider();
    }

    public static LocationProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public Address getAddress() {
        return LocationHelper.getInstance().getAddress();
    }

    public void startRefresh() {
        // The refresher is created on first use and then reused, so repeated calls restart one
        // timer instead of starting several.
        if (refresher == null) refresher = new LocationRefresher();
        refresher.refresh();
    }

    private Refresher refresher;

    private LocationProvider() {
        AdsTransationService.getInstance().addInterceptor(new AbsPPSServiceApiInterceptor.InterceptorFactory() {
            @Override
            public AbsPPSServiceApiInterceptor create() {
                return new AbsPPSServiceApiInterceptor() {
                    @Override
                    public void sendCmd(String cmd, Bundle params, RemoteCallResultCallback callback) {
                        // If there is no contract or no SdkContext, the command is forwarded
                        // without a location.
                        BaseRemoteContract contractData = mPPSServiceInterceptorChain.getRemoteContract();
                        // Every path ends in super.sendCmd, so the command is forwarded whether or
                        // not a location was attached.
                        if(contractData == null) {
                            super.sendCmd(cmd, params, callback);
                            return;
                        }
                        SdkContext sdkContext = contractData.sdkContext;
                        if(sdkContext == null) {
                            Logger.debug(TAG, "addBusinessInterceptor address data failed,sdkContext is null");
                            super.sendCmd(cmd, params, callback);
                            return;
                        }

                        // Event commands carry their own media location, which is copied onto the
                        // context as is; load commands take it from the address cached by
                        // LocationHelper.
                        if(contractData instanceof EventContract) {
                            sdkContext.setMediaLocation(((EventContract) contractData).mediaLocation);
                        } else if(contractData instanceof AdLoadContract) {
                            android.location.Address location = LocationProvider.getInstance().getAddress();
                            com.hihonor.adsdk.base.bean.Address address = null;
                            // With no cached address, the context keeps whatever media location it
                            // already had. Otherwise country, admin area and locality become
                            // country, province and city name, serialized to JSON.
                            if(location != null) {
                                address = new com.hihonor.adsdk.base.bean.Address();
                                address.setCountryName(location.getCountryName());
                                address.setProvinceName(location.getAdminArea());
                                address.setCityName(location.getLocality());
                                sdkContext.setMediaLocation(JsonUtils.toJson(address));
                            }
                        }
                        super.sendCmd(cmd, params, callback);
                    }
                };
            }
        });
    }
}
