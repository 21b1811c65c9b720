/*
 * Keeps each package's channel info in SpUtils as JSON, keyed by package name, and refreshes it
 * from a bound channel service on demand. Reads through init or getChannelInfo pass the cached
 * entry to checkChannelInfoValid. If the entry is missing, or is empty and at least ten minutes
 * old, it queues the package and starts a background bind. Once the service connects, each queued
 * package is fetched through ChannelInfoGetStrategy and saved with a fresh timestamp, and then the
 * service is unbound. connectState and pendingPackages are shared between caller threads and the
 * background tasks, and load results are sent as FailureEvent reports, success included.
 */
package com.hihonor.mms.ads.ppskit.base.channel;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.adsdk.common.thread.ThreadUtils;
import com.hihonor.adsdk.common.util.SpUtils;
import com.hihonor.cloudservice.android.mms.ppskit.IPPSChannelInfoService;
import com.hihonor.mms.ads.ppskit.base.PpsHnAds;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.FailureEvent;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event2.EventReportFactory;
import com.hihonor.mms.ads.ppskit.base.util.JsonUtil2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 从 MMS 渠道服务获取渠道信息，并按包名缓存。
 */
public final class ChannelInfoProvider {
  private static final String TAG = "ChannelInfoProvider";

  private static final String CHANNEL_SERVICE_ACTION = "com.hihonor.android.mms.CHANNEL_SERVICE";

  /**
   * Ten minutes (10 * 60 * 1000 = 600000 ms); an empty cached value younger than this is not
   * fetched again.
   */
  private static final long CACHE_EXPIRE_MS = 10 * 60 * 1000L;

  /**
   * connectState goes DISCONNECTED to CONNECTING in connect, to CONNECTED once the binder arrives,
   * and back to DISCONNECTED after unbinding or on a bind failure.
   */
  private static final int STATE_DISCONNECTED = 0;
  private static final int STATE_CONNECTING = 1;
  private static final int STATE_CONNECTED = 2;

  private final AtomicInteger connectState = new AtomicInteger(STATE_DISCONNECTED);

  /**
   * Packages waiting for the next connection; copy-on-write lets the background load loop iterate
   * while callers keep adding entries.
   */
  private final List<String> pendingPackages = new CopyOnWriteArrayList<>();

  /**
   * Set in onServiceConnected and read by loadChannelInfo; it keeps the last binder even after
   * disconnect.
   */
  private IPPSChannelInfoService service;

  private final ServiceConnection serviceConnection = new ServiceConnection() {
    @Override
    public void onServiceConnected(ComponentName name, IBinder iBinder) {
      Logger.i(TAG, "onServiceConnected");
      // Binder calls and the load loop run on a background task rather than the callback thread.
      ThreadUtils.runOnBackground(() -> {
        IPPSChannelInfoService channelInfoService = IPPSChannelInfoService.Stub.asInterface(iBinder);
        if (channelInfoService == null) {
          reportError(30114, "get channel info fail."
              + "cause by binder is null");
          return;
        }
        service = channelInfoService;
        connectState.set(STATE_CONNECTED);
        // Tracks the packages actually iterated so removeAll drops only those; a package added
        // after the loop's snapshot stays queued for a later connection.
        List<String> pendingCopy = new ArrayList<>();
        for (String cpPkg : pendingPackages) {
          loadChannelInfo(cpPkg);
          pendingCopy.add(cpPkg);
        }
        pendingPackages.removeAll(pendingCopy);
        // Unbinds as soon as the queue is drained, so each bind serves one batch of packages.
        disconnect();
      });
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
      Logger.i(TAG, "onServiceDisconnected");
      // 重置连接状态
      connectState.set(STATE_DISCONNECTED);
    }
  };

  /**
   * True both while a bind is in progress and while connected, which stops a second bind from
   * starting.
   */
  private synchronized boolean isConnectStarted() {
    return connectState.get() != STATE_DISCONNECTED;
  }

  /**
   * Returns nothing; it only starts a background fetch when the cached value for cpPkgName is
   * missing, or empty and expired.
   */
  public void init(String cpPkgName) {
    Logger.i(TAG, "channel Info client init cpPkgName test = " + cpPkgName);
    checkChannelInfoValid(cpPkgName, getCachedChannelInfo(cpPkgName));
  }

