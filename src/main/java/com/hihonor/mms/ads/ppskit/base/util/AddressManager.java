/*
 * Keeps one lazily created, process-wide Address parsed from JSON; getAddress returns null until
 * setAddress receives a non-null string.
 */
package com.hihonor.mms.ads.ppskit.base.util;

import com.hihonor.mms.ads.ppskit.base.bean.Address;

public class AddressManager {
    private Address address;

    private static final class SingletonHolder {
        private static final AddressManager INSTANCE = new AddressManager();
    }

    public static AddressManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void setAddress(String addressStr) {
        // Null input leaves the earlier address in place instead of clearing it.
        if (addressStr != null) {
            address = JsonUtil2.fromJson(addressStr, Address.class);
        }
    }

    public Address getAddress() {
        return address;
    }
}
