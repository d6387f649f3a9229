/*
 * Hand-written Room implementation behind AppDatabase. It builds the open helper whose callbacks
 * create, drop, open and validate the single submission table, tracks changes to that table,
 * clears it, and hands out one DAO. Room calls createOpenHelper and createInvalidationTracker
 * while the database is built. On first open the delegate creates the table and stores the
 * identity hash; on later opens the stored hash and the live schema are checked. Column names and
 * types must match both SpeakCheckSubmitDao_Impl's SQL and the validation map.
 */
package com.syvovan.benteng.db.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.syvovan.benteng.db.room.dao.SpeakCheckSubmitDao;
import com.syvovan.benteng.db.room.dao.SpeakCheckSubmitDao_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What Room's processor would generate for AppDatabase (written by hand, see AppDatabase). The
 * table schema matches SpeakCheckSubmitEntity and the SQL of SpeakCheckSubmitDao_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Written into room_master_table on create and passed to RoomOpenHelper, which rejects a file
  // whose stored hash differs; change it together with any schema change.
  private static final String IDENTITY_HASH = "925d009ee51e47e9d22c87ce95a2bb76";

  private static final String TABLE = "SpeakCheckSubmitEntity";

  // Created on the first submitDao call; volatile so the unlocked read in submitDao sees a fully
  // built DAO.
  private volatile SpeakCheckSubmitDao _speakCheckSubmitDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // id is the autoincrement key; checkId and skillId are NOT NULL integers, and the three
        // text columns may hold null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SpeakCheckSubmitEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `voicePath` TEXT, `videoPath` TEXT, `checkId` INTEGER NOT NULL, `skillId` INTEGER NOT NULL, `logId` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // OR REPLACE keeps a single hash row, and Room reads the hash back from this same id.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs only on a destructive migration; callbacks learn of it after the table is gone.
        db.execSQL("DROP TABLE IF EXISTS `SpeakCheckSubmitEntity`");
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stored before the tracker and callbacks run, so they can already use this open database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Expected schema: the notNull flag and primary-key position must mirror the CREATE
        // statement exactly, because TableInfo.equals compares them. For example, dropping NOT
        // NULL from checkId in the SQL but not here makes validation fail on open.
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(6);
        _columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("voicePath", new TableInfo.Column("voicePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("videoPath", new TableInfo.Column("videoPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("checkId", new TableInfo.Column("checkId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("skillId", new TableInfo.Column("skillId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("logId", new TableInfo.Column("logId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _info = new TableInfo(TABLE, _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existing = TableInfo.read(db, TABLE);
        // A mismatch returns false with both schemas in the message, and Room turns this into an
        // error when the database opens.
        if (!_info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "SpeakCheckSubmitEntity(com.syvovan.benteng.db.room.entity.SpeakCheckSubmitEntity).\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // Opens the file named by the builder, speak_check.db, through whichever helper factory the
    // configuration carries.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLE);
  }

  @Override
  public void clearAllTables() {
    // Applies the builder's main-thread rule before touching the file.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SpeakCheckSubmitEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the delete commits, a full WAL checkpoint writes pages back to the main file and
      // VACUUM shrinks it. VACUUM is skipped while an outer transaction is open, because it cannot
      // run inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO converts no types.
    _typeConvertersMap.put(SpeakCheckSubmitDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations exist at version 1, so both this set and the migration list below are
    // empty.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public SpeakCheckSubmitDao submitDao() {
    if (_speakCheckSubmitDao != null) {
      return _speakCheckSubmitDao;
    }
    // The second check under the lock keeps two simultaneous first callers from building two DAOs.
    synchronized (this) {
      if (_speakCheckSubmitDao == null) {
        _speakCheckSubmitDao = new SpeakCheckSubmitDao_Impl(this);
      }
      return _speakCheckSubmitDao;
    }
  }
}