  /**
   * Deleting the SpUtils entry makes the next init or getChannelInfo see no cache and queue a
   * fetch.
   */
  public void removeChannelInfo(String cpPkgName) {
    Logger.i(TAG, "removeChanelInfo cpPkgName = " + cpPkgName);

    SpUtils.getInstance()
        .remove(cpPkgName);
  }

  public static ChannelInfoProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  private void disconnect() {
    Logger.i(TAG, "disconnect");
    Context context = PpsHnAds.get().getContext();
    if (context == null) {
      Logger.i(TAG, "call disconnect,but context is null. ");
      return;
    }

    try {
      context.unbindService(serviceConnection);
    } catch (Exception e) {
      Logger.e(TAG, "unbind service error.exception is " + e.getMessage());
    } finally {
      // Runs even if unbindService throws, so a later checkChannelInfoValid can start a new bind.
      connectState.set(STATE_DISCONNECTED);
    }
  }

  /**
   * Empty results are still stored with the current time, which holds off retries for
   * CACHE_EXPIRE_MS. Non-empty results are stored and reported with code 0. Any Throwable,
   * RemoteException included, is reported with 30118 and nothing is saved.
   */
  private void loadChannelInfo(String cpPkgName) {
    Logger.i(TAG, "call loadChannelInfo");
    // Reads the field once so the null check and the remote call use the same binder.
    IPPSChannelInfoService channelInfoService = service;
    if (channelInfoService == null) {
      Logger.d(TAG, "call loadChannelInfo fail.cause by channelInfoService is null .");
      reportError(30114,
          "get channel info fail.cause by binder is null");
      return;
    }

    String channelInfoValue = "";
    try {
      channelInfoValue = ChannelInfoGetStrategy.fetchChannelInfo(channelInfoService, cpPkgName);

      if (TextUtils.isEmpty(channelInfoValue)) {
        saveChannelInfo(cpPkgName, buildChannelInfo(""));
        Logger.i(TAG, "get mms channelInfoValue is empty don't save.");
        reportError(30113, "get channel info success, "
            + "but channel info is null or empty.");
        return;
      }

      reportError(0, "success");
      saveChannelInfo(cpPkgName, buildChannelInfo(channelInfoValue));

      Logger.d(TAG, "get mms channelInfoValue=" + channelInfoValue);
    } catch (Throwable e) {
      Logger.e(TAG, "loadChannelInfo error. exception is " + e.getMessage());
      reportError(30118, "call get channel info remote error. "
          + e.getMessage());
    }
  }

  /**
   * Returns the cached value at once, or "" when nothing is cached; a needed refresh happens in
   * the background, so the fetched value only shows up on a later call.
   */
  public String getChannelInfo(String cpPkgName) {
    Logger.i(TAG, "getChannelInfo cpPkgName = " + cpPkgName);

    ChannelInfo channelInfoCache = getCachedChannelInfo(cpPkgName);

    String channelInfoValue = "";
    if (channelInfoCache != null) {
      channelInfoValue = channelInfoCache.getChannelInfo();
    }

    checkChannelInfoValid(cpPkgName, channelInfoCache);

    Logger.d(TAG, "channelInfoValue = " + channelInfoValue);
    return channelInfoValue;
  }

  public synchronized boolean isConnected() {
    return connectState.get() == STATE_CONNECTED;
  }

  /**
   * Synchronized, so two background callers cannot both pass the isConnectStarted check and bind
   * twice.
   */
  private synchronized void connect() {
    Logger.i(TAG, "connect");
    if (isConnectStarted()) {
      Logger.w(TAG, "current connect state is " + connectState.get());
      return;
    }

    Context context = PpsHnAds.get().getContext();
    if (context == null) {
      Logger.w(TAG, "call connect,but context is null. ");
      connectState.set(STATE_DISCONNECTED);
      reportError(30115, "channel info fail. "
          + "connect before context is null.");
      return;
    }

    try {
      // Set before bindService so concurrent checks already see a bind in progress; each failure
      // path below resets it.
      connectState.set(STATE_CONNECTING);
      Logger.i(TAG, "start bind mms service");
      Intent intent = new Intent();
      intent.setAction(CHANNEL_SERVICE_ACTION);
      intent.setPackage("com.hihonor.id");
      // A false return means no connection callback will arrive, so the state must be reset here
      // or no later bind would start.
      if (!context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
        connectState.set(STATE_DISCONNECTED);
        reportError(30116, "bind service fail.");
      }
    } catch (Exception e) {
      Logger.e(TAG, "connect channel service error. exception is " + e.getMessage());
      connectState.set(STATE_DISCONNECTED);
      reportError(30117, "bind service error.");
    }
  }

