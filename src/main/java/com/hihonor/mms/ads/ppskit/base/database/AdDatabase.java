/*
 * Declares the Room database holding the AdTrack and BaseAdInfo tables, with BaseAdConverter for
 * field conversion. It hands out one shared instance whose DAOs give access to those tables. The
 * instance is built on the first getInstance call and reused afterwards.
 */
package com.hihonor.mms.ads.ppskit.base.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ipc.bean.BaseAdConverter;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;
import com.hihonor.mms.ads.ppskit.base.database.dao.AdInfoDao;
import com.hihonor.mms.ads.ppskit.base.database.dao.AdTrackDao;
import com.hihonor.mms.ads.ppskit.base.database.entity.AdTrack;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.operation.OperationReport;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event2.EventReportFactory;

@Database(entities = {AdTrack.class, BaseAdInfo.class}, version = 1, exportSchema = false)
@TypeConverters(BaseAdConverter.class)
public abstract class  AdDatabase extends RoomDatabase {
  private static final String TAG = "AdDatabase";
  private static final String DB_NAME = "AdSdk.db";

  private static volatile AdDatabase instance;

  // Double-checked locking on the volatile field builds the database once, and context is used
  // only for that first build. If building throws, the error is logged and reported with 30042 and
  // null is returned, so callers must check the result.
  public static AdDatabase getInstance(Context context) {
    try {
      if (instance == null) {
        synchronized (AdDatabase.class) {
          if (instance == null) {
            // Uses the application context so the database does not hold a shorter-lived one; a
            // schema version change drops and recreates the tables, and main-thread queries are
            // allowed.
            instance = Room.databaseBuilder(
                    context.getApplicationContext(),
                    AdDatabase.class,
                    DB_NAME
            ).fallbackToDestructiveMigration()
            .allowMainThreadQueries().build();
          }
        }
      }
    } catch (Throwable e) {
      Logger.e(TAG, "get, Room databaseBuilder error, Exception:  " + e.getMessage());
      ReportConfig mReportConfig = EventReportFactory.createDefault();
      new OperationReport.Builder(-1, 0,
          mReportConfig).setErrorCode(30042).setMsg(e.getMessage()).build().flush();
    }
    return instance;
  }

  public abstract AdTrackDao adTrackDao();

  public abstract AdInfoDao adInfoDao();
}
