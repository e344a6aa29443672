/*
 * Implements the Room database for the phrase module. It supplies the SQLite open helper, whose
 * callback creates, drops and validates the schema, and the invalidation tracker that links views
 * to their source tables. It also provides a routine that clears all tables and a lazily created
 * PhraseDao. Room calls createOpenHelper and createInvalidationTracker while building the
 * database, and the delegate's onOpen later stores the opened connection and starts tracking.
 * Every SQL statement, table, column, view and message string is produced at run time by
 * TextDecoder or ByteStringDecoder from a byte array and a number, so no schema text appears
 * literally here.
 */
package com.mc.cpyr.module_phrase.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.dao.ItemDaoImpl;
import app.data.dao.PhraseDao;

import app.util.text.codec.bytes.ByteStringDecoder;
import support.text.codec.internal.strings.decoder.TextDecoder;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PhraseDatabase_Impl extends PhraseDatabase {
  public static final int MARKER;

  static {
    MARKER = 0;
  }

  /**
   * Cached DAO. It is volatile so that the unlocked check in phraseDao sees an instance fully
   * published by another thread's locked write.
   */
  public volatile PhraseDao _itemDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 1. The two decoded strings after it are the identity
    // hash and the legacy hash, which RoomOpenHelper records on create and compares on open to
    // detect a stored schema that does not match this build.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs eleven create statements in the listed order, both on a new file and after a
      // destructive migration has dropped everything.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(TextDecoder.decode(new byte[] {  },130));
        _db.execSQL(ByteStringDecoder.decode(new byte[] {  },22));
        _db.execSQL(ByteStringDecoder.decode(new byte[] {  },107));
        _db.execSQL(TextDecoder.decode(new byte[] {  },103));
        _db.execSQL(TextDecoder.decode(new byte[] {  },78));
        _db.execSQL(TextDecoder.decode(new byte[] {  },231));
        _db.execSQL(ByteStringDecoder.decode(new byte[] {  },143));
        _db.execSQL(TextDecoder.decode(new byte[] {  },215));
        _db.execSQL(ByteStringDecoder.decode(new byte[] {  },218));
        _db.execSQL(ByteStringDecoder.decode(new byte[] {  },86));
        _db.execSQL(ByteStringDecoder.decode(new byte[] {  },68));
      }

      // Runs five drop statements, then tells each registered callback about the destructive
      // migration. The null check covers a database built without callbacks.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(TextDecoder.decode(new byte[] {  },235));
        _db.execSQL(ByteStringDecoder.decode(new byte[] {  },245));
        _db.execSQL(TextDecoder.decode(new byte[] {  },81));
        _db.execSQL(TextDecoder.decode(new byte[] {  },143));
        _db.execSQL(ByteStringDecoder.decode(new byte[] {  },42));
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Room calls this after createAllTables, so callbacks see the tables already in place.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before internalInitInvalidationTracker so that tracking is bound to
        // this connection before callbacks run their own queries.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Drops the FTS sync triggers before migration steps run. onPostMigrate adds nothing back
      // here.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected description of one table and four views and compares each with what is
      // read from the open database. The first mismatch ends validation with a message that joins
      // the expected and found descriptions.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column takes a name, a declared type, a not-null flag, a primary-key position and
        // no default value. The first entry has position 1, and 0 means not part of the key. Every
        // entry is NOT NULL except the last.
        final HashMap<String, TableInfo.Column> _columnsItem = new HashMap<String, TableInfo.Column>(7);
        _columnsItem.put(TextDecoder.decode(new byte[] {  },34), new TableInfo.Column(TextDecoder.decode(new byte[] {  },13), ByteStringDecoder.decode(new byte[] {  },67), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put(TextDecoder.decode(new byte[] {  },223), new TableInfo.Column(TextDecoder.decode(new byte[] {  },183), TextDecoder.decode(new byte[] {  },32), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put(TextDecoder.decode(new byte[] {  },197), new TableInfo.Column(ByteStringDecoder.decode(new byte[] {  },169), TextDecoder.decode(new byte[] {  },225), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put(TextDecoder.decode(new byte[] {  },147), new TableInfo.Column(ByteStringDecoder.decode(new byte[] {  },93), TextDecoder.decode(new byte[] {  },74), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put(ByteStringDecoder.decode(new byte[] {  },75), new TableInfo.Column(TextDecoder.decode(new byte[] {  },194), ByteStringDecoder.decode(new byte[] {  },249), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put(TextDecoder.decode(new byte[] {  },223), new TableInfo.Column(TextDecoder.decode(new byte[] {  },72), ByteStringDecoder.decode(new byte[] {  },224), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put(ByteStringDecoder.decode(new byte[] {  },206), new TableInfo.Column(TextDecoder.decode(new byte[] {  },182), ByteStringDecoder.decode(new byte[] {  },18), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are expected, so the table read from disk must have none either.
        final HashSet<TableInfo.ForeignKey> _foreignKeysItem = new HashSet<TableInfo.ForeignKey>(0);
        // Four non-unique indices are expected, and only the last one lists a column name.
        final HashSet<TableInfo.Index> _indicesItem = new HashSet<TableInfo.Index>(4);
        _indicesItem.add(new TableInfo.Index(TextDecoder.decode(new byte[] {  },134), false, Arrays.asList(  )));
        _indicesItem.add(new TableInfo.Index(TextDecoder.decode(new byte[] {  },239), false, Arrays.asList(  )));
        _indicesItem.add(new TableInfo.Index(TextDecoder.decode(new byte[] {  },155), false, Arrays.asList(  )));
        _indicesItem.add(new TableInfo.Index(ByteStringDecoder.decode(new byte[] {  },239), false, Arrays.asList(TextDecoder.decode(new byte[] {  },135))));
        final TableInfo _infoItem = new TableInfo(TextDecoder.decode(new byte[] {  },216), _columnsItem, _foreignKeysItem, _indicesItem);
        // TableInfo.equals compares columns, foreign keys and indices, so any difference in these
        // fails validation.
        final TableInfo _existingItem = TableInfo.read(_db, TextDecoder.decode(new byte[] {  },199));
        if (! _infoItem.equals(_existingItem)) {
          return new RoomOpenHelper.ValidationResult(false, ByteStringDecoder.decode(new byte[] {  },246) + _infoItem + ByteStringDecoder.decode(new byte[] {  },204) + _existingItem);
        }
        // Each view is matched by name and SQL, in this order. A failing view returns at once, so
        // the views after it are not checked.
        final ViewInfo _infoItemGroup = new ViewInfo(TextDecoder.decode(new byte[] {  },188), TextDecoder.decode(new byte[] {  },142));
        final ViewInfo _existingItemGroup = ViewInfo.read(_db, TextDecoder.decode(new byte[] {  },46));
        if (! _infoItemGroup.equals(_existingItemGroup)) {
          return new RoomOpenHelper.ValidationResult(false, ByteStringDecoder.decode(new byte[] {  },129) + _infoItemGroup + TextDecoder.decode(new byte[] {  },55) + _existingItemGroup);
        }
        final ViewInfo _infoPostTypes = new ViewInfo(ByteStringDecoder.decode(new byte[] {  },84), TextDecoder.decode(new byte[] {  },1));
        final ViewInfo _existingPostTypes = ViewInfo.read(_db, TextDecoder.decode(new byte[] {  },226));
        if (! _infoPostTypes.equals(_existingPostTypes)) {
          return new RoomOpenHelper.ValidationResult(false, TextDecoder.decode(new byte[] {  },151) + _infoPostTypes + TextDecoder.decode(new byte[] {  },29) + _existingPostTypes);
        }
        final ViewInfo _infoGroupTypes = new ViewInfo(TextDecoder.decode(new byte[] {  },244), ByteStringDecoder.decode(new byte[] {  },162));
        final ViewInfo _existingGroupTypes = ViewInfo.read(_db, ByteStringDecoder.decode(new byte[] {  },154));
        if (! _infoGroupTypes.equals(_existingGroupTypes)) {
          return new RoomOpenHelper.ValidationResult(false, TextDecoder.decode(new byte[] {  },127) + _infoGroupTypes + ByteStringDecoder.decode(new byte[] {  },90) + _existingGroupTypes);
        }
        final ViewInfo _infoItemsPosts = new ViewInfo(TextDecoder.decode(new byte[] {  },248), ByteStringDecoder.decode(new byte[] {  },240));
        final ViewInfo _existingItemsPosts = ViewInfo.read(_db, ByteStringDecoder.decode(new byte[] {  },71));
        if (! _infoItemsPosts.equals(_existingItemsPosts)) {
          return new RoomOpenHelper.ValidationResult(false, TextDecoder.decode(new byte[] {  },184) + _infoItemsPosts + ByteStringDecoder.decode(new byte[] {  },32) + _existingItemsPosts);
        }
        // Every table and view matched, so Room may open the database.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, TextDecoder.decode(new byte[] {  },204), TextDecoder.decode(new byte[] {  },69));
    // Uses the configured database name and the callback above. The factory from Room's
    // configuration decides which concrete helper is created.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables exist, so this map stays empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Each view maps to the single table it reads from, so a write to that table also notifies
    // observers of the view.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(4);
    Set<String> _sourceTablesPostTypes= new HashSet<String>(1);
    _sourceTablesPostTypes.add(TextDecoder.decode(new byte[] {  },86));
    _viewTables.put(ByteStringDecoder.decode(new byte[] {  },124), _sourceTablesPostTypes);
    Set<String> _sourceTablesGroupTypes= new HashSet<String>(1);
    _sourceTablesGroupTypes.add(TextDecoder.decode(new byte[] {  },209));
    _viewTables.put(TextDecoder.decode(new byte[] {  },107), _sourceTablesGroupTypes);
    Set<String> _sourceTablesItemsPosts= new HashSet<String>(1);
    _sourceTablesItemsPosts.add(ByteStringDecoder.decode(new byte[] {  },9));
    _viewTables.put(ByteStringDecoder.decode(new byte[] {  },152), _sourceTablesItemsPosts);
    Set<String> _sourceTablesItemGroup= new HashSet<String>(1);
    _sourceTablesItemGroup.add(TextDecoder.decode(new byte[] {  },31));
    _viewTables.put(TextDecoder.decode(new byte[] {  },238), _sourceTablesItemGroup);
    // The last argument lists the tables tracked directly, and here that is one name.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables,TextDecoder.decode(new byte[] {  },26));
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // One statement runs inside the transaction. setTransactionSuccessful marks it for commit
      // when endTransaction is later called.
      _db.execSQL(ByteStringDecoder.decode(new byte[] {  },239));
      super.setTransactionSuccessful();
    } catch (Throwable _error) {
      // On failure the transaction ends without the success mark, so it rolls back. The same two
      // after-steps then run before the error is rethrown.
      super.endTransaction();
      // Runs a query whose cursor is closed at once. One further statement follows only when no
      // transaction is still open on the connection, for example when this call was nested inside
      // an outer transaction.
      _db.query(ByteStringDecoder.decode(new byte[] {  },51)).close();
      if (!_db.inTransaction()) {
        _db.execSQL(TextDecoder.decode(new byte[] {  },201));
      }
      throw _error;
    }
    // On the success path, ending the transaction commits it, and the same two after-steps follow.
    super.endTransaction();
    _db.query(ByteStringDecoder.decode(new byte[] {  },123)).close();
    if (!_db.inTransaction()) {
      _db.execSQL(ByteStringDecoder.decode(new byte[] {  },151));
    }
  }

  @Override
  public PhraseDao phraseDao() {
    // Double-checked locking: the fast path reads without a lock, then the field is checked again
    // under the lock, so each database instance creates at most one ItemDaoImpl.
    if (_itemDao != null) {
      return _itemDao;
    } else {
      synchronized(this) {
        if(_itemDao == null) {
          _itemDao = new ItemDaoImpl(this);
        }
        return _itemDao;
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // PhraseDao needs no type converters, so its list is empty.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PhraseDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }
}
