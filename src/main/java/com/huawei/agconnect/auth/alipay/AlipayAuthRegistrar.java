/*
 * Registers a single component named "Alipay" that serves the AuthApi interface, and its creator
 * returns the instance from AlipayAuthProvider.getAuthApi(). Unlike the WeChat and Weibo
 * registrars, no activity lifecycle listener is attached.
 */
package com.huawei.agconnect.auth.alipay;

import com.huawei.agconnect.api.component.Component;
import com.huawei.agconnect.api.component.ComponentRegistrar;
import com.huawei.agconnect.auth.api.AuthApi;

import java.util.ArrayList;
import java.util.List;

public class AlipayAuthRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        List<Component<?>> components = new ArrayList<>();
        // The raw Component type lets the built component go into the wildcard list without a
        // cast.
        Component alipayComponent = new Component.Builder().setName("Alipay").setApi(AuthApi.class)
            .setCreator(new Component.ComponentFactory<AuthApi>() {
                @Override
                public AuthApi create() {
                    return AlipayAuthProvider.getAuthApi();
                }
            }).build();
        components.add(alipayComponent);
        return components;
    }
}
