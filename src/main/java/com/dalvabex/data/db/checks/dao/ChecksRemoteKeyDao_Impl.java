/*
 * Room DAO implementation for check_remote_keys, looked up by label. The constructor builds the
 * insert adapter and the delete statement once and reuses them on every call. Each read acquires a
 * pooled query, binds the label, and releases the query after the cursor closes. Writes run as
 * transactions and reads as cancellable queries, both through CoroutinesRoom.
 */
package com.dalvabex.data.db.checks.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalvabex.data.db.checks.entity.ChecksRemoteKey;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Reads and writes rows of check_remote_keys, each a label (a patient id) and a nullable nextKey.
 * Every call suspends through CoroutinesRoom.
 */
public final class ChecksRemoteKeyDao_Impl implements ChecksRemoteKeyDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<ChecksRemoteKey> __insertionAdapterOfChecksRemoteKey;
    /**
     * Holds the compiled DELETE. Each acquire is paired with a release in finally, so the compiled
     * statement can be reused.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByPatientId;

    public ChecksRemoteKeyDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfChecksRemoteKey = new EntityInsertionAdapter<ChecksRemoteKey>(roomDatabase) {
            @Override
            public String createQuery() {
                // OR REPLACE: when the new row clashes with a unique or primary key, the old row
                // is removed and this one is written. If label is such a key, saving a label again
                // swaps in the new nextKey.
                return "INSERT OR REPLACE INTO `check_remote_keys` (`label`,`nextKey`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ChecksRemoteKey value) {
                // Positions are 1-based. A null field binds SQL NULL, and nextKey is written as a
                // 64-bit integer.
                if (value.getLabel() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getLabel());
                }
                if (value.getNextKey() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getNextKey());
                }
            }
        };
        this.__preparedStmtOfDeleteByPatientId = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM check_remote_keys WHERE label = ?";
            }
        };
    }

    @Override
    public Object insertOrReplace(final ChecksRemoteKey checksRemoteKey, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfChecksRemoteKey.insert(checksRemoteKey);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteByLabel(final String label, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The label is bound before the transaction begins. The release in finally returns
                // the statement even on failure.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPatientId.acquire();
                // A null label binds NULL, and label = NULL is never true in SQL, so nothing is
                // deleted.
                if (label == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, label);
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

    @Override
    public Object remoteKeyByQuery(final String query, Continuation<? super ChecksRemoteKey> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM check_remote_keys WHERE label = ?", 1);
        // A null argument matches no row, since label = NULL is never true, so the result is null.
        if (query == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, query);
        }
        // false means no transaction. The cancellation signal lets the read stop when the calling
        // coroutine is cancelled.
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<ChecksRemoteKey>() {
            @Override
            public ChecksRemoteKey call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are found by name, so the column order of SELECT * does not matter;
                    // a missing column throws.
                    final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
                    final int _cursorIndexOfNextKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nextKey");
                    // Only the first row is read; with no row the result is null.
                    if (!_cursor.moveToFirst()) {
                        return null;
                    }
                    final String _tmpLabel = _cursor.isNull(_cursorIndexOfLabel) ? null : _cursor.getString(_cursorIndexOfLabel);
                    // The isNull check keeps a NULL nextKey as null instead of letting getInt turn
                    // it into 0.
                    final Integer _tmpNextKey = _cursor.isNull(_cursorIndexOfNextKey) ? null : _cursor.getInt(_cursorIndexOfNextKey);
                    return new ChecksRemoteKey(_tmpLabel, _tmpNextKey);
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object isKeyIsExist(final String label, Continuation<? super Boolean> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM check_remote_keys WHERE label = ?)", 1);
        if (label == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, label);
        }
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // EXISTS always yields one row holding 0 or 1.
                    return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * No type converters are needed, since both columns are plain text and integer.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
