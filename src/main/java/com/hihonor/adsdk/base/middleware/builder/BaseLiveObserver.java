/*
 * Holds received data and works out the runtime class of the generic value type in the
 * constructor; subclasses implement onDataReceived.
 */
package com.hihonor.adsdk.base.middleware.builder;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hihonor.adsdk.common.log.Logger;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseLiveObserver<T> {
    public T data;
    private Class<T> valueClass;

    private LiveData<T> liveData;
    private MutableLiveData<String> messageLiveData = new MutableLiveData<>();
    public BaseLiveObserver() {
        valueClass = getValueClass();
        // A subclass whose getValueClass() returns a non-null class skips the lookup. Otherwise a
        // subclass declared with BaseLiveObserver<Foo> yields Foo. A non-class argument such as
        // List<Foo> fails the cast, which is logged, and valueClass stays null.
        if (valueClass != null) return;
        Type type = getClass().getGenericSuperclass();
        //其实、new 一个子类，该子类继承自一个泛型父类  Class<X> 的超类其实是 泛型父类的实际类型
        if ((type instanceof ParameterizedType)) {
            Type[] types = ((ParameterizedType) type).getActualTypeArguments();
            try {
                valueClass = (Class<T>) types[0];
            } catch (Exception e) {
                Logger.error("PpsObserver", "PpsObserver init error:" + e.getMessage());
            }
        }

    }

    public Class<T> getValueClass() {
        return valueClass;
    }

    public abstract void onDataReceived(T value);
}
