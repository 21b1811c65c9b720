// Stand-in for AGConnect Auth's provider API type (com.huawei.agconnect.auth, not served by the
// registry): what each third-party sign-in provider offers the core.
package com.huawei.agconnect.auth.api;

public interface AuthApi {
}
