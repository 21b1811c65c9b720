/*
 * Gson factory that supplies the hand-written adapters for Geo, BaseAdInfoResp and Address. Each
 * adapter is built with the requesting Gson, so its nested lookups use the same configuration.
 */
package com.hihonor.adsdk.base.bean.apt.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.hihonor.adsdk.base.bean.Address;
import com.hihonor.adsdk.base.bean.BaseAdInfoResp;
import com.hihonor.adsdk.base.bean.Geo;

/**
 * gson struct into java bean factory .
 */
public class GsonTypeAdapterFactory implements TypeAdapterFactory {

    public GsonTypeAdapterFactory() {

    }
    /**
     * Matches the raw type exactly, so subclasses fall through, and returning null tells Gson to
     * try its other factories. A new adapter is created on each call.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        if (rawType == Geo.class) {
            return (TypeAdapter<T>) new GeoTypeAdapter(gson);
        } else if (rawType == BaseAdInfoResp.class) {
            return (TypeAdapter<T>) new BaseAdInfoRespTypeAdapter(gson);
        } else if (rawType == Address.class) {
            return (TypeAdapter<T>) new AddressTypeAdapter(gson);
        }
        return null;
    }
}
