/*
 * Stores and reads per-patient statistics rows in the user_stats table through Room. Writes and
 * the existence check complete through a coroutine Continuation via CoroutinesRoom, while get runs
 * synchronously on the caller's thread. Every query binds the patient id as its only parameter,
 * and a null id is bound as SQL NULL, which never equals anything under `= ?`, so such calls match
 * no row. The insertion adapter and the shared delete statement are built once in the constructor
 * and reused for the life of this object.
 */
package com.dalvabex.data.db.userStats;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalvabex.data.getUserStatistics.GetUserStatisticsResponse;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class UserStatsDao_Impl implements UserStatsDao {
  private final RoomDatabase __db;

  /**
   * Binds the six columns of a statistics object into the insert statement and is reused for every
   * insert call.
   */
  private final EntityInsertionAdapter<GetUserStatisticsResponse> __insertionAdapterOfGetUserStatisticsResponse;

  /**
   * One compiled delete statement shared across calls; each use must acquire it and then release
   * it so it can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPatientId;

  public UserStatsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGetUserStatisticsResponse = new EntityInsertionAdapter<GetUserStatisticsResponse>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE removes any row that clashes on a unique or primary key before writing
        // the new one, so inserting the same key twice keeps only the latest values.
        return "INSERT OR REPLACE INTO `user_stats` (`patientId`,`checkNumber`,`checkUpdateNumber`,`patientNumber`,`threats`,`error`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final GetUserStatisticsResponse entity) {
        // Each null field is bound as SQL NULL instead of a value, and the indexes follow the
        // column order in createQuery; for example, checkNumber 3 with threats null binds 3 at
        // index 2 and NULL at index 5.
        if (entity.getPatientId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPatientId());
        }
        if (entity.getCheckNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getCheckNumber());
        }
        if (entity.getCheckUpdateNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getCheckUpdateNumber());
        }
        if (entity.getPatientNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getPatientNumber());
        }
        if (entity.getThreats() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getThreats());
        }
        if (entity.getError() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getError());
        }
      }
    };
    this.__preparedStmtOfDeleteByPatientId = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_stats WHERE patientId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final GetUserStatisticsResponse userStats,
      final Continuation<? super Unit> $completion) {
    // The true flag runs the callable as a Room transaction, and its Unit result resumes
    // $completion.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfGetUserStatisticsResponse.insert(userStats);
          // If insert throws, success is never marked, so endTransaction in the finally block
          // rolls the write back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByPatientId(final String patientId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The id is bound before the transaction starts, and the statement is released only in
        // finally after endTransaction, so it goes back for reuse even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPatientId.acquire();
        int _argIndex = 1;
        if (patientId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, patientId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByPatientId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public GetUserStatisticsResponse get(final String patientId) {
    final String _sql = "SELECT * FROM user_stats WHERE patientId = ?";
    // Takes a pooled query with one argument slot; it is released in the finally block below,
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (patientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, patientId);
    }
    // Room throws here when this blocking read is called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the read does not depend on the table's column order; a
      // missing column throws.
      final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patientId");
      final int _cursorIndexOfCheckNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "checkNumber");
      final int _cursorIndexOfCheckUpdateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "checkUpdateNumber");
      final int _cursorIndexOfPatientNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "patientNumber");
      final int _cursorIndexOfThreats = CursorUtil.getColumnIndexOrThrow(_cursor, "threats");
      final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
      final GetUserStatisticsResponse _result;
      // Only the first matching row is read; with no match the method returns null instead of
      // throwing.
      if (_cursor.moveToFirst()) {
        final String _tmpPatientId;
        if (_cursor.isNull(_cursorIndexOfPatientId)) {
          _tmpPatientId = null;
        } else {
          _tmpPatientId = _cursor.getString(_cursorIndexOfPatientId);
        }
        final Integer _tmpCheckNumber;
        if (_cursor.isNull(_cursorIndexOfCheckNumber)) {
          _tmpCheckNumber = null;
        } else {
          _tmpCheckNumber = _cursor.getInt(_cursorIndexOfCheckNumber);
        }
        final Integer _tmpCheckUpdateNumber;
        if (_cursor.isNull(_cursorIndexOfCheckUpdateNumber)) {
          _tmpCheckUpdateNumber = null;
        } else {
          _tmpCheckUpdateNumber = _cursor.getInt(_cursorIndexOfCheckUpdateNumber);
        }
        final Integer _tmpPatientNumber;
        if (_cursor.isNull(_cursorIndexOfPatientNumber)) {
          _tmpPatientNumber = null;
        } else {
          _tmpPatientNumber = _cursor.getInt(_cursorIndexOfPatientNumber);
        }
        final Integer _tmpThreats;
        if (_cursor.isNull(_cursorIndexOfThreats)) {
          _tmpThreats = null;
        } else {
          _tmpThreats = _cursor.getInt(_cursorIndexOfThreats);
        }
        // The constructor takes five values, so error is set afterwards through its setter.
        _result = new GetUserStatisticsResponse(_tmpPatientId, _tmpCheckNumber, _tmpCheckUpdateNumber, _tmpPatientNumber, _tmpThreats);
        final String _tmpError;
        if (_cursor.isNull(_cursorIndexOfError)) {
          _tmpError = null;
        } else {
          _tmpError = _cursor.getString(_cursorIndexOfError);
        }
        _result.setError(_tmpError);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object isExist(final String patientId, final Continuation<? super Boolean> $completion) {
    // EXISTS yields a single row holding 1 or 0, so the matching row itself is never loaded.
    final String _sql = "SELECT EXISTS(SELECT * FROM user_stats WHERE patientId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (patientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, patientId);
    }
    // The signal lets Room abort the query if the calling coroutine is cancelled; the false flag
    // below means this read runs outside a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          // A value of 1 gives true and 0 gives false; a cursor with no row also gives false.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp != 0;
          } else {
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
