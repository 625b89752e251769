/*
 * Keeps nosology categories in the Room table nosologies_category. Each row holds a title, the
 * category's list of nosologies flattened into one string by NosologyConverter, and a lastUpdated
 * string. Writes run in transactions: insertAll stores a whole list under one commit, clearAll
 * empties the table, and insert runs the interface's default implementation inside
 * withTransaction. getAll rebuilds every category, turning the stored string back into a list with
 * the same converter. lastUpdate reads the timestamp string from a single row.
 */
package com.dalvabex.data.db.nosologies;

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

import com.dalvabex.data.models.NosologiesCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NosologyDao_Impl implements NosologyDao {
    private final SharedSQLiteStatement __preparedStmtOfClearAll;
    private final EntityInsertionAdapter<NosologiesCategory> __insertionAdapterOfNosologiesCategory;
    private final RoomDatabase __db;
    /**
     * Shared by the write and read paths: fromList serializes a list when binding, and toList
     * rebuilds it when reading the same column.
     */
    private final NosologyConverter nosologyConverter = new NosologyConverter();

    public NosologyDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfNosologiesCategory = new EntityInsertionAdapter<NosologiesCategory>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                // Values are bound in column order: 1 is title, 2 is the serialized nosologies, 3
                // is lastUpdated.
                return "INSERT OR REPLACE INTO `nosologies_category` (`title`,`nosologies`,`lastUpdated`) VALUES (?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, NosologiesCategory nosologiesCategory) {
                String fromList;
                if (nosologiesCategory.getTitle() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, nosologiesCategory.getTitle());
                }
                // A null list skips the converter entirely and ends up as SQL NULL in slot 2.
                if (nosologiesCategory.getNosologies() == null) {
                    fromList = null;
                } else {
                    fromList = NosologyDao_Impl.this.nosologyConverter.fromList(nosologiesCategory.getNosologies());
                }
                // This covers both the null-list case and a converter that returns null, so
                // bindString is never passed null.
                if (fromList == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, fromList);
                }
                if (nosologiesCategory.getLastUpdated() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, nosologiesCategory.getLastUpdated());
                }
            }
        };
        this.__preparedStmtOfClearAll = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM nosologies_category";
            }
        };
    }

    @Override // com.dalvabex.data.db.nosologies.NosologyDao
    public Object insertAll(final List<NosologiesCategory> list, Continuation<? super Unit> continuation) {
        // The true flag routes the block through Room's transaction context; an empty list still
        // opens and commits a transaction while inserting nothing.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                NosologyDao_Impl.this.__db.beginTransaction();
                try {
                    // The whole list is written inside one transaction, so a failure on any
                    // element rolls back every row from this call.
                    NosologyDao_Impl.this.__insertionAdapterOfNosologiesCategory.insert(list);
                    NosologyDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    NosologyDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * DAO calls that the default implementation makes through this instance join the same
     * withTransaction block, so they commit or roll back together.
     */
    @Override // com.dalvabex.data.db.nosologies.NosologyDao
    public Object insert(final List<NosologiesCategory> list, Continuation<? super Unit> continuation) {
        // Runs the interface's default insert inside a database transaction
        return RoomDatabaseKt.withTransaction(this.__db,
                continuation2 -> NosologyDao.DefaultImpls.insert(NosologyDao_Impl.this, list, continuation2),
                continuation);
    }

    @Override // com.dalvabex.data.db.nosologies.NosologyDao
    public Object clearAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // The statement is acquired before the transaction opens and released only after
                // it ends.
                SupportSQLiteStatement acquire = NosologyDao_Impl.this.__preparedStmtOfClearAll.acquire();
                NosologyDao_Impl.this.__db.beginTransaction();
                try {
                    // Removes every row; running it on an empty table deletes 0 rows and still
                    // commits.
                    acquire.executeUpdateDelete();
                    NosologyDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    NosologyDao_Impl.this.__db.endTransaction();
                    NosologyDao_Impl.this.__preparedStmtOfClearAll.release(acquire);
                }
            }
        }, continuation);
    }

    @Override // com.dalvabex.data.db.nosologies.NosologyDao
    public Object getAll(Continuation<? super List<NosologiesCategory>> continuation) {
        // No placeholders, so zero bind slots are reserved.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM nosologies_category", 0);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<NosologiesCategory>>() {
            @Override // java.util.concurrent.Callable
            public List<NosologiesCategory> call() throws Exception {
                String string;
                List list;
                Cursor query = DBUtil.query(NosologyDao_Impl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "title");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "nosologies");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "lastUpdated");
                    // Presized to the cursor's row count; an empty table returns an empty list
                    // rather than null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        String string2 = null;
                        if (query.isNull(columnIndexOrThrow)) {
                            string = null;
                        } else {
                            string = query.getString(columnIndexOrThrow);
                        }
                        // A NULL nosologies column produces a null list, and toList is called only
                        // for a stored string.
                        String string3 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        if (string3 == null) {
                            list = null;
                        } else {
                            list = NosologyDao_Impl.this.nosologyConverter.toList(string3);
                        }
                        // string2 starts as null on each row, so a NULL lastUpdated leaves it null
                        // without an else branch.
                        if (!query.isNull(columnIndexOrThrow3)) {
                            string2 = query.getString(columnIndexOrThrow3);
                        }
                        // One category per row, in cursor order, because the query has no ORDER
                        // BY.
                        arrayList.add(new NosologiesCategory(string, list, string2));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override // com.dalvabex.data.db.nosologies.NosologyDao
    public Object lastUpdate(Continuation<? super String> continuation) {
        // Only one row is read, and with no ORDER BY it is whichever row SQLite returns first.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT lastUpdated FROM nosologies_category LIMIT 1", 0);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<String>() {
            @Override // java.util.concurrent.Callable
            public String call() throws Exception {
                String str = null;
                Cursor query = DBUtil.query(NosologyDao_Impl.this.__db, acquire, false, null);
                try {
                    // null is returned both when the table is empty and when that row's
                    // lastUpdated is NULL, and callers cannot tell these two cases apart.
                    if (query.moveToFirst()) {
                        if (!query.isNull(0)) {
                            str = query.getString(0);
                        }
                    }
                    return str;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
