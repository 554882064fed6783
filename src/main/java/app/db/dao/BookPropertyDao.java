/*
 * Stores book properties, each a book id, a name and a text value, in the book_properties table
 * through Room. The constructor builds four statement adapters once, each pairing an SQL string
 * with a bind routine that copies BookProperty fields into numbered placeholders. The Object-typed
 * insert, update and delete inherited from BookPropertyQueries cast their argument and forward to
 * the typed methods, which each run one adapter inside DBUtil.performBlocking as a writable
 * transaction. The name lookup runs read-only outside a transaction and maps each result row back
 * to a BookProperty.
 */
package app.db.dao;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.db.entity.BookProperty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

public final class BookPropertyDao extends BookPropertyQueries {
    /**
     * Room database passed to every DBUtil.performBlocking call, which supplies the connection
     * each adapter and query runs on.
     */
    private final RoomDatabase database;

    /**
     * Used by insertProperty; OR ABORT makes a constraint conflict abort the statement and raise
     * an error instead of touching the existing row.
     */
    private final EntityInsertAdapter insertOrAbortAdapter;

    /**
     * Binds like the abort adapter, but OR REPLACE makes SQLite delete a conflicting row before
     * inserting the new one.
     */
    private final EntityInsertAdapter insertOrReplaceAdapter;

    /**
     * Matches rows by book id and name only; the value is not bound, so the row is deleted
     * whatever value it holds.
     */
    private final EntityDeleteOrUpdateAdapter deleteAdapter;

    /**
     * Binds five values: the three new column values, then book id and name again for the WHERE
     * clause.
     */
    private final EntityDeleteOrUpdateAdapter updateAdapter;

