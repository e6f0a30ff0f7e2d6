/*
 * Room-backed implementation of the home DAO, with a reusable insert adapter, a shared trim
 * statement and a one-shot lookup, each run through CoroutinesRoom.execute so callers suspend
 * while the database work runs. The insert and the trim run in write transactions. The lookup
 * builds an entity from the first matching row, or returns null. Rows are keyed by
 * claimedHomeZpid, so a later insert for the same key replaces the earlier row.
 */
package com.galvedex.android.feature.claimhome.realtimebuyerpower.persistence;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RtbpHomeDao_Impl implements RtbpHomeDao {
  private final RoomDatabase db;

  // Built once in the constructor and reused for every insert; its INSERT OR REPLACE removes any
  // row with the same claimedHomeZpid before writing the new one, so the timestamp is refreshed
  // too.
  private final EntityInsertionAdapter<RtbpHomeEntity> __insertionAdapterOfRtbpHomeEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEntriesIfOverLimit;

  public RtbpHomeDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfRtbpHomeEntity = new EntityInsertionAdapter<RtbpHomeEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `RtbpHomeEntity` (`claimedHomeZpid`,`claimedHomeMarketValue`,`claimedHomeSellingCosts`,`claimedHomeRemainingMortgage`,`zuid`,`timestamp`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtbpHomeEntity value) {
        // A null id is bound as SQL NULL; the table declares this column NOT NULL with no default,
        // so SQLite aborts the statement and the insert throws.
        if (value.getClaimedHomeZpid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClaimedHomeZpid());
        }
        stmt.bindLong(2, value.getClaimedHomeMarketValue());
        stmt.bindLong(3, value.getClaimedHomeSellingCosts());
        stmt.bindLong(4, value.getClaimedHomeRemainingMortgage());
        if (value.getZuid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getZuid());
        }
        stmt.bindLong(6, value.getTimestamp());
      }
    };
    new EntityDeletionOrUpdateAdapter<RtbpHomeEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `RtbpHomeEntity` WHERE `claimedHomeZpid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtbpHomeEntity value) {
        if (value.getClaimedHomeZpid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClaimedHomeZpid());
        }
      }
    };
    this.__preparedStmtOfDeleteEntriesIfOverLimit = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row outside the 50 newest by timestamp: with 53 rows the 3 oldest go, and
        // with 50 or fewer nothing is removed; rows tied on timestamp at the cut-off land on
        // either side in no fixed order.
        final String _query = "DELETE FROM RtbpHomeEntity WHERE claimedHomeZpid NOT IN (SELECT claimedHomeZpid FROM RtbpHomeEntity ORDER BY timestamp DESC LIMIT 50)";
        return _query;
      }
    };
  }

  @Override
  public Object insertHomeEntity(final RtbpHomeEntity rtbpHomeEntity,
      Continuation<? super Unit> p1) {
    // The true flag marks this as transactional work for Room's coroutine executor; the explicit
    // begin/end pair makes the insert atomic, and endTransaction in finally rolls back if insert
    // throws before setTransactionSuccessful.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfRtbpHomeEntity.insert(rtbpHomeEntity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object deleteEntriesIfOverLimit(Continuation<? super Unit> p0) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released only after endTransaction,
        // so it is not handed to another caller while this delete is still using it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEntriesIfOverLimit.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfDeleteEntriesIfOverLimit.release(_stmt);
        }
      }
    }, p0);
  }

  @Override
  public Object findByClaimedHomeZpid(final String claimedHomeZpid,
      Continuation<? super RtbpHomeEntity> p1) {
    // LIKE compares as a pattern: in SQLite ASCII letters match case-insensitively and any % or _
    // in the bound value acts as a wildcard; LIMIT 1 keeps only the first match.
    final String _sql = "SELECT * FROM RtbpHomeEntity WHERE claimedHomeZpid LIKE ? LIMIT 1";
    // The argument is bound here, before the query is scheduled; the pooled query object goes back
    // to the pool in the finally block below, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (claimedHomeZpid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, claimedHomeZpid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs this as a plain read, and the cancellation signal lets the query be
    // aborted when the calling coroutine is cancelled.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<RtbpHomeEntity>() {
      @Override
      public RtbpHomeEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfClaimedHomeZpid = CursorUtil.getColumnIndexOrThrow(_cursor, "claimedHomeZpid");
          final int _cursorIndexOfClaimedHomeMarketValue = CursorUtil.getColumnIndexOrThrow(_cursor, "claimedHomeMarketValue");
          final int _cursorIndexOfClaimedHomeSellingCosts = CursorUtil.getColumnIndexOrThrow(_cursor, "claimedHomeSellingCosts");
          final int _cursorIndexOfClaimedHomeRemainingMortgage = CursorUtil.getColumnIndexOrThrow(_cursor, "claimedHomeRemainingMortgage");
          final int _cursorIndexOfZuid = CursorUtil.getColumnIndexOrThrow(_cursor, "zuid");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final RtbpHomeEntity _result;
          // Only the first row is read; an empty cursor yields null, which callers receive when no
          // home matches.
          if(_cursor.moveToFirst()) {
            final String _tmpClaimedHomeZpid;
            if (_cursor.isNull(_cursorIndexOfClaimedHomeZpid)) {
              _tmpClaimedHomeZpid = null;
            } else {
              _tmpClaimedHomeZpid = _cursor.getString(_cursorIndexOfClaimedHomeZpid);
            }
            final int _tmpClaimedHomeMarketValue;
            _tmpClaimedHomeMarketValue = _cursor.getInt(_cursorIndexOfClaimedHomeMarketValue);
            final int _tmpClaimedHomeSellingCosts;
            _tmpClaimedHomeSellingCosts = _cursor.getInt(_cursorIndexOfClaimedHomeSellingCosts);
            final int _tmpClaimedHomeRemainingMortgage;
            _tmpClaimedHomeRemainingMortgage = _cursor.getInt(_cursorIndexOfClaimedHomeRemainingMortgage);
            final String _tmpZuid;
            if (_cursor.isNull(_cursorIndexOfZuid)) {
              _tmpZuid = null;
            } else {
              _tmpZuid = _cursor.getString(_cursorIndexOfZuid);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _result = new RtbpHomeEntity(_tmpClaimedHomeZpid,_tmpClaimedHomeMarketValue,_tmpClaimedHomeSellingCosts,_tmpClaimedHomeRemainingMortgage,_tmpZuid,_tmpTimestamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
