package com.hihonor.mms.ads.ppskit.base.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.hihonor.mms.ads.ppskit.base.database.entity.AdTrack;

import java.util.List;

/**
 * Room DAO for adTrackTable. queryPage returns only statuses 1 to 4, ordered by id, so offset and
 * limit pages follow id order. BETWEEN includes both ends: startId 5 and endId 7 cover ids 5, 6
 * and 7. updateStatusByRange always writes status 2. updateStatusByTime matches only recordTimes
 * strictly below the threshold. queryByKey returns at most one row, or null when none matches,
 * while updateStatusByKey changes every row with that trackUrl.
 */
@Dao
public interface AdTrackDao {
  /**
   * 插入track，通过索引自增，返回索引
   */
  @Insert
  long insert(AdTrack adTrack);

  /**
   * 插入所有track，通过索引自增，返回所有素引
   */
  @Insert
  List<Long> insertAll(List<AdTrack> adTrackList);

  /**
   * 查询路径只有一样，返回track
   */
  @Query("SELECT * FROM adTrackTable WHERE trackUrl = :trackUrl LIMIT 1")
  AdTrack queryByKey(String trackUrl);

  /**
   * 查询 1, 2, 3, 4 状态的数据
   */
  @Query("SELECT * FROM adTrackTable WHERE status IN (1, 2, 3, 4) ORDER BY id" +
      " LIMIT :limit OFFSET :offset")
  List<AdTrack> queryPage(int offset, int limit);

  /**
   * 删除某批ID track
   */
  @Delete
  int delete(List<AdTrack> adTrackList);

  /**
   * 删除这个track
   */
  @Delete
  int delete(AdTrack adTrack);

  /**
   * 更新这个track
   */
  @Update
  int update(AdTrack adTrack);

  /**
   * 更新这些track
   */
  @Update
  int updateAll(List<AdTrack> adTrackList);

  /**
   * 根据Track链接和状态更新表
   */
  @Query("UPDATE adTrackTable SET status = :status WHERE trackUrl = :trackUrl")
  int updateStatusByKey(String trackUrl, int status);

  // ========== 基于时间戳的状态更新 ==========
  /**
   * 根据当前状态和时间戳条件更新状态
   * @param currentStatus 当前状态值
   * @param timestamp 时间戳阈值
   * @param newStatus 新的状态值
   * @return 更新的行数
   */
  @Query("UPDATE adTrackTable SET status = :newStatus WHERE status = :currentStatus AND recordTimes < :timestamp")
  int updateStatusByTime(int currentStatus, long timestamp, int newStatus);

  // ========== 基于ID范围的状态更新 ==========

  /**
   * 根据ID范围更新状态
   * @param startId 开始ID
   * @param endId 结束ID
   * @return 更新的行数
   */
  @Query("UPDATE adTrackTable SET status = 2 WHERE id BETWEEN :startId AND :endId")
  int updateStatusByRange(int startId, int endId);

  /**
   * 基于ID范围查询数据
   * @param startId 开始ID
   * @param endId 结束ID
   * @return 在范围内的数据列表
   */
  @Query("SELECT * FROM adTrackTable WHERE id BETWEEN :startId AND :endId ORDER BY id ASC")
  List<AdTrack> queryByRange(int startId, int endId);
  // ========== 其他查询操作 ==========
  /**
   * 查询所有数据
   * @return 所有数据列表
   */
  @Query("SELECT * FROM adTrackTable")
  List<AdTrack> queryAll();

  /**
   * 删除指定ID的数据
   * @param id ID
   * @return 删除的行数
   */
  @Query("DELETE FROM adTrackTable WHERE id = :id")
  int deleteById(long id);

  /**
   * 删除表中所有数据
   */
  @Query("DELETE FROM adTrackTable")
  int deleteAll();

  /**
   * 获取表中数据总数
   * @return 数据总数
   */
  @Query("SELECT COUNT(*) FROM adTrackTable")
  int countAll();
}
