/*
 * Declares the Room data-access interface for SpeakCheckSubmitEntity rows. Insert, delete and
 * update each take a single entity, and the query returns every row of the table with no filter or
 * ordering.
 */
package com.syvovan.benteng.db.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.syvovan.benteng.db.room.entity.SpeakCheckSubmitEntity;

import java.util.List;

@Dao
public interface SpeakCheckSubmitDao {
    /***
     * 插入一个口语考核对象
     */
    @Insert
    void insertExamSubmit(SpeakCheckSubmitEntity examSubmitBean);

    /***
     * 删除一个口语考核对象
     */
    @Delete
    void deleteExamSubmit(SpeakCheckSubmitEntity examSubmitBean);

    /***
     *更新一个口语考核对象
     */
    @Update
    void updateExamSubmit(SpeakCheckSubmitEntity examSubmitBean);

    /***
     *获得所有口语考核记录
     */
    @Query("select * from SpeakCheckSubmitEntity")
    List<SpeakCheckSubmitEntity> loadAllExamSubmit();
}
