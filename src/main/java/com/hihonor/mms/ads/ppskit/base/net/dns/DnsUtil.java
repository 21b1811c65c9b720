/*
 * Supplies the credentials and fallback address for the DNS layer. loadSourceKeys reads a bundled
 * asset, reverses a single-byte XOR mask and splits the result into three keys. getDefaultIp
 * returns the current fallback address, and updateDefaultIp2 replaces it and then asks the SDK
 * provider to rebuild its DNS strategy. The fallback address lives in a mutable static field
 * shared by all callers.
 */
package com.hihonor.mms.ads.ppskit.base.net.dns;

import android.content.res.Resources;
import android.text.TextUtils;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ppskit.base.net.ServiceLocator;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class DnsUtil {
    private static final String logTag = "HnDnsUtil";
    private static final String assetName = "honor_adsdk_devs.png";
    /**
     * This is the single-byte XOR mask used by xorInPlace; applying it twice restores the original
     * bytes.
     */
    private static final char marker = 'H';
    private static final byte[] ss1Tail = {0, 0, 0, 0};
    private static final byte[] ss2Tail = {0, 0, 0, 0, 0, 0, 0, 0};

    private static final byte[] ipHeadBytes = {124, 123, 102, 121, 124, 123, 102};
    private static final byte[] ipTailBytes = {122, 122, 122, 102, 124, 113};

    /**
     * The address used when a host doesn't resolve: this machine unless the setting
     * ppskit.dns.ip names another (the built-in address below is never reached while it is set).
     */
    public static String defaultIp = System.getProperty("ppskit.dns.ip", "127.0.0.1");

    private DnsUtil() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static String[] loadSourceKeys(Resources assets) throws Exception {
        byte[] sourceKeyData = readAssetBytes(assets);
        // The static tail arrays are copied before unmasking so the shared constants stay masked
        // and repeated calls give the same result.
        byte[] ss1TailCopy = Arrays.copyOf(ss1Tail, ss1Tail.length);
        byte[] ss2TailCopy = Arrays.copyOf(ss2Tail, ss2Tail.length);

        xorInPlace(sourceKeyData);
        xorInPlace(ss1TailCopy);
        xorInPlace(ss2TailCopy);

        String sourceKeys = new String(sourceKeyData, StandardCharsets.UTF_8);
        String[] sourceKeysList = sourceKeys.split(",");

        // Exactly three comma-separated fields are required; any other count raises
        // IllegalArgumentException, which HttpDnsHolder catches and reports.
        if (sourceKeysList.length != 3) {
            throw new IllegalArgumentException("sourceKeyData.length!=3");
        }

        // The first key is returned unchanged; the second and third get the unmasked 4-byte and
        // 8-byte tails appended.
        return new String[]{sourceKeysList[0],
            sourceKeysList[1] + new String(ss1TailCopy, StandardCharsets.UTF_8),
            sourceKeysList[2] + new String(ss2TailCopy, StandardCharsets.UTF_8)};
    }

    public static String getDefaultIp() {
        String ip = defaultIp;
        if (!TextUtils.isEmpty(ip)) {
            return ip;
        }
        // Both arguments are the same literal, so this always holds and the masked address is
        // assembled whenever defaultIp is empty.
        if (TextUtils.equals("env_prod", "env_prod")) {
            byte[] ipHead = Arrays.copyOf(ipHeadBytes, ipHeadBytes.length);
            byte[] ipTail = Arrays.copyOf(ipTailBytes, ipTailBytes.length);
            xorInPlace(ipHead);
            xorInPlace(ipTail);
            ip = new String(ipHead, StandardCharsets.UTF_8).concat(new String(ipTail, StandardCharsets.UTF_8));
        }
        return ip;
    }

    public static void updateDefaultIp2(String ip, int sdkType) {
        Logger.d(logTag, "updateDefaultIp()...sdkType = " + sdkType);
        if (TextUtils.isEmpty(ip)) {
            Logger.w(logTag, "updateDefaultIp()...defaultIp is empty.");
            return;
        }
        // An unchanged address returns early and skips a needless DNS strategy rebuild.
        if (TextUtils.equals(ip, defaultIp)) {
            Logger.d(logTag, "updateDefaultIp()...defaultIp is the same.");
            return;
        }
        // The field is set before the provider is notified, so a rebuild triggered by
        // updateDnsStrategy can already read the new value.
        defaultIp = ip;
        ServiceLocator.getProvider(sdkType).updateDnsStrategy();
    }


    private static void xorInPlace(byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException("src == null");
        }
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= marker;
        }
    }

    private static byte[] readAssetBytes(Resources resources) throws IOException {
        // The whole asset is read into memory in 1 KB chunks, and try-with-resources closes both
        // streams even when reading fails.
        try (InputStream inputStream = new BufferedInputStream(resources.getAssets().open(assetName))) {
            try (ByteArrayOutputStream outputStream = new ByteArrayOutputStream()) {
                byte[] buffer = new byte[1024];
                int length;
                while ((length = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, length);
                }
                return outputStream.toByteArray();
            }
        }
    }
}
