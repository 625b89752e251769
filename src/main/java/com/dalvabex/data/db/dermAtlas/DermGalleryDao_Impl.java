/*
 * Keeps the atlas gallery rows of derm_gallery in SQLite through Room. insertAll and insert write
 * rows, clearAll empties the table, getAll reads every row and lastUpdate reads the largest
 * lastUpdated. Every method suspends and hands its work to CoroutinesRoom.execute, which flags
 * writes as transactional and reads as not. Each write opens its own transaction and ends it in
 * finally, so a thrown error rolls the statement back. insert instead runs the interface's default
 * body inside withTransaction, so every step of that body commits or rolls back together.
 */
package com.dalvabex.data.db.dermAtlas;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalvabex.data.models.DermGallery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stores the atlas gallery in derm_gallery, one row per title, with the time it was fetched in
 * lastUpdated.
 */
public final class DermGalleryDao_Impl implements DermGalleryDao {
    private final RoomDatabase __db;
    /**
     * Compiles the insert once and binds each DermGallery in turn; the column order in createQuery
     * fixes the indexes that bind must use.
     */
    private final EntityInsertionAdapter<DermGallery> __insertionAdapterOfDermGallery;
    /**
     * One compiled DELETE reused by clearAll; acquire and release hand it out, and a second caller
     * gets a separate statement while it is in use.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearAll;

    public DermGalleryDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfDermGallery = new EntityInsertionAdapter<DermGallery>(roomDatabase) {
            @Override
            public String createQuery() {
                // OR REPLACE turns a clash on an existing key into delete-then-insert, so writing
                // the same gallery twice leaves one copy instead of failing.
                return "INSERT OR REPLACE INTO `derm_gallery` (`title`,`imageUrl`,`lastUpdated`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DermGallery value) {
                // Each nullable field binds NULL rather than a string; indexes 1 to 3 follow the
                // column list in createQuery.
                if (value.getTitle() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getTitle());
                }
                if (value.getImageUrl() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getImageUrl());
                }
                if (value.getLastUpdated() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getLastUpdated());
                }
            }
        };
        this.__preparedStmtOfClearAll = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM derm_gallery";
            }
        };
    }

    @Override
    public Object insertAll(final List<DermGallery> dermGalleryList, Continuation<? super Unit> continuation) {
        // The true flag runs the callable as a write on Room's transaction executor, off the
        // caller's thread.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // The whole list goes in one transaction, so if any row throws, endTransaction
                    // runs without setTransactionSuccessful and every row is rolled back; an empty
                    // list commits nothing.
                    __insertionAdapterOfDermGallery.insert(dermGalleryList);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final List<DermGallery> dermGalleryList, Continuation<? super Unit> continuation) {
        // The default body's clear and insert share one transaction.
        return RoomDatabaseKt.withTransaction(__db,
                __cont -> DermGalleryDao.DefaultImpls.insert(DermGalleryDao_Impl.this, dermGalleryList, __cont),
                continuation);
    }

    @Override
    public Object clearAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired before the transaction and released in finally after
                // it ends, so it returns to its holder even when the delete throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfClearAll.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<DermGallery>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM derm_gallery", 0);
        // The false flag marks a read; the cancellation signal lets a cancelled coroutine stop the
        // query.
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<DermGallery>>() {
            @Override
            public List<DermGallery> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                    final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
                    // The cursor's count pre-sizes the list; rows come in SQLite's own order
                    // because the query has no ORDER BY.
                    final List<DermGallery> _result = new ArrayList<DermGallery>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // A NULL column becomes null instead of a string.
                        final String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                        final String _tmpImageUrl = _cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl);
                        final String _tmpLastUpdated = _cursor.isNull(_cursorIndexOfLastUpdated) ? null : _cursor.getString(_cursorIndexOfLastUpdated);
                        _result.add(new DermGallery(_tmpTitle, _tmpImageUrl, _tmpLastUpdated));
                    }
                    return _result;
                } finally {
                    // The cursor is closed before the statement goes back to Room's query pool,
                    // and the statement must not be used after release.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object lastUpdate(Continuation<? super String> continuation) {
        // MAX over an empty table gives one NULL row, so the result is then null.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT MAX(lastUpdated) FROM derm_gallery", 0);
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<String>() {
            @Override
            public String call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // MAX uses SQLite's ordering and does not parse the values as times, so for
                    // text values "9" ranks above "10"; moveToFirst also covers a cursor with no
                    // rows.
                    return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getString(0) : null;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    public static List<Class<?>> getRequiredConverters() {
        // Empty because every column maps straight to a String, so no type converter is needed.
        return Collections.emptyList();
    }
}
