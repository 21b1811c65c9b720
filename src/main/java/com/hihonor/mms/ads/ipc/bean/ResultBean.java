/*
 * Carries an int result code and a string message through a Parcel. writeToParcel writes the code
 * and then the message, the Parcel constructor reads them back in that same order, and CREATOR
 * calls that constructor on the receiving side. Both fields are final, so a bean never changes
 * after it is built.
 */
package com.hihonor.mms.ads.ipc.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A result code and message, passed back over binder.
 */
public class ResultBean implements Parcelable {
    private final int code;
    private final String msg;

    public ResultBean(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    protected ResultBean(Parcel in) {
        code = in.readInt();
        msg = in.readString();
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(msg);
    }

    @Override
    public int describeContents() {
        // 0 because the flattened fields hold no file descriptors.
        return 0;
    }

    public static final Creator<ResultBean> CREATOR = new Creator<ResultBean>() {
        @Override
        public ResultBean createFromParcel(Parcel in) {
            return new ResultBean(in);
        }

        @Override
        public ResultBean[] newArray(int size) {
            return new ResultBean[size];
        }
    };
}
