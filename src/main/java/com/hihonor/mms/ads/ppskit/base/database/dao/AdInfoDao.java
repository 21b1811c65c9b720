/*
 * Room data access for adInfoTable rows of BaseAdInfo, whose id is assigned on insert. Rows are
 * read, changed or removed by package name with splash value, by package name with createTime, by
 * createTime alone, or by id. The delete and update methods return how many rows changed.
 */
package com.hihonor.mms.ads.ppskit.base.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;

import java.util.List;

/**
 * insertAll returns the new ids in list order. updateInfo only rewrites splashExtInfo, since id =
 * id leaves the id unchanged. queryByPkg and queryByTime return at most one row, and queryByTime
 * returns the one with the highest id.
 */
@Dao
public interface AdInfoDao {
  /**
   * 插入广告，落库自增索引
   */
  @Insert
  List<Long> insertAll(List<BaseAdInfo> adInfoList);
  /**
   * 更新广告，包名+sp，更新sp的值，当前仅支持更新SplashExtInfo原始内容
   */
  @Query("UPDATE adInfoTable SET splashExtInfo  = :newExt, id = id WHERE pkgName = :pkgName AND splash = :splash ")
  int updateInfo(String pkgName, String splash, String newExt);

  /**
   * 查询单条广告，包名+sp，返回完整数据
   */
  @Query("SELECT * FROM adInfoTable WHERE pkgName = :pkgName AND splash = :splash LIMIT 1")
  List<BaseAdInfo> queryByPkg(String pkgName, String splash);

  /**
   * 查询单个包名多条广告，包名+createTime，返回完整数据
   */
  @Query("SELECT * FROM adInfoTable WHERE pkgName = :pkgName" +
      " AND createTime = :createTime ORDER BY id DESC")
  List<BaseAdInfo> queryByPkgAndTime(String pkgName, long createTime);

  /**
   * 根据包名以及时间删除
   */
  @Query("DELETE FROM adInfoTable WHERE pkgName = :pkgName AND createTime = :createTime")
  int deleteByPkgAndTime(String pkgName, long createTime);

  /**
   * 带一个时间参数查询
   */
  @Query("SELECT * FROM adInfoTable WHERE createTime = :createTime ORDER BY id DESC LIMIT 1")
  List<BaseAdInfo> queryByTime(long createTime);

  /**
   * 根据ID查询
   */
  @Query("SELECT * FROM adInfoTable WHERE id IN (:ids)")
  List<BaseAdInfo> queryByIds(List<Long> ids);

  /**
   *  根据ID删除
   */
  @Query("DELETE FROM adInfoTable WHERE id IN (:ids)")
  int deleteByIds(List<Long> ids);

  /**
   * 包名+sp删除广告数据
   */
  @Query("DELETE FROM adInfoTable WHERE pkgName = :pkgName AND splash = :splash")
  int deleteByPkg(String pkgName, String splash);

  /**
   * 删除
   */
  @Query("DELETE FROM adInfoTable WHERE id = :index")
  int deleteById(Long index);

}
