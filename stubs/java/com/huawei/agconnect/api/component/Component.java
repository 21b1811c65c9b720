// Stand-in for the AGConnect core's component (com.huawei.agconnect, not served by the registry):
// what a registrar offers the core, an API under a name with the factory that makes it.
package com.huawei.agconnect.api.component;

import com.huawei.agconnect.auth.api.AuthApi;

public class Component<T> {

    public interface ComponentFactory<T> {
        T create();
    }

    public final String name;
    public final Class<?> api;
    public final ComponentFactory<?> creator;
    /** The API that the core hands the app's activity lifecycle to, or null. */
    public final AuthApi activityLifecycle;

    private Component(Builder builder) {
        name = builder.name;
        api = builder.api;
        creator = builder.creator;
        activityLifecycle = builder.activityLifecycle;
    }

    public static class Builder {
        private String name;
        private Class<?> api;
        private ComponentFactory<?> creator;
        private AuthApi activityLifecycle;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setApi(Class<?> api) {
            this.api = api;
            return this;
        }

        public Builder setCreator(ComponentFactory<?> creator) {
            this.creator = creator;
            return this;
        }

        public Builder setActivityLifecycle(AuthApi activityLifecycle) {
            this.activityLifecycle = activityLifecycle;
            return this;
        }

        public Component build() {
            return new Component(this);
        }
    }
}
