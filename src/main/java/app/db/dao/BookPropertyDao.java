package app.db.dao;

import app.db.entity.BookProperty;

import c6.a_2;
import c6.k_2;

import h6.b_2;

import he.a0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import x5.f_2;
import x5.g_2;
import x5.v_2;

/**
 * Reads and writes book_properties rows. A row is identified by its book id and name, never by its
 * value, and delete and update match on that pair.
 */
public final class BookPropertyDao extends BookPropertyQueries {
    private final v_2 database;

    private final g_2 insertOrAbortAdapter;

    private final g_2 insertOrReplaceAdapter;

    private final f_2 deleteAdapter;

    private final f_2 updateAdapter;

    public BookPropertyDao(final v_2 database) {
        this.database = database;
        this.insertOrAbortAdapter = new g_2() {
            @Override
            protected String b() {
                // There is no nullif here, so a book id of 0 is stored as 0. OR ABORT fails the
                // statement on a constraint conflict.
                return "INSERT OR ABORT INTO `book_properties` (`book_id`,`name`,`value`) VALUES (?,?,?)";
            }

            @Override
            protected void a(final h6.e_2 statement, final Object entity) {
                bind(statement, (BookProperty) entity);
            }

            protected void bind(final h6.e_2 statement, final BookProperty entity) {
                statement.n(1, entity.getBookId());
                if (entity.getName() == null) {
                    statement.v(2);
                } else {
                    statement.P1(2, entity.getName());
                }
                if (entity.getValue() == null) {
                    statement.v(3);
                } else {
                    statement.P1(3, entity.getValue());
                }
            }
        };
        this.insertOrReplaceAdapter = new g_2() {
            @Override
            protected String b() {
                // OR REPLACE first removes any row that conflicts on a unique key, then inserts
                // this one.
                return "INSERT OR REPLACE INTO `book_properties` (`book_id`,`name`,`value`) VALUES (?,?,?)";
            }

            @Override
            protected void a(final h6.e_2 statement, final Object entity) {
                bind(statement, (BookProperty) entity);
            }

            protected void bind(final h6.e_2 statement, final BookProperty entity) {
                statement.n(1, entity.getBookId());
                if (entity.getName() == null) {
                    statement.v(2);
                } else {
                    statement.P1(2, entity.getName());
                }
                if (entity.getValue() == null) {
                    statement.v(3);
                } else {
                    statement.P1(3, entity.getValue());
                }
            }
        };
        this.deleteAdapter = new f_2() {
            @Override
            protected String b() {
                // The name is compared exactly here, case included, while findByBookAndName
                // ignores case. The entity must carry the name as stored.
                return "DELETE FROM `book_properties` WHERE `book_id` = ? AND `name` = ?";
            }

            @Override
            protected void a(final h6.e_2 statement, final Object entity) {
                bind(statement, (BookProperty) entity);
            }

            protected void bind(final h6.e_2 statement, final BookProperty entity) {
                statement.n(1, entity.getBookId());
                if (entity.getName() == null) {
                    statement.v(2);
                } else {
                    statement.P1(2, entity.getName());
                }
            }
        };
        this.updateAdapter = new f_2() {
            @Override
            protected String b() {
                return "UPDATE OR ABORT `book_properties` SET `book_id` = ?,`name` = ?,`value` = ? WHERE `book_id` = ? AND `name` = ?";
            }

            @Override
            protected void a(final h6.e_2 statement, final Object entity) {
                bind(statement, (BookProperty) entity);
            }

            protected void bind(final h6.e_2 statement, final BookProperty entity) {
                // Bindings 1 to 3 are the new values. Bindings 4 and 5 repeat the book id and name
                // for the WHERE clause, so an update never moves a row to a different key.
                statement.n(1, entity.getBookId());
                if (entity.getName() == null) {
                    statement.v(2);
                } else {
                    statement.P1(2, entity.getName());
                }
                if (entity.getValue() == null) {
                    statement.v(3);
                } else {
                    statement.P1(3, entity.getValue());
                }
                statement.n(4, entity.getBookId());
                if (entity.getName() == null) {
                    statement.v(5);
                } else {
                    statement.P1(5, entity.getName());
                }
            }
        };
    }

    // This DAO needs no type converters.
    public static List getRequiredConverters() {
        return Collections.EMPTY_LIST;
    }

    private Integer deleteOnConnection(final BookProperty bookProperty, final b_2 connection) {
        return deleteAdapter.c(connection, bookProperty);
    }

    private Long insertOnConnection(final BookProperty bookProperty, final b_2 connection) {
        return insertOrAbortAdapter.f(connection, bookProperty);
    }

    private Integer updateOnConnection(final BookProperty bookProperty, final b_2 connection) {
        return updateAdapter.c(connection, bookProperty);
    }

    @Override
    public int delete(final Object bookProperty) {
        // Arguments other than BookProperty fail with ClassCastException. The same holds for
        // insert and update below.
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
        return (List) a_2.c(database, true, false, (connection) -> {
            // LOWER on both sides makes the name match ignore case. SQLite's built-in LOWER folds
            // only ASCII letters, so names in other scripts still match case-sensitively. Several
            // names that differ only in case can all match, which is why this returns a list.
            final String _sql = "SELECT * FROM book_properties WHERE book_id = ? AND LOWER(name) = LOWER(?)";
            final h6.e_2 _stmt = ((b_2) connection).i6(_sql);
            try {
                // The book id takes parameter 1, so the name starts at 2.
                _stmt.n(1, bookId);
                int _argIndex = 2;
                if (name == null) {
                    _stmt.v(_argIndex);
                } else {
                    _stmt.P1(_argIndex, name);
                }
                final int _cursorIndexOfBookId = k_2.d(_stmt, "book_id");
                final int _cursorIndexOfName = k_2.d(_stmt, "name");
                final int _cursorIndexOfValue = k_2.d(_stmt, "value");
                final List<BookProperty> _result = new ArrayList<BookProperty>();
                // Every matching row is read. No match gives an empty list, never null.
                while (_stmt.K5()) {
                    final BookProperty _item;
                    final long _tmpBookId;
                    _tmpBookId = _stmt.getLong(_cursorIndexOfBookId);
                    final String _tmpName;
                    if (_stmt.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _stmt.k3(_cursorIndexOfName);
                    }
                    final String _tmpValue;
                    if (_stmt.isNull(_cursorIndexOfValue)) {
                        _tmpValue = null;
                    } else {
                        _tmpValue = _stmt.k3(_cursorIndexOfValue);
                    }
                    _item = new BookProperty(_tmpBookId,_tmpName,_tmpValue);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public void replaceValue(final long bookId, final String name, final String value) {
        a_2.c(database, false, true, (connection) -> {
            // The base-class steps run inside a_2.c with the same flags as the single-row writes
            // below.
            super.replaceValue(bookId,name,value);
            return a0_2.a;
        });
    }

    public int deleteProperty(final BookProperty bookProperty) {
        // The Integer result is unboxed to int, so a null would throw NullPointerException.
        return (Integer) a_2.c(database, false, true, (connection) -> deleteOnConnection(bookProperty, (b_2) connection));
    }

    public long insertProperty(final BookProperty bookProperty) {
        return (Long) a_2.c(database, false, true, (connection) -> insertOnConnection(bookProperty, (b_2) connection));
    }

    public int updateProperty(final BookProperty bookProperty) {
        return (Integer) a_2.c(database, false, true, (connection) -> updateOnConnection(bookProperty, (b_2) connection));
    }
}
