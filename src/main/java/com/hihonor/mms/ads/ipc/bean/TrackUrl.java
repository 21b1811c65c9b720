/*
 * Holds one list of tracking URL strings for each ad event, sixteen lists in all, each with a
 * plain getter and setter. Every list is null until its setter runs, and each getter returns the
 * stored list itself, so code that reads a list must handle null. AdDIInfo reads the commons,
 * downloadStarts, downloadSuccess and installSuccess lists through its own getters.
 */
package com.hihonor.mms.ads.ipc.bean;

import java.util.List;

/**
 * Tracking URLs of an ad, by event.
 */
public class TrackUrl {
    /**
     * No field has a default value, so an event whose URLs were never set reads as null, not as an
     * empty list.
     */
    private List<String> impressions;
    private List<String> clicks;
    private List<String> downloadStarts;
    private List<String> downloadSuccess;
    private List<String> installSuccess;
    private List<String> dpSuccess;
    private List<String> commons;
    private List<String> commonFails;
    private List<String> comparePrices;
    private List<String> feedPlay;
    private List<String> feedAutoPlay;
    private List<String> feedBreak;
    private List<String> feedOver;
    private List<String> advancedDp;
    private List<String> reservations;
    private List<String> feedReach;

    public List<String> getImpressions() {
        return impressions;
    }

    /**
     * Stores the caller's list reference as it is, so later changes the caller makes to that list
     * show through getImpressions; the other setters work the same way.
     */
    public void setImpressions(List<String> impressions) {
        this.impressions = impressions;
    }

    public List<String> getClicks() {
        return clicks;
    }

    public void setClicks(List<String> clicks) {
        this.clicks = clicks;
    }

    /**
     * Read by AdDIInfo.getDownloadStartUrls, which passes a null list on unchanged.
     */
    public List<String> getDownloadStarts() {
        return downloadStarts;
    }

    public void setDownloadStarts(List<String> downloadStarts) {
        this.downloadStarts = downloadStarts;
    }

    /**
     * Read by AdDIInfo.getDownloadSuccessUrls, which passes a null list through as null.
     */
    public List<String> getDownloadSuccess() {
        return downloadSuccess;
    }

    public void setDownloadSuccess(List<String> downloadSuccess) {
        this.downloadSuccess = downloadSuccess;
    }

    /**
     * Read by AdDIInfo.getInstallSuccessUrls, which likewise passes null through.
     */
    public List<String> getInstallSuccess() {
        return installSuccess;
    }

    public void setInstallSuccess(List<String> installSuccess) {
        this.installSuccess = installSuccess;
    }

    public List<String> getDpSuccess() {
        return dpSuccess;
    }

    public void setDpSuccess(List<String> dpSuccess) {
        this.dpSuccess = dpSuccess;
    }

    /**
     * AdDIInfo.getCommonUrls returns this list whenever the ad has a TrackUrl, so a null here
     * reaches its callers as null.
     */
    public List<String> getCommons() {
        return commons;
    }

    public void setCommons(List<String> commons) {
        this.commons = commons;
    }

    public List<String> getCommonFails() {
        return commonFails;
    }

    public void setCommonFails(List<String> commonFails) {
        this.commonFails = commonFails;
    }

    public List<String> getComparePrices() {
        return comparePrices;
    }

    public void setComparePrices(List<String> comparePrices) {
        this.comparePrices = comparePrices;
    }

    public List<String> getFeedPlay() {
        return feedPlay;
    }

    public void setFeedPlay(List<String> feedPlay) {
        this.feedPlay = feedPlay;
    }

    public List<String> getFeedAutoPlay() {
        return feedAutoPlay;
    }

    public void setFeedAutoPlay(List<String> feedAutoPlay) {
        this.feedAutoPlay = feedAutoPlay;
    }

    public List<String> getFeedBreak() {
        return feedBreak;
    }

    public void setFeedBreak(List<String> feedBreak) {
        this.feedBreak = feedBreak;
    }

    public List<String> getFeedOver() {
        return feedOver;
    }

    public void setFeedOver(List<String> feedOver) {
        this.feedOver = feedOver;
    }

    public List<String> getAdvancedDp() {
        return advancedDp;
    }

    public void setAdvancedDp(List<String> advancedDp) {
        this.advancedDp = advancedDp;
    }

    public List<String> getReservations() {
        return reservations;
    }

    public void setReservations(List<String> reservations) {
        this.reservations = reservations;
    }

    public List<String> getFeedReach() {
        return feedReach;
    }

    public void setFeedReach(List<String> feedReach) {
        this.feedReach = feedReach;
    }
}
