/*
 * Room database implementation for ScenesBatteryDatabase. createOpenHelper wraps a RoomOpenHelper
 * delegate that creates, drops, opens and validates the schema at version 2, and hands it to the
 * configured SQLite helper factory. onOpen stores the database and starts the invalidation tracker
 * built by createInvalidationTracker. clearAllTables empties the tables in a transaction off the
 * main thread, and sceneDao lazily creates one shared PageDaoImpl.
 */
package com.tz.gg.zz.popup.entity;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.battery.scene.PageDaoImpl;
import app.battery.scene.SceneBatteryDao;
import codec.bytes.ByteStringDecoder;
import codec.text.TextDecoder;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ScenesBatteryDatabase_Impl extends ScenesBatteryDatabase {
    /**
     * Volatile so that the unsynchronized read in sceneDao sees a DAO fully published by another
     * thread.
     */
    public volatile SceneBatteryDao _sceneDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final SupportSQLiteOpenHelper.Factory _openHelperFactory = configuration.sqliteOpenHelperFactory;
        // The 2 is the schema version; the two strings after the delegate are the identity hashes
        // RoomOpenHelper checks against those stored in the file.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Runs three statements in order when the database file is first created.
                _db.execSQL(ByteStringDecoder.decode(new byte[]{}, 215));
                _db.execSQL(ByteStringDecoder.decode(new byte[]{}, 61));
                _db.execSQL(ByteStringDecoder.decode(new byte[]{}, 94));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // After dropping, each registered callback gets onDestructiveMigration, so
                // listeners can react to the lost data.
                _db.execSQL(TextDecoder.decode(new byte[]{}, 241));
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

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
                // The handle is stored before the tracker is initialized and the callbacks run, so
                // they can use the open database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Runs before any migration step, so migrations see the schema without FTS sync
                // triggers.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Builds the expected table of three columns with no foreign keys or indices, to
                // compare with what TableInfo.read finds in the file.
                final HashMap<String, TableInfo.Column> _columnsPageInfo = new HashMap<String, TableInfo.Column>(3);
                // The first column is primary key position 1 and nullable; the next two are NOT
                // NULL and not part of the key.
                _columnsPageInfo.put(ByteStringDecoder.decode(new byte[]{}, 237), new TableInfo.Column(ByteStringDecoder.decode(new byte[]{}, 19), ByteStringDecoder.decode(new byte[]{}, 111), false, 1, null, 1));
                _columnsPageInfo.put(ByteStringDecoder.decode(new byte[]{}, 123), new TableInfo.Column(TextDecoder.decode(new byte[]{}, 59), TextDecoder.decode(new byte[]{}, 135), true, 0, null, 1));
                _columnsPageInfo.put(TextDecoder.decode(new byte[]{}, 134), new TableInfo.Column(TextDecoder.decode(new byte[]{}, 221), TextDecoder.decode(new byte[]{}, 203), true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPageInfo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPageInfo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPageInfo = new TableInfo(ByteStringDecoder.decode(new byte[]{}, 231), _columnsPageInfo, _foreignKeysPageInfo, _indicesPageInfo);
                final TableInfo _existingPageInfo = TableInfo.read(_db, ByteStringDecoder.decode(new byte[]{}, 69));
                // Any difference fails validation with a message holding both the expected and the
                // found table descriptions.
                if (!_infoPageInfo.equals(_existingPageInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, ByteStringDecoder.decode(new byte[]{}, 189) + _infoPageInfo + ByteStringDecoder.decode(new byte[]{}, 99) + _existingPageInfo);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, ByteStringDecoder.decode(new byte[]{}, 177), ByteStringDecoder.decode(new byte[]{}, 163));
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = _openHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // No shadow tables or views are mapped; the last argument names the tables to track.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TextDecoder.decode(new byte[]{}, 33));
    }

    @Override
    public void clearAllTables() {
        // Clearing does blocking disk work, so a call on the main thread is rejected unless the
        // builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs in a Room transaction; setTransactionSuccessful marks it for commit
            // at endTransaction.
            super.beginTransaction();
            _db.execSQL(TextDecoder.decode(new byte[]{}, 7));
            super.setTransactionSuccessful();
        } catch (Throwable e) {
            // On failure the transaction ends without being marked successful, so it rolls back;
            // the follow-up query and statement still run, and the error is rethrown.
            super.endTransaction();
            _db.query(TextDecoder.decode(new byte[]{}, 140)).close();
            // This statement runs only when no transaction remains open on the connection.
            if (!_db.inTransaction()) {
                _db.execSQL(TextDecoder.decode(new byte[]{}, 46));
            }
            throw e;
        }
        super.endTransaction();
        _db.query(ByteStringDecoder.decode(new byte[]{}, 136)).close();
        if (!_db.inTransaction()) {
            _db.execSQL(TextDecoder.decode(new byte[]{}, 68));
        }
    }

    @Override
    public SceneBatteryDao sceneDao() {
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the check
        // inside the lock stops two threads from each creating one.
        if (_sceneDao != null) {
            return _sceneDao;
        } else {
            synchronized(this) {
                if(_sceneDao == null) {
                    _sceneDao = new PageDaoImpl(this);
                }
                return _sceneDao;
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO requires no type converters, so its list is empty.
        _typeConvertersMap.put(SceneBatteryDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }
}
