/*
 * Turns a raw IPC result into a typed RemoteResult for subclasses. The JSON under key_content is
 * parsed into the type argument the concrete subclass gives this class. That value is combined
 * with the remote code and message and handed to the abstract onResult, either through scheduler
 * or on the calling thread.
 */
package com.hihonor.adsdk.base.init.pps;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.hihonor.adsdk.base.util.JsonUtils;
import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ipc.RemoteCallResultCallback;
import com.hihonor.mms.ads.ipc.TaskExecutor;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Remote call back wrap for change json data.
 */
public abstract class RemoteCallBackWrap<T> extends RemoteCallResultCallback.Default {
    /**
     * Optional. When set, every delivery goes through its execute; it can be assigned directly or
     * through setScheduler.
     */
    public TaskExecutor scheduler;

    @Override
    public void onResult(String code, String msg, Bundle data) throws RemoteException {
        // With no content, nothing is parsed. The remote code and message pass through with null
        // data, and this path also honours scheduler.
        if (data == null || TextUtils.isEmpty(data.getString("key_content"))) {
            Logger.i("RemoteCallBackWrap", "result is null");
            RemoteResult<T> rs = new RemoteResult<>();
            rs.setCode(code);
            rs.setMessage(msg);
            if (scheduler != null) {
                scheduler.execute(() -> onResult(rs));
            } else {
                onResult(rs);
            }
            return;
        }

        RemoteResult<T> rs = new RemoteResult<>();
        try {
            Type type = this.getClass().getGenericSuperclass();
            Logger.i("RemoteCallBackWrap", "type:" + type);
            // The concrete class must extend a parameterized RemoteCallBackWrap directly: for
            // RemoteCallBackWrap<Foo> this yields Foo.class. A raw subclass, or one whose direct
            // superclass is not parameterized, fails the cast and lands in the catch.
            Type actualType = ((ParameterizedType) type).getActualTypeArguments()[0];
            Logger.i("RemoteCallBackWrap", "actualType:" + actualType);

            String rsStr = data.getString("key_content");
            if (!TextUtils.isEmpty(rsStr)) {
                Object obj;
                if (actualType instanceof Class) {
                    Class<T> tClass = (Class<T>) actualType;
                    Logger.i("RemoteCallBackWrap", "tClass:" + tClass.getName());
                    Logger.i("realRemoteCallBackWrap", "rs:" + rsStr);
                    obj = JsonUtils.fromJson(rsStr, tClass);
                    Logger.e("realRemoteCallBackWrap", "obj:" + obj);

                } else {
                    // A parameterized argument such as List<Foo> is not a Class, so it is parsed
                    // with the Gson instance and the full Type.
                    obj = JsonUtils.getGson().fromJson(rsStr, actualType);
                }

                rs.setData((T) obj);

            }

            rs.setCode(code);
            rs.setMessage(msg);
        } catch (Throwable t) {
            // Any parse or reflection failure replaces the remote code with 40001 and the
            // exception message, and data stays null.
            rs.setCode("40001");
            rs.setMessage(t.getMessage());
        }

        if (scheduler != null) {
            scheduler.execute(() -> onResult(rs));

        } else {
            onResult(rs);
        }

    }

    protected abstract void onResult(RemoteResult<T> data);

    public void setScheduler(TaskExecutor scheduler) {
        this.scheduler = scheduler;
    }
}
