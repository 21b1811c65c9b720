/*
 * Latitude and longitude as boxed Doubles, so an unset coordinate is null rather than 0.0.
 */
package com.hihonor.adsdk.base.bean;

public class Geo {
    private Double lat;
    private Double lng;

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }
}
