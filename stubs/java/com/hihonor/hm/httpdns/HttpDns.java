package com.hihonor.hm.httpdns;

import android.content.Context;

import com.hihonor.hm.httpdns.sa.IDataReporter;
import com.hihonor.hm.httpdns.tencent.TencentDns;

/**
 * Stand-in for the Honor HTTPDNS library (not served): managers resolve through this machine's
 * own resolver; a configured remote DNS is kept but not queried.
 */
public final class HttpDns {
    private HttpDns() {
    }

    public static DnsManager newManager(Context context, Object listener, String... preloadHosts) {
        return new DnsManager();
    }

    /**
     * The manager's settings: where lookup events go and which remote DNS to ask.
     */
    public static final class Config {
        final IDataReporter dataReporter;
        final TencentDns remoteDns;

        Config(Builder builder) {
            dataReporter = builder.dataReporter;
            remoteDns = builder.remoteDns;
        }

        public static final class Builder {
            private IDataReporter dataReporter;
            private TencentDns remoteDns;

            public Builder setDataReporter(IDataReporter dataReporter) {
                this.dataReporter = dataReporter;
                return this;
            }

            public Builder setRemoteDns(TencentDns remoteDns) {
                this.remoteDns = remoteDns;
                return this;
            }

            public Config build() {
                return new Config(this);
            }
        }
    }
}
