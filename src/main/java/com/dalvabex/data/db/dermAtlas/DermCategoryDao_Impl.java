/*
 * Room DAO implementation for the derm_category table. Writes go through one shared insert adapter
 * and one shared DELETE statement, each inside a transaction, and insert runs the interface's
 * default body inside withTransaction. Reads map every column by name and turn articles back from
 * its stored string with the same ArticleConverter that wrote it.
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

import com.dalvabex.data.models.Article;
import com.dalvabex.data.models.Category;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stores the atlas categories in derm_category, one row per title name. The articles list is kept
 * as one string column through ArticleConverter.
 */
public final class DermCategoryDao_Impl implements DermCategoryDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;
    /**
     * Shared by every clearAll call and acquired and released once per call.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearAll;
    /**
     * Built by this class itself, so getRequiredConverters asks Room for none.
     */
    private final ArticleConverter articleConverter = new ArticleConverter();

    public DermCategoryDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(roomDatabase) {
            @Override
            public String createQuery() {
                // OR REPLACE replaces a row that clashes with a unique or primary key. If
                // titleName is that key, a category saved again overwrites its old row.
                return "INSERT OR REPLACE INTO `derm_category` (`titleName`,`articles`,`imageUrl`,`description`,`riskLevel`,`lastUpdated`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Category value) {
                // All six columns are bound as text or NULL, in the order of the column list.
                // articles is converted only when the list is non-null, so a null list is stored
                // as NULL rather than as a converted empty list.
                bindNullable(stmt, 1, value.getTitleName());
                bindNullable(stmt, 2, value.getArticles() == null ? null : articleConverter.fromList(value.getArticles()));
                bindNullable(stmt, 3, value.getImageUrl());
                bindNullable(stmt, 4, value.getDescription());
                bindNullable(stmt, 5, value.getRiskLevel());
                bindNullable(stmt, 6, value.getLastUpdated());
            }
        };
        this.__preparedStmtOfClearAll = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM derm_category";
            }
        };
    }

    @Override
    public Object insertAll(final List<Category> dermCategoryList, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfCategory.insert(dermCategoryList);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final List<Category> dermCategoryList, Continuation<? super Unit> continuation) {
        // The default body's clear and insert share one transaction.
        return RoomDatabaseKt.withTransaction(__db,
                __cont -> DermCategoryDao.DefaultImpls.insert(DermCategoryDao_Impl.this, dermCategoryList, __cont),
                continuation);
    }

    @Override
    public Object clearAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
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
    public Object getAll(Continuation<? super List<Category>> continuation) {
        // Pooled query with no arguments, released in finally after the cursor closes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM derm_category", 0);
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<Category>>() {
            @Override
            public List<Category> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfTitleName = CursorUtil.getColumnIndexOrThrow(_cursor, "titleName");
                    final int _cursorIndexOfArticles = CursorUtil.getColumnIndexOrThrow(_cursor, "articles");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfRiskLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "riskLevel");
                    final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
                    // Sized from the row count so the list need not grow.
                    final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpArticlesJson = getNullable(_cursor, _cursorIndexOfArticles);
                        // A NULL articles column becomes a null list, not an empty one.
                        final List<Article> _tmpArticles = _tmpArticlesJson == null ? null : articleConverter.toList(_tmpArticlesJson);
                        // The arguments follow Category's constructor order: titleName, articles,
                        // imageUrl, description, riskLevel, lastUpdated.
                        _result.add(new Category(getNullable(_cursor, _cursorIndexOfTitleName), _tmpArticles,
                                getNullable(_cursor, _cursorIndexOfImageUrl), getNullable(_cursor, _cursorIndexOfDescription),
                                getNullable(_cursor, _cursorIndexOfRiskLevel), getNullable(_cursor, _cursorIndexOfLastUpdated)));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object lastUpdate(Continuation<? super String> continuation) {
        // MAX over an empty table gives one NULL row, so the result is then null.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT MAX(lastUpdated) FROM derm_category", 0);
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<String>() {
            @Override
            public String call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getString(0) : null;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Binds text or NULL at a 1-based position.
     */
    private static void bindNullable(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    /**
     * Reads text from a 0-based cursor column and keeps NULL as null.
     */
    private static String getNullable(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
