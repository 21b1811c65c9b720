package com.hihonor.mms.ads.ppskit.base.report.factory;

import com.hihonor.mms.ads.ppskit.base.report.Factory;
import com.hihonor.mms.ads.ppskit.base.report.impl.ReportAdapter;

public class AdapterFactory implements Factory<ReportAdapter> {
    @Override
    public ReportAdapter create() {
        // Builds a new ReportAdapter on each call; nothing is cached.
        return new ReportAdapter();
    }
}
