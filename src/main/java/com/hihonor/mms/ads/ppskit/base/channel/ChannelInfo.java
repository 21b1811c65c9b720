/*
 * Plain holder for a channel info string and the millisecond time it was cached;
 * ChannelInfoProvider stores it as JSON.
 */
package com.hihonor.mms.ads.ppskit.base.channel;

public class ChannelInfo {
  private String channelInfo;
  private long cacheTime;

  public long getCacheTime() {
    return cacheTime;
  }

  public void setCacheTime(long cacheTime) {
    this.cacheTime = cacheTime;
  }

  public void setChannelInfo(String channelInfo) {
    this.channelInfo = channelInfo;
  }

  public String getChannelInfo() {
    return channelInfo;
  }
}
