/*
 * Stores and reads paging remote keys in the Room table patient_remote_keys, where each row pairs
 * a text label with an integer nextKey. Both writes run through CoroutinesRoom.execute with the
 * in-transaction flag set and wrap their statement in begin, mark-successful and end calls, so an
 * exception rolls the change back. Both reads bind their arguments before execute, run with a
 * cancellation signal, and close the cursor and release the query in finally. remoteKeyByQuery
 * looks up one key by label, and isExists reports whether the table holds any row at all.
 */
package com.dalvabex.data.db.getPatients.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalvabex.data.db.getPatients.entity.PatientsRemoteKey;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PatientsRemoteKeyDao_Impl implements PatientsRemoteKeyDao {
    /**
     * One compiled DELETE statement reused across calls; each call acquires it and gives it back
     * in finally, so it is not held between calls.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByQuery;
    /**
     * Insert helper whose SQL and binding are defined in the constructor; it is used only inside
     * insertOrReplace's transaction.
     */
    private final EntityInsertionAdapter<PatientsRemoteKey> __insertionAdapterOfPatientsRemoteKey;
    private final RoomDatabase __db;

    public PatientsRemoteKeyDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfPatientsRemoteKey = new EntityInsertionAdapter<PatientsRemoteKey>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                // OR REPLACE makes a row that hits a uniqueness conflict overwrite the existing
                // row instead of failing the insert.
                return "INSERT OR REPLACE INTO `patient_remote_keys` (`label`,`nextKey`) VALUES (?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, PatientsRemoteKey patientsRemoteKey) {
                // bindString is never given null: a missing label is written as SQL NULL in slot
                // 1.
                if (patientsRemoteKey.getLabel() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, patientsRemoteKey.getLabel());
                }
                // nextKey is widened to a long for binding, and remoteKeyByQuery reads it back
                // with getInt.
                supportSQLiteStatement.bindLong(2, patientsRemoteKey.getNextKey());
            }
        };
        this.__preparedStmtOfDeleteByQuery = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // A NULL bound here matches no row, because label = NULL is never true in SQL, so
                // a null label deletes nothing.
                return "DELETE FROM patient_remote_keys WHERE label = ?";
            }
        };
    }

    @Override // com.dalvabex.data.db.getPatients.dao.PatientsRemoteKeyDao
    public Object insertOrReplace(final PatientsRemoteKey patientsRemoteKey, Continuation<? super Unit> continuation) {
        // The true flag marks this as a write, so Room runs the block in its transaction context
        // while the caller suspends.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                PatientsRemoteKeyDao_Impl.this.__db.beginTransaction();
                try {
                    PatientsRemoteKeyDao_Impl.this.__insertionAdapterOfPatientsRemoteKey.insert(patientsRemoteKey);
                    // Commit happens only when this line is reached; if insert throws,
                    // endTransaction runs without it and the insert is rolled back.
                    PatientsRemoteKeyDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PatientsRemoteKeyDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.dalvabex.data.db.getPatients.dao.PatientsRemoteKeyDao
    public Object deleteByQuery(final String str, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // The label is bound before the transaction opens; a label with no row makes
                // executeUpdateDelete remove 0 rows without error.
                SupportSQLiteStatement acquire = PatientsRemoteKeyDao_Impl.this.__preparedStmtOfDeleteByQuery.acquire();
                String str2 = str;
                if (str2 == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, str2);
                }
                PatientsRemoteKeyDao_Impl.this.__db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    PatientsRemoteKeyDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PatientsRemoteKeyDao_Impl.this.__db.endTransaction();
                    // The statement is released only after the transaction ends, so a later caller
                    // cannot rebind it while this delete is still running.
                    PatientsRemoteKeyDao_Impl.this.__preparedStmtOfDeleteByQuery.release(acquire);
                }
            }
        }, continuation);
    }

    @Override // com.dalvabex.data.db.getPatients.dao.PatientsRemoteKeyDao
    public Object remoteKeyByQuery(String str, Continuation<? super PatientsRemoteKey> continuation) {
        // Bound on the calling thread; the query is released inside the callable, not here.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM patient_remote_keys WHERE label = ?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // The false flag marks this as a read, and the cancellation signal lets a cancelled
        // coroutine stop the query.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<PatientsRemoteKey>() {
            @Override // java.util.concurrent.Callable
            public PatientsRemoteKey call() throws Exception {
                PatientsRemoteKey patientsRemoteKey;
                String string;
                Cursor query = DBUtil.query(PatientsRemoteKeyDao_Impl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "label");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "nextKey");
                    // Only the first row is used; when no label matches, the method returns null.
                    if (query.moveToFirst()) {
                        if (query.isNull(columnIndexOrThrow)) {
                            string = null;
                        } else {
                            string = query.getString(columnIndexOrThrow);
                        }
                        patientsRemoteKey = new PatientsRemoteKey(string, query.getInt(columnIndexOrThrow2));
                    } else {
                        patientsRemoteKey = null;
                    }
                    return patientsRemoteKey;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override // com.dalvabex.data.db.getPatients.dao.PatientsRemoteKeyDao
    public Object isExists(Continuation<? super Boolean> continuation) {
        // EXISTS always yields one row holding 0 or 1, so no bind arguments are needed.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM patient_remote_keys)", 0);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<Boolean>() {
            @Override // java.util.concurrent.Callable
            public Boolean call() throws Exception {
                Boolean bool;
                Cursor query = DBUtil.query(PatientsRemoteKeyDao_Impl.this.__db, acquire, false, null);
                try {
                    if (query.moveToFirst()) {
                        // For example, a table with two keys gives 1, so the result is true; an
                        // empty table gives 0, so it is false.
                        bool = Boolean.valueOf(query.getInt(0) != 0);
                    } else {
                        bool = false;
                    }
                    return bool;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * No type converters are listed, since both columns map directly to a string and an integer.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
