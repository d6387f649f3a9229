/*
 * Implements the DAO by pairing one prepared SQL statement per write operation with a binder that
 * copies entity getters into numbered placeholders. Each write method runs its adapter inside a
 * transaction that commits only if the statement finishes without throwing. The read method walks
 * a cursor through a private converter that fills a new entity for each row. All four methods
 * share the single RoomDatabase passed to the constructor.
 */
package com.syvovan.benteng.db.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvovan.benteng.db.room.entity.SpeakCheckSubmitEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SpeakCheckSubmitDao_Impl implements SpeakCheckSubmitDao {
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert, so the column order in createQuery
  // must match bind indexes 1 to 6.
  private final EntityInsertionAdapter<SpeakCheckSubmitEntity> __insertionAdapterOfSpeakCheckSubmitEntity;

  private final EntityDeletionOrUpdateAdapter<SpeakCheckSubmitEntity> __deletionAdapterOfSpeakCheckSubmitEntity;

  private final EntityDeletionOrUpdateAdapter<SpeakCheckSubmitEntity> __updateAdapterOfSpeakCheckSubmitEntity;

  public SpeakCheckSubmitDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSpeakCheckSubmitEntity = new EntityInsertionAdapter<SpeakCheckSubmitEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next row id. An entity
        // with id 5 is stored as 5, and with OR ABORT a second row with id 5 throws.
        return "INSERT OR ABORT INTO `SpeakCheckSubmitEntity` (`id`,`voicePath`,`videoPath`,`checkId`,`skillId`,`logId`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpeakCheckSubmitEntity value) {
        stmt.bindLong(1, value.getId());
        // Nullable strings go through bindNull, while the default empty string is bound as text,
        // so "" and null stay distinct in the table.
        if (value.getVoicePath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVoicePath());
        }
        if (value.getVideoPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVideoPath());
        }
        stmt.bindLong(4, value.getCheckId());
        stmt.bindLong(5, value.getSkillId());
        if (value.getLogId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLogId());
        }
      }
    };
    this.__deletionAdapterOfSpeakCheckSubmitEntity = new EntityDeletionOrUpdateAdapter<SpeakCheckSubmitEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches on the primary key alone, so the other fields of the passed entity are ignored.
        return "DELETE FROM `SpeakCheckSubmitEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpeakCheckSubmitEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSpeakCheckSubmitEntity = new EntityDeletionOrUpdateAdapter<SpeakCheckSubmitEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `SpeakCheckSubmitEntity` SET `id` = ?,`voicePath` = ?,`videoPath` = ?,`checkId` = ?,`skillId` = ?,`logId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpeakCheckSubmitEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getVoicePath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVoicePath());
        }
        if (value.getVideoPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVideoPath());
        }
        stmt.bindLong(4, value.getCheckId());
        stmt.bindLong(5, value.getSkillId());
        if (value.getLogId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLogId());
        }
        // Index 7 feeds the WHERE clause with the same id bound at index 1, so the row's id is
        // rewritten to its own value and can never be changed through this method.
        stmt.bindLong(7, value.getId());
      }
    };
  }

  @Override
  public void insertExamSubmit(SpeakCheckSubmitEntity examSubmitBean) {
    // Fails fast when called from inside a suspending Room transaction, before any statement runs.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The generated key is not written back, so examSubmitBean still has id 0 after a successful
      // insert.
      __insertionAdapterOfSpeakCheckSubmitEntity.insert(examSubmitBean);
      // An exception from the statement skips this line, so endTransaction in finally rolls the
      // insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteExamSubmit(SpeakCheckSubmitEntity examSubmitBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the affected row count, but it is dropped. An id with no matching row
      // changes nothing and raises no error; the same holds for update.
      __deletionAdapterOfSpeakCheckSubmitEntity.handle(examSubmitBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateExamSubmit(SpeakCheckSubmitEntity examSubmitBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSpeakCheckSubmitEntity.handle(examSubmitBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SpeakCheckSubmitEntity> loadAllExamSubmit() {
    final String _sql = "select * from SpeakCheckSubmitEntity";
    // Borrows a pooled query with zero bind arguments. The finally block releases it only after
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passing false keeps the live cursor rather than a copy, with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from the row count so the list never grows while rows are appended in cursor order.
      final List<SpeakCheckSubmitEntity> _result = new ArrayList<SpeakCheckSubmitEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SpeakCheckSubmitEntity _item;
        _item = __entityCursorConverter_comHskjBentengDbRoomEntitySpeakCheckSubmitEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private SpeakCheckSubmitEntity __entityCursorConverter_comHskjBentengDbRoomEntitySpeakCheckSubmitEntity(
      Cursor cursor) {
    // getColumnIndex returns -1 for a column missing from the result. Each guard below then leaves
    // that field at its default, 0 or an empty string.
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfVoicePath = cursor.getColumnIndex("voicePath");
    final int _cursorIndexOfVideoPath = cursor.getColumnIndex("videoPath");
    final int _cursorIndexOfCheckId = cursor.getColumnIndex("checkId");
    final int _cursorIndexOfSkillId = cursor.getColumnIndex("skillId");
    final int _cursorIndexOfLogId = cursor.getColumnIndex("logId");
    final SpeakCheckSubmitEntity _entity;
    _entity = new SpeakCheckSubmitEntity();
    if (_cursorIndexOfId != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfVoicePath != -1) {
      final String _tmpVoicePath;
      // getString returns null for a SQL NULL, which replaces the empty-string default, so paths
      // read back may be null.
      _tmpVoicePath = cursor.getString(_cursorIndexOfVoicePath);
      _entity.setVoicePath(_tmpVoicePath);
    }
    if (_cursorIndexOfVideoPath != -1) {
      final String _tmpVideoPath;
      _tmpVideoPath = cursor.getString(_cursorIndexOfVideoPath);
      _entity.setVideoPath(_tmpVideoPath);
    }
    if (_cursorIndexOfCheckId != -1) {
      final int _tmpCheckId;
      _tmpCheckId = cursor.getInt(_cursorIndexOfCheckId);
      _entity.setCheckId(_tmpCheckId);
    }
    if (_cursorIndexOfSkillId != -1) {
      final int _tmpSkillId;
      _tmpSkillId = cursor.getInt(_cursorIndexOfSkillId);
      _entity.setSkillId(_tmpSkillId);
    }
    if (_cursorIndexOfLogId != -1) {
      final String _tmpLogId;
      _tmpLogId = cursor.getString(_cursorIndexOfLogId);
      _entity.setLogId(_tmpLogId);
    }
    return _entity;
  }
}
