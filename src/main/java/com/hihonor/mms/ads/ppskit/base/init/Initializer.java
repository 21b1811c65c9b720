package com.hihonor.mms.ads.ppskit.base.init;

import android.app.Application;
import android.content.Context;

/**
 * 广告联盟内核初始化的入口
 */
public interface Initializer {

    /**
     * 服务启动初始化调用此接口
     *
     * @param context context
     */
    void init(final Context context);

    /**
     * application onCreaate初始化调用此接口
     *
     * @param application application
     */
    void init(final Application application);
}
