/*
 * A plain holder of three location names, each null until set. AddressTypeAdapter reads and writes
 * these fields under the same key names, so renaming one here means changing that adapter too.
 */
package com.hihonor.adsdk.base.bean;

/**
 * The media's location as sent with a load: country, province and city names.
 */
public class Address {
    private String countryName;
    private String provinceName;
    private String cityName;

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
