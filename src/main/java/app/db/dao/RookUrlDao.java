/*
 * Stores RookUrl rows, an id and a url string, in rook_urls through Room. Four adapters built in
 * the constructor bind entity fields to numbered placeholders; insertUrl uses the abort variant
 * and returns the new row id, while update and delete match by id inside a writable transaction.
 * findByUrl does a read-only lookup on the exact url and returns the first matching row, or null.
 */
package app.db.dao;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.db.entity.RookUrl;

import java.util.Collections;
import java.util.List;

public final class RookUrlDao extends RookUrlQueries {
    private final RoomDatabase database;

    private final EntityInsertAdapter insertOrAbortAdapter;

    private final EntityInsertAdapter insertOrReplaceAdapter;

    private final EntityDeleteOrUpdateAdapter deleteAdapter;

    private final EntityDeleteOrUpdateAdapter updateAdapter;

    public RookUrlDao(final RoomDatabase database) {
        this.database = database;
        this.insertOrAbortAdapter = new EntityInsertAdapter() {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns a bound id of 0 into NULL, so a RookUrl with id 0 is inserted
                // with a NULL id; other ids are stored as given.
                return "INSERT OR ABORT INTO `rook_urls` (`id`,`url`) VALUES (nullif(?, 0),?)";
            }

            @Override
            protected void bind(final SQLiteStatement statement, final Object entity) {
                bind(statement, (RookUrl) entity);
            }

            protected void bind(final SQLiteStatement statement, final RookUrl entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getUrl() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getUrl());
                }
            }
        };
        this.insertOrReplaceAdapter = new EntityInsertAdapter() {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `rook_urls` (`id`,`url`) VALUES (nullif(?, 0),?)";
            }

            @Override
            protected void bind(final SQLiteStatement statement, final Object entity) {
                bind(statement, (RookUrl) entity);
            }

            protected void bind(final SQLiteStatement statement, final RookUrl entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getUrl() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getUrl());
                }
            }
        };
        this.deleteAdapter = new EntityDeleteOrUpdateAdapter() {
            @Override
            protected String createQuery() {
                // Delete matches by id only; the url on the entity is ignored.
                return "DELETE FROM `rook_urls` WHERE `id` = ?";
            }

            @Override
            protected void bind(final SQLiteStatement statement, final Object entity) {
                bind(statement, (RookUrl) entity);
            }

            protected void bind(final SQLiteStatement statement, final RookUrl entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.updateAdapter = new EntityDeleteOrUpdateAdapter() {
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `rook_urls` SET `id` = ?,`url` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(final SQLiteStatement statement, final Object entity) {
                bind(statement, (RookUrl) entity);
            }

            protected void bind(final SQLiteStatement statement, final RookUrl entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getUrl() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getUrl());
                }
                // Position 3 repeats the id for the WHERE clause, so only the url of the row with
                // that id changes, and no such row means a return of 0.
                statement.bindLong(3, entity.getId());
            }
        };
    }

    // This DAO needs no type converters.
    public static List getRequiredConverters() {
        return Collections.EMPTY_LIST;
    }

    private Long insertOnConnection(final RookUrl rookUrl, final SQLiteConnection connection) {
        return insertOrAbortAdapter.insertAndReturnId(connection, rookUrl);
    }

    @Override
    public long insert(final Object rookUrl) {
        // The cast throws ClassCastException for anything but a RookUrl before any database work
        // starts.
        return insertUrl((RookUrl) rookUrl);
    }

    @Override
    public int update(final Object rookUrl) {
        // The entity reaches the adapter uncast; its bind method does the cast inside the
        // transaction.
        return DBUtil.performBlocking(database, false, true, (connection) -> updateAdapter.handle(connection, rookUrl));
    }

    @Override
    public int delete(final Object rookUrl) {
        return DBUtil.performBlocking(database, false, true, (connection) -> deleteAdapter.handle(connection, rookUrl));
    }

    @Override
    public RookUrl findByUrl(final String url) {
        return DBUtil.performBlocking(database, true, false, (connection) -> {
            // A null url binds NULL, and url = NULL is never true, so the method returns null.
            final String _sql = "SELECT * FROM rook_urls WHERE url = ?";
            final SQLiteStatement _stmt = connection.prepare(_sql);
            try {
                int _argIndex = 1;
                if (url == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, url);
                }
                final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _cursorIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
                final RookUrl _result;
                // Only the first row is read; no matching row gives null.
                if (_stmt.step()) {
                    final long _tmpId;
                    _tmpId = _stmt.getLong(_cursorIndexOfId);
                    final String _tmpUrl;
                    // A NULL url column maps to a null url on the returned RookUrl.
                    if (_stmt.isNull(_cursorIndexOfUrl)) {
                        _tmpUrl = null;
                    } else {
                        _tmpUrl = _stmt.getText(_cursorIndexOfUrl);
                    }
                    _result = new RookUrl(_tmpId,_tmpUrl);
                } else {
                    _result = null;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    public long insertUrl(final RookUrl rookUrl) {
        // Runs the abort insert in its own writable transaction and returns the new row id.
        return DBUtil.performBlocking(database, false, true, (connection) -> insertOnConnection(rookUrl, connection));
    }
}
