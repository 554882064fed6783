/*
 * Stores OrgRange rows in org_ranges, each an id, a text string, a start timestamp id, and an end
 * timestamp id and difference that may be null. The constructor builds four adapters binding
 * OrgRange fields to numbered placeholders in column order; insertRange uses the abort variant and
 * returns the new row id. update and delete run their adapter directly inside a writable
 * transaction. findByString reads at most one row read-only and rebuilds an OrgRange from it, or
 * returns null.
 */
package app.db.dao;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.db.entity.OrgRange;

import java.util.Collections;
import java.util.List;

public final class OrgRangeDao implements OrgRangeQueries {
    /**
     * Room database passed to every DBUtil.performBlocking call below.
     */
    private final RoomDatabase database;

    private final EntityInsertAdapter insertOrAbortAdapter;

    private final EntityInsertAdapter insertOrReplaceAdapter;

    private final EntityDeleteOrUpdateAdapter deleteAdapter;

    private final EntityDeleteOrUpdateAdapter updateAdapter;

    public OrgRangeDao(final RoomDatabase database) {
        this.database = database;
        this.insertOrAbortAdapter = new EntityInsertAdapter() {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns a bound id of 0 into NULL, so an OrgRange with id 0 is
                // inserted with a NULL id; any other id is stored as given, and a clash on it
                // aborts with an error.
                return "INSERT OR ABORT INTO `org_ranges` (`id`,`string`,`start_timestamp_id`,`end_timestamp_id`,`difference`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            protected void bind(final SQLiteStatement statement, final Object entity) {
                bind(statement, (OrgRange) entity);
            }

            protected void bind(final SQLiteStatement statement, final OrgRange entity) {
                statement.bindLong(1, entity.getId());
                // Only string, end timestamp and difference are null-checked. The id and start
                // timestamp go straight to bindLong(). Positions 1 to 5 must follow the column list
                // above.
                if (entity.getString() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getString());
                }
                statement.bindLong(3, entity.getStartTimestampId());
                if (entity.getEndTimestampId()  == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getEndTimestampId());
                }
                if (entity.getDifference()  == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.getDifference());
                }
            }
        };
        this.insertOrReplaceAdapter = new EntityInsertAdapter() {
            @Override
            protected String createQuery() {
                // OR REPLACE deletes a row that clashes on a unique column before inserting this
                // one; an id of 0 again becomes NULL.
                return "INSERT OR REPLACE INTO `org_ranges` (`id`,`string`,`start_timestamp_id`,`end_timestamp_id`,`difference`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            protected void bind(final SQLiteStatement statement, final Object entity) {
                bind(statement, (OrgRange) entity);
            }

            protected void bind(final SQLiteStatement statement, final OrgRange entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getString() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getString());
                }
                statement.bindLong(3, entity.getStartTimestampId());
                if (entity.getEndTimestampId()  == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getEndTimestampId());
                }
                if (entity.getDifference()  == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.getDifference());
                }
            }
        };
        this.deleteAdapter = new EntityDeleteOrUpdateAdapter() {
            @Override
            protected String createQuery() {
                // Delete matches by id only; the entity's other fields are ignored.
                return "DELETE FROM `org_ranges` WHERE `id` = ?";
            }

            @Override
            protected void bind(final SQLiteStatement statement, final Object entity) {
                bind(statement, (OrgRange) entity);
            }

            protected void bind(final SQLiteStatement statement, final OrgRange entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.updateAdapter = new EntityDeleteOrUpdateAdapter() {
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `org_ranges` SET `id` = ?,`string` = ?,`start_timestamp_id` = ?,`end_timestamp_id` = ?,`difference` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(final SQLiteStatement statement, final Object entity) {
                bind(statement, (OrgRange) entity);
            }

            protected void bind(final SQLiteStatement statement, final OrgRange entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getString() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getString());
                }
                statement.bindLong(3, entity.getStartTimestampId());
                if (entity.getEndTimestampId()  == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getEndTimestampId());
                }
                if (entity.getDifference()  == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.getDifference());
                }
                // Position 6 repeats the id for the WHERE clause, so update rewrites the row with
                // the entity's id and cannot move it to another id; when no such row exists the
                // call returns 0.
                statement.bindLong(6, entity.getId());
            }
        };
    }

    // This DAO needs no type converters.
    public static List getRequiredConverters() {
        return Collections.EMPTY_LIST;
    }

    private Long insertOnConnection(final OrgRange orgRange, final SQLiteConnection connection) {
        // Returns SQLite's row id for the new row; a constraint conflict aborts and throws.
        return insertOrAbortAdapter.insertAndReturnId(connection, orgRange);
    }

    @Override
    public long insert(final Object orgRange) {
        return insertRange((OrgRange) orgRange);
    }

    @Override
    public int update(final Object orgRange) {
        // The entity goes to the adapter uncast; its bind method casts, so a wrong type throws
        // ClassCastException.
        return DBUtil.performBlocking(database, false, true, (connection) -> updateAdapter.handle(connection, orgRange));
    }

    @Override
    public int delete(final Object orgRange) {
        return DBUtil.performBlocking(database, false, true, (connection) -> deleteAdapter.handle(connection, orgRange));
    }

    @Override
    public OrgRange findByString(final String string) {
        return (OrgRange) DBUtil.performBlocking(database, true, false, (connection) -> {
            // A null argument binds NULL, and string = NULL is never true, so the method returns
            // null.
            final String _sql = "SELECT * FROM org_ranges WHERE string = ?";
            final SQLiteStatement _stmt = connection.prepare(_sql);
            try {
                int _argIndex = 1;
                if (string == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, string);
                }
                final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _cursorIndexOfString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "string");
                final int _cursorIndexOfStartTimestampId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start_timestamp_id");
                final int _cursorIndexOfEndTimestampId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end_timestamp_id");
                final int _cursorIndexOfDifference = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "difference");
                final OrgRange _result;
                // Only the first row is read; if several rows share the string, which one comes
                // back follows SQLite's scan order, and no row gives null.
                if (_stmt.step()) {
                    final long _tmpId;
                    _tmpId = _stmt.getLong(_cursorIndexOfId);
                    final String _tmpString;
                    if (_stmt.isNull(_cursorIndexOfString)) {
                        _tmpString = null;
                    } else {
                        _tmpString = _stmt.getText(_cursorIndexOfString);
                    }
                    // start_timestamp_id is read with getLong and no null check, so a NULL stored
                    // there comes back as 0.
                    final long _tmpStartTimestampId;
                    _tmpStartTimestampId = _stmt.getLong(_cursorIndexOfStartTimestampId);
                    // End timestamp id and difference stay null when the column is NULL, matching
                    // the null-aware binding on insert.
                    final Long _tmpEndTimestampId;
                    if (_stmt.isNull(_cursorIndexOfEndTimestampId)) {
                        _tmpEndTimestampId = null;
                    } else {
                        _tmpEndTimestampId = _stmt.getLong(_cursorIndexOfEndTimestampId);
                    }
                    final Long _tmpDifference;
                    if (_stmt.isNull(_cursorIndexOfDifference)) {
                        _tmpDifference = null;
                    } else {
                        _tmpDifference = _stmt.getLong(_cursorIndexOfDifference);
                    }
                    _result = new OrgRange(_tmpId,_tmpString,_tmpStartTimestampId,_tmpEndTimestampId,_tmpDifference);
                } else {
                    _result = null;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    public long insertRange(final OrgRange orgRange) {
        // Runs the abort insert in its own writable transaction and returns the new row id.
        return DBUtil.performBlocking(database, false, true, (connection) -> insertOnConnection(orgRange, connection));
    }
}
