/*
 * Reads and writes MessageEntity rows through Room: a batch insert, a batch update, a single-row
 * read-flag update, and six queries that map cursor rows back into entities. All members share the
 * RoomDatabase given to the constructor, which also builds three reusable statement holders up
 * front. The write methods run their statement inside a transaction that is marked successful only
 * if the statement returns without throwing. Each read method gets its SQL from a decoder call,
 * acquires a pooled RoomSQLiteQuery sized to its parameter count, binds, queries, looks up eleven
 * column indexes by name, builds entities, then closes the cursor and releases the query in
 * finally. The eleven entity fields are bound and read in one fixed order, so SQL text, bind
 * positions and constructor arguments must agree position by position.
 */
package app.chat.local.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.message.data.MessageEntity;
import app.common.util.text.codec.StringDecoder;
import shared.core.base.util.text.codec.ByteStrings;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements MsgDao with blocking calls. Every method calls assertNotSuspendingTransaction before
 * touching the database, so none of them may be called from inside a Room suspending transaction
 * on a thread that is not running it.
 */
public final class ItemDaoImpl implements MsgDao {
    /**
     * Shared by every method here. It supplies transactions, and it is the database on which each
     * adapter and statement below compiles its SQL.
     */
    public final RoomDatabase database;
    /**
     * Used only by insertMessages. Its insert(array) call binds and executes the statement once
     * per entity.
     */
    public final EntityInsertionAdapter<MessageEntity> insertionAdapter;
    /**
     * Used only by updateMessages. Its handleMultiple call returns the summed count of rows
     * changed across all entities.
     */
    public final EntityDeletionOrUpdateAdapter<MessageEntity> deletionOrUpdateAdapter;
    /**
     * Holds the compiled statement that markRead acquires and releases around each call.
     */
    public final SharedSQLiteStatement updateStatement;

