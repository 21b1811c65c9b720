/*
 * Lazily created singleton RetrofitHelper for the inner API; its type 0 makes BaseUrlProvider
 * choose InnerBaseUrl when the API is first built.
 */
package com.hihonor.mms.ads.ppskit.base.net.retrofit;

public class InnerRetrofitHelper extends RetrofitHelper {
    private static final class SingletonHolder {
        private static final InnerRetrofitHelper INSTANCE = new InnerRetrofitHelper();
    }

    public static InnerRetrofitHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private InnerRetrofitHelper() {
    }

    @Override
    protected int getRetrofitType() {
        return 0;
    }
}