  /**
   * The value is stored as JSON in SpUtils under the package name; a missing or empty entry yields
   * null.
   */
  private ChannelInfo getCachedChannelInfo(String cpPkgName) {
    String channelInfoCache = SpUtils.getInstance().getString(cpPkgName, "");

    if (TextUtils.isEmpty(channelInfoCache)) {
      Logger.d(TAG, "getCachedChanelInfo cached ChanelInfo is empty");
      return null;
    }

    return JsonUtil2.fromJson(channelInfoCache, ChannelInfo.class);
  }

  /**
   * A null object or empty JSON skips the write, leaving any earlier entry in place.
   */
  private void saveChannelInfo(String cpPkgName, ChannelInfo channelInfo) {
    if (channelInfo == null) {
      Logger.w(TAG, "saveChanelInfoToSP chanelInfo is null");
      return;
    }
    String channelInfoJson = JsonUtil2.toJson(channelInfo);

    if (TextUtils.isEmpty(channelInfoJson)) {
      Logger.w(TAG, "saveChanelInfoToSP chanelInfoJson is null");
      return;
    }

    Logger.i(TAG, "saveChanelInfoToSP");

    SpUtils.getInstance().putString(cpPkgName, channelInfoJson);
  }

  /**
   * Example: an empty value cached at time T is left alone at T+5 min (interval 300000 < 600000)
   * and fetched again from T+10 min. A missing entry gives time 0 and is fetched at once, while a
   * non-empty value is never fetched again here.
   */
  private void checkChannelInfoValid(String cpPkgName, ChannelInfo channelInfoCache) {
    long lastCacheChannelInfoTime = 0;
    String channelInfo = "";
    if (channelInfoCache != null) {
      Logger.i(TAG, "checkChannelInfoValid get chanelInfo");

      lastCacheChannelInfoTime = channelInfoCache.getCacheTime();

      channelInfo = channelInfoCache.getChannelInfo();
    }

    long interval = System.currentTimeMillis() - lastCacheChannelInfoTime;
    if ((lastCacheChannelInfoTime == 0 || interval >= CACHE_EXPIRE_MS)
      && TextUtils.isEmpty(channelInfo)) {
      // Empty names are not queued, and a package already waiting is not added again.
      if (!TextUtils.isEmpty(cpPkgName)
          && !pendingPackages.contains(cpPkgName)) {
        Logger.i(TAG, "checkChannelInfoValid attempt add cpPkgName = " + cpPkgName);
        pendingPackages.add(cpPkgName);
      }

      // A bind starts even when nothing new was queued, as long as none is running; connect checks
      // the state again under its lock.
      if (!isConnectStarted()) {
        ThreadUtils.runOnBackground(this::connect);
      }
    }

    Logger.i(TAG, "checkChannelInfoValid lastCacheChannelInfoTime="
      + lastCacheChannelInfoTime + ", interval=" + interval);
  }

  /**
   * Stamps the value with the current time, which checkChannelInfoValid later compares against
   * CACHE_EXPIRE_MS.
   */
  private ChannelInfo buildChannelInfo(String channelInfoValue) {
    long time = System.currentTimeMillis();
    ChannelInfo channelInfo = new ChannelInfo();
    channelInfo.setCacheTime(time);
    channelInfo.setChannelInfo(channelInfoValue);
    return channelInfo;
  }

  /**
   * Every outcome, including success with code 0, is sent as a FailureEvent carrying the given
   * code and text with the default report config.
   */
  private void reportError(int errorCode, String description) {
    new FailureEvent("",
        EventReportFactory.createDefault(),
        1, errorCode, description).report();
  }

  /**
   * The single instance is created on the first getInstance call, and class initialization makes
   * that thread-safe.
   */
  private static class SingletonHolder {
    private static final ChannelInfoProvider INSTANCE = new ChannelInfoProvider();
  }

  private ChannelInfoProvider() {
  }
}
