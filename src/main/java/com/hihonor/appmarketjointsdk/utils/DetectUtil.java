package com.hihonor.appmarketjointsdk.utils;

import android.content.Context;

import com.hihonor.secure.android.common.detect.S;

import s49gmc.s49gmc.s49gmc.shngc.s_c_gcgchn;
import s49gmc.s49gmc.sgcgc2.s49gmc.s49gmc.s49gmc.s49gmc.s_c_620hnr;

/**
 * 检测设备是否 模拟器,root 等
 */
public class DetectUtil {
    /**
     * 判断设备是否是模拟器
     *
     * @return true if the device is an emulator
     */
    public static boolean isEmulator() {
        // Only s_c_620hnr is caught and turned into false; other exceptions reach the caller.
        try {
            return S.iej();
        } catch (s_c_620hnr e) {
            AmJointLog.e("detect", "unsupported isEmulator : " +e.getLocalizedMessage());
        }
        return false;
    }

    /**
     * 判断设备是否有代理
     *
     * @param context context
     * @return true if a proxy is set
     */
    public static boolean isProxy(Context context) {
        // A false result can also mean the check is unsupported here.
        try {
            return s_c_gcgchn.a(context);
        } catch (s_c_620hnr e) {
            AmJointLog.e("detect", "unsupported isProxy : " +e.getLocalizedMessage());
        }
        return false;
    }

    /**
     * 检测是否 root
     *
     * @return true if the device is rooted
     */
    public static boolean isRooted() {
        try {
            // If the first check returns true the second is not run; if the first throws, the
            // result is false without trying the second.
            return S.idj() || S.irtj();
        } catch (s_c_620hnr e) {
            AmJointLog.e("detect", "unsupported isRooted : " +e.getLocalizedMessage());
        }
        return false;
    }
}
