/*
 * Stores and reads a subscription status record in the SQLite table subscription_status through
 * Room. insert writes all fourteen columns with INSERT OR REPLACE, reduceQuota decrements quota by
 * one, get maps the first row back into a SubscriptionStatusResponse, and lastUpdate reads only
 * the lastUpdated value of the first row. The insert adapter and the quota statement are built
 * once in the constructor and reused across calls, all against the same RoomDatabase. Each method
 * runs its work through CoroutinesRoom.execute as a Kotlin suspend function, so it returns Object:
 * either the result or the coroutine suspension marker.
 */
package com.dalvabex.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalvabex.data.getSubscriptionStatus.SubscriptionStatusResponse;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SubStatusDao_Impl implements SubStatusDao {
	// Database that the adapter, the shared statement and every query run against.
	private final RoomDatabase __db;

	// Compiles the insert SQL once; its bind method fills placeholders 1 to 14 in the same order
	// as the column list.
	private final EntityInsertionAdapter<SubscriptionStatusResponse> __insertionAdapterOfSubscriptionStatusResponse;

	// Pooled UPDATE statement, acquired and released on each reduceQuota call.
	private final SharedSQLiteStatement __preparedStmtOfReduceQuota;

	public SubStatusDao_Impl(RoomDatabase db) {
		this.__db = db;
		this.__insertionAdapterOfSubscriptionStatusResponse = new EntityInsertionAdapter<SubscriptionStatusResponse>(db) {
			@Override
			public String createQuery() {
				// With OR REPLACE, a row that would break a uniqueness constraint replaces the old
				// row instead of making the insert fail.
				return "INSERT OR REPLACE INTO `subscription_status` (`id`,`daysRemaining`,`expirationDate`,`quota`,`numberCheckRemaining`,`subscriptionStatus`,`subscriptionType`,`activationCode`,`isEnterpriseSubscribed`,`isPersonalSubscribed`,`isFreeSubscribed`,`purchaseToken`,`productId`,`lastUpdated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt,
					SubscriptionStatusResponse value) {
				// id is a primitive int, so it is always bound; each nullable field below is
				// checked first, because passing a null Integer to bindLong would unbox it and
				// throw NullPointerException.
				stmt.bindLong(1, value.getId());
				if (value.getDaysRemaining() == null) {
					stmt.bindNull(2);
				} else {
					stmt.bindLong(2, value.getDaysRemaining());
				}
				if (value.getExpirationDate() == null) {
					stmt.bindNull(3);
				} else {
					stmt.bindString(3, value.getExpirationDate());
				}
				if (value.getQuota() == null) {
					stmt.bindNull(4);
				} else {
					stmt.bindLong(4, value.getQuota());
				}
				if (value.getNumberCheckRemaining() == null) {
					stmt.bindNull(5);
				} else {
					stmt.bindLong(5, value.getNumberCheckRemaining());
				}
				if (value.getSubscriptionStatus() == null) {
					stmt.bindNull(6);
				} else {
					stmt.bindString(6, value.getSubscriptionStatus());
				}
				if (value.getSubscriptionType() == null) {
					stmt.bindNull(7);
				} else {
					stmt.bindString(7, value.getSubscriptionType());
				}
				if (value.getActivationCode() == null) {
					stmt.bindNull(8);
				} else {
					stmt.bindString(8, value.getActivationCode());
				}
				// The three booleans are stored as 1 or 0, and get turns any nonzero value back
				// into true.
				final int _tmp;
				_tmp = value.isEnterpriseSubscribed() ? 1 : 0;
				stmt.bindLong(9, _tmp);
				final int _tmp_1;
				_tmp_1 = value.isPersonalSubscribed() ? 1 : 0;
				stmt.bindLong(10, _tmp_1);
				final int _tmp_2;
				_tmp_2 = value.isFreeSubscribed() ? 1 : 0;
				stmt.bindLong(11, _tmp_2);
				if (value.getPurchaseToken() == null) {
					stmt.bindNull(12);
				} else {
					stmt.bindString(12, value.getPurchaseToken());
				}
				if (value.getProductId() == null) {
					stmt.bindNull(13);
				} else {
					stmt.bindString(13, value.getProductId());
				}
				if (value.getLastUpdated() == null) {
					stmt.bindNull(14);
				} else {
					stmt.bindString(14, value.getLastUpdated());
				}
			}
		};
		this.__preparedStmtOfReduceQuota = new SharedSQLiteStatement(db) {
			@Override
			public String createQuery() {
				// Without a WHERE clause this decrements quota in every row. A NULL quota stays
				// NULL, and nothing clamps the value, so a quota of 0 becomes -1.
				return "UPDATE subscription_status SET quota = quota - 1";
			}
		};
	}

	@Override
	public Object insert(final SubscriptionStatusResponse subStatus,
			final Continuation<? super Unit> continuation) {
		// The true flag tells Room the block writes inside a transaction.
		return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
			@Override
			public Unit call() throws Exception {
				// setTransactionSuccessful must run before endTransaction for the insert to
				// commit; if insert throws, the finally block ends the transaction without it and
				// the write is rolled back.
				__db.beginTransaction();
				try {
					__insertionAdapterOfSubscriptionStatusResponse.insert(subStatus);
					__db.setTransactionSuccessful();
					return Unit.INSTANCE;
				} finally {
					__db.endTransaction();
				}
			}
		}, continuation);
	}

	@Override
	public Object reduceQuota(final Continuation<? super Unit> continuation) {
		return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
			@Override
			public Unit call() throws Exception {
				// The statement is acquired before the transaction and released in finally after
				// endTransaction, so it goes back to the shared pool even when the update fails.
				final SupportSQLiteStatement _stmt = __preparedStmtOfReduceQuota.acquire();
				__db.beginTransaction();
				try {
					_stmt.executeUpdateDelete();
					__db.setTransactionSuccessful();
					return Unit.INSTANCE;
				} finally {
					__db.endTransaction();
					__preparedStmtOfReduceQuota.release(_stmt);
				}
			}
		}, continuation);
	}

	@Override
	public Object get(final Continuation<? super SubscriptionStatusResponse> continuation) {
		final String _sql = "SELECT * FROM subscription_status";
		// Zero bind arguments, because the query has no placeholders.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
		// false marks this as a read outside a transaction; the cancellation signal is tied to the
		// caller's coroutine.
		return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SubscriptionStatusResponse>() {
			@Override
			public SubscriptionStatusResponse call() throws Exception {
				final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
				try {
					// Columns are looked up by name, so the column order returned by SELECT * does
					// not matter; a missing column throws instead of reading the wrong data.
					final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
					final int _cursorIndexOfDaysRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "daysRemaining");
					final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
					final int _cursorIndexOfQuota = CursorUtil.getColumnIndexOrThrow(_cursor, "quota");
					final int _cursorIndexOfNumberCheckRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "numberCheckRemaining");
					final int _cursorIndexOfSubscriptionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionStatus");
					final int _cursorIndexOfSubscriptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionType");
					final int _cursorIndexOfActivationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activationCode");
					final int _cursorIndexOfIsEnterpriseSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnterpriseSubscribed");
					final int _cursorIndexOfIsPersonalSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "isPersonalSubscribed");
					final int _cursorIndexOfIsFreeSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "isFreeSubscribed");
					final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseToken");
					final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
					final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
					final SubscriptionStatusResponse _result;
					// Only the first row is read and any others are ignored; an empty table gives
					// a null result.
					if (_cursor.moveToFirst()) {
						final int _tmpId;
						// id is read without a NULL check because the constructor takes a
						// primitive int for it.
						_tmpId = _cursor.getInt(_cursorIndexOfId);
						final Integer _tmpDaysRemaining;
						// Each nullable column is checked with isNull first, so a stored NULL
						// becomes null rather than a default number or an empty value.
						if (_cursor.isNull(_cursorIndexOfDaysRemaining)) {
							_tmpDaysRemaining = null;
						} else {
							_tmpDaysRemaining = _cursor.getInt(_cursorIndexOfDaysRemaining);
						}
						final String _tmpExpirationDate;
						if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
							_tmpExpirationDate = null;
						} else {
							_tmpExpirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
						}
						final Integer _tmpQuota;
						if (_cursor.isNull(_cursorIndexOfQuota)) {
							_tmpQuota = null;
						} else {
							_tmpQuota = _cursor.getInt(_cursorIndexOfQuota);
						}
						final Integer _tmpNumberCheckRemaining;
						if (_cursor.isNull(_cursorIndexOfNumberCheckRemaining)) {
							_tmpNumberCheckRemaining = null;
						} else {
							_tmpNumberCheckRemaining = _cursor.getInt(_cursorIndexOfNumberCheckRemaining);
						}
						final String _tmpSubscriptionStatus;
						if (_cursor.isNull(_cursorIndexOfSubscriptionStatus)) {
							_tmpSubscriptionStatus = null;
						} else {
							_tmpSubscriptionStatus = _cursor.getString(_cursorIndexOfSubscriptionStatus);
						}
						final String _tmpSubscriptionType;
						if (_cursor.isNull(_cursorIndexOfSubscriptionType)) {
							_tmpSubscriptionType = null;
						} else {
							_tmpSubscriptionType = _cursor.getString(_cursorIndexOfSubscriptionType);
						}
						final String _tmpActivationCode;
						if (_cursor.isNull(_cursorIndexOfActivationCode)) {
							_tmpActivationCode = null;
						} else {
							_tmpActivationCode = _cursor.getString(_cursorIndexOfActivationCode);
						}
						final boolean _tmpIsEnterpriseSubscribed;
						final int _tmp;
						_tmp = _cursor.getInt(_cursorIndexOfIsEnterpriseSubscribed);
						// Reverses the 1/0 encoding used in bind: 0 gives false and any other
						// value gives true.
						_tmpIsEnterpriseSubscribed = _tmp != 0;
						final boolean _tmpIsPersonalSubscribed;
						final int _tmp_1;
						_tmp_1 = _cursor.getInt(_cursorIndexOfIsPersonalSubscribed);
						_tmpIsPersonalSubscribed = _tmp_1 != 0;
						final boolean _tmpIsFreeSubscribed;
						final int _tmp_2;
						_tmp_2 = _cursor.getInt(_cursorIndexOfIsFreeSubscribed);
						_tmpIsFreeSubscribed = _tmp_2 != 0;
						final String _tmpPurchaseToken;
						if (_cursor.isNull(_cursorIndexOfPurchaseToken)) {
							_tmpPurchaseToken = null;
						} else {
							_tmpPurchaseToken = _cursor.getString(_cursorIndexOfPurchaseToken);
						}
						final String _tmpProductId;
						if (_cursor.isNull(_cursorIndexOfProductId)) {
							_tmpProductId = null;
						} else {
							_tmpProductId = _cursor.getString(_cursorIndexOfProductId);
						}
						final String _tmpLastUpdated;
						if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
							_tmpLastUpdated = null;
						} else {
							_tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
						}
						// Arguments are passed by position, so their order must match the
						// constructor's parameter order exactly.
						_result = new SubscriptionStatusResponse(_tmpId,_tmpDaysRemaining,_tmpExpirationDate,_tmpQuota,_tmpNumberCheckRemaining,_tmpSubscriptionStatus,_tmpSubscriptionType,_tmpActivationCode,_tmpIsEnterpriseSubscribed,_tmpIsPersonalSubscribed,_tmpIsFreeSubscribed,_tmpPurchaseToken,_tmpProductId,_tmpLastUpdated);
					} else {
						_result = null;
					}
					return _result;
				} finally {
					// Closing the cursor and releasing the pooled query in finally frees both even
					// when mapping a column throws.
					_cursor.close();
					_statement.release();
				}
			}
		}, continuation);
	}

	@Override
	public Object lastUpdate(final Continuation<? super String> continuation) {
		// Only one column is selected, which is why the result is read at index 0.
		final String _sql = "SELECT lastUpdated FROM subscription_status";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
		return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
			@Override
			public String call() throws Exception {
				final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
				try {
					final String _result;
					if (_cursor.moveToFirst()) {
						// A stored NULL and an empty table (the else branch below) both return
						// null, so a caller cannot tell the two cases apart.
						if (_cursor.isNull(0)) {
							_result = null;
						} else {
							_result = _cursor.getString(0);
						}
					} else {
						_result = null;
					}
					return _result;
				} finally {
					_cursor.close();
					_statement.release();
				}
			}
		}, continuation);
	}

	// Returns an empty list because every column maps directly to an int, Integer, boolean or
	// String and needs no type converter.
	public static List<Class<?>> getRequiredConverters() {
		return Collections.emptyList();
	}
}
