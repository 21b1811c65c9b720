/*
 * Holds the settings for one remote request: a result code, a timeout, a URL, a retry count and an
 * enabled flag. Values are set on the nested Builder and copied once into the config by build().
 * After that, only the enabled flag can change, through setEnabled.
 */
package com.hihonor.mms.ads.ppskit.base.remote;

/**
 * @ClassName: RemoteRequestConfig
 * @Description： 远程请求配置
 */
public class RemoteRequestConfig {
    /**
     * resultCode
     */
    private final int resultCode;

    private final int timeout;
    /**
     * 请求地址
     */
    private final String url;

    private final int retryCount;

    /**
     * This is the only non-final field, so it can be switched after construction while every other
     * setting stays fixed.
     */
    private boolean enabled;

    /**
     * Copies each builder field once, so later changes to the same builder do not reach a config
     * that is already built.
     */
    public RemoteRequestConfig(Builder builder) {
        resultCode = builder.resultCode;
        timeout = builder.timeout;
        url = builder.url;
        retryCount = builder.retryCount;
        enabled = builder.enabled;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setEnabled(boolean b) {
        this.enabled = b;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getUrl() {
        return url;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Builder 模式
     */
    public static class Builder {
        /**
         * Unset values default to zero for the timeout and the retry count, and to null for the
         * URL.
         */
        private int timeout;
        private String url;
        /**
         * A builder with no setters called yields result code 0 and enabled true, so such a config
         * is active from the start.
         */
        private int resultCode = 0;
        private int retryCount;
        private boolean enabled = true;

        public RemoteRequestConfig build() {
            return new RemoteRequestConfig(this);
        }

        public Builder setTimeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setResultCode(int resultCode) {
            this.resultCode = resultCode;
            return this;
        }

        public Builder setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        /**
         * Whether the start went through the kit (1) or the media's SDK (0); kept in retryCount.
         */
        public Builder setFromKit(int fromKit) {
            return setRetryCount(fromKit);
        }
    }
}
