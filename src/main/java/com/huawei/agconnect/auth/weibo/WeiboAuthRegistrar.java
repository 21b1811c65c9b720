/*
 * Registers a single component named "Weibo" for the AuthApi interface. Its creator returns
 * WeiboAuthProvider's auth API, and that API is also set as the activity lifecycle listener.
 */
package com.huawei.agconnect.auth.weibo;

import com.huawei.agconnect.api.component.Component;
import com.huawei.agconnect.api.component.ComponentRegistrar;
import com.huawei.agconnect.auth.api.AuthApi;

import java.util.ArrayList;
import java.util.List;

public class WeiboAuthRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        List<Component<?>> components = new ArrayList<>();
        Component weiboComponent = new Component.Builder().setName("Weibo").setApi(AuthApi.class)
            .setCreator(new Component.ComponentFactory<AuthApi>() {
                @Override
                public AuthApi create() {
                    return WeiboAuthProvider.getAuthApi();
                }
            }).setActivityLifecycle(WeiboAuthProvider.getAuthApi()).build();
        components.add(weiboComponent);
        return components;
    }
}
