/*
 * Supplies a new AddReport on each create() call, without caching, through the generic Factory
 * interface.
 */
package com.hihonor.mms.ads.ppskit.base.report.factory;

import com.hihonor.mms.ads.ppskit.base.report.Factory;
import com.hihonor.mms.ads.ppskit.base.report.impl.AddReport;

public class ReportFactory implements Factory<AddReport> {
    @Override
    public AddReport create() {
        return new AddReport();
    }
}