    public BookPropertyDao(final RoomDatabase database) {
        this.database = database;
        this.insertOrAbortAdapter = new EntityInsertAdapter() {
            @Override
            protected String createQuery() {
                return "INSERT OR ABORT INTO `book_properties` (`book_id`,`name`,`value`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(final SQLiteStatement statement, final Object entity) {
                bind(statement, (BookProperty) entity);
            }

            // Binds in the column order of the INSERT list; a null name or value is bound as SQL
            // NULL.
            protected void bind(final SQLiteStatement statement, final BookProperty entity) {
                statement.bindLong(1, entity.getBookId());
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getName());
                }
                if (entity.getValue() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getValue());
                }
            }
        };
        this.insertOrReplaceAdapter = new EntityInsertAdapter() {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `book_properties` (`book_id`,`name`,`value`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(final SQLiteStatement statement, final Object entity) {
                bind(statement, (BookProperty) entity);
            }

            protected void bind(final SQLiteStatement statement, final BookProperty entity) {
                statement.bindLong(1, entity.getBookId());
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getName());
                }
                if (entity.getValue() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getValue());
                }
            }
        };
        this.deleteAdapter = new EntityDeleteOrUpdateAdapter() {
            @Override
            protected String createQuery() {
                return "DELETE FROM `book_properties` WHERE `book_id` = ? AND `name` = ?";
            }

            @Override
            protected void bind(final SQLiteStatement statement, final Object entity) {
                bind(statement, (BookProperty) entity);
            }

            protected void bind(final SQLiteStatement statement, final BookProperty entity) {
                statement.bindLong(1, entity.getBookId());
                // A null name binds NULL, and name = NULL is never true in SQL, so such an entity
                // deletes no rows.
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getName());
                }
            }
        };
        this.updateAdapter = new EntityDeleteOrUpdateAdapter() {
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `book_properties` SET `book_id` = ?,`name` = ?,`value` = ? WHERE `book_id` = ? AND `name` = ?";
            }

            @Override
            protected void bind(final SQLiteStatement statement, final Object entity) {
                bind(statement, (BookProperty) entity);
            }

            protected void bind(final SQLiteStatement statement, final BookProperty entity) {
                statement.bindLong(1, entity.getBookId());
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getName());
                }
                if (entity.getValue() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getValue());
                }
                // Positions 4 and 5 reuse the entity's own key, so the SET writes back the same
                // book id and name; an update can change only the value, and an entity whose key
                // matches no row updates nothing.
                statement.bindLong(4, entity.getBookId());
                if (entity.getName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getName());
                }
            }
        };
    }

    // This DAO needs no type converters.
    public static List getRequiredConverters() {
        // Collections.EMPTY_LIST is the shared immutable empty list, so adding to it throws
        // UnsupportedOperationException.
        return Collections.EMPTY_LIST;
    }

    private Integer deleteOnConnection(final BookProperty bookProperty, final SQLiteConnection connection) {
        // handle binds the entity, runs the DELETE and returns how many rows it removed, 0 when no
        // row has this book id and name.
        return deleteAdapter.handle(connection, bookProperty);
    }

    private Long insertOnConnection(final BookProperty bookProperty, final SQLiteConnection connection) {
        // insertAndReturnId returns SQLite's row id for the new row; on a conflict OR ABORT throws
        // instead of returning.
        return insertOrAbortAdapter.insertAndReturnId(connection, bookProperty);
    }

    private Integer updateOnConnection(final BookProperty bookProperty, final SQLiteConnection connection) {
        return updateAdapter.handle(connection, bookProperty);
    }

    @Override
    public int delete(final Object bookProperty) {
        // The cast throws ClassCastException for anything but a BookProperty before any database
        // work starts.
        return deleteProperty((BookProperty) bookProperty);
    }

    @Override
    public long insert(final Object bookProperty) {
        return insertProperty((BookProperty) bookProperty);
    }

    @Override
    public int update(final Object bookProperty) {
        return updateProperty((BookProperty) bookProperty);
    }

    @Override
    public List findByBookAndName(final long bookId, final String name) {
        // Flags request a read-only connection and no transaction, since the block only runs a
        // SELECT.
        return DBUtil.performBlocking(database, true, false, (connection) -> {
            // LOWER on both sides makes the name match ignore case, so "Title" and "TITLE" both
            // find a row stored as "title"; SQLite's built-in LOWER folds only ASCII letters, and
            // several rows may match if stored names differ only in case.
            final String _sql = "SELECT * FROM book_properties WHERE book_id = ? AND LOWER(name) = LOWER(?)";
            final SQLiteStatement _stmt = connection.prepare(_sql);
            try {
                _stmt.bindLong(1, bookId);
                int _argIndex = 2;
                // A null name binds NULL; LOWER(NULL) is NULL and the comparison is never true, so
                // the result is an empty list.
                if (name == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, name);
                }
                // Column positions are looked up by name once before stepping; a column missing
                // from the result throws instead of reading the wrong field.
                final int _cursorIndexOfBookId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_id");
                final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                final int _cursorIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value");
                final List<BookProperty> _result = new ArrayList<BookProperty>();
                // Each step() moves to the next row until it returns false; the list is empty, not
                // null, when nothing matches.
                while (_stmt.step()) {
                    final BookProperty _item;
                    final long _tmpBookId;
                    _tmpBookId = _stmt.getLong(_cursorIndexOfBookId);
                    final String _tmpName;
                    if (_stmt.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _stmt.getText(_cursorIndexOfName);
                    }
                    final String _tmpValue;
                    if (_stmt.isNull(_cursorIndexOfValue)) {
                        _tmpValue = null;
                    } else {
                        _tmpValue = _stmt.getText(_cursorIndexOfValue);
                    }
                    _item = new BookProperty(_tmpBookId,_tmpName,_tmpValue);
                    _result.add(_item);
                }
                return _result;
            } finally {
                // Closing in finally releases the prepared statement even when binding or reading
                // throws.
                _stmt.close();
            }
        });
    }

    @Override
    public void replaceValue(final long bookId, final String name, final String value) {
        // Flags request a writable connection inside a transaction.
        DBUtil.performBlocking(database, false, true, (connection) -> {
            // The base-class steps run inside DBUtil.performBlocking with the same flags as the single-row writes
            // below.
            super.replaceValue(bookId,name,value);
            // The block must return a value, so Unit.INSTANCE stands in for the void result.
            return Unit.INSTANCE;
        });
    }

    public int deleteProperty(final BookProperty bookProperty) {
        // Each typed write runs its single adapter in its own performBlocking call, one writable
        // transaction per entity.
        return DBUtil.performBlocking(database, false, true, (connection) -> deleteOnConnection(bookProperty, connection));
    }

    public long insertProperty(final BookProperty bookProperty) {
        return DBUtil.performBlocking(database, false, true, (connection) -> insertOnConnection(bookProperty, connection));
    }

    public int updateProperty(final BookProperty bookProperty) {
        return DBUtil.performBlocking(database, false, true, (connection) -> updateOnConnection(bookProperty, connection));
    }
}
