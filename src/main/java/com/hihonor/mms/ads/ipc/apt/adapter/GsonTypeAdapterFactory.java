package com.hihonor.mms.ads.ipc.apt.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.hihonor.mms.ads.ipc.SdkContext;
import com.hihonor.mms.ads.ipc.bean.CouponInfo;
import com.hihonor.mms.ads.ipc.bean.DetailPageCtrl;
import com.hihonor.mms.ads.ipc.bean.ExpandAsset;
import com.hihonor.mms.ads.ipc.bean.Img;
import com.hihonor.mms.ads.ipc.bean.TrackUrl;
import com.hihonor.mms.ads.ipc.bean.Video;

/**
 * Supplies the per-type adapters below when registered on a Gson. Each adapter receives that Gson
 * for its nested lookups.
 */
public class GsonTypeAdapterFactory implements TypeAdapterFactory {
    /**
     * create
     *
     * @param gson gson
     * @param type type
     * @param <T>  T
     * @return TypeAdapter
     */
    @Override
    @SuppressWarnings("unchecked")
    public<T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();

        // This is an exact class match, so subclasses of these beans fall through to null. Each
        // adapter is null-safe, so a JSON null reads back as the null its write produced.
        if (rawType == TrackUrl.class) {
            return (TypeAdapter<T>) new TrackUrlTypeAdapter(gson).nullSafe();
        } else if (rawType == ExpandAsset.class) {
            return (TypeAdapter<T>) new ExpandAssetTypeAdapter(gson).nullSafe();
        } else if (rawType == Video.class) {
            return (TypeAdapter<T>) new VideoTypeAdapter(gson).nullSafe();
        } else if (rawType == DetailPageCtrl.class) {
            return (TypeAdapter<T>) new DetailPageCtrlTypeAdapter(gson).nullSafe();
        } else if (rawType == CouponInfo.class) {
            return (TypeAdapter<T>) new CouponInfoTypeAdapter(gson).nullSafe();
        } else if (rawType == Img.class) {
            return (TypeAdapter<T>) new ImgTypeAdapter(gson).nullSafe();
        } else if (rawType == SdkContext.class) {
            return (TypeAdapter<T>) new SdkContextTypeAdapter(gson).nullSafe();
        }

        // Null tells Gson this factory does not handle the type, so Gson tries the next factory.
        return null;
    }
}
