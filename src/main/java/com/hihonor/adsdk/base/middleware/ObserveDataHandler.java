/*
 * Receives data events from the remote side through a SdkController stub and dispatches them to
 * local observers, grouped by data class. Registering an observer files it under the class its
 * getValueClass() returns. onSdkEvent resolves the class named in the bundle, parses the JSON
 * content into that class, and hands the result to each observer filed under it.
 */
package com.hihonor.adsdk.base.middleware;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.hihonor.adsdk.base.middleware.builder.BaseLiveObserver;
import com.hihonor.adsdk.base.util.JsonUtils;
import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.adsdk.common.safe.SafeMap;
import com.hihonor.adsdk.common.util.CollectionUtils;
import com.hihonor.mms.ads.ipc.SdkController;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 数据观察者处理器
 */
public class ObserveDataHandler extends SdkController.Stub {
    private static final String TAG = "ObserveDataHandler";
    /**
     * Observers are grouped by data class. Each list is a CopyOnWriteArrayList, so iteration sees
     * a stable snapshot.
     */
    private final SafeMap<Class, List<BaseLiveObserver>> mObserverMap = new SafeMap<>();

    /**
     * 通知单个数据发生变化
     *
     * @param type 事件类型
     * @param data 参数
     * @throws RemoteException 跨进程异常
     */
    @Override
    public void onSdkEvent(int type, Bundle data) throws RemoteException {
        Logger.debug(TAG, "onSdkEvent");
        // The bundle must carry a fully qualified class name under key_class, or the event is
        // dropped. The type argument is not used.
        String dataClassStr = data.getString("key_class");
        if (TextUtils.isEmpty(dataClassStr)) {
            Logger.error(TAG, "dataClassStr is empty");
            return;
        }
        try {
            // The lookup uses the Class object itself, so the resolved class must be the same one
            // observers reported. An unknown name is caught below and only logged.
            Class dataClass = Class.forName(dataClassStr);
            List<BaseLiveObserver> observer = mObserverMap.get(dataClass);
            if (CollectionUtils.isEmpty(observer)) {
                Logger.error(TAG, "observer is null");
                return;
            }
            // The JSON is parsed once, and the same object is passed to every observer of that
            // class.
            Object eventData = JsonUtils.fromJson(data.getString(
                    "key_content"), dataClass);
            for (BaseLiveObserver baseLiveObserver : observer) {
                baseLiveObserver.onDataReceived(eventData);
            }

        } catch (ClassNotFoundException e) {
            Logger.error(TAG, "dataClassStr is error" + dataClassStr);
        }
    }

    /**
     * 注册监听器
     *
     * @param observer 数据监听器
     */
    public synchronized void registerObserver(final BaseLiveObserver observer) {
        Class dataClass = observer.getValueClass();
        List<BaseLiveObserver> baseLiveObservers = mObserverMap.get(dataClass);
        // An empty list, such as one left behind after every observer was removed, is replaced by
        // a fresh list. Synchronization keeps two concurrent first registrations for a class from
        // creating two lists.
        if (CollectionUtils.isEmpty(baseLiveObservers)) {
            baseLiveObservers = new CopyOnWriteArrayList<>();
            baseLiveObservers.add(observer);
            mObserverMap.put(dataClass, baseLiveObservers);
        } else {
            baseLiveObservers.add(observer);
        }
    }

    /**
     * 注销监听器
     *
     * @param observer 数据观察者
     */
    public synchronized void unRegisterObserver(final BaseLiveObserver observer) {
        Class dataClass = observer.getValueClass();
        List<BaseLiveObserver> baseLiveObservers = mObserverMap.get(dataClass);
        if (CollectionUtils.isEmpty(baseLiveObservers)) {
            return;
        }
        // Removes the first equal entry only. An emptied list stays in the map until the next
        // registration replaces it.
        baseLiveObservers.remove(observer);
    }
}
