/*
 * Runs the battery-record operations for a Room database as suspend calls: each method hands a
 * Callable to CoroutinesRoom.execute, which runs it against the shared database and resumes the
 * continuation with the Callable's result. The writes (insert, delete, deleteAll) pass true as the
 * transaction flag and also open their own begin, mark-successful and end transaction around the
 * work. The reads pass false plus a cancellation signal and turn cursor rows into
 * SceneBatteryRecord objects. The adapters built in the constructor supply SQL text produced at
 * runtime by decoder calls, and bind record fields to its placeholders.
 */
package app.battery.scene;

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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.common.codec.ByteStringDecoder;
import app.common.text.TextDecoder;

public final class PageDaoImpl implements SceneBatteryDao {
    public final RoomDatabase database;
    public final EntityDeletionOrUpdateAdapter<SceneBatteryRecord> deletionOrUpdateAdapter;
    public final EntityInsertionAdapter<SceneBatteryRecord> insertionAdapter;
    /**
     * Reusable statement with no arguments, used only by deleteAll; each acquire is paired with a
     * release so the shared instance can be handed out again.
     */
    public final SharedSQLiteStatement clearStatement;

    public PageDaoImpl(RoomDatabase database) {
        this.database = database;
        // insertionAdapter.insert binds each record through this adapter: placeholder 1 takes the
        // id, placeholder 2 the timestamp and placeholder 3 the battery level.
        this.insertionAdapter = new EntityInsertionAdapter<SceneBatteryRecord>(database) {
            @Override
            public String createQuery() {
                return TextDecoder.decode(new byte[]{}, 142);
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SceneBatteryRecord entity) {
                Integer recordId = entity.recordId;

                // A record without an id binds SQL NULL instead of unboxing, which would throw a
                // NullPointerException.
                if (recordId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, recordId.intValue());
                }
                statement.bindLong(2, entity.timestamp);
                statement.bindLong(3, entity.batteryLevel);
            }
        };
        // Used by delete through handleMultiple; only the record id is bound, at placeholder 1, so
        // timestamp and level play no part in matching a row.
        this.deletionOrUpdateAdapter = new EntityDeletionOrUpdateAdapter<SceneBatteryRecord>(database) {
            @Override
            public String createQuery() {
                return ByteStringDecoder.decode(new byte[]{}, 94);
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SceneBatteryRecord entity) {
                Integer recordId = entity.recordId;

                if (recordId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, recordId.intValue());
                }
            }
        };
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                ByteStringDecoder.decode(new byte[]{}, 6);
                return TextDecoder.decode(new byte[]{}, 250);
            }
        };
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement is acquired before the transaction starts and released in the
                // finally block after endTransaction, so a failing update still ends the
                // transaction and returns the statement for reuse.
                SupportSQLiteStatement statement = PageDaoImpl.this.clearStatement.acquire();
                PageDaoImpl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    // Marking success before the return makes endTransaction commit; if
                    // executeUpdateDelete throws, this line is skipped and the transaction is
                    // rolled back.
                    PageDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PageDaoImpl.this.database.endTransaction();
                    PageDaoImpl.this.clearStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final SceneBatteryRecord[] records, Continuation<? super Unit> continuation) {
        // Every record in the array is inserted inside one transaction, so a failure on any record
        // also undoes the ones before it; an empty array commits without writing anything.
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public Object call() {
                PageDaoImpl.this.database.beginTransaction();
                try {
                    PageDaoImpl.this.insertionAdapter.insert(records);
                    PageDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PageDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<SceneBatteryRecord>> continuation) {
        ByteStringDecoder.decode(new byte[]{}, 123);
        // Pooled query with zero bound arguments; the Callable's finally block releases it after
        // the cursor is closed.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(ByteStringDecoder.decode(new byte[]{}, 162), 0);
        // Lets cancellation of the calling coroutine interrupt the running query.
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, signal, new Callable() {
            @Override
            public Object call() {
                Cursor cursor = DBUtil.query(PageDaoImpl.this.database, query, false, null);
                try {
                    // Column positions are resolved by name once, before the loop;
                    // getColumnIndexOrThrow throws IllegalArgumentException if a column is
                    // missing. The first index feeds recordId, the second the timestamp and the
                    // third the int passed to the constructor.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, TextDecoder.decode(new byte[]{}, 235));
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[]{}, 218));
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, TextDecoder.decode(new byte[]{}, 108));
                    // Capacity is set to the row count so the list never has to grow while
                    // filling; a result with no rows gives an empty list, not null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long timestamp = cursor.getLong(columnIndexOrThrow2);
                        int i = cursor.getInt(columnIndexOrThrow3);
                        SceneBatteryRecord batteryRecord = new SceneBatteryRecord(timestamp, i);
                        // A NULL id column stays null instead of being read as 0 by getInt.
                        batteryRecord.recordId = cursor.isNull(columnIndexOrThrow) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow));
                        arrayList.add(batteryRecord);
                    }
                    return arrayList;
                } finally {
                    // Closing the cursor and releasing the query also run when a column lookup or
                    // read throws.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final SceneBatteryRecord[] records, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public Object call() {
                PageDaoImpl.this.database.beginTransaction();
                try {
                    // handleMultiple runs the delete statement once per record inside this
                    // transaction; a record whose id matches no row changes nothing, and the
                    // affected-row count is discarded.
                    PageDaoImpl.this.deletionOrUpdateAdapter.handleMultiple(records);
                    PageDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PageDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getOlderThan(long time, Continuation<? super List<SceneBatteryRecord>> continuation) {
        TextDecoder.decode(new byte[]{}, 226);
        // One argument slot; time is bound to slot 1 here, before execution, so the Callable only
        // reads.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(ByteStringDecoder.decode(new byte[]{}, 26), 1);
        query.bindLong(1, time);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, signal, new Callable() {
            @Override
            public Object call() {
                Cursor cursor = DBUtil.query(PageDaoImpl.this.database, query, false, null);
                try {
                    // Same three-column mapping as getAll: id first, then timestamp, then the int
                    // given to the constructor.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[]{}, 196));
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[]{}, 248));
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[]{}, 206));
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long timestamp = cursor.getLong(columnIndexOrThrow2);
                        int i = cursor.getInt(columnIndexOrThrow3);
                        SceneBatteryRecord batteryRecord = new SceneBatteryRecord(timestamp, i);
                        batteryRecord.recordId = cursor.isNull(columnIndexOrThrow) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow));
                        arrayList.add(batteryRecord);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }
}
