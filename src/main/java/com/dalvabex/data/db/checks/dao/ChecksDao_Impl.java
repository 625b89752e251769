/*
 * Stores and reads rows of the SQLite table `checks` through Room, turning each row into a Check
 * with twenty columns and back. The constructor builds one insert adapter, one partial-update
 * adapter and three reusable delete statements, all over the shared RoomDatabase. Each write
 * method runs one of them inside its own transaction on a coroutine, so a failure rolls that write
 * back. Three combined methods pass the interface's default bodies to withTransaction, so all
 * their calls commit or fail as one. Reads come either as paging sources that Room re-queries when
 * the table changes, or as a one-shot list; both look up column indexes by name before decoding
 * rows.
 */
package com.dalvabex.data.db.checks.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalvabex.data.models.Check;
import com.dalvabex.data.models.UpdateCheck;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every method reaches the database only through __db, so all of them share its connection pool,
 * its transaction executor and its table invalidation tracking.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChecksDao_Impl implements ChecksDao {
  // Database handle passed in at construction; every adapter and statement below is bound to it
  // when created.
  private final RoomDatabase __db;

  // Shared by insert and insertAll. Its statement uses INSERT OR REPLACE, so a row that collides
  // on a unique or primary key is deleted and replaced instead of raising a conflict error.
  private final EntityInsertionAdapter<Check> __insertionAdapterOfCheck;

  // Writes only eight columns of an existing row from an UpdateCheck. patientId, checkDate,
  // urlImage, uid, the image columns, the coordinates, atlasArticleUrl and page keep their stored
  // values.
  private final EntityDeletionOrUpdateAdapter<UpdateCheck> __updateAdapterOfUpdateCheckAsCheck;

  // A SharedSQLiteStatement compiles its SQL once and hands the same statement out through
  // acquire. Every acquire must be paired with a release, which each delete method does in a
  // finally block.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Backs deleteByPatientId; see that method for how a null id behaves.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPatientId;

  // Removes the checks that have no patient, the same rows the no-argument pagingSource lists.
  private final SharedSQLiteStatement __preparedStmtOfDeleteExpressChecks;

  // Only builds the adapter and statement objects; their SQL is compiled when first acquired, so
  // construction itself does no database work.
  public ChecksDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert lists twenty columns and twenty placeholders. bind must fill positions 1 to 20 in
    // exactly that column order, so adding or moving a column means changing this SQL, bind, and
    // every row reader together.
    this.__insertionAdapterOfCheck = new EntityInsertionAdapter<Check>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `checks` (`checkId`,`patientId`,`type`,`prob`,`riskLevel`,`desease`,`description`,`checkDate`,`urlImage`,`uid`,`checkCoordinateX`,`checkCoordinateY`,`checkCoordinateZ`,`colorImage`,`maskImage`,`sourceImage`,`risk`,`atlasArticleUrl`,`comment`,`page`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Check value) {
        // checkId here and page at position 20 are bound with no null test; every other column
        // below is tested first and bound as SQL NULL when absent.
        stmt.bindLong(1, value.getCheckId());
        if (value.getPatientId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPatientId());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getProb() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProb());
        }
        if (value.getRiskLevel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRiskLevel());
        }
        if (value.getDesease() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDesease());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getCheckDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCheckDate());
        }
        if (value.getUrlImage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUrlImage());
        }
        if (value.getUid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUid());
        }
        // The coordinates are compared with null, so their getters return boxed numbers. The test
        // keeps a missing coordinate from being unboxed for bindDouble, which would throw
        // NullPointerException.
        if (value.getCheckCoordinateX() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getCheckCoordinateX());
        }
        if (value.getCheckCoordinateY() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getCheckCoordinateY());
        }
        if (value.getCheckCoordinateZ() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getCheckCoordinateZ());
        }
        if (value.getColorImage() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getColorImage());
        }
        if (value.getMaskImage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMaskImage());
        }
        if (value.getSourceImage() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSourceImage());
        }
        if (value.getRisk() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRisk());
        }
        if (value.getAtlasArticleUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAtlasArticleUrl());
        }
        if (value.getComment() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getComment());
        }
        // Position 20 is page, the last placeholder. For example, a Check with checkId 7 and page
        // 2 binds 7 at position 1 and 2 at position 20.
        stmt.bindLong(20, value.getPage());
      }
    };
    // UPDATE OR ABORT makes a constraint violation abort this statement, undo its changes and
    // throw. The surrounding transaction in update is then ended without the success marker.
    this.__updateAdapterOfUpdateCheckAsCheck = new EntityDeletionOrUpdateAdapter<UpdateCheck>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `checks` SET `checkId` = ?,`type` = ?,`risk` = ?,`riskLevel` = ?,`prob` = ?,`desease` = ?,`description` = ?,`comment` = ? WHERE `checkId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UpdateCheck value) {
        // checkId is bound twice. At position 1 it rewrites the key with its own value, and at
        // position 9 it picks the row in the WHERE clause. For an UpdateCheck with checkId 12, the
        // row whose checkId is 12 is changed and keeps key 12; if no row has 12, nothing changes
        // and no error is raised.
        stmt.bindLong(1, value.getCheckId());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getRisk() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRisk());
        }
        if (value.getRiskLevel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRiskLevel());
        }
        if (value.getProb() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProb());
        }
        if (value.getDesease() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDesease());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getComment() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getComment());
        }
        stmt.bindLong(9, value.getCheckId());
      }
    };
    // The single placeholder is bound with the checkId on each use of this statement.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM checks WHERE checkId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByPatientId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM checks WHERE patientId = ?";
        return _query;
      }
    };
    // IS NULL is used because a comparison with NULL is never true in SQL. This is the only
    // statement here that can delete rows without a patient.
    this.__preparedStmtOfDeleteExpressChecks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM checks WHERE patientId is null";
        return _query;
      }
    };
  }

  // Suspends until every check in the list is written. All inserts share one transaction, so an
  // exception on any element rolls back the ones already written. An empty list begins and commits
  // an empty transaction.
  @Override
  public Object insertAll(final List<Check> checks, Continuation<? super Unit> continuation) {
    // The true argument makes Room run the callable on its transaction executor, off the caller's
    // thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only when insert returns normally. endTransaction in
        // finally then commits; if an exception skipped the marker, endTransaction rolls back
        // instead.
        __db.beginTransaction();
        try {
          // Inserting a list binds and runs the one compiled statement once per element.
          __insertionAdapterOfCheck.insert(checks);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Writes one check in its own transaction, with the same replace-on-conflict rule as insertAll.
  @Override
  public Object insert(final Check check, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCheck.insert(check);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // handle runs the partial UPDATE for one UpdateCheck. Its affected-row count is dropped, so the
  // caller cannot tell an update that matched a row from one that matched none.
  @Override
  public Object update(final UpdateCheck updateCheck, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfUpdateCheckAsCheck.handle(updateCheck);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Runs the interface's default insertAndUpdate body, passing this DAO, inside withTransaction.
  // Every write that body makes through this DAO nests in the one outer transaction, so its inner
  // commits take effect only if the whole body finishes without throwing. The returned list is
  // whatever that body produces.
  @Override
  public Object insertAndUpdate(final Check check, Continuation<? super List<Check>> continuation) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) ->     ChecksDao.DefaultImpls.insertAndUpdate(ChecksDao_Impl.this, check, __cont), continuation);
  }

  // Same wrapping as insertAndUpdate, applied to the default deleteAndUpdate body with the given
  // checkId and patientId. If the body throws partway, every earlier write made inside it is
  // rolled back.
  @Override
  public Object deleteAndUpdate(final int checkId, final String patientId,
      Continuation<? super List<Check>> continuation) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) ->     ChecksDao.DefaultImpls.deleteAndUpdate(ChecksDao_Impl.this, checkId, patientId, __cont), continuation);
  }

  // Same transactional wrapping for the default updateCheckAndPatient body. The UpdateCheck and
  // patientId are passed through unchanged.
  @Override
  public Object updateCheckAndPatient(final UpdateCheck updateCheck, final String patientId,
      Continuation<? super List<Check>> continuation) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) ->     ChecksDao.DefaultImpls.updateCheckAndPatient(ChecksDao_Impl.this, updateCheck, patientId, __cont), continuation);
  }

  // Deletes the row whose checkId matches. A checkId with no row deletes nothing and returns
  // normally.
  @Override
  public Object delete(final int checkId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired and bound before the transaction begins. Binding
        // replaces any argument left over from an earlier use.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, checkId);
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows deleted, which is ignored here.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // release runs after endTransaction, and also on failure, giving the statement back for
          // the next call. Without it, the shared statement would stay marked in use and each
          // later acquire would compile a fresh one.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteByPatientId(final String patientId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPatientId.acquire();
        int _argIndex = 1;
        // A null id is bound as SQL NULL. Because `patientId = NULL` is never true, that call
        // deletes nothing; rows without a patient are removed only by deleteExpressChecks.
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
    }, continuation);
  }

  // Removes every check with a null patientId in one transaction. There is nothing to bind, so the
  // acquired statement runs as it is.
  @Override
  public Object deleteExpressChecks(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExpressChecks.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteExpressChecks.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns a paging source over one patient's checks, newest checkDate first. The filter is LIKE,
  // so the id acts as a pattern: % and _ in it are wildcards, and SQLite compares ASCII letters
  // case-insensitively. For example, an id of "ab%" would match every patient id beginning with ab
  // or AB. A null id matches no row.
  @Override
  public PagingSource<Integer, Check> pagingSource(final String patientId) {
    // checkDate is compared as stored text, so newest-first holds only when the stored strings
    // sort in date order, as a year-month-day form does.
    final String _sql = "SELECT * FROM checks WHERE patientId LIKE ? ORDER BY checkDate DESC";
    // The pooled query gets one argument slot, matching the single placeholder.
    // LimitOffsetPagingSource adds LIMIT and OFFSET for each page it loads.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (patientId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, patientId);
    }
    // Passing "checks" names the table whose changes invalidate this source. Any write through
    // this DAO therefore makes the pager reload instead of showing stale rows.
    return new LimitOffsetPagingSource<Check>(_statement, __db, "checks") {
      @Override
      protected List<Check> convertRows(Cursor cursor) {
        // Column indexes are looked up by name once per loaded page, before the loop.
        // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing, so the
        // table and these readers must stay in step.
        final int _cursorIndexOfCheckId = CursorUtil.getColumnIndexOrThrow(cursor, "checkId");
        final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(cursor, "patientId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfProb = CursorUtil.getColumnIndexOrThrow(cursor, "prob");
        final int _cursorIndexOfRiskLevel = CursorUtil.getColumnIndexOrThrow(cursor, "riskLevel");
        final int _cursorIndexOfDesease = CursorUtil.getColumnIndexOrThrow(cursor, "desease");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        final int _cursorIndexOfCheckDate = CursorUtil.getColumnIndexOrThrow(cursor, "checkDate");
        final int _cursorIndexOfUrlImage = CursorUtil.getColumnIndexOrThrow(cursor, "urlImage");
        final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
        final int _cursorIndexOfCheckCoordinateX = CursorUtil.getColumnIndexOrThrow(cursor, "checkCoordinateX");
        final int _cursorIndexOfCheckCoordinateY = CursorUtil.getColumnIndexOrThrow(cursor, "checkCoordinateY");
        final int _cursorIndexOfCheckCoordinateZ = CursorUtil.getColumnIndexOrThrow(cursor, "checkCoordinateZ");
        final int _cursorIndexOfColorImage = CursorUtil.getColumnIndexOrThrow(cursor, "colorImage");
        final int _cursorIndexOfMaskImage = CursorUtil.getColumnIndexOrThrow(cursor, "maskImage");
        final int _cursorIndexOfSourceImage = CursorUtil.getColumnIndexOrThrow(cursor, "sourceImage");
        final int _cursorIndexOfRisk = CursorUtil.getColumnIndexOrThrow(cursor, "risk");
        final int _cursorIndexOfAtlasArticleUrl = CursorUtil.getColumnIndexOrThrow(cursor, "atlasArticleUrl");
        final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
        final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(cursor, "page");
        // Presized to the rows in this page, so adding items never regrows the list.
        final List<Check> _result = new ArrayList<Check>(cursor.getCount());
        while(cursor.moveToNext()) {
          final Check _item;
          final int _tmpCheckId;
          // checkId and page are read with getInt and have no null branch, unlike every other
          // column.
          _tmpCheckId = cursor.getInt(_cursorIndexOfCheckId);
          final String _tmpPatientId;
          if (cursor.isNull(_cursorIndexOfPatientId)) {
            _tmpPatientId = null;
          } else {
            _tmpPatientId = cursor.getString(_cursorIndexOfPatientId);
          }
          final String _tmpType;
          if (cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = cursor.getString(_cursorIndexOfType);
          }
          final String _tmpProb;
          if (cursor.isNull(_cursorIndexOfProb)) {
            _tmpProb = null;
          } else {
            _tmpProb = cursor.getString(_cursorIndexOfProb);
          }
          final String _tmpRiskLevel;
          if (cursor.isNull(_cursorIndexOfRiskLevel)) {
            _tmpRiskLevel = null;
          } else {
            _tmpRiskLevel = cursor.getString(_cursorIndexOfRiskLevel);
          }
          final String _tmpDesease;
          if (cursor.isNull(_cursorIndexOfDesease)) {
            _tmpDesease = null;
          } else {
            _tmpDesease = cursor.getString(_cursorIndexOfDesease);
          }
          final String _tmpDescription;
          if (cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpCheckDate;
          if (cursor.isNull(_cursorIndexOfCheckDate)) {
            _tmpCheckDate = null;
          } else {
            _tmpCheckDate = cursor.getString(_cursorIndexOfCheckDate);
          }
          final String _tmpUrlImage;
          if (cursor.isNull(_cursorIndexOfUrlImage)) {
            _tmpUrlImage = null;
          } else {
            _tmpUrlImage = cursor.getString(_cursorIndexOfUrlImage);
          }
          final String _tmpUid;
          if (cursor.isNull(_cursorIndexOfUid)) {
            _tmpUid = null;
          } else {
            _tmpUid = cursor.getString(_cursorIndexOfUid);
          }
          // Coordinates are read back through getFloat. SQL NULL becomes a null Float, not 0.
          final Float _tmpCheckCoordinateX;
          if (cursor.isNull(_cursorIndexOfCheckCoordinateX)) {
            _tmpCheckCoordinateX = null;
          } else {
            _tmpCheckCoordinateX = cursor.getFloat(_cursorIndexOfCheckCoordinateX);
          }
          final Float _tmpCheckCoordinateY;
          if (cursor.isNull(_cursorIndexOfCheckCoordinateY)) {
            _tmpCheckCoordinateY = null;
          } else {
            _tmpCheckCoordinateY = cursor.getFloat(_cursorIndexOfCheckCoordinateY);
          }
          final Float _tmpCheckCoordinateZ;
          if (cursor.isNull(_cursorIndexOfCheckCoordinateZ)) {
            _tmpCheckCoordinateZ = null;
          } else {
            _tmpCheckCoordinateZ = cursor.getFloat(_cursorIndexOfCheckCoordinateZ);
          }
          final String _tmpColorImage;
          if (cursor.isNull(_cursorIndexOfColorImage)) {
            _tmpColorImage = null;
          } else {
            _tmpColorImage = cursor.getString(_cursorIndexOfColorImage);
          }
          final String _tmpMaskImage;
          if (cursor.isNull(_cursorIndexOfMaskImage)) {
            _tmpMaskImage = null;
          } else {
            _tmpMaskImage = cursor.getString(_cursorIndexOfMaskImage);
          }
          final String _tmpSourceImage;
          if (cursor.isNull(_cursorIndexOfSourceImage)) {
            _tmpSourceImage = null;
          } else {
            _tmpSourceImage = cursor.getString(_cursorIndexOfSourceImage);
          }
          final String _tmpRisk;
          if (cursor.isNull(_cursorIndexOfRisk)) {
            _tmpRisk = null;
          } else {
            _tmpRisk = cursor.getString(_cursorIndexOfRisk);
          }
          final String _tmpAtlasArticleUrl;
          if (cursor.isNull(_cursorIndexOfAtlasArticleUrl)) {
            _tmpAtlasArticleUrl = null;
          } else {
            _tmpAtlasArticleUrl = cursor.getString(_cursorIndexOfAtlasArticleUrl);
          }
          final String _tmpComment;
          if (cursor.isNull(_cursorIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = cursor.getString(_cursorIndexOfComment);
          }
          final int _tmpPage;
          _tmpPage = cursor.getInt(_cursorIndexOfPage);
          // Arguments follow the Check constructor's positional order, the same order as the
          // insert's column list. Swapping two String arguments here would still compile but would
          // put values in the wrong fields.
          _item = new Check(_tmpCheckId,_tmpPatientId,_tmpType,_tmpProb,_tmpRiskLevel,_tmpDesease,_tmpDescription,_tmpCheckDate,_tmpUrlImage,_tmpUid,_tmpCheckCoordinateX,_tmpCheckCoordinateY,_tmpCheckCoordinateZ,_tmpColorImage,_tmpMaskImage,_tmpSourceImage,_tmpRisk,_tmpAtlasArticleUrl,_tmpComment,_tmpPage);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Pages through checks that have no patient, highest checkId first. The query gets zero argument
  // slots because it has no placeholder, and it is invalidated by writes to the checks table just
  // like the patient-filtered source.
  @Override
  public PagingSource<Integer, Check> pagingSource() {
    final String _sql = "SELECT * FROM checks WHERE patientId is null ORDER BY checkId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new LimitOffsetPagingSource<Check>(_statement, __db, "checks") {
      @Override
      protected List<Check> convertRows(Cursor cursor) {
        // Decodes rows the same way as the patient-filtered source. A change to the columns must
        // be made in all three row readers.
        final int _cursorIndexOfCheckId = CursorUtil.getColumnIndexOrThrow(cursor, "checkId");
        final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(cursor, "patientId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfProb = CursorUtil.getColumnIndexOrThrow(cursor, "prob");
        final int _cursorIndexOfRiskLevel = CursorUtil.getColumnIndexOrThrow(cursor, "riskLevel");
        final int _cursorIndexOfDesease = CursorUtil.getColumnIndexOrThrow(cursor, "desease");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        final int _cursorIndexOfCheckDate = CursorUtil.getColumnIndexOrThrow(cursor, "checkDate");
        final int _cursorIndexOfUrlImage = CursorUtil.getColumnIndexOrThrow(cursor, "urlImage");
        final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
        final int _cursorIndexOfCheckCoordinateX = CursorUtil.getColumnIndexOrThrow(cursor, "checkCoordinateX");
        final int _cursorIndexOfCheckCoordinateY = CursorUtil.getColumnIndexOrThrow(cursor, "checkCoordinateY");
        final int _cursorIndexOfCheckCoordinateZ = CursorUtil.getColumnIndexOrThrow(cursor, "checkCoordinateZ");
        final int _cursorIndexOfColorImage = CursorUtil.getColumnIndexOrThrow(cursor, "colorImage");
        final int _cursorIndexOfMaskImage = CursorUtil.getColumnIndexOrThrow(cursor, "maskImage");
        final int _cursorIndexOfSourceImage = CursorUtil.getColumnIndexOrThrow(cursor, "sourceImage");
        final int _cursorIndexOfRisk = CursorUtil.getColumnIndexOrThrow(cursor, "risk");
        final int _cursorIndexOfAtlasArticleUrl = CursorUtil.getColumnIndexOrThrow(cursor, "atlasArticleUrl");
        final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
        final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(cursor, "page");
        final List<Check> _result = new ArrayList<Check>(cursor.getCount());
        while(cursor.moveToNext()) {
          final Check _item;
          final int _tmpCheckId;
          _tmpCheckId = cursor.getInt(_cursorIndexOfCheckId);
          final String _tmpPatientId;
          if (cursor.isNull(_cursorIndexOfPatientId)) {
            _tmpPatientId = null;
          } else {
            _tmpPatientId = cursor.getString(_cursorIndexOfPatientId);
          }
          final String _tmpType;
          if (cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = cursor.getString(_cursorIndexOfType);
          }
          final String _tmpProb;
          if (cursor.isNull(_cursorIndexOfProb)) {
            _tmpProb = null;
          } else {
            _tmpProb = cursor.getString(_cursorIndexOfProb);
          }
          final String _tmpRiskLevel;
          if (cursor.isNull(_cursorIndexOfRiskLevel)) {
            _tmpRiskLevel = null;
          } else {
            _tmpRiskLevel = cursor.getString(_cursorIndexOfRiskLevel);
          }
          final String _tmpDesease;
          if (cursor.isNull(_cursorIndexOfDesease)) {
            _tmpDesease = null;
          } else {
            _tmpDesease = cursor.getString(_cursorIndexOfDesease);
          }
          final String _tmpDescription;
          if (cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpCheckDate;
          if (cursor.isNull(_cursorIndexOfCheckDate)) {
            _tmpCheckDate = null;
          } else {
            _tmpCheckDate = cursor.getString(_cursorIndexOfCheckDate);
          }
          final String _tmpUrlImage;
          if (cursor.isNull(_cursorIndexOfUrlImage)) {
            _tmpUrlImage = null;
          } else {
            _tmpUrlImage = cursor.getString(_cursorIndexOfUrlImage);
          }
          final String _tmpUid;
          if (cursor.isNull(_cursorIndexOfUid)) {
            _tmpUid = null;
          } else {
            _tmpUid = cursor.getString(_cursorIndexOfUid);
          }
          final Float _tmpCheckCoordinateX;
          if (cursor.isNull(_cursorIndexOfCheckCoordinateX)) {
            _tmpCheckCoordinateX = null;
          } else {
            _tmpCheckCoordinateX = cursor.getFloat(_cursorIndexOfCheckCoordinateX);
          }
          final Float _tmpCheckCoordinateY;
          if (cursor.isNull(_cursorIndexOfCheckCoordinateY)) {
            _tmpCheckCoordinateY = null;
          } else {
            _tmpCheckCoordinateY = cursor.getFloat(_cursorIndexOfCheckCoordinateY);
          }
          final Float _tmpCheckCoordinateZ;
          if (cursor.isNull(_cursorIndexOfCheckCoordinateZ)) {
            _tmpCheckCoordinateZ = null;
          } else {
            _tmpCheckCoordinateZ = cursor.getFloat(_cursorIndexOfCheckCoordinateZ);
          }
          final String _tmpColorImage;
          if (cursor.isNull(_cursorIndexOfColorImage)) {
            _tmpColorImage = null;
          } else {
            _tmpColorImage = cursor.getString(_cursorIndexOfColorImage);
          }
          final String _tmpMaskImage;
          if (cursor.isNull(_cursorIndexOfMaskImage)) {
            _tmpMaskImage = null;
          } else {
            _tmpMaskImage = cursor.getString(_cursorIndexOfMaskImage);
          }
          final String _tmpSourceImage;
          if (cursor.isNull(_cursorIndexOfSourceImage)) {
            _tmpSourceImage = null;
          } else {
            _tmpSourceImage = cursor.getString(_cursorIndexOfSourceImage);
          }
          final String _tmpRisk;
          if (cursor.isNull(_cursorIndexOfRisk)) {
            _tmpRisk = null;
          } else {
            _tmpRisk = cursor.getString(_cursorIndexOfRisk);
          }
          final String _tmpAtlasArticleUrl;
          if (cursor.isNull(_cursorIndexOfAtlasArticleUrl)) {
            _tmpAtlasArticleUrl = null;
          } else {
            _tmpAtlasArticleUrl = cursor.getString(_cursorIndexOfAtlasArticleUrl);
          }
          final String _tmpComment;
          if (cursor.isNull(_cursorIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = cursor.getString(_cursorIndexOfComment);
          }
          final int _tmpPage;
          _tmpPage = cursor.getInt(_cursorIndexOfPage);
          // Same positional constructor call as the other readers; keep the argument order in step
          // with the insert's columns.
          _item = new Check(_tmpCheckId,_tmpPatientId,_tmpType,_tmpProb,_tmpRiskLevel,_tmpDesease,_tmpDescription,_tmpCheckDate,_tmpUrlImage,_tmpUid,_tmpCheckCoordinateX,_tmpCheckCoordinateY,_tmpCheckCoordinateZ,_tmpColorImage,_tmpMaskImage,_tmpSourceImage,_tmpRisk,_tmpAtlasArticleUrl,_tmpComment,_tmpPage);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Suspends and returns every check whose patientId matches the LIKE pattern, with the same
  // wildcard, case and null rules as the paged source. There is no ORDER BY, so the order is
  // whatever SQLite returns and must not be relied on. If nothing matches, an empty list is
  // returned.
  @Override
  public Object getChecksListByPatientId(final String patientId,
      Continuation<? super List<Check>> continuation) {
    final String _sql = "SELECT * FROM checks WHERE patientId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (patientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, patientId);
    }
    // The cancellation signal lets Room stop the running query when the calling coroutine is
    // cancelled. The false argument means the read runs outside any transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Check>>() {
      @Override
      public List<Check> call() throws Exception {
        // With false as the copy flag, the cursor is read directly rather than copied into memory
        // first, so it must stay open until the loop ends.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCheckId = CursorUtil.getColumnIndexOrThrow(_cursor, "checkId");
          final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patientId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfProb = CursorUtil.getColumnIndexOrThrow(_cursor, "prob");
          final int _cursorIndexOfRiskLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "riskLevel");
          final int _cursorIndexOfDesease = CursorUtil.getColumnIndexOrThrow(_cursor, "desease");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCheckDate = CursorUtil.getColumnIndexOrThrow(_cursor, "checkDate");
          final int _cursorIndexOfUrlImage = CursorUtil.getColumnIndexOrThrow(_cursor, "urlImage");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfCheckCoordinateX = CursorUtil.getColumnIndexOrThrow(_cursor, "checkCoordinateX");
          final int _cursorIndexOfCheckCoordinateY = CursorUtil.getColumnIndexOrThrow(_cursor, "checkCoordinateY");
          final int _cursorIndexOfCheckCoordinateZ = CursorUtil.getColumnIndexOrThrow(_cursor, "checkCoordinateZ");
          final int _cursorIndexOfColorImage = CursorUtil.getColumnIndexOrThrow(_cursor, "colorImage");
          final int _cursorIndexOfMaskImage = CursorUtil.getColumnIndexOrThrow(_cursor, "maskImage");
          final int _cursorIndexOfSourceImage = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceImage");
          final int _cursorIndexOfRisk = CursorUtil.getColumnIndexOrThrow(_cursor, "risk");
          final int _cursorIndexOfAtlasArticleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "atlasArticleUrl");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          // Unlike the paging readers, this cursor holds every matching row, so the list is sized
          // to the full result.
          final List<Check> _result = new ArrayList<Check>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Check _item;
            final int _tmpCheckId;
            _tmpCheckId = _cursor.getInt(_cursorIndexOfCheckId);
            final String _tmpPatientId;
            if (_cursor.isNull(_cursorIndexOfPatientId)) {
              _tmpPatientId = null;
            } else {
              _tmpPatientId = _cursor.getString(_cursorIndexOfPatientId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpProb;
            if (_cursor.isNull(_cursorIndexOfProb)) {
              _tmpProb = null;
            } else {
              _tmpProb = _cursor.getString(_cursorIndexOfProb);
            }
            final String _tmpRiskLevel;
            if (_cursor.isNull(_cursorIndexOfRiskLevel)) {
              _tmpRiskLevel = null;
            } else {
              _tmpRiskLevel = _cursor.getString(_cursorIndexOfRiskLevel);
            }
            final String _tmpDesease;
            if (_cursor.isNull(_cursorIndexOfDesease)) {
              _tmpDesease = null;
            } else {
              _tmpDesease = _cursor.getString(_cursorIndexOfDesease);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpCheckDate;
            if (_cursor.isNull(_cursorIndexOfCheckDate)) {
              _tmpCheckDate = null;
            } else {
              _tmpCheckDate = _cursor.getString(_cursorIndexOfCheckDate);
            }
            final String _tmpUrlImage;
            if (_cursor.isNull(_cursorIndexOfUrlImage)) {
              _tmpUrlImage = null;
            } else {
              _tmpUrlImage = _cursor.getString(_cursorIndexOfUrlImage);
            }
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            final Float _tmpCheckCoordinateX;
            if (_cursor.isNull(_cursorIndexOfCheckCoordinateX)) {
              _tmpCheckCoordinateX = null;
            } else {
              _tmpCheckCoordinateX = _cursor.getFloat(_cursorIndexOfCheckCoordinateX);
            }
            final Float _tmpCheckCoordinateY;
            if (_cursor.isNull(_cursorIndexOfCheckCoordinateY)) {
              _tmpCheckCoordinateY = null;
            } else {
              _tmpCheckCoordinateY = _cursor.getFloat(_cursorIndexOfCheckCoordinateY);
            }
            final Float _tmpCheckCoordinateZ;
            if (_cursor.isNull(_cursorIndexOfCheckCoordinateZ)) {
              _tmpCheckCoordinateZ = null;
            } else {
              _tmpCheckCoordinateZ = _cursor.getFloat(_cursorIndexOfCheckCoordinateZ);
            }
            final String _tmpColorImage;
            if (_cursor.isNull(_cursorIndexOfColorImage)) {
              _tmpColorImage = null;
            } else {
              _tmpColorImage = _cursor.getString(_cursorIndexOfColorImage);
            }
            final String _tmpMaskImage;
            if (_cursor.isNull(_cursorIndexOfMaskImage)) {
              _tmpMaskImage = null;
            } else {
              _tmpMaskImage = _cursor.getString(_cursorIndexOfMaskImage);
            }
            final String _tmpSourceImage;
            if (_cursor.isNull(_cursorIndexOfSourceImage)) {
              _tmpSourceImage = null;
            } else {
              _tmpSourceImage = _cursor.getString(_cursorIndexOfSourceImage);
            }
            final String _tmpRisk;
            if (_cursor.isNull(_cursorIndexOfRisk)) {
              _tmpRisk = null;
            } else {
              _tmpRisk = _cursor.getString(_cursorIndexOfRisk);
            }
            final String _tmpAtlasArticleUrl;
            if (_cursor.isNull(_cursorIndexOfAtlasArticleUrl)) {
              _tmpAtlasArticleUrl = null;
            } else {
              _tmpAtlasArticleUrl = _cursor.getString(_cursorIndexOfAtlasArticleUrl);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final int _tmpPage;
            _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            // Builds each Check positionally, exactly as both paging readers do.
            _item = new Check(_tmpCheckId,_tmpPatientId,_tmpType,_tmpProb,_tmpRiskLevel,_tmpDesease,_tmpDescription,_tmpCheckDate,_tmpUrlImage,_tmpUid,_tmpCheckCoordinateX,_tmpCheckCoordinateY,_tmpCheckCoordinateZ,_tmpColorImage,_tmpMaskImage,_tmpSourceImage,_tmpRisk,_tmpAtlasArticleUrl,_tmpComment,_tmpPage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reports that this DAO needs no type converters: every column maps to a String, int or Float
  // that the cursor and statement calls handle directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
