/*
 * Registers a single component named "Wechat" for the AuthApi interface. The creator supplies
 * WechatAuthProvider's auth API, which is also attached as the component's activity lifecycle
 * listener.
 */
package com.huawei.agconnect.auth.wechat;

import com.huawei.agconnect.api.component.Component;
import com.huawei.agconnect.api.component.ComponentRegistrar;
import com.huawei.agconnect.auth.api.AuthApi;

import java.util.ArrayList;
import java.util.List;

public class WechatAuthRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        List<Component<?>> components = new ArrayList<>();
        Component wechatComponent = new Component.Builder().setName("Wechat").setApi(AuthApi.class)
            .setCreator(new Component.ComponentFactory<AuthApi>() {
                @Override
                public AuthApi create() {
                    return WechatAuthProvider.getAuthApi();
                }
            }).setActivityLifecycle(WechatAuthProvider.getAuthApi()).build();
        components.add(wechatComponent);
        return components;
    }
}
