/*
 * Plain data holder for a global force-local flag and a list of per-media-package entries, each
 * with its own force-local flag. It has no logic beyond getters and setters.
 */
package com.hihonor.adsdk.base.init.pps.binder.config;

import java.util.List;

public class BinderConfig {
    private boolean globalForceLocal;
    private List<ConfigBean> cfgList;

    public List<ConfigBean> getCfgList() {
        return cfgList;
    }

    public boolean isGlobalForceLocal() {
        return globalForceLocal;
    }

    public void setCfgList(List<ConfigBean> cfgList) {
        this.cfgList = cfgList;
    }

    public void setGlobalForceLocal(boolean globalForceLocal) {
        this.globalForceLocal = globalForceLocal;
    }

    /**
     * A non-static inner class, so creating an instance needs an enclosing BinderConfig.
     */
    public class ConfigBean {

        private String mediaPkgName;
        private boolean forceLocal;

        public String getMediaPkgName() {
            return mediaPkgName;
        }

        public boolean isForceLocal() {
            return forceLocal;
        }

        public void setForceLocal(boolean forceLocal) {
            this.forceLocal = forceLocal;
        }

        public void setMediaPkgName(String mediaPkgName) {
            this.mediaPkgName = mediaPkgName;
        }
    }
}