    /**
     * Only stores the database and creates the holders. No SQL runs here, because Room compiles
     * each holder's query when it is first acquired.
     */
    public ItemDaoImpl(RoomDatabase db) {
        database = db;

        // Binds eleven positional parameters per entity. The statement text returned by
        // createQuery must declare them in exactly this order.
        insertionAdapter = new EntityInsertionAdapter<MessageEntity>(db) {
            @Override
            public String createQuery() {
                // Room calls this when it compiles the insert statement, and it reuses the
                // compiled statement while no other caller holds it.
                return ByteStrings.decode(new byte[]{}, 70);
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MessageEntity entity) {
                // The id always goes in as a long, so a primitive id is never bound as NULL.
                stmt.bindLong(1, entity.getId());
                // Each nullable string column is bound as SQL NULL rather than passed to
                // bindString, which rejects null. The readers below map NULL back to null, so a
                // null headUrl round-trips as null.
                if (entity.getHeadUrl() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getHeadUrl());
                }
                if (entity.getContent() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getContent());
                }
                if (entity.getUserName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.getUserName());
                }
                if (entity.getType() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.getType());
                }
                if (entity.getSessionId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.getSessionId());
                }
                // The five numeric fields from here on are bound with bindLong unconditionally, so
                // they need no null branch.
                stmt.bindLong(7, entity.getIsRead());
                stmt.bindLong(8, entity.getMsgTime());
                stmt.bindLong(9, entity.getNotify());
                stmt.bindLong(10, entity.getMinMsgTime());
                stmt.bindLong(11, entity.getMaxMsgTime());
            }
        };

        // Binds the same eleven values as the insert adapter, then the id again as parameter 12.
        // The statement text must therefore declare twelve placeholders in this order.
        deletionOrUpdateAdapter = new EntityDeletionOrUpdateAdapter<MessageEntity>(db) {
            @Override
            public String createQuery() {
                return StringDecoder.decode(new byte[]{}, 0xee);
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MessageEntity entity) {
                // Positions 1 to 11 must match the insert adapter's order, so a change to one bind
                // method needs the same change in the other.
                stmt.bindLong(1, entity.getId());
                if (entity.getHeadUrl() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getHeadUrl());
                }
                if (entity.getContent() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getContent());
                }
                if (entity.getUserName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.getUserName());
                }
                if (entity.getType() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.getType());
                }
                if (entity.getSessionId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.getSessionId());
                }
                stmt.bindLong(7, entity.getIsRead());
                stmt.bindLong(8, entity.getMsgTime());
                stmt.bindLong(9, entity.getNotify());
                stmt.bindLong(10, entity.getMinMsgTime());
                stmt.bindLong(11, entity.getMaxMsgTime());
                // This second copy of the id fills the last placeholder. For an entity with id 7,
                // parameters 1 and 12 are both bound to 7.
                stmt.bindLong(12, entity.getId());
            }
        };

        // markRead uses this holder. Because the holder is shared, only one caller at a time gets
        // its compiled statement; others get a freshly compiled one until it is released.
        updateStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // result not used
                StringDecoder.decode(new byte[]{}, 0xd1);
                // The returned text must take the read flag as its first parameter and the message
                // id as its second, matching the order markRead binds them.
                return StringDecoder.decode(new byte[]{}, 0xe8);
            }
        };
    }

    /**
     * Inserts all given entities in one transaction. If any insert throws,
     * setTransactionSuccessful is skipped and endTransaction rolls back every row of the batch.
     */
    @Override
    public void insertMessages(MessageEntity... items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // An empty varargs array binds nothing and commits an empty transaction.
            insertionAdapter.insert(items);
            database.setTransactionSuccessful();
        } finally {
            // Runs in finally so the transaction is closed on both success and exception. Leaving
            // it open would block later work on this database.
            database.endTransaction();
        }
    }

    /**
     * Returns the number of rows changed. Calling markRead(42, 1) binds 1 to parameter 1 and 42 to
     * parameter 2, and returns 0 if no row matches.
     */
    @Override
    public int markRead(int msgId, int isRead) {
        database.assertNotSuspendingTransaction();
        // Acquired before the transaction begins and released last in finally, so the shared
        // statement goes back to its holder even when the update throws.
        SupportSQLiteStatement stmt = updateStatement.acquire();
        // A running index keeps the bind order explicit: isRead is bound first and msgId second,
        // which is the reverse of the argument order.
        int paramIndex = 1;
        stmt.bindLong(paramIndex, isRead);
        paramIndex++;
        stmt.bindLong(paramIndex, msgId);
        // The single update is wrapped in a transaction so that it commits only after
        // executeUpdateDelete returns normally.
        database.beginTransaction();
        try {
            int result = stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
            // Release comes after endTransaction, and it marks the statement free so the next
            // markRead can reuse it without recompiling.
            updateStatement.release(stmt);
        }
    }

    /**
     * Returns every row the query yields for one session, in the order the query defines. The
     * result is an empty list, not null, when nothing matches.
     */
    @Override
    public List<MessageEntity> getUnreadMessages(String sessionId) {
        // result not used
        StringDecoder.decode(new byte[]{}, 0x8B);
        // The query text must contain exactly one positional parameter, because acquire below is
        // sized to 1.
        String sql = StringDecoder.decode(new byte[]{}, 0x27);
        // Takes a query object from Room's shared pool. It must go back through release in
        // finally, or the pooled object leaks.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        // A null sessionId is bound as SQL NULL. Under standard SQL comparison, NULL equals
        // nothing, so such a call usually returns an empty list.
        if (sessionId == null) statement.bindNull(1);
        else statement.bindString(1, sessionId);
        database.assertNotSuspendingTransaction();
        // The false argument asks DBUtil not to copy the cursor into memory, and the null means
        // the query cannot be cancelled. The live cursor must stay open until all rows are read.
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            // Column indexes are resolved by name once before the loop. getColumnIndexOrThrow
            // throws IllegalArgumentException if the query's result lacks any of the eleven
            // columns.
            int colIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 0xAC));
            int colHeadUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 0x50));
            int colContentIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 0x8C));
            int colUserNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStrings.decode(new byte[]{}, 0xE9));
            int colTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 0xA9));
            int colSessionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStrings.decode(new byte[]{}, 0x34));
            int colIsReadIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 0x9F));
            int colMsgTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStrings.decode(new byte[]{}, 0x6E));
            int colNotifyIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 0x98));
            int colMinMsgTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 0x9C));
            int colMaxMsgTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 0x59));

            // The list is presized to the cursor's row count, which avoids regrowth for large
            // results.
            List<MessageEntity> result = new ArrayList<>(cursor.getCount());
            // moveToNext starts before the first row, so every row, including the first, is
            // visited exactly once.
            while (cursor.moveToNext()) {
                // Arguments follow the entity's field order: id, five nullable strings, then the
                // read flag, time, notify flag and the min and max times. msgTime is read as a
                // long and the other numbers as ints.
                MessageEntity item = new MessageEntity(
                    cursor.getInt(colIdIndex),
                    cursor.isNull(colHeadUrlIndex) ? null : cursor.getString(colHeadUrlIndex),
                    cursor.isNull(colContentIndex) ? null : cursor.getString(colContentIndex),
                    cursor.isNull(colUserNameIndex) ? null : cursor.getString(colUserNameIndex),
                    cursor.isNull(colTypeIndex) ? null : cursor.getString(colTypeIndex),
                    cursor.isNull(colSessionIdIndex) ? null : cursor.getString(colSessionIdIndex),
                    cursor.getInt(colIsReadIndex),
                    cursor.getLong(colMsgTimeIndex),
                    cursor.getInt(colNotifyIndex),
                    cursor.getInt(colMinMsgTimeIndex),
                    cursor.getInt(colMaxMsgTimeIndex)
                );
                result.add(item);
            }
            return result;
        } finally {
            // The cursor is closed before the query is released back to the pool. Both steps run
            // even when mapping a row throws.
            cursor.close();
            statement.release();
        }
    }

    /**
     * Returns a single entity, or null when the query yields no rows.
     */
    @Override
    public MessageEntity getFirstUnnotified() {
        // result not used
        ByteStrings.decode(new byte[]{}, 0x53);
        String sql = ByteStrings.decode(new byte[]{}, 0xD1);
        // A parameter count of 0 means nothing is bound, so the query text must contain no
        // placeholders.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            int colIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStrings.decode(new byte[]{}, 0xC5));
            int colHeadUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStrings.decode(new byte[]{}, 0xFC));
            int colContentIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStrings.decode(new byte[]{}, 0x1B));
            int colUserNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 0x9B));
            int colTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 0x78));
            int colSessionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStrings.decode(new byte[]{}, 0x6C));
            int colIsReadIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStrings.decode(new byte[]{}, 0xD1));
            int colMsgTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStrings.decode(new byte[]{}, 0x60));
            int colNotifyIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 0x99));
            int colMinMsgTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStrings.decode(new byte[]{}, 0x18));
            int colMaxMsgTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStrings.decode(new byte[]{}, 0xA2));

            MessageEntity item;
            // Only the first row is read. Any further rows the query returns are ignored, so the
            // query alone decides which row counts as first.
            if (cursor.moveToFirst()) {
                item = new MessageEntity(
                    cursor.getInt(colIdIndex),
                    cursor.isNull(colHeadUrlIndex) ? null : cursor.getString(colHeadUrlIndex),
                    cursor.isNull(colContentIndex) ? null : cursor.getString(colContentIndex),
                    cursor.isNull(colUserNameIndex) ? null : cursor.getString(colUserNameIndex),
                    cursor.isNull(colTypeIndex) ? null : cursor.getString(colTypeIndex),
                    cursor.isNull(colSessionIdIndex) ? null : cursor.getString(colSessionIdIndex),
                    cursor.getInt(colIsReadIndex),
                    cursor.getLong(colMsgTimeIndex),
                    cursor.getInt(colNotifyIndex),
                    cursor.getInt(colMinMsgTimeIndex),
                    cursor.getInt(colMaxMsgTimeIndex)
                );
            } else {
                // An empty result gives null rather than an exception, so callers must check for
                // null.
                item = null;
            }
            return item;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Returns at most limit rows if the query applies the bound value as its row limit. Which rows
     * come back is set entirely by the query text.
     */
    @Override
    public List<MessageEntity> getRandomMessages(int limit) {
        // result not used
        ByteStrings.decode(new byte[]{}, 190);
        String sql = StringDecoder.decode(new byte[]{}, 0xcb);
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        // The int limit is widened to a long for binding. A value of 0 is passed through
        // unchanged, and the query decides what it means.
        statement.bindLong(1, limit);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            int colIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 0x41));
            int colHeadUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 0xf8));
            int colContentIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 0xdd));
            int colUserNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 0xa5));
            int colTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 0xb7));
            int colSessionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 0x78));
            int colIsReadIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 0x67));
            int colMsgTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStrings.decode(new byte[]{}, 0xe9));
            int colNotifyIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStrings.decode(new byte[]{}, 0x63));
            int colMinMsgTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStrings.decode(new byte[]{}, 0xc3));
            int colMaxMsgTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 0x41));

            List<MessageEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                MessageEntity item = new MessageEntity(
                    cursor.getInt(colIdIndex),
                    cursor.isNull(colHeadUrlIndex) ? null : cursor.getString(colHeadUrlIndex),
                    cursor.isNull(colContentIndex) ? null : cursor.getString(colContentIndex),
                    cursor.isNull(colUserNameIndex) ? null : cursor.getString(colUserNameIndex),
                    cursor.isNull(colTypeIndex) ? null : cursor.getString(colTypeIndex),
                    cursor.isNull(colSessionIdIndex) ? null : cursor.getString(colSessionIdIndex),
                    cursor.getInt(colIsReadIndex),
                    cursor.getLong(colMsgTimeIndex),
                    cursor.getInt(colNotifyIndex),
                    cursor.getInt(colMinMsgTimeIndex),
                    cursor.getInt(colMaxMsgTimeIndex)
                );
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Takes a session and a row limit as its two parameters, and maps rows in the same way as
     * getUnreadMessages.
     */
    @Override
    public List<MessageEntity> getRecentMessages(String sessionId, int limit) {
        // result not used
        StringDecoder.decode(new byte[]{}, 0xF5);
        String sql = ByteStrings.decode(new byte[]{}, 0xB);
        // Sized to 2, so the query text must declare the session parameter first and the limit
        // second.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 2);
        // As in the other session lookups, a null sessionId becomes SQL NULL instead of throwing.
        if (sessionId == null) statement.bindNull(1);
        else statement.bindString(1, sessionId);
        // The limit always fills the second position, after the session value.
        statement.bindLong(2, limit);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            int colIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 0x1C));
            int colHeadUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 0xDF));
            int colContentIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStrings.decode(new byte[]{}, 0x4));
            int colUserNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStrings.decode(new byte[]{}, 0x68));
            int colTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStrings.decode(new byte[]{}, 0xB4));
            int colSessionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStrings.decode(new byte[]{}, 0x41));
            int colIsReadIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStrings.decode(new byte[]{}, 0x11));
            int colMsgTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 0xF2));
            int colNotifyIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 0x4C));
            int colMinMsgTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStrings.decode(new byte[]{}, 0x6B));
            int colMaxMsgTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStrings.decode(new byte[]{}, 0xBA));

            List<MessageEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                MessageEntity item = new MessageEntity(
                    cursor.getInt(colIdIndex),
                    cursor.isNull(colHeadUrlIndex) ? null : cursor.getString(colHeadUrlIndex),
                    cursor.isNull(colContentIndex) ? null : cursor.getString(colContentIndex),
                    cursor.isNull(colUserNameIndex) ? null : cursor.getString(colUserNameIndex),
                    cursor.isNull(colTypeIndex) ? null : cursor.getString(colTypeIndex),
                    cursor.isNull(colSessionIdIndex) ? null : cursor.getString(colSessionIdIndex),
                    cursor.getInt(colIsReadIndex),
                    cursor.getLong(colMsgTimeIndex),
                    cursor.getInt(colNotifyIndex),
                    cursor.getInt(colMinMsgTimeIndex),
                    cursor.getInt(colMaxMsgTimeIndex)
                );
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Filters by one type string bound as the single parameter. A null type is bound as SQL NULL,
     * and mapping follows the same pattern as the other list queries.
     */
    @Override
    public List<MessageEntity> getMessagesByType(String type) {
        // result not used
        ByteStrings.decode(new byte[]{}, 0x7F);
        String sql = ByteStrings.decode(new byte[]{}, 0xE5);
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        // Branching is needed because bindString rejects null, while bindNull accepts it.
        if (type == null) statement.bindNull(1);
        else statement.bindString(1, type);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            int colIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 0xd8));
            int colHeadUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStrings.decode(new byte[]{}, 0x1A));
            int colContentIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 0xb2));
            int colUserNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 0x3b));
            int colTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStrings.decode(new byte[]{}, 0x10));
            int colSessionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStrings.decode(new byte[]{}, 0x85));
            int colIsReadIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 0x75));
            int colMsgTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStrings.decode(new byte[]{}, 0x6b));
            int colNotifyIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStrings.decode(new byte[]{}, 0x93));
            int colMinMsgTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 0x93));
            int colMaxMsgTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStrings.decode(new byte[]{}, 0xcd));

            List<MessageEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                MessageEntity item = new MessageEntity(
                    cursor.getInt(colIdIndex),
                    cursor.isNull(colHeadUrlIndex) ? null : cursor.getString(colHeadUrlIndex),
                    cursor.isNull(colContentIndex) ? null : cursor.getString(colContentIndex),
                    cursor.isNull(colUserNameIndex) ? null : cursor.getString(colUserNameIndex),
                    cursor.isNull(colTypeIndex) ? null : cursor.getString(colTypeIndex),
                    cursor.isNull(colSessionIdIndex) ? null : cursor.getString(colSessionIdIndex),
                    cursor.getInt(colIsReadIndex),
                    cursor.getLong(colMsgTimeIndex),
                    cursor.getInt(colNotifyIndex),
                    cursor.getInt(colMinMsgTimeIndex),
                    cursor.getInt(colMaxMsgTimeIndex)
                );
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Takes three parameters. Note that the bind order here is beforeTime, then sessionId, then
     * limit, which differs from the order of the method arguments.
     */
    @Override
    public List<MessageEntity> getMessagesBefore(String sessionId, int beforeTime, int limit) {
        // result not used
        ByteStrings.decode(new byte[]{}, 0x99);
        String sql = ByteStrings.decode(new byte[]{}, 195);
        // Sized to 3. The query's placeholders must expect the time first, the session second and
        // the limit third.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 3);
        // beforeTime is an int widened to a long. Calling getMessagesBefore("s1", 1000, 20) binds
        // 1000 to position 1.
        statement.bindLong(1, beforeTime);
        // With the example above, "s1" goes to position 2 and 20 to position 3. A null session
        // would bind NULL at position 2.
        if (sessionId == null) statement.bindNull(2);
        else statement.bindString(2, sessionId);
        statement.bindLong(3, limit);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            int colIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 0xF1));
            int colHeadUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 0x11));
            int colContentIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 0xcb));
            int colUserNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 0x65));
            int colTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStrings.decode(new byte[]{}, 0x4));
            int colSessionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 0x4));
            int colIsReadIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStrings.decode(new byte[]{}, 0xbc));
            int colMsgTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStrings.decode(new byte[]{}, 0x1b));
            int colNotifyIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 0xa));
            int colMinMsgTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStrings.decode(new byte[]{}, 0xab));
            int colMaxMsgTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 0x1d));

            List<MessageEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                MessageEntity item = new MessageEntity(
                    cursor.getInt(colIdIndex),
                    cursor.isNull(colHeadUrlIndex) ? null : cursor.getString(colHeadUrlIndex),
                    cursor.isNull(colContentIndex) ? null : cursor.getString(colContentIndex),
                    cursor.isNull(colUserNameIndex) ? null : cursor.getString(colUserNameIndex),
                    cursor.isNull(colTypeIndex) ? null : cursor.getString(colTypeIndex),
                    cursor.isNull(colSessionIdIndex) ? null : cursor.getString(colSessionIdIndex),
                    cursor.getInt(colIsReadIndex),
                    cursor.getLong(colMsgTimeIndex),
                    cursor.getInt(colNotifyIndex),
                    cursor.getInt(colMinMsgTimeIndex),
                    cursor.getInt(colMaxMsgTimeIndex)
                );
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Applies the update adapter to all given entities in one transaction. It returns the total
     * count of rows changed, so three entities of which two match existing rows return 2.
     */
    @Override
    public int updateMessages(MessageEntity... items) {
        database.assertNotSuspendingTransaction();
        // Starts at 0, so an empty varargs array returns 0 after committing an empty transaction.
        int result = 0;
        database.beginTransaction();
        try {
            // handleMultiple runs the statement once per entity and returns the summed row counts.
            // If it throws partway through, nothing is committed.
            result += deletionOrUpdateAdapter.handleMultiple(items);
            // Reached only when every entity's update ran without throwing. Only then does
            // endTransaction commit instead of rolling back.
            database.setTransactionSuccessful();
            return result;
        } finally {
            // Closes the transaction on every path. On exception the count is discarded along with
            // the rolled-back changes.
            database.endTransaction();
        }
    }
}
