/*
 * Caches patients in SQLite through Room and reads them back three ways. insertAll and insert
 * write whole Patient rows, update rewrites only the columns an UpdatePatient carries, and
 * clearAll and deleteByQuery share executeDelete. get reads one row synchronously into a
 * GetPatientResponse. getLocalePatientList and pagingSource both turn their cursors into Patient
 * objects through readPatients. Each write runs in its own transaction on Room's write executor,
 * and the small bind and get helpers handle NULL the same way on every path.
 */
package com.dalvabex.data.db.getPatients.dao;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalvabex.data.getPatient.GetPatientResponse;
import com.dalvabex.data.models.Patient;
import com.dalvabex.data.models.UpdatePatient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Caches the doctor's patients in the patients table, keyed by patientId. Writes suspend through
 * CoroutinesRoom; the list is also offered as a Flow and as a PagingSource that follow the table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PatientsDao_Impl implements PatientsDao {
    private final RoomDatabase __db;
    // Holds the ten-column insert; every bind goes through bindString or bindInteger, so null
    // fields become NULL.
    private final EntityInsertionAdapter<Patient> __insertionAdapterOfPatient;
    // Writes an UpdatePatient onto the patients row that has the same patientId.
    private final EntityDeletionOrUpdateAdapter<UpdatePatient> __updateAdapterOfUpdatePatientAsPatient;
    private final SharedSQLiteStatement __preparedStmtOfClearAll;
    // Reused for every deleteByQuery; its single placeholder is the patientId.
    private final SharedSQLiteStatement __preparedStmtOfDeleteByQuery;

    public PatientsDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfPatient = new EntityInsertionAdapter<Patient>(roomDatabase) {
            @Override
            public String createQuery() {
                // OR REPLACE turns a clash on an existing key into delete-then-insert, so
                // inserting a patient already cached overwrites every column, including the ones
                // the new object leaves null.
                return "INSERT OR REPLACE INTO `patients` (`patientId`,`checkNumbers`,`riskLevel`,`gender`,`skinType`,`skinPhotoType`,`birthDate`,`lastDateCheck`,`createdDate`,`isNewPatient`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Patient value) {
                bindString(stmt, 1, value.getPatientId());
                bindInteger(stmt, 2, value.getCheckNumbers());
                bindString(stmt, 3, value.getRiskLevel());
                bindInteger(stmt, 4, value.getGender());
                bindInteger(stmt, 5, value.getSkinType());
                bindInteger(stmt, 6, value.getSkinPhotoType());
                bindString(stmt, 7, value.getBirthDate());
                bindString(stmt, 8, value.getLastDateCheck());
                bindString(stmt, 9, value.getCreatedDate());
                // The boolean is stored as 1 or 0; readPatients turns any non-zero value back into
                // true.
                stmt.bindLong(10, value.isNewPatient() ? 1 : 0);
            }
        };
        this.__updateAdapterOfUpdatePatientAsPatient = new EntityDeletionOrUpdateAdapter<UpdatePatient>(roomDatabase) {
            @Override
            public String createQuery() {
                // Only the columns of UpdatePatient change; gender, skin types and dates stay.
                return "UPDATE OR REPLACE `patients` SET `patientId` = ?,`checkNumbers` = ?,`riskLevel` = ?,`lastDateCheck` = ? WHERE `patientId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UpdatePatient value) {
                // patientId is bound twice, at 1 as the new value and at 5 in the WHERE clause, so
                // the key never changes; an id with no row matches nothing and inserts nothing.
                bindString(stmt, 1, value.getPatientId());
                bindInteger(stmt, 2, value.getCheckNumbers());
                bindString(stmt, 3, value.getRiskLevel());
                bindString(stmt, 4, value.getLastDateCheck());
                bindString(stmt, 5, value.getPatientId());
            }
        };
        this.__preparedStmtOfClearAll = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM patients";
            }
        };
        this.__preparedStmtOfDeleteByQuery = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM patients WHERE patientId = ?";
            }
        };
    }

    @Override
    public Object insertAll(final List<Patient> patients, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // All rows go in one transaction, so a failure on any one rolls back the whole
                    // batch.
                    __insertionAdapterOfPatient.insert(patients);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final Patient patient, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfPatient.insert(patient);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(final UpdatePatient updatePatient, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // handle returns the number of changed rows, which is not passed on, so a
                    // patient with no row is skipped without notice.
                    __updateAdapterOfUpdatePatientAsPatient.handle(updatePatient);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object clearAll(Continuation<? super Unit> continuation) {
        // No argument is bound, so the whole table is emptied.
        return executeDelete(__preparedStmtOfClearAll, null, false, continuation);
    }

    @Override
    public Object deleteByQuery(final String query, Continuation<? super Unit> continuation) {
        // A null id binds NULL, and patientId = NULL is never true in SQL, so deleteByQuery(null)
        // deletes no row.
        return executeDelete(__preparedStmtOfDeleteByQuery, query, true, continuation);
    }

    // Shared by both deletes: it acquires the statement, binds the optional argument, runs the
    // delete in a transaction and returns the statement to its holder in finally, after the
    // transaction ends.
    private Object executeDelete(final SharedSQLiteStatement statement, final String argument,
            final boolean hasArgument, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = statement.acquire();
                // hasArgument decides, not whether argument is null, so a null id is still bound,
                // as NULL.
                if (hasArgument) {
                    bindString(_stmt, 1, argument);
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    statement.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public GetPatientResponse get(final String patientId) {
        // Not suspending: Room refuses it on the main thread unless main-thread queries are allowed.
        __db.assertNotSuspendingTransaction();
        // Because of the assertNotSuspendingTransaction call above, this blocking read throws when
        // it is called inside a suspending withTransaction block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM patients WHERE patientId = ?", 1);
        bindString(_statement, 1, patientId);
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Only the first matching row is read; an unknown id gives null.
            if (!_cursor.moveToFirst()) {
                return null;
            }
            // The table keeps no age, so it stays null.
            return new GetPatientResponse(
                    getInteger(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "gender")),
                    getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate")),
                    getInteger(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "skinType")),
                    getInteger(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "skinPhotoType")),
                    null,
                    getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate")));
        } finally {
            // The cursor is closed before the statement goes back to Room's pool.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Flow<List<Patient>> getLocalePatientList() {
        // The statement is acquired once and reused every time the flow runs the query again; it
        // is released in finalize, when the callable is garbage collected.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM patients", 0);
        // The flow emits the whole table again after every change to patients.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"patients"}, new Callable<List<Patient>>() {
            @Override
            public List<Patient> call() throws Exception {
                // This runs for each emission; the false flag means no transaction is opened, so
                // each run reads the table as it stands at that moment.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return readPatients(_cursor);
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public PagingSource<Integer, Patient> pagingSource() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM patients", 0);
        // LimitOffsetPagingSource adds LIMIT and OFFSET for each page and invalidates itself when
        // the patients table changes, so an invalidated source serves no more pages.
        return new LimitOffsetPagingSource<Patient>(_statement, __db, "patients") {
            @Override
            protected List<Patient> convertRows(Cursor cursor) {
                // Each page's cursor holds only that page's rows, mapped the same way as for the
                // flow.
                return readPatients(cursor);
            }
        };
    }

    private static List<Patient> readPatients(Cursor cursor) {
        // Column positions are looked up once by name, so SELECT * keeps working if the column
        // order changes; a missing column throws.
        final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(cursor, "patientId");
        final int _cursorIndexOfCheckNumbers = CursorUtil.getColumnIndexOrThrow(cursor, "checkNumbers");
        final int _cursorIndexOfRiskLevel = CursorUtil.getColumnIndexOrThrow(cursor, "riskLevel");
        final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
        final int _cursorIndexOfSkinType = CursorUtil.getColumnIndexOrThrow(cursor, "skinType");
        final int _cursorIndexOfSkinPhotoType = CursorUtil.getColumnIndexOrThrow(cursor, "skinPhotoType");
        final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(cursor, "birthDate");
        final int _cursorIndexOfLastDateCheck = CursorUtil.getColumnIndexOrThrow(cursor, "lastDateCheck");
        final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
        final int _cursorIndexOfIsNewPatient = CursorUtil.getColumnIndexOrThrow(cursor, "isNewPatient");
        // getCount pre-sizes the list; moveToNext starts before the first row, so an empty cursor
        // gives an empty list.
        final List<Patient> _result = new ArrayList<Patient>(cursor.getCount());
        while (cursor.moveToNext()) {
            _result.add(new Patient(
                    getString(cursor, _cursorIndexOfPatientId),
                    getInteger(cursor, _cursorIndexOfCheckNumbers),
                    getString(cursor, _cursorIndexOfRiskLevel),
                    getInteger(cursor, _cursorIndexOfGender),
                    getInteger(cursor, _cursorIndexOfSkinType),
                    getInteger(cursor, _cursorIndexOfSkinPhotoType),
                    getString(cursor, _cursorIndexOfBirthDate),
                    getString(cursor, _cursorIndexOfLastDateCheck),
                    getString(cursor, _cursorIndexOfCreatedDate),
                    cursor.getInt(_cursorIndexOfIsNewPatient) != 0));
        }
        return _result;
    }

    // Takes SupportSQLiteProgram so the same helper binds both compiled statements and
    // RoomSQLiteQuery arguments.
    private static void bindString(SupportSQLiteProgram stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    private static void bindInteger(SupportSQLiteProgram stmt, int index, Integer value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            // The Integer is unboxed and widened to long for bindLong.
            stmt.bindLong(index, value);
        }
    }

    private static String getString(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    private static Integer getInteger(Cursor cursor, int index) {
        // isNull is checked first so a NULL column stays null instead of reading as a number such
        // as 0.
        return cursor.isNull(index) ? null : cursor.getInt(index);
    }

    public static List<Class<?>> getRequiredConverters() {
        // Empty because the columns are plain strings, integers and a boolean, so no type
        // converter is needed.
        return Collections.emptyList();
    }
}
