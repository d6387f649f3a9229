/*
 * Wraps one xUtils DbManager for BenTeng.db and offers add, delete and query helpers for watermark
 * PDF records and study-time records. The single instance comes from a nested holder class, and
 * its constructor opens the database once. Every helper catches DbException, prints the trace and
 * returns nothing, null or an empty list, so callers cannot tell a failure from an empty result.
 */
package com.syvovan.benteng.db.xutils;

import com.syvovan.benteng.db.xutils.entity.StudyTimeInfo;
import com.syvovan.benteng.db.xutils.entity.WaterMarkPdfEntity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.db.table.TableEntity;
import org.xutils.ex.DbException;
import org.xutils.x;

public class DbManagers {

  /**
   * Set once by initDB and shared by every helper. It stays null if opening failed.
   */
  private DbManager db;

  private DbManagers() {
    initDB();
  }

  /**
   * The instance is created the first time SafeMode is touched, and JVM class initialization does
   * this once even with concurrent callers.
   */
  public static DbManagers getInstance() {
    return SafeMode.dbManager;
  }

  private DbManager initDB() {
    if (db == null) {
      synchronized (DbManagers.class) {
        if (db == null) {
          // Version 2 means an older file on the device triggers onUpgrade below, whose empty body
          // leaves existing tables unchanged.
          DbManager.DaoConfig daoConfig = new DbManager.DaoConfig().setDbName("BenTeng.db")
              .setDbVersion(2)// 设置数据库版本,每次启动应用时将会检查该版本号,
              // 发现数据库版本低于这里设置的值将进行数据库升级并触发DbUpgradeListener
              .setAllowTransaction(true)// 设置是否开启事务,默认为false关闭事务
              /**
               * 创建表时调用此方法
               */
              .setTableCreateListener(new DbManager.TableCreateListener() {
                @Override
                public void onTableCreated(DbManager db, TableEntity<?> table) {

                }
              })
              /**
               * 从数据库中获取到数据库连接后调用此方法
               */
              .setDbOpenListener(new DbManager.DbOpenListener() {
                @Override
                public void onDbOpened(DbManager db) {
                  // Runs on every open, so write-ahead logging is on before the helpers use the
                  // connection.
                  db.getDatabase().enableWriteAheadLogging();
                }
              }) // 设置数据库更新监听
              .setDbUpgradeListener(new DbManager.DbUpgradeListener() {
                @Override
                public void onUpgrade(DbManager db, int oldVersion, int newVersion) {
                }
              });

          // If getDb throws, db stays null, and nothing retries because initDB runs only from the
          // constructor.
          try {
            db = x.getDb(daoConfig);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }

    }

    return db;
  }

  /**
   * 删除表
   */
  public void deleteTable(Class<?> entityType) {
    try {
      db.delete(entityType);
    } catch (DbException e) {
      e.printStackTrace();
    }
  }

  /**
   * 删除所有表
   */
  private void dropDB() {
    try {
      db.dropDb();
    } catch (DbException e) {
      e.printStackTrace();
    }
  }

  /******************************* 水印 表操作 start ***************************************/
  public void addWaterMarkEntity(WaterMarkPdfEntity entity) {
    // saveOrUpdate inserts the entity or, when its key already exists, updates that row.
    ArrayList<WaterMarkPdfEntity> entities = new ArrayList<>();
    entities.add(entity);
    try {
      db.saveOrUpdate(entities);
    } catch (DbException e) {
      e.printStackTrace();
    }
  }

  /**
   * Filters on fileId alone, so a file stored under modules 1 and 2 loses both rows. Matches are
   * loaded first and then deleted one at a time.
   */
  public void delWaterMarkEntity(int fileId) {
    WhereBuilder where = WhereBuilder.b();
    where.and("fileId", "==", fileId);
    try {
      List<WaterMarkPdfEntity> selector =
          db.selector(WaterMarkPdfEntity.class).where(where).findAll();
      if (selector != null) {
        for (WaterMarkPdfEntity entity : selector) {
          db.delete(entity);
        }
      }
    } catch (DbException e) {
      e.printStackTrace();
    }
  }

  /**
   * Both fileId and module must match. findFirst gives at most one row, and null comes back when
   * nothing matches or the query fails.
   */
  public WaterMarkPdfEntity queryWaterMarkEntityById(int fileId, int module) {
    WhereBuilder where = WhereBuilder.b();
    where.and("fileId", "==", fileId);
    where.and("module", "==", module);
    try {
      WaterMarkPdfEntity entity =
          db.selector(WaterMarkPdfEntity.class).where(where).findFirst();
      if (entity != null) {
        return entity;
      }
    } catch (DbException e) {
      e.printStackTrace();
    }
    return null;
  }

  public List<WaterMarkPdfEntity> queryWaterMarkEntities() {
    // An empty WhereBuilder adds no condition, so every row is returned.
    WhereBuilder where = WhereBuilder.b();
    List<WaterMarkPdfEntity> entityList = new ArrayList<>();
    try {
      List<WaterMarkPdfEntity> selector =
          db.selector(WaterMarkPdfEntity.class).where(where).findAll();
      if (selector != null) {
        entityList.addAll(selector);
      }
    } catch (DbException e) {
      e.printStackTrace();
    }
    return entityList;
  }

  /******************************* 水印 表操作 end ***************************************/

  /******************************* 学习时长 表操作 start ***************************************/

  public void addStudyTimeInfo(StudyTimeInfo info) {
    ArrayList<StudyTimeInfo> infoList = new ArrayList<>();
    infoList.add(info);
    try {
      db.saveOrUpdate(infoList);
    } catch (DbException e) {
      e.printStackTrace();
    }
  }

  /**
   * Looks up rows by id and deletes each result. It does nothing when no row matches.
   */
  public void delStudyTimeInfo(long id) {
    WhereBuilder where = WhereBuilder.b();
    where.and("id", "==", id);
    try {
      List<StudyTimeInfo> selector =
          db.selector(StudyTimeInfo.class).where(where).findAll();
      if (selector != null) {
        for (StudyTimeInfo info : selector) {
          db.delete(info);
        }
      }
    } catch (DbException e) {
      e.printStackTrace();
    }
  }

  public List<StudyTimeInfo> queryStudyTimeInfos() {
    WhereBuilder where = WhereBuilder.b();
    List<StudyTimeInfo> infoList = new ArrayList<>();
    try {
      List<StudyTimeInfo> selector =
          db.selector(StudyTimeInfo.class).where(where).findAll();
      if (selector != null) {
        infoList.addAll(selector);
      }
    } catch (DbException e) {
      e.printStackTrace();
    }
    return infoList;
  }

  /**
   * Holder for the lazily created singleton, which keeps construction out of the outer class's own
   * initialization.
   */
  public static class SafeMode {
    private static final DbManagers dbManager = new DbManagers();
  }
}
