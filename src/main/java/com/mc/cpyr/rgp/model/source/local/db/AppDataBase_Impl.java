/*
 * Implements the app's Room database: it supplies the open helper, the invalidation tracker, table
 * clearing and two DAO accessors. createOpenHelper builds a RoomOpenHelper at schema version 2
 * whose delegate creates or drops tables, forwards lifecycle events to registered callbacks and
 * checks three tables against the expected layout on open. onOpen stores the connection in
 * mDatabase and starts the invalidation tracker built by createInvalidationTracker. The DAOs are
 * created lazily, once per database instance, and cached in volatile fields. Every SQL statement,
 * table name and column name is produced at run time by TextDecoder or AltTextDecoder calls.
 */
package com.mc.cpyr.rgp.model.source.local.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.chat.local.dao.FallbackMsgDao;
import app.chat.local.dao.FallbackMsgDao_Impl;
import app.chat.local.dao.ItemDaoImpl;
import app.chat.local.dao.MsgDao;
import app.chat.local.dao.MsgDaoMarker;

import app.text.AltTextDecoder;

import runtime.text.TextDecoder;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  public static final int RESERVED = 0;

  // Volatile so that a thread taking the unsynchronized fast path in msgDao sees a fully built
  // instance; it holds an ItemDaoImpl once one has been created.
  private volatile MsgDao cacheDao;

  // Volatile for the same double-checked locking in groupInfoDao; it holds a FallbackMsgDao_Impl
  // once one has been created.
  private volatile FallbackMsgDao groupInfoDao;

  // Wraps the schema delegate in a RoomOpenHelper callback, then asks the configured factory for a
  // helper built from the configuration's context and name, so the delegate's hooks run whenever
  // that factory opens the file.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 passed to the delegate is the schema version RoomOpenHelper compares with the file's
    // stored version to decide between create, migrate and open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // Runs five statements in order when the database has no schema yet; order matters if a
      // later statement depends on an earlier one.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(TextDecoder.decode(new byte[]{}, 110));
        _db.execSQL(TextDecoder.decode(new byte[]{}, 5));
        _db.execSQL(TextDecoder.decode(new byte[]{}, 133));
        _db.execSQL(TextDecoder.decode(new byte[]{}, 241));
        _db.execSQL(TextDecoder.decode(new byte[]{}, 185));
      }

      // Runs three drop statements, the second from AltTextDecoder rather than TextDecoder, then
      // tells each callback that a destructive migration happened.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(TextDecoder.decode(new byte[]{}, 139));
        _db.execSQL(AltTextDecoder.decode(new byte[]{}, 251));
        _db.execSQL(TextDecoder.decode(new byte[]{}, 42));
        // The list is checked for null, so the loop is skipped when no callbacks were registered;
        // the indexed loop visits them in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Only forwards the event to callbacks; table creation already happened in createAllTables.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase is set before the tracker is initialised, and callbacks run last, so a callback
      // already sees a database with invalidation tracking in place.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes FTS sync triggers before migrations run; onPostMigrate below does nothing.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks three tables in turn: for each it builds the expected TableInfo, reads the actual
      // one with TableInfo.read and returns a failed result with an expected-versus-found message
      // at the first mismatch, so later tables are not checked once one fails.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 11 matches the eleven columns added. Each Column takes name, type, not-null
        // flag, primary-key position, default value and origin; only the first column has position
        // 1, so the key is that single column, and every column here is not null.
        final HashMap<String, TableInfo.Column> _columnsFirst = new HashMap<String, TableInfo.Column>(11);
        _columnsFirst.put(AltTextDecoder.decode(new byte[]{}, 141), new TableInfo.Column(TextDecoder.decode(new byte[]{}, 130), TextDecoder.decode(new byte[]{}, 129), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirst.put(AltTextDecoder.decode(new byte[]{}, 43), new TableInfo.Column(AltTextDecoder.decode(new byte[]{}, 191), TextDecoder.decode(new byte[]{}, 0), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirst.put(AltTextDecoder.decode(new byte[]{}, 106), new TableInfo.Column(TextDecoder.decode(new byte[]{}, 156), AltTextDecoder.decode(new byte[]{}, 98), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirst.put(TextDecoder.decode(new byte[]{}, 135), new TableInfo.Column(AltTextDecoder.decode(new byte[]{}, 127), TextDecoder.decode(new byte[]{}, 178), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirst.put(AltTextDecoder.decode(new byte[]{}, 85), new TableInfo.Column(TextDecoder.decode(new byte[]{}, 246), AltTextDecoder.decode(new byte[]{}, 61), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirst.put(TextDecoder.decode(new byte[]{}, 30), new TableInfo.Column(TextDecoder.decode(new byte[]{}, 220), TextDecoder.decode(new byte[]{}, 241), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirst.put(TextDecoder.decode(new byte[]{}, 11), new TableInfo.Column(AltTextDecoder.decode(new byte[]{}, 9), TextDecoder.decode(new byte[]{}, 198), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirst.put(AltTextDecoder.decode(new byte[]{}, 217), new TableInfo.Column(TextDecoder.decode(new byte[]{}, 70), AltTextDecoder.decode(new byte[]{}, 180), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirst.put(AltTextDecoder.decode(new byte[]{}, 72), new TableInfo.Column(TextDecoder.decode(new byte[]{}, 6), AltTextDecoder.decode(new byte[]{}, 149), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirst.put(AltTextDecoder.decode(new byte[]{}, 19), new TableInfo.Column(TextDecoder.decode(new byte[]{}, 68), TextDecoder.decode(new byte[]{}, 50), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirst.put(TextDecoder.decode(new byte[]{}, 74), new TableInfo.Column(TextDecoder.decode(new byte[]{}, 74), TextDecoder.decode(new byte[]{}, 254), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets mean the expected table has none; since TableInfo
        // equality includes them, an index found in the file makes validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFirst = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFirst = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFirst = new TableInfo(AltTextDecoder.decode(new byte[]{}, 113), _columnsFirst, _foreignKeysFirst, _indicesFirst);
        final TableInfo _existingFirst = TableInfo.read(_db, AltTextDecoder.decode(new byte[]{}, 201));
        if (! _infoFirst.equals(_existingFirst)) {
          return new RoomOpenHelper.ValidationResult(false, AltTextDecoder.decode(new byte[]{}, 238) + _infoFirst + AltTextDecoder.decode(new byte[]{}, 84) + _existingFirst);
        }
        // Second table: six columns, a single-column primary key on the first, and three columns
        // allowed to be null.
        final HashMap<String, TableInfo.Column> _columnsSecond = new HashMap<String, TableInfo.Column>(6);
        _columnsSecond.put(AltTextDecoder.decode(new byte[]{}, 3), new TableInfo.Column(TextDecoder.decode(new byte[]{}, 144), AltTextDecoder.decode(new byte[]{}, 254), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecond.put(AltTextDecoder.decode(new byte[]{}, 7), new TableInfo.Column(TextDecoder.decode(new byte[]{}, 74), AltTextDecoder.decode(new byte[]{}, 119), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecond.put(TextDecoder.decode(new byte[]{}, 112), new TableInfo.Column(TextDecoder.decode(new byte[]{}, 172), TextDecoder.decode(new byte[]{}, 183), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecond.put(AltTextDecoder.decode(new byte[]{}, 77), new TableInfo.Column(TextDecoder.decode(new byte[]{}, 110), AltTextDecoder.decode(new byte[]{}, 189), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecond.put(TextDecoder.decode(new byte[]{}, 228), new TableInfo.Column(TextDecoder.decode(new byte[]{}, 8), TextDecoder.decode(new byte[]{}, 54), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecond.put(AltTextDecoder.decode(new byte[]{}, 170), new TableInfo.Column(TextDecoder.decode(new byte[]{}, 233), TextDecoder.decode(new byte[]{}, 99), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSecond = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSecond = new HashSet<TableInfo.Index>(0);
        // As with the first table, the expected and the read TableInfo get their names from
        // separate decode calls, and their equality decides the result.
        final TableInfo _infoSecond = new TableInfo(AltTextDecoder.decode(new byte[]{}, 92), _columnsSecond, _foreignKeysSecond, _indicesSecond);
        final TableInfo _existingSecond = TableInfo.read(_db, TextDecoder.decode(new byte[]{}, 179));
        if (! _infoSecond.equals(_existingSecond)) {
          return new RoomOpenHelper.ValidationResult(false, TextDecoder.decode(new byte[]{}, 163) + _infoSecond + AltTextDecoder.decode(new byte[]{}, 161) + _existingSecond);
        }
        // Third table: four not-null columns with the first as the only primary-key column.
        final HashMap<String, TableInfo.Column> _columnsThird = new HashMap<String, TableInfo.Column>(4);
        _columnsThird.put(TextDecoder.decode(new byte[]{}, 255), new TableInfo.Column(TextDecoder.decode(new byte[]{}, 164), TextDecoder.decode(new byte[]{}, 136), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThird.put(TextDecoder.decode(new byte[]{}, 145), new TableInfo.Column(TextDecoder.decode(new byte[]{}, 251), AltTextDecoder.decode(new byte[]{}, 36), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThird.put(TextDecoder.decode(new byte[]{}, 164), new TableInfo.Column(TextDecoder.decode(new byte[]{}, 223), TextDecoder.decode(new byte[]{}, 90), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThird.put(AltTextDecoder.decode(new byte[]{}, 217), new TableInfo.Column(TextDecoder.decode(new byte[]{}, 171), AltTextDecoder.decode(new byte[]{}, 222), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysThird = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesThird = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoThird = new TableInfo(TextDecoder.decode(new byte[]{}, 90), _columnsThird, _foreignKeysThird, _indicesThird);
        final TableInfo _existingThird = TableInfo.read(_db, TextDecoder.decode(new byte[]{}, 205));
        if (! _infoThird.equals(_existingThird)) {
          return new RoomOpenHelper.ValidationResult(false, TextDecoder.decode(new byte[]{}, 40) + _infoThird + TextDecoder.decode(new byte[]{}, 92) + _existingThird);
        }
        // Reached only when all three tables matched, so the open goes ahead.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, TextDecoder.decode(new byte[]{}, 69), AltTextDecoder.decode(new byte[]{}, 177));
    // The callback is the RoomOpenHelper built above, which routes open events to the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // No shadow tables and no views are registered, so invalidation covers only the three decoded
  // table names passed last.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TextDecoder.decode(new byte[]{}, 243), AltTextDecoder.decode(new byte[]{}, 94), AltTextDecoder.decode(new byte[]{}, 31));
  }

  // Throws if called on the main thread; otherwise clears the tables inside one transaction on the
  // writable database.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three statements run inside the transaction, so if any one fails the whole clear is
      // undone rather than partly applied.
      super.beginTransaction();
      _db.execSQL(TextDecoder.decode(new byte[]{}, 152));
      _db.execSQL(AltTextDecoder.decode(new byte[]{}, 120));
      _db.execSQL(TextDecoder.decode(new byte[]{}, 172));
      super.setTransactionSuccessful();
    } catch (Throwable _error) {
      super.endTransaction();
      // The query's cursor is closed at once because only the statement's side effect is used.
      _db.query(TextDecoder.decode(new byte[]{}, 193)).close();
      // The last statement runs only when no outer transaction is still open, as happens when
      // clearAllTables is called inside a caller's transaction.
      if (!_db.inTransaction()) {
        _db.execSQL(TextDecoder.decode(new byte[]{}, 206));
      }
      throw _error;
    }
    // Success path: the same cleanup, after setTransactionSuccessful so the clear is committed.
    super.endTransaction();
    _db.query(TextDecoder.decode(new byte[]{}, 127)).close();
    if (!_db.inTransaction()) {
      _db.execSQL(AltTextDecoder.decode(new byte[]{}, 94));
    }
  }

  // Each DAO type maps to an empty list, so Room has no type converters to check for any of the
  // three.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MsgDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MsgDaoMarker.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FallbackMsgDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  // Double-checked locking: the unlocked read returns a cached DAO fast; the second check inside
  // the lock stops two threads from both creating one, so each caller gets the same ItemDaoImpl.
  @Override
  public MsgDao msgDao() {
    if (cacheDao != null) {
      return cacheDao;
    } else {
      synchronized(this) {
        if(cacheDao == null) {
          cacheDao = new ItemDaoImpl(this);
        }
        return cacheDao;
      }
    }
  }

  // Same lazy pattern as msgDao, caching one FallbackMsgDao_Impl for this database instance.
  @Override
  public FallbackMsgDao groupInfoDao() {
    if (groupInfoDao != null) {
      return groupInfoDao;
    } else {
      synchronized(this) {
        if(groupInfoDao == null) {
          groupInfoDao = new FallbackMsgDao_Impl(this);
        }
        return groupInfoDao;
      }
    }
  }
}
