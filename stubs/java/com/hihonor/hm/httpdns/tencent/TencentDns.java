package com.hihonor.hm.httpdns.tencent;

/**
 * Stand-in: the account of a remote HTTP DNS service. Kept in the config; the stand-in manager
 * resolves locally.
 */
public final class TencentDns {
    private final String appId;

    private TencentDns(String appId) {
        this.appId = appId;
    }

    public static TencentDns createByHttp(String appId, String secretKey, String appSignature) {
        return new TencentDns(appId);
    }
}
