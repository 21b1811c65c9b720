package com.hihonor.adsdk.base.config;

public interface EnvConfig {
    /**
     * String keys naming the runtime environment; match on these values, not on the field names.
     */
    interface Env {
        String envDev = "env_devp"; // dev environment
        String envTest = "env_test"; // test environment
        String envProd = "env_prod"; // product environment
        String envUat = "env_uat"; // uat environment
        String envPref = "env_pref"; // pref environment
    }
}
