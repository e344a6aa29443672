/*
 * Room data-access implementation that loads CleanItem rows whose keys match a list of package
 * names. It builds the SQL text at runtime with one placeholder per name and binds each name in
 * order. It runs the query on the held database, then maps every cursor row to a CleanItem by
 * reading ten columns, turning SQL NULL into Java null. The cursor and the pooled query object are
 * released in a finally block.
 */
package app.clean.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import app.clean.entity.CleanItem;
import app.util.codec.text.bytes.ByteStringDecoder;
import app.util.format.text.MessageFormatter;
import runtime.text.codec.base.bytes.util.TextDecoder;

public final class ItemQueryDao implements CleanDao {
    /**
     * The Room database that every query here runs against.
     */
    public final RoomDatabase db;

    public ItemQueryDao(RoomDatabase db) {
        this.db = db;
    }

    @Override
    public List<CleanItem> findByPkgNames(List<String> pkgNames) {
        // The SQL is assembled in a builder because the number of placeholders depends on the list
        // size.
        StringBuilder build = StringUtil.newStringBuilder();
        build.append(TextDecoder.decode(new byte[]{}, 79));
        int size = pkgNames.size();
        // Appends size comma-separated question marks, for example "?,?,?" for three names. An
        // empty list appends none and binds nothing.
        StringUtil.appendPlaceholders(build, size);
        // Each bound argument occupies one slot, so the argument count equals the list size.
        int count = 0 + size;
        // acquire takes a query object from Room's pool sized for count arguments. It must be
        // released, which the finally block does.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(MessageFormatter.build(new byte[]{}, 198, build), count);
        // SQLite argument indexes start at 1, so the first name binds to index 1.
        int i = 1;
        for (String pkg : pkgNames) {
            // A null entry is bound as SQL NULL instead of throwing.
            if (pkg == null) {
                query.bindNull(i);
            } else {
                query.bindString(i, pkg);
            }
            i++;
        }
        // Room checks that this blocking call is not made while a suspending transaction is open.
        this.db.assertNotSuspendingTransaction();
        // The cursor is not copied into memory (false), and no cancellation signal is given
        // (null).
        Cursor cursor = DBUtil.query(this.db, query, false, null);
        try {
            // Column indexes are looked up by name once, before the loop. A missing column throws
            // IllegalArgumentException before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, TextDecoder.decode(new byte[]{}, 144));
            int firstTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, TextDecoder.decode(new byte[]{}, 171));
            int secondTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, TextDecoder.decode(new byte[]{}, 189));
            int firstNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[]{}, 52));
            int secondNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, TextDecoder.decode(new byte[]{}, 118));
            int thirdTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, TextDecoder.decode(new byte[]{}, 241));
            int fourthTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, TextDecoder.decode(new byte[]{}, 121));
            int fifthTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[]{}, 31));
            int thirdNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, ByteStringDecoder.decode(new byte[]{}, 169));
            int sixthTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, TextDecoder.decode(new byte[]{}, 210));
            // Presizes the list to the row count so adding rows does not trigger regrowth.
            ArrayList<CleanItem> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Each column is checked with isNull first, so nullable columns become null
                // instead of zero or an empty string.
                Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                String firstText = cursor.isNull(firstTextIndex) ? null : cursor.getString(firstTextIndex);
                String secondText = cursor.isNull(secondTextIndex) ? null : cursor.getString(secondTextIndex);
                Integer firstNumber = cursor.isNull(firstNumberIndex) ? null : Integer.valueOf(cursor.getInt(firstNumberIndex));
                Integer secondNumber = cursor.isNull(secondNumberIndex) ? null : Integer.valueOf(cursor.getInt(secondNumberIndex));
                String thirdText = cursor.isNull(thirdTextIndex) ? null : cursor.getString(thirdTextIndex);
                String fourthText = cursor.isNull(fourthTextIndex) ? null : cursor.getString(fourthTextIndex);
                String fifthText = cursor.isNull(fifthTextIndex) ? null : cursor.getString(fifthTextIndex);
                Integer thirdNumber = cursor.isNull(thirdNumberIndex) ? null : Integer.valueOf(cursor.getInt(thirdNumberIndex));
                String sixthText = cursor.isNull(sixthTextIndex) ? null : cursor.getString(sixthTextIndex);
                // Argument order must match the CleanItem constructor. Three integers and six
                // strings sit around the leading id.
                arrayList.add(new CleanItem(id, firstText, secondText, firstNumber, secondNumber, thirdText, fourthText, fifthText, thirdNumber, sixthText));
            }
            return arrayList;
        } finally {
            // Runs on both success and failure. It closes the cursor and returns the query object
            // to the pool.
            cursor.close();
            query.release();
        }
    }

}
