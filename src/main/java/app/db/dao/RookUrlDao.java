package app.db.dao;

import app.db.entity.RookUrl;

import c6.a_2;
import c6.k_2;

import h6.b_2;
import h6.e_2;

import java.util.Collections;
import java.util.List;

import x5.f_2;
import x5.g_2;
import x5.v_2;

/**
 * Reads and writes rook_urls rows, keyed by id, with the URL as the only other column.
 */
public final class RookUrlDao extends RookUrlQueries {
    private final v_2 database;

    private final g_2 insertOrAbortAdapter;

    private final g_2 insertOrReplaceAdapter;

    private final f_2 deleteAdapter;

    private final f_2 updateAdapter;

    public RookUrlDao(final v_2 database) {
        this.database = database;
        this.insertOrAbortAdapter = new g_2() {
            @Override
            protected String b() {
                // nullif sends an id of 0 as NULL, so a fresh entity holding 0 is not stored under
                // key 0. A constraint conflict aborts the statement.
                return "INSERT OR ABORT INTO `rook_urls` (`id`,`url`) VALUES (nullif(?, 0),?)";
            }

            @Override
            protected void a(final e_2 statement, final Object entity) {
                bind(statement, (RookUrl) entity);
            }

            protected void bind(final e_2 statement, final RookUrl entity) {
                statement.n(1, entity.getId());
                if (entity.getUrl() == null) {
                    statement.v(2);
                } else {
                    statement.P1(2, entity.getUrl());
                }
            }
        };
        this.insertOrReplaceAdapter = new g_2() {
            @Override
            protected String b() {
                // OR REPLACE drops any conflicting row before inserting this one.
                return "INSERT OR REPLACE INTO `rook_urls` (`id`,`url`) VALUES (nullif(?, 0),?)";
            }

            @Override
            protected void a(final e_2 statement, final Object entity) {
                bind(statement, (RookUrl) entity);
            }

            protected void bind(final e_2 statement, final RookUrl entity) {
                statement.n(1, entity.getId());
                if (entity.getUrl() == null) {
                    statement.v(2);
                } else {
                    statement.P1(2, entity.getUrl());
                }
            }
        };
        this.deleteAdapter = new f_2() {
            @Override
            protected String b() {
                return "DELETE FROM `rook_urls` WHERE `id` = ?";
            }

            @Override
            protected void a(final e_2 statement, final Object entity) {
                bind(statement, (RookUrl) entity);
            }

            protected void bind(final e_2 statement, final RookUrl entity) {
                statement.n(1, entity.getId());
            }
        };
        this.updateAdapter = new f_2() {
            @Override
            protected String b() {
                // Binding 3 repeats the id for the WHERE clause. Binding 1 writes the same value
                // back, so the key is unchanged.
                return "UPDATE OR ABORT `rook_urls` SET `id` = ?,`url` = ? WHERE `id` = ?";
            }

            @Override
            protected void a(final e_2 statement, final Object entity) {
                bind(statement, (RookUrl) entity);
            }

            protected void bind(final e_2 statement, final RookUrl entity) {
                statement.n(1, entity.getId());
                if (entity.getUrl() == null) {
                    statement.v(2);
                } else {
                    statement.P1(2, entity.getUrl());
                }
                statement.n(3, entity.getId());
            }
        };
    }

    // This DAO needs no type converters.
    public static List getRequiredConverters() {
        return Collections.EMPTY_LIST;
    }

    private Long insertOnConnection(final RookUrl rookUrl, final b_2 connection) {
        return insertOrAbortAdapter.f(connection, rookUrl);
    }

    @Override
    public long insert(final Object rookUrl) {
        return insertUrl((RookUrl) rookUrl);
    }

    @Override
    public int update(final Object rookUrl) {
        return (Integer) a_2.c(database, false, true, (connection) -> updateAdapter.c(connection, rookUrl));
    }

    @Override
    public int delete(final Object rookUrl) {
        return (Integer) a_2.c(database, false, true, (connection) -> deleteAdapter.c(connection, rookUrl));
    }

    @Override
    public RookUrl findByUrl(final String url) {
        return (RookUrl) a_2.c(database, true, false, (connection) -> {
            // A row with a NULL url never equals the parameter, so this query cannot reach it.
            final String _sql = "SELECT * FROM rook_urls WHERE url = ?";
            final e_2 _stmt = ((b_2) connection).i6(_sql);
            try {
                int _argIndex = 1;
                if (url == null) {
                    _stmt.v(_argIndex);
                } else {
                    _stmt.P1(_argIndex, url);
                }
                final int _cursorIndexOfId = k_2.d(_stmt, "id");
                final int _cursorIndexOfUrl = k_2.d(_stmt, "url");
                final RookUrl _result;
                // Reads at most one row. If several rows share a URL, there is no ORDER BY to
                // choose among them. No match gives null.
                if (_stmt.K5()) {
                    final long _tmpId;
                    _tmpId = _stmt.getLong(_cursorIndexOfId);
                    final String _tmpUrl;
                    if (_stmt.isNull(_cursorIndexOfUrl)) {
                        _tmpUrl = null;
                    } else {
                        _tmpUrl = _stmt.k3(_cursorIndexOfUrl);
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
        // A null insert result would throw NullPointerException when unboxed to long.
        return (Long) a_2.c(database, false, true, (connection) -> insertOnConnection(rookUrl, (b_2) connection));
    }
}
