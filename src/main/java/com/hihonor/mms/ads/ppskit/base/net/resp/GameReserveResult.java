/*
 * Result of a reservation call, with JSON keys mapped onto differently named fields through Gson
 * annotations.
 */
package com.hihonor.mms.ads.ppskit.base.net.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 预定结果返回
 */
public class GameReserveResult {

    @Expose
    @SerializedName("code")
    public int errorCode;

    @Expose
    @SerializedName("msg")
    public String errorMessage;


    @Expose
    @SerializedName("data")
    public int data;

    @Expose
    @SerializedName("success")
    public boolean success;


    /**
     * Judges the outcome by the code field alone; the separate success flag is not consulted.
     */
    public boolean isErrorCodeOk(){
        return errorCode==0;
    }
}
