package com.hihonor.mms.ads.ppskit.base.report.factory;

import com.hihonor.mms.ads.ppskit.base.report.Factory;
import com.hihonor.mms.ads.ppskit.base.report.merge.MergeAdapter;

public class AdapterFactory implements Factory<MergeAdapter> {
    @Override
    public MergeAdapter create() {
        // Builds a new MergeAdapter on each call; nothing is cached.
        return new MergeAdapter();
    }
}
