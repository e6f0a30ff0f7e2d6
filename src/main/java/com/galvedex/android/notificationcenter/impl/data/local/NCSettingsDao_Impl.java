/*
 * Room data access for notification center settings kept in three tables: GlobalSetting keyed by
 * channel, Category, and CategorySetting keyed by category and channel. Every enum value goes
 * through the three converters, becoming a string when bound and an enum again when read. Reads
 * are either Flows that re-run their query whenever a watched table changes, or suspending counts.
 * Writes are suspending calls that each run inside their own transaction. Inserts use INSERT OR
 * IGNORE, so an existing row is left as is, and a setting changes only through the update methods,
 * which match rows by their key columns.
 */
package com.galvedex.android.notificationcenter.impl.data.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galvedex.android.notificationcenter.data.model.CategoryType;
import com.galvedex.android.notificationcenter.data.model.Channel;
import com.galvedex.android.notificationcenter.impl.data.local.converter.CategoryConverter;
import com.galvedex.android.notificationcenter.impl.data.local.converter.ChannelConverter;
import com.galvedex.android.notificationcenter.impl.data.local.converter.FrequencyConverter;
import com.galvedex.android.notificationcenter.impl.data.local.entity.CategoryEntity;
import com.galvedex.android.notificationcenter.impl.data.local.entity.CategorySettingEntity;
import com.galvedex.android.notificationcenter.impl.data.local.entity.GlobalSettingEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NCSettingsDao_Impl implements NCSettingsDao {
  private final RoomDatabase __db;

  private final CategoryConverter __categoryConverter = new CategoryConverter();

  private final ChannelConverter __channelConverter = new ChannelConverter();

  private final FrequencyConverter __frequencyConverter = new FrequencyConverter();

  private final EntityInsertionAdapter<GlobalSettingEntity> __insertionAdapterOfGlobalSettingEntity;

  private final EntityInsertionAdapter<CategorySettingEntity> __insertionAdapterOfCategorySettingEntity;

  private final EntityInsertionAdapter<CategoryEntity> __insertionAdapterOfCategoryEntity;

  private final EntityDeletionOrUpdateAdapter<GlobalSettingEntity> __updateAdapterOfGlobalSettingEntity;

  private final EntityDeletionOrUpdateAdapter<CategorySettingEntity> __updateAdapterOfCategorySettingEntity;

  public NCSettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGlobalSettingEntity = new EntityInsertionAdapter<GlobalSettingEntity>(__db) {
      @Override
      public String createQuery() {
        // A channel that already has a row keeps its old setting; changing it takes
        // updateGlobalSetting.
        return "INSERT OR IGNORE INTO `GlobalSetting` (`channel`,`channelSetting`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GlobalSettingEntity value) {
        // Positions are 1-based and follow the column list of the INSERT.
        stmt.bindString(1, __channelConverter.fromChannel(value.getChannel()));
        stmt.bindString(2, __channelConverter.fromChannelSetting(value.getChannelSetting()));
      }
    };
    this.__insertionAdapterOfCategorySettingEntity = new EntityInsertionAdapter<CategorySettingEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `CategorySetting` (`categoryId`,`channel`,`channelSetting`,`frequency`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategorySettingEntity value) {
        // Shares bindCategorySetting with the update adapter, since both statements begin with the
        // same four columns in the same order.
        bindCategorySetting(stmt, value);
      }
    };
    this.__insertionAdapterOfCategoryEntity = new EntityInsertionAdapter<CategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Category` (`category`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryEntity value) {
        stmt.bindString(1, __categoryConverter.fromCategoryType(value.getCategory()));
      }
    };
    this.__updateAdapterOfGlobalSettingEntity = new EntityDeletionOrUpdateAdapter<GlobalSettingEntity>(__db) {
      @Override
      public String createQuery() {
        // The channel is both set and used as the key, so an update changes only channelSetting.
        // OR ABORT makes a constraint violation fail this statement.
        return "UPDATE OR ABORT `GlobalSetting` SET `channel` = ?,`channelSetting` = ? WHERE `channel` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GlobalSettingEntity value) {
        stmt.bindString(1, __channelConverter.fromChannel(value.getChannel()));
        stmt.bindString(2, __channelConverter.fromChannelSetting(value.getChannelSetting()));
        // Argument 3 picks the row by the entity's channel; if no row has that channel, nothing
        // changes and the count is 0.
        stmt.bindString(3, __channelConverter.fromChannel(value.getChannel()));
      }
    };
    this.__updateAdapterOfCategorySettingEntity = new EntityDeletionOrUpdateAdapter<CategorySettingEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `CategorySetting` SET `categoryId` = ?,`channel` = ?,`channelSetting` = ?,`frequency` = ? WHERE `categoryId` = ? AND `channel` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategorySettingEntity value) {
        bindCategorySetting(stmt, value);
        // Positions 5 and 6 repeat category and channel as the composite key, while 1 to 4 come
        // from the shared binder, so only channelSetting and frequency actually change.
        stmt.bindString(5, __categoryConverter.fromCategoryType(value.getCategoryId()));
        stmt.bindString(6, __channelConverter.fromChannel(value.getChannel()));
      }
    };
  }

  // Binds the four CategorySetting columns to positions 1 to 4 in INSERT order. The converted
  // frequency can be null and goes in as SQL NULL, because bindString does not accept null.
  private void bindCategorySetting(SupportSQLiteStatement stmt, CategorySettingEntity value) {
    stmt.bindString(1, __categoryConverter.fromCategoryType(value.getCategoryId()));
    stmt.bindString(2, __channelConverter.fromChannel(value.getChannel()));
    stmt.bindString(3, __channelConverter.fromChannelSetting(value.getChannelSetting()));
    final String _frequency = __frequencyConverter.fromFrequency(value.getFrequency());
    if (_frequency == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, _frequency);
    }
  }

  @Override
  public Flow<List<GlobalSettingEntity>> getAllGlobalSettings() {
    // Acquired once for the whole Flow and reused on every re-run, so it is released when the
    // Callable is finalized, not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM GlobalSetting", 0);
    // false means no transaction wraps the read; the Callable runs again each time GlobalSetting
    // is invalidated.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"GlobalSetting"}, new Callable<List<GlobalSettingEntity>>() {
      @Override
      public List<GlobalSettingEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the SELECT * column order does not matter; a missing
          // column throws.
          final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
          final int _cursorIndexOfChannelSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "channelSetting");
          final List<GlobalSettingEntity> _result = new ArrayList<GlobalSettingEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new GlobalSettingEntity(
                __channelConverter.toChannel(_cursor.getString(_cursorIndexOfChannel)),
                __channelConverter.toChannelSetting(_cursor.getString(_cursorIndexOfChannelSetting))));
          }
          return _result;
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
  public Object getGlobalSettingsNumber(final Channel channel, final Continuation<? super Integer> $completion) {
    // COUNT() with no argument counts rows like COUNT(*); with channel as the key, the answer is 0
    // or 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT() FROM GlobalSetting WHERE channel=?", 1);
    _statement.bindString(1, __channelConverter.fromChannel(channel));
    return count(_statement, $completion);
  }

  @Override
  public Object getCategorySettingsNumber(final CategoryType category, final Channel channel,
      final Continuation<? super Integer> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT COUNT() FROM CategorySetting WHERE categoryId=? AND channel=?", 2);
    _statement.bindString(1, __categoryConverter.fromCategoryType(category));
    _statement.bindString(2, __channelConverter.fromChannel(channel));
    return count(_statement, $completion);
  }

  // Runs a one-shot query outside a transaction, and the cancellation signal lets a cancelled
  // coroutine interrupt it. The statement is released in finally because, unlike in the Flows, it
  // is used only once.
  private Object count(final RoomSQLiteQuery _statement, final Continuation<? super Integer> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An aggregate returns one row, so the 0 fallback covers only an empty cursor.
          return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertGlobalSetting(final GlobalSettingEntity[] setting,
      final Continuation<? super List<Long>> $completion) {
    // true runs this on Room's transaction path. With the explicit transaction the batch is all or
    // nothing: if any row throws, setTransactionSuccessful is skipped and endTransaction rolls
    // back every row of the array.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Gives one row id per entity in array order, with -1 where OR IGNORE skipped an entity.
          // For example, inserting channels A and B when B already exists gives [id of A, -1].
          final List<Long> _result = __insertionAdapterOfGlobalSettingEntity.insertAndReturnIdsList(setting);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateGlobalSetting(final GlobalSettingEntity[] setting,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple sums the rows each entity changed. Entities without a matching row add
          // 0, so the total can be below the array length.
          final int _total = __updateAdapterOfGlobalSettingEntity.handleMultiple(setting);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertCategorySetting(final CategorySettingEntity[] setting,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Gives one id per entity in array order, with -1 where a row with the same category and
          // channel already existed.
          final List<Long> _result = __insertionAdapterOfCategorySettingEntity.insertAndReturnIdsList(setting);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateCategorySetting(final CategorySettingEntity[] setting,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the total rows changed; an entity whose category and channel pair has no row
          // adds 0.
          final int _total = __updateAdapterOfCategorySettingEntity.handleMultiple(setting);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<Map<CategoryType, List<CategorySettingEntity>>> getAllCategorySettings() {
    // This is an inner join, so a category with no settings rows, or a setting whose category is
    // not in Category, leaves no row and therefore no map entry.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT * FROM Category JOIN CategorySetting ON Category.category = CategorySetting.categoryId", 0);
    return categorySettingsFlow(_statement);
  }

  @Override
  public Flow<Map<CategoryType, List<CategorySettingEntity>>> getCategorySettings(final List<? extends CategoryType> categories) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Category JOIN CategorySetting ON Category.category = CategorySetting.categoryId WHERE Category.category IN (");
    // Writes one placeholder per list element. An empty list gives IN (), which SQLite accepts and
    // which matches nothing, so the Flow emits an empty map.
    StringUtil.appendPlaceholders(_stringBuilder, categories.size());
    _stringBuilder.append(")");
    // The argument count has to equal the number of placeholders just written.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), categories.size());
    int _argIndex = 1;
    for (CategoryType _item : categories) {
      _statement.bindString(_argIndex, __categoryConverter.fromCategoryType(_item));
      _argIndex++;
    }
    return categorySettingsFlow(_statement);
  }

  /**
   * Groups the joined rows by category, in the order the categories first appear.
   */
  private Flow<Map<CategoryType, List<CategorySettingEntity>>> categorySettingsFlow(final RoomSQLiteQuery _statement) {
    // Watches both joined tables, so a write to either re-runs the query and emits a fresh map.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Category", "CategorySetting"},
        new Callable<Map<CategoryType, List<CategorySettingEntity>>>() {
      @Override
      public Map<CategoryType, List<CategorySettingEntity>> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Reads both category and categoryId: the join makes them equal, the first keys the map,
          // and the second goes into each entity.
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
          final int _cursorIndexOfChannelSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "channelSetting");
          final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
          final Map<CategoryType, List<CategorySettingEntity>> _result = new LinkedHashMap<>();
          while (_cursor.moveToNext()) {
            final CategoryType _key = __categoryConverter.toCategoryType(_cursor.getString(_cursorIndexOfCategory));
            // Rows (X, c1), (X, c2), (Y, c1) become {X: [two settings], Y: [one setting]}.
            List<CategorySettingEntity> _values = _result.get(_key);
            if (_values == null) {
              _values = new ArrayList<CategorySettingEntity>();
              _result.put(_key, _values);
            }
            _values.add(new CategorySettingEntity(
                __categoryConverter.toCategoryType(_cursor.getString(_cursorIndexOfCategoryId)),
                __channelConverter.toChannel(_cursor.getString(_cursorIndexOfChannel)),
                __channelConverter.toChannelSetting(_cursor.getString(_cursorIndexOfChannelSetting)),
                __frequencyConverter.toFrequency(_cursor.isNull(_cursorIndexOfFrequency) ? null : _cursor.getString(_cursorIndexOfFrequency))));
          }
          return _result;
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
  public Object deleteCategorySettings(final CategoryType[] categories, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is built inside the Callable because its placeholder count depends on the
        // array length.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Only settings rows are removed and Category rows stay; an empty array gives IN (), which
        // deletes nothing.
        _stringBuilder.append("DELETE FROM CategorySetting WHERE categoryId IN (");
        StringUtil.appendPlaceholders(_stringBuilder, categories.length);
        _stringBuilder.append(")");
        final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
        int _argIndex = 1;
        for (CategoryType _item : categories) {
          _stmt.bindString(_argIndex, __categoryConverter.fromCategoryType(_item));
          _argIndex++;
        }
        // The statement is compiled before the transaction begins; the delete is committed only
        // when executeUpdateDelete returns without throwing.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertCategory(final CategoryEntity[] categories, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // insert drops the row ids, and a category already present is skipped by OR IGNORE
          // rather than failing.
          __insertionAdapterOfCategoryEntity.insert(categories);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The list is empty because this DAO needs no converter instances supplied through Room's
  // builder; the three it uses are created here.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
