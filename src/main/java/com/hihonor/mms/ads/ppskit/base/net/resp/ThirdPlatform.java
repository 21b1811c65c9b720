/*
 * Plain pair of string identifiers: a media id and a platform id.
 */
package com.hihonor.mms.ads.ppskit.base.net.resp;

public class ThirdPlatform {

    public String thirdMediaId;

    public String thirdPlatformId;
}
