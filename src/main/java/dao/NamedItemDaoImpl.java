/*
 * Maps NamedItem objects to rows of the books table and back, using Room's statement API. Writes
 * go through three adapters that the constructor builds once. Insert and update share bindColumns,
 * so both bind the 17 columns in the same order, and delete binds only the id. Reads prepare their
 * SQL on each call and turn rows into items with readAll, which looks columns up by name. Every
 * public method blocks the caller inside DBUtil.performBlocking: writes run in a transaction, and
 * reads run without one.
 */
package dao;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import app.db.dao.NamedItemDao;
import app.db.entity.NamedItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Books as named items: rows of the books table, whose names are unique.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NamedItemDaoImpl implements NamedItemDao {
    // The single database that every adapter and query runs against.
    private final RoomDatabase database;
    // Each adapter pairs fixed SQL with a bind step and is reused for every call, so its SQL and
    // its bind order must change together.
    private final EntityInsertAdapter<NamedItem> insertAdapter;
    private final EntityDeleteOrUpdateAdapter<NamedItem> deleteAdapter;
    // Update binds one more parameter than insert: the id again, for the WHERE clause.
    private final EntityDeleteOrUpdateAdapter<NamedItem> updateAdapter;

    public NamedItemDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new EntityInsertAdapter<NamedItem>() {
            @Override
            protected String createQuery() {
                // nullif turns an id of 0 into NULL, so an item not yet saved lets the database
                // assign the id that insertAndReturnId returns; a nonzero id is stored as given.
                // OR ABORT makes a constraint failure, such as a repeated unique value, end the
                // statement with an exception.
                return "INSERT OR ABORT INTO `books` (`id`,`name`,`title`,`mtime`,`is_dummy`,`is_deleted`,`preface`,`filetags`,`is_indented`,`used_encoding`,`detected_encoding`,`selected_encoding`,`sync_status`,`is_modified`,`last_action_type`,`last_action_message`,`last_action_timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement stmt, NamedItem value) {
                bindColumns(stmt, value);
            }
        };
        this.deleteAdapter = new EntityDeleteOrUpdateAdapter<NamedItem>() {
            @Override
            protected String createQuery() {
                return "DELETE FROM `books` WHERE `id` = ?";
            }

            @Override
            protected void bind(SQLiteStatement stmt, NamedItem value) {
                // Only the key is bound, so no other field of the item affects which row goes.
                stmt.bindLong(1, value.getId());
            }
        };
        this.updateAdapter = new EntityDeleteOrUpdateAdapter<NamedItem>() {
            @Override
            protected String createQuery() {
                // Every column, the id included, is rewritten from the item; the row to change is
                // picked by the id bound at parameter 18.
                return "UPDATE OR ABORT `books` SET `id` = ?,`name` = ?,`title` = ?,`mtime` = ?,`is_dummy` = ?,`is_deleted` = ?,`preface` = ?,`filetags` = ?,`is_indented` = ?,`used_encoding` = ?,`detected_encoding` = ?,`selected_encoding` = ?,`sync_status` = ?,`is_modified` = ?,`last_action_type` = ?,`last_action_message` = ?,`last_action_timestamp` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SQLiteStatement stmt, NamedItem value) {
                bindColumns(stmt, value);
                // Parameter 18 holds the same id as parameter 1. An item with id 5 therefore runs
                // SET id = 5, ... WHERE id = 5, and its key never moves; an item whose id is not
                // in the table changes no row.
                stmt.bindLong(18, value.getId());
            }
        };
    }

    // Type converter classes this DAO needs; it needs none.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.EMPTY_LIST;
    }

    // Binds the columns at 1 to 17 in the order of the books table.
    private static void bindColumns(SQLiteStatement stmt, NamedItem value) {
        stmt.bindLong(1, value.getId());
        // Nullable fields bind SQL NULL when absent, and the boolean fields are stored as 1 or 0.
        if (value.getName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindText(2, value.getName());
        }
        if (value.getTitle() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindText(3, value.getTitle());
        }
        if (value.getMtime() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindLong(4, value.getMtime());
        }
        // is_dummy has no null branch, so it is always bound as 1 or 0, while is_deleted below may
        // be NULL.
        stmt.bindLong(5, value.getIsDummy() ? 1L : 0L);
        if (value.getIsDeleted() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindLong(6, value.getIsDeleted() ? 1L : 0L);
        }
        if (value.getPreface() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindText(7, value.getPreface());
        }
        if (value.getFiletags() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindText(8, value.getFiletags());
        }
        if (value.getIsIndented() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindLong(9, value.getIsIndented() ? 1L : 0L);
        }
        if (value.getUsedEncoding() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindText(10, value.getUsedEncoding());
        }
        if (value.getDetectedEncoding() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindText(11, value.getDetectedEncoding());
        }
        if (value.getSelectedEncoding() == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindText(12, value.getSelectedEncoding());
        }
        if (value.getSyncStatus() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindText(13, value.getSyncStatus());
        }
        // Like is_dummy, is_modified is never bound as NULL.
        stmt.bindLong(14, value.getIsModified() ? 1L : 0L);
        if (value.getLastActionType() == null) {
            stmt.bindNull(15);
        } else {
            stmt.bindText(15, value.getLastActionType());
        }
        if (value.getLastActionMessage() == null) {
            stmt.bindNull(16);
        } else {
            stmt.bindText(16, value.getLastActionMessage());
        }
        if (value.getLastActionTimestamp() == null) {
            stmt.bindNull(17);
        } else {
            stmt.bindLong(17, value.getLastActionTimestamp());
        }
    }

    // Reads every remaining row of a prepared statement into a new list, in row order; a query
    // with no rows gives an empty list. The caller owns the statement and closes it.
    private static List<NamedItem> readAll(SQLiteStatement _stmt) {
        // Each index is found by name once, before stepping, so SELECT * works in any column
        // order; a missing column throws before any row is read.
        int _id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        int _name = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        int _title = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        int _mtime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mtime");
        int _isDummy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_dummy");
        int _isDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_deleted");
        int _preface = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preface");
        int _filetags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filetags");
        int _isIndented = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_indented");
        int _usedEncoding = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "used_encoding");
        int _detectedEncoding = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "detected_encoding");
        int _selectedEncoding = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "selected_encoding");
        int _syncStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sync_status");
        int _isModified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_modified");
        int _lastActionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_action_type");
        int _lastActionMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_action_message");
        int _lastActionTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_action_timestamp");
        List<NamedItem> _result = new ArrayList<>();
        // Nullable columns come back as null through isNull. is_dummy and is_modified are read
        // straight as numbers, and any nonzero value counts as true: 1 gives true, and a stored
        // NULL, read as 0, gives false.
        while (_stmt.step()) {
            _result.add(new NamedItem(_stmt.getLong(_id),
                    _stmt.isNull(_name) ? null : _stmt.getText(_name),
                    _stmt.isNull(_title) ? null : _stmt.getText(_title),
                    _stmt.isNull(_mtime) ? null : (Long) _stmt.getLong(_mtime),
                    _stmt.getLong(_isDummy) != 0,
                    _stmt.isNull(_isDeleted) ? null : (Boolean) (_stmt.getLong(_isDeleted) != 0),
                    _stmt.isNull(_preface) ? null : _stmt.getText(_preface),
                    _stmt.isNull(_filetags) ? null : _stmt.getText(_filetags),
                    _stmt.isNull(_isIndented) ? null : (Boolean) (_stmt.getLong(_isIndented) != 0),
                    _stmt.isNull(_usedEncoding) ? null : _stmt.getText(_usedEncoding),
                    _stmt.isNull(_detectedEncoding) ? null : _stmt.getText(_detectedEncoding),
                    _stmt.isNull(_selectedEncoding) ? null : _stmt.getText(_selectedEncoding),
                    _stmt.isNull(_syncStatus) ? null : _stmt.getText(_syncStatus),
                    _stmt.getLong(_isModified) != 0,
                    _stmt.isNull(_lastActionType) ? null : _stmt.getText(_lastActionType),
                    _stmt.isNull(_lastActionMessage) ? null : _stmt.getText(_lastActionMessage),
                    _stmt.isNull(_lastActionTimestamp) ? null : (Long) _stmt.getLong(_lastActionTimestamp)));
        }
        return _result;
    }

    @Override
    public long insert(Object entity) {
        // Runs as a write in a transaction and returns the new row id. The entity is cast to
        // NamedItem, so any other type throws ClassCastException.
        return DBUtil.performBlocking(this.database, false, true, (_db) ->
                this.insertAdapter.insertAndReturnId(_db, (NamedItem) entity));
    }

    @Override
    public int update(Object entity) {
        // handle returns the number of rows matched by id, which is 0 when none has it.
        return DBUtil.performBlocking(this.database, false, true, (_db) ->
                this.updateAdapter.handle(_db, (NamedItem) entity));
    }

    @Override
    public int delete(Object entity) {
        // Returns how many rows were removed, 0 when the id is absent.
        return DBUtil.performBlocking(this.database, false, true, (_db) ->
                this.deleteAdapter.handle(_db, (NamedItem) entity));
    }

    @Override
    public List getAll() {
        // Read-only and outside a transaction. The finally block releases the statement even when
        // readAll throws.
        return DBUtil.performBlocking(this.database, true, false, (_db) -> {
            SQLiteStatement _stmt = _db.prepare("SELECT * FROM books ORDER BY name");
            try {
                return readAll(_stmt);
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public NamedItem findByName(String name) {
        List<NamedItem> items = DBUtil.performBlocking(this.database, true, false, (_db) -> {
            SQLiteStatement _stmt = _db.prepare("SELECT * FROM books WHERE name = ?");
            try {
                _stmt.bindText(1, name);
                return readAll(_stmt);
            } finally {
                _stmt.close();
            }
        });
        // No match gives null rather than an exception; if several rows match, the first one read
        // is returned.
        return items.isEmpty() ? null : items.get(0);
    }
}
