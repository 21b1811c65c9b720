// Stand-in for the AGConnect core's registrar type (com.huawei.agconnect, not served by the
// registry): a class that offers the core its components.
package com.huawei.agconnect.api.component;

import java.util.List;

public interface ComponentRegistrar {
    List<Component<?>> getComponents();
}
