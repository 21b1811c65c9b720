package com.hihonor.adsdk.base.bean;

/**
 * The reason the user picked when closing an ad.
 */
public class DislikeInfo {
}
