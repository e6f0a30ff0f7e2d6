/*
 * Reads and writes QuestionnaireEntity rows in the SQLite table of the same name through Room.
 * Inserting goes through a prepared INSERT OR REPLACE adapter inside a transaction. A lookup by
 * zpid builds a pooled query, maps the first matching row to a QuestionnaireEntity and returns
 * null when no row matches. A delete adapter keyed on zpid is also prepared in the constructor.
 * Each adapter and query binds values by position, so column order in the SQL and bind indexes
 * must stay in step.
 */
package com.galvedex.android.miso.questionnaire.data.repository.persistence;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class QuestionnaireDao_Impl implements QuestionnaireDao {
  private final RoomDatabase __db;

  /**
   * Holds a compiled insert statement that is reused for every insert against this database.
   */
  private final EntityInsertionAdapter<QuestionnaireEntity> __insertionAdapterOfQuestionnaireEntity;

  private final EntityDeletionOrUpdateAdapter<QuestionnaireEntity> __deletionAdapterOfQuestionnaireEntity;

  public QuestionnaireDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestionnaireEntity = new EntityInsertionAdapter<QuestionnaireEntity>(__db) {
      @Override
      protected String createQuery() {
        // Because zpid is the table's primary key, inserting an entity whose zpid already exists
        // replaces the whole stored row instead of failing.
        return "INSERT OR REPLACE INTO `QuestionnaireEntity` (`zpid`,`schema_version`,`address`,`zip_code`,`stored_answers`,`uuid`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final QuestionnaireEntity entity) {
        // Bind positions 1 to 6 follow the column list in the INSERT text; reordering one without
        // the other stores values in the wrong columns.
        statement.bindString(1, entity.getZpid());
        statement.bindString(2, entity.getSchemaVersion());
        statement.bindString(3, entity.getAddress());
        statement.bindString(4, entity.getZipCode());
        statement.bindString(5, entity.getStoredAnswers());
        statement.bindString(6, entity.getUuid());
      }
    };
    this.__deletionAdapterOfQuestionnaireEntity = new EntityDeletionOrUpdateAdapter<QuestionnaireEntity>(__db) {
      @Override
      protected String createQuery() {
        // Matches rows on zpid alone, so only the entity's zpid is bound.
        return "DELETE FROM `QuestionnaireEntity` WHERE `zpid` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final QuestionnaireEntity entity) {
        statement.bindString(1, entity.getZpid());
      }
    };
  }

  @Override
  public void insertEntity(final QuestionnaireEntity questionnaireEntity) {
    // Throws when called from inside a suspending transaction, because this blocking call would
    // run outside that transaction's coroutine context.
    __db.assertNotSuspendingTransaction();
    // The transaction is committed only if insert returns normally; any exception skips
    // setTransactionSuccessful, and endTransaction then rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuestionnaireEntity.insert(questionnaireEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public QuestionnaireEntity getByZpid(final String zpid) {
    // LIKE compares without regard to ASCII case, and any '%' or '_' in the argument acts as a
    // wildcard, so the query can match more than an exact zpid.
    final String _sql = "SELECT * FROM questionnaireEntity WHERE zpid LIKE ?";
    // Takes a statement with one argument slot from Room's pool; it is returned to the pool in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, zpid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index lookup throws if the result set lacks that column, so a schema mismatch fails
      // here rather than yielding wrong data.
      final int _cursorIndexOfZpid = CursorUtil.getColumnIndexOrThrow(_cursor, "zpid");
      final int _cursorIndexOfSchemaVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "schema_version");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
      final int _cursorIndexOfStoredAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "stored_answers");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final QuestionnaireEntity _result;
      // Only the first row is read; any further matches are ignored. For example, if two stored
      // zpids both match the pattern, the one SQLite returns first is used.
      if (_cursor.moveToFirst()) {
        final String _tmpZpid;
        _tmpZpid = _cursor.getString(_cursorIndexOfZpid);
        final String _tmpSchemaVersion;
        _tmpSchemaVersion = _cursor.getString(_cursorIndexOfSchemaVersion);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpZipCode;
        _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
        final String _tmpStoredAnswers;
        _tmpStoredAnswers = _cursor.getString(_cursorIndexOfStoredAnswers);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _result = new QuestionnaireEntity(_tmpZpid,_tmpSchemaVersion,_tmpAddress,_tmpZipCode,_tmpStoredAnswers,_tmpUuid);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when mapping throws, so neither
      // leaks.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every stored column is a plain string that needs no type
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
