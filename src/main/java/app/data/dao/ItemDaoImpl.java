/*
 * Reads `Phrase` rows and single-column string lists from a Room database through the
 * `RoomDatabase` handle given to the constructor. Each method runs the same sequence: it gets its
 * SQL text from a decoder call, acquires a pooled `RoomSQLiteQuery` sized to its argument count,
 * binds arguments in order, checks the transaction state, runs the query, maps the cursor, and
 * closes the cursor and releases the statement in `finally`. The five `Phrase` methods map only
 * the first row, or return `null` when there is none. The four list methods collect column 0 of
 * every row. The database handle is the only state the methods share.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.common.text.codec.bytes.ByteStringDecoder;
import app.phrase.model.Phrase;
import lib.shared.util.codec.strings.text.TextDecoder;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ItemDaoImpl implements PhraseDao {
  // The database every query runs against. It is set once in the constructor and never checked for
  // `null`, so a `null` handle fails with a `NullPointerException` at the first
  // `assertNotSuspendingTransaction` call.
  public final RoomDatabase __db;
  
  public ItemDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
  }

  // Runs a query with no bound arguments and turns the first result row into a `Phrase`. It
  // returns `null` when the result has no rows.
  @Override
  public Phrase findRandomPhrase() {
    // Decoded value is discarded.
    ByteStringDecoder.decode(new byte[] {}, 181);
    // The SQL text is built on each call. The argument count passed to `acquire` on the next line
    // must match its placeholders, which is zero here.
    final String _sql = TextDecoder.decode(new byte[] {}, 39);
    // `acquire` takes a statement from Room's shared pool. It has to be handed back by `release`
    // in the `finally` block, or the pooled entry is never reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room throws `IllegalStateException` here when the current thread is inside a suspending
    // transaction. The check runs before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    // `false` asks Room not to copy the cursor into memory. `null` passes no cancellation signal,
    // so this query cannot be cancelled once it starts.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All seven column indexes are looked up by name before any row is read.
      // `getColumnIndexOrThrow` throws `IllegalArgumentException` if the result lacks one of these
      // columns, so the query must return all seven.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decode(new byte[] {}, 135));
      final int _cursorIndexOfPhrase = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decode(new byte[] {}, 210));
      final int _cursorIndexOfA = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decode(new byte[] {}, 219));
      final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decode(new byte[] {}, 115));
      final int _cursorIndexOfC = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[] {}, 204));
      final int _cursorIndexOfD = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decode(new byte[] {}, 185));
      final int _cursorIndexOfE = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decode(new byte[] {}, 251));
      final Phrase _result;
      // `moveToFirst` returns `false` on an empty result. That path yields `null` instead of an
      // exception, and any rows after the first are never read.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        // The id is read with `getLong` without an `isNull` check, unlike the six string columns,
        // so it is treated as always present.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpPhrase;
        // Checking `isNull` first turns an SQL `NULL` into a Java `null` explicitly. Each of the
        // six string fields follows this same pattern.
        if (_cursor.isNull(_cursorIndexOfPhrase)) {
          _tmpPhrase = null;
        } else {
          _tmpPhrase = _cursor.getString(_cursorIndexOfPhrase);
        }
        final String _tmpA;
        if (_cursor.isNull(_cursorIndexOfA)) {
          _tmpA = null;
        } else {
          _tmpA = _cursor.getString(_cursorIndexOfA);
        }
        final String _tmpB;
        if (_cursor.isNull(_cursorIndexOfB)) {
          _tmpB = null;
        } else {
          _tmpB = _cursor.getString(_cursorIndexOfB);
        }
        final String _tmpC;
        if (_cursor.isNull(_cursorIndexOfC)) {
          _tmpC = null;
        } else {
          _tmpC = _cursor.getString(_cursorIndexOfC);
        }
        final String _tmpD;
        if (_cursor.isNull(_cursorIndexOfD)) {
          _tmpD = null;
        } else {
          _tmpD = _cursor.getString(_cursorIndexOfD);
        }
        final String _tmpE;
        if (_cursor.isNull(_cursorIndexOfE)) {
          _tmpE = null;
        } else {
          _tmpE = _cursor.getString(_cursorIndexOfE);
        }
        // The arguments are positional: id, phrase, then A, B, C, D, E. All six after the id are
        // `String`s, so a change in the order of `Phrase`'s constructor parameters would swap
        // values without a compile error.
        _result = new Phrase(_tmpId,_tmpPhrase,_tmpA,_tmpB,_tmpC,_tmpD,_tmpE);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The `finally` block runs even when a column lookup throws. It closes the cursor first and
      // then returns the statement to the pool, so the statement must not be touched after this
      // point.
      _cursor.close();
      _statement.release();
    }
  }

  // Maps the first row to a `Phrase`, or returns `null`, exactly like `findRandomPhrase`. The
  // difference is that its query takes two string arguments.
  @Override
  public Phrase findRandomPhraseByD(final String firstValue, final String secondValue) {
    // Decoded value is discarded.
    TextDecoder.decode(new byte[] {}, 75);
    final String _sql = ByteStringDecoder.decode(new byte[] {}, 48);
    // The count of 2 must equal both the placeholder count in the SQL text and the two
    // `bindString` calls that follow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Binding indexes are 1-based, as in SQLite. `firstValue` fills the first placeholder and
    // `secondValue` the second, so swapping the caller's arguments changes which value each
    // placeholder receives.
    _statement.bindString(_argIndex, firstValue);
    _argIndex = 2;
    _statement.bindString(_argIndex, secondValue);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These column-name strings are decoded separately from the SQL text. Each one must name a
      // column that the query actually returns, or the lookup throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decode(new byte[] {}, 198));
      final int _cursorIndexOfPhrase = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decode(new byte[] {}, 102));
      final int _cursorIndexOfA = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[] {}, 157));
      final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decode(new byte[] {}, 131));
      final int _cursorIndexOfC = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decode(new byte[] {}, 238));
      final int _cursorIndexOfD = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[] {}, 40));
      final int _cursorIndexOfE = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decode(new byte[] {}, 205));
      final Phrase _result;
      // Only the first row is read. An empty result gives `null`, which callers must handle.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpPhrase;
        if (_cursor.isNull(_cursorIndexOfPhrase)) {
          _tmpPhrase = null;
        } else {
          _tmpPhrase = _cursor.getString(_cursorIndexOfPhrase);
        }
        final String _tmpA;
        if (_cursor.isNull(_cursorIndexOfA)) {
          _tmpA = null;
        } else {
          _tmpA = _cursor.getString(_cursorIndexOfA);
        }
        final String _tmpB;
        if (_cursor.isNull(_cursorIndexOfB)) {
          _tmpB = null;
        } else {
          _tmpB = _cursor.getString(_cursorIndexOfB);
        }
        final String _tmpC;
        if (_cursor.isNull(_cursorIndexOfC)) {
          _tmpC = null;
        } else {
          _tmpC = _cursor.getString(_cursorIndexOfC);
        }
        final String _tmpD;
        if (_cursor.isNull(_cursorIndexOfD)) {
          _tmpD = null;
        } else {
          _tmpD = _cursor.getString(_cursorIndexOfD);
        }
        final String _tmpE;
        if (_cursor.isNull(_cursorIndexOfE)) {
          _tmpE = null;
        } else {
          _tmpE = _cursor.getString(_cursorIndexOfE);
        }
        // The values are passed in the same positional order as in `findRandomPhrase`: id, phrase,
        // then A to E.
        _result = new Phrase(_tmpId,_tmpPhrase,_tmpA,_tmpB,_tmpC,_tmpD,_tmpE);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, on both the normal path and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }

  // Has the same structure as `findRandomPhraseByD`. Only the decoded SQL and column-name strings
  // differ, so the mapping below is identical.
  @Override
  public Phrase findRandomPhraseByB(final String firstValue, final String secondValue) {
    // Decoded value is discarded.
    ByteStringDecoder.decode(new byte[] {}, 89);
    final String _sql = TextDecoder.decode(new byte[] {}, 40);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // `firstValue` goes to placeholder 1 and `secondValue` to placeholder 2, matching the count of
    // 2 given to `acquire`.
    _statement.bindString(_argIndex, firstValue);
    _argIndex = 2;
    _statement.bindString(_argIndex, secondValue);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The lookups throw `IllegalArgumentException` if any of the seven decoded names is missing
      // from the query's result columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[] {}, 231));
      final int _cursorIndexOfPhrase = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decode(new byte[] {}, 236));
      final int _cursorIndexOfA = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decode(new byte[] {}, 4));
      final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[] {}, 165));
      final int _cursorIndexOfC = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[] {}, 149));
      final int _cursorIndexOfD = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[] {}, 218));
      final int _cursorIndexOfE = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[] {}, 114));
      final Phrase _result;
      // With no rows the method returns `null`. With several rows, only the first is mapped.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpPhrase;
        if (_cursor.isNull(_cursorIndexOfPhrase)) {
          _tmpPhrase = null;
        } else {
          _tmpPhrase = _cursor.getString(_cursorIndexOfPhrase);
        }
        final String _tmpA;
        if (_cursor.isNull(_cursorIndexOfA)) {
          _tmpA = null;
        } else {
          _tmpA = _cursor.getString(_cursorIndexOfA);
        }
        final String _tmpB;
        if (_cursor.isNull(_cursorIndexOfB)) {
          _tmpB = null;
        } else {
          _tmpB = _cursor.getString(_cursorIndexOfB);
        }
        final String _tmpC;
        if (_cursor.isNull(_cursorIndexOfC)) {
          _tmpC = null;
        } else {
          _tmpC = _cursor.getString(_cursorIndexOfC);
        }
        final String _tmpD;
        if (_cursor.isNull(_cursorIndexOfD)) {
          _tmpD = null;
        } else {
          _tmpD = _cursor.getString(_cursorIndexOfD);
        }
        final String _tmpE;
        if (_cursor.isNull(_cursorIndexOfE)) {
          _tmpE = null;
        } else {
          _tmpE = _cursor.getString(_cursorIndexOfE);
        }
        _result = new Phrase(_tmpId,_tmpPhrase,_tmpA,_tmpB,_tmpC,_tmpD,_tmpE);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing and releasing here ensures the pooled statement is returned even if reading a
      // column throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Follows the same bind, query and first-row mapping as the other `Phrase` lookups, with its own
  // decoded SQL and column names.
  @Override
  public Phrase findRandomPhraseByC(final String firstValue, final String secondValue) {
    // Decoded value is discarded.
    TextDecoder.decode(new byte[] {}, 26);
    final String _sql = ByteStringDecoder.decode(new byte[] {}, 181);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Two string arguments are bound at positions 1 and 2, in parameter order.
    _statement.bindString(_argIndex, firstValue);
    _argIndex = 2;
    _statement.bindString(_argIndex, secondValue);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[] {}, 16));
      final int _cursorIndexOfPhrase = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[] {}, 3));
      final int _cursorIndexOfA = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decode(new byte[] {}, 164));
      final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decode(new byte[] {}, 249));
      final int _cursorIndexOfC = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decode(new byte[] {}, 187));
      final int _cursorIndexOfD = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[] {}, 156));
      final int _cursorIndexOfE = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decode(new byte[] {}, 72));
      final Phrase _result;
      // An empty result leaves `_result` as `null`, and that is what is returned.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpPhrase;
        if (_cursor.isNull(_cursorIndexOfPhrase)) {
          _tmpPhrase = null;
        } else {
          _tmpPhrase = _cursor.getString(_cursorIndexOfPhrase);
        }
        final String _tmpA;
        if (_cursor.isNull(_cursorIndexOfA)) {
          _tmpA = null;
        } else {
          _tmpA = _cursor.getString(_cursorIndexOfA);
        }
        final String _tmpB;
        if (_cursor.isNull(_cursorIndexOfB)) {
          _tmpB = null;
        } else {
          _tmpB = _cursor.getString(_cursorIndexOfB);
        }
        final String _tmpC;
        if (_cursor.isNull(_cursorIndexOfC)) {
          _tmpC = null;
        } else {
          _tmpC = _cursor.getString(_cursorIndexOfC);
        }
        final String _tmpD;
        if (_cursor.isNull(_cursorIndexOfD)) {
          _tmpD = null;
        } else {
          _tmpD = _cursor.getString(_cursorIndexOfD);
        }
        final String _tmpE;
        if (_cursor.isNull(_cursorIndexOfE)) {
          _tmpE = null;
        } else {
          _tmpE = _cursor.getString(_cursorIndexOfE);
        }
        // The constructor order is id, phrase, A, B, C, D, E, the same as in every other `Phrase`
        // method here.
        _result = new Phrase(_tmpId,_tmpPhrase,_tmpA,_tmpB,_tmpC,_tmpD,_tmpE);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs whether or not mapping succeeded: the cursor is closed first, then the statement is
      // released.
      _cursor.close();
      _statement.release();
    }
  }

  // Follows the same two-argument lookup as the methods above, returning the first row as a
  // `Phrase` or `null`.
  @Override
  public Phrase findRandomPhraseByA(final String firstValue, final String secondValue) {
    // Decoded value is discarded.
    ByteStringDecoder.decode(new byte[] {}, 151);
    final String _sql = TextDecoder.decode(new byte[] {}, 19);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // `firstValue` is bound at index 1. `secondValue` is bound at index 2 just below.
    _statement.bindString(_argIndex, firstValue);
    _argIndex = 2;
    _statement.bindString(_argIndex, secondValue);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup resolves a name to a position once, so the per-row reads below use plain `int`
      // indexes.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[] {}, 138));
      final int _cursorIndexOfPhrase = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decode(new byte[] {}, 49));
      final int _cursorIndexOfA = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[] {}, 151));
      final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[] {}, 66));
      final int _cursorIndexOfC = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decode(new byte[] {}, 144));
      final int _cursorIndexOfD = CursorUtil.getColumnIndexOrThrow(_cursor, TextDecoder.decode(new byte[] {}, 251));
      final int _cursorIndexOfE = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[] {}, 41));
      final Phrase _result;
      // Only one row is ever mapped. Extra rows are ignored and an empty result returns `null`.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpPhrase;
        if (_cursor.isNull(_cursorIndexOfPhrase)) {
          _tmpPhrase = null;
        } else {
          _tmpPhrase = _cursor.getString(_cursorIndexOfPhrase);
        }
        final String _tmpA;
        if (_cursor.isNull(_cursorIndexOfA)) {
          _tmpA = null;
        } else {
          _tmpA = _cursor.getString(_cursorIndexOfA);
        }
        final String _tmpB;
        if (_cursor.isNull(_cursorIndexOfB)) {
          _tmpB = null;
        } else {
          _tmpB = _cursor.getString(_cursorIndexOfB);
        }
        final String _tmpC;
        if (_cursor.isNull(_cursorIndexOfC)) {
          _tmpC = null;
        } else {
          _tmpC = _cursor.getString(_cursorIndexOfC);
        }
        final String _tmpD;
        if (_cursor.isNull(_cursorIndexOfD)) {
          _tmpD = null;
        } else {
          _tmpD = _cursor.getString(_cursorIndexOfD);
        }
        final String _tmpE;
        if (_cursor.isNull(_cursorIndexOfE)) {
          _tmpE = null;
        } else {
          _tmpE = _cursor.getString(_cursorIndexOfE);
        }
        _result = new Phrase(_tmpId,_tmpPhrase,_tmpA,_tmpB,_tmpC,_tmpD,_tmpE);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement here keeps the shared statement pool from
      // losing entries.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns column 0 of every result row as a list, binding a string and an `int` as the query's
  // two arguments.
  @Override
  public List<String> listDistinctD(final String value, final int limit) {
    // Decoded value is discarded.
    ByteStringDecoder.decode(new byte[] {}, 206);
    final String _sql = ByteStringDecoder.decode(new byte[] {}, 86);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, value);
    _argIndex = 2;
    // The `int` widens to a `long` without loss; for example, 10 is bound as 10L at placeholder 2.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // `getCount` sizes the list before iteration. An empty result gives an empty list, never
      // `null`.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      // The cursor starts before the first row, so `moveToNext` visits every row; three rows give
      // three iterations and a list of size 3.
      while(_cursor.moveToNext()) {
        final String _item;
        // Column 0 is read by position, not by name. SQL `NULL`s are kept as `null` entries, so
        // the list length always equals the row count.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Has the same shape as `listDistinctD`: one string and one `int` argument, returning column 0
  // of every row.
  @Override
  public List<String> listDistinctC(final String value, final int limit) {
    // Decoded value is discarded.
    ByteStringDecoder.decode(new byte[] {}, 113);
    final String _sql = TextDecoder.decode(new byte[] {}, 235);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, value);
    _argIndex = 2;
    // `limit` is bound as a `long` at index 2, after `value` at index 1.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      // Every row is visited in cursor order and appended, so the list keeps the order the query
      // returns.
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Collects column 0 of all rows into a list, like the other list methods, with its own decoded
  // SQL.
  @Override
  public List<String> listDistinctB(final String value, final int limit) {
    // Decoded value is discarded.
    ByteStringDecoder.decode(new byte[] {}, 56);
    final String _sql = ByteStringDecoder.decode(new byte[] {}, 77);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, value);
    _argIndex = 2;
    // The second bound value is the `int` `limit`, widened to `long`.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The initial capacity comes from the cursor's row count. The list is still filled one row
      // at a time below.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // `finally` returns the statement to the pool after closing the cursor.
      _cursor.close();
      _statement.release();
    }
  }

  // Binds a string and an `int`, then returns column 0 of every row in query order.
  @Override
  public List<String> listDistinctA(final String value, final int limit) {
    // Decoded value is discarded.
    ByteStringDecoder.decode(new byte[] {}, 161);
    final String _sql = TextDecoder.decode(new byte[] {}, 46);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, value);
    _argIndex = 2;
    // `limit` goes to placeholder 2 as a `long`; for example, 5 becomes 5L.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // A `NULL` in column 0 becomes a `null` entry, not a skipped row.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // This cleanup runs on both the normal path and the exception path, as in every method
      // above.
      _cursor.close();
      _statement.release();
    }
  }
}
