/*
 * Lazily created singleton RetrofitHelper for the union API; type 1, like any non-zero value,
 * makes BaseUrlProvider choose UnionBaseUrl on first build.
 */
package com.hihonor.mms.ads.ppskit.base.net.retrofit;

public class UnionRetrofitHelper extends RetrofitHelper {
    private static final class SingletonHolder {
        private static final UnionRetrofitHelper INSTANCE = new UnionRetrofitHelper();
    }

    public static UnionRetrofitHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private UnionRetrofitHelper() {
    }

    @Override
    protected int getRetrofitType() {
        return 1;
    }
}
