/*
 * Reads and writes Repo entities in the repos table through prepared SQLite statements, blocking
 * the calling thread until each one finishes. The constructor builds four statement adapters.
 * Insert, update and delete use them, while deleteById and the queries prepare their own SQL.
 * Writes call DBUtil.performBlocking with false, true: a writable connection inside a transaction.
 * Reads call it with true, false: read-only, with no transaction. The type column holds an int.
 * RepoTypeConverter.toInt produces it when binding and fromInt turns it back when reading, so the
 * two must stay inverse.
 */
package app.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import converter.RepoTypeConverter;

import entity.Repo;

import repo.RepoType;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RepoDaoImpl extends BaseRepoDao {
    private final RoomDatabase database;
    private final EntityInsertAdapter<Repo> insertAdapter;
    private final EntityInsertAdapter<Repo> replaceAdapter;
    private final EntityDeleteOrUpdateAdapter<Repo> deleteAdapter;
    private final EntityDeleteOrUpdateAdapter<Repo> updateAdapter;

    public RepoDaoImpl(RoomDatabase __db) {
        this.database = __db;

        // Plain insert. Under OR ABORT, a row whose id is already taken fails the statement and
        // leaves the existing row as it was.
        this.insertAdapter = new EntityInsertAdapter<Repo>() {
            @Override
            protected String createQuery() {
                // nullif(?, 0) sends an id of 0 as NULL. Any other id, e.g. 7, is written as 7.
                return "INSERT OR ABORT INTO `repos` (`id`,`type`,`url`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            protected void bind(SQLiteStatement stmt, Repo value) {
                stmt.bindLong(1, value.getId());
                // Stored as the converter's int code. The row readers below decode it with
                // fromInt.
                stmt.bindLong(2, (long)RepoTypeConverter.INSTANCE.toInt(value.getType()));
                // A null url is written as SQL NULL rather than passed to bindText.
                if (value.getUrl() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindText(3, value.getUrl());
                }

            }
        };
        // Same columns and bindings as insertAdapter, but used for replacing rows.
        this.replaceAdapter = new EntityInsertAdapter<Repo>() {
            @Override
            protected String createQuery() {
                // Under OR REPLACE, a conflicting row is deleted and the new values are written in
                // its place instead of the statement failing.
                return "INSERT OR REPLACE INTO `repos` (`id`,`type`,`url`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            protected void bind(SQLiteStatement stmt, Repo value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, (long)RepoTypeConverter.INSTANCE.toInt(value.getType()));
                if (value.getUrl() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindText(3, value.getUrl());
                }

            }
        };
        // Deletes by primary key only, so the entity's type and url play no part in the match.
        this.deleteAdapter = new EntityDeleteOrUpdateAdapter<Repo>() {
            @Override
            protected String createQuery() {
                return "DELETE FROM `repos` WHERE `id` = ?";
            }

            @Override
            protected void bind(SQLiteStatement stmt, Repo value) {
                stmt.bindLong(1, value.getId());
            }
        };
        // Rewrites every column of the row found by the entity's id.
        this.updateAdapter = new EntityDeleteOrUpdateAdapter<Repo>() {
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `repos` SET `id` = ?,`type` = ?,`url` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SQLiteStatement stmt, Repo value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, (long)RepoTypeConverter.INSTANCE.toInt(value.getType()));
                if (value.getUrl() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindText(3, value.getUrl());
                }

                // The id is bound a second time for the WHERE clause. Position 1 writes the same
                // value back, so an update never moves a row to another id.
                stmt.bindLong(4, value.getId());
            }
        };
    }

    // Type converter classes this DAO needs; it needs none.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.EMPTY_LIST;
    }

    // Returns the id of the inserted row as reported by insertAndReturnId, which reflects a
    // database-chosen id when 0 was sent as NULL.
    private Long insertInTransaction(Repo entity, SQLiteConnection _db) {
        return this.insertAdapter.insertAndReturnId(_db, entity);
    }

    @Override
    public long insert(Repo entity) {
        // Goes through insertRepo, so both entry points share one transactional insert path.
        return insertRepo(entity);
    }

    @Override
    public int update(Repo entity) {
        // handle returns the number of rows changed, which is 0 when no row has the entity's id.
        return DBUtil.performBlocking(this.database, false, true, (_db) ->
                this.updateAdapter.handle(_db, entity));
    }

    @Override
    public int delete(Repo entity) {
        // Returns the count of deleted rows, which is 0 if the id was not present.
        return DBUtil.performBlocking(this.database, false, true, (_db) ->
                this.deleteAdapter.handle(_db, entity));
    }

    public long insertRepo(Repo entity) {
        // Runs insertInTransaction on a writable connection inside a transaction and returns the
        // new row id.
        return DBUtil.performBlocking(this.database, false, true, (_db) ->
                insertInTransaction(entity, _db));
    }

    private Long upsertInTransaction(Repo entity, SQLiteConnection _db) {
        // The connection argument is not used. The work is handed to the superclass upsert, which
        // the public upsert below calls from inside performBlocking.
        return super.upsert(entity);
    }

    @Override
    public long upsert(Repo entity) {
        return DBUtil.performBlocking(this.database, false, true, (_db) ->
                upsertInTransaction(entity, _db));
    }

    @Override
    public void deleteById(long id) {
        DBUtil.performBlocking(this.database, false, true, (_db) -> {
                // Raw delete by id. An id with no row deletes nothing and raises no error.
                SQLiteStatement _stmt = _db.prepare("DELETE FROM repos WHERE id = ?");

                try {
                    _stmt.bindLong(1, id);
                    _stmt.step();
                } finally {
                    // Closing in finally releases the statement even if binding or stepping
                    // throws.
                    _stmt.close();
                }

            // performBlocking needs a value from the block. The method is void, so null is
            // returned and discarded.
            return null;
        });
    }

    @Override
    public LiveData<List<Repo>> observeAll() {
        // The query block re-runs whenever the invalidation tracker reports a change to repos, and
        // each run emits a fresh list to observers.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"repos"}, false,  (_db) -> {
            // Results are sorted by url. SQLite orders NULL first in ascending order, so repos
            // without a url come at the top.
            SQLiteStatement _stmt = _db.prepare("SELECT * FROM repos ORDER BY url");

            ArrayList _result;
            try {
                // Column positions are looked up by name once before the loop, so the mapping does
                // not depend on the order of SELECT *. A missing column throws.
                int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                int _cursorIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
                _result = new ArrayList();

                // step returns false after the last row. An empty table therefore yields an empty
                // list, never null.
                while(_stmt.step()) {
                    Repo _item;
                    long _tmpId;
                    _tmpId = _stmt.getLong(_cursorIndexOfId);
                    RepoType _tmpType;
                    _tmpType = RepoTypeConverter.INSTANCE.fromInt((int)_stmt.getLong(_cursorIndexOfType));
                    String _tmpUrl;
                    if (_stmt.isNull(_cursorIndexOfUrl)) {
                        _tmpUrl = null;
                    } else {
                        _tmpUrl = _stmt.getText(_cursorIndexOfUrl);
                    }

                    // Each row becomes a new Repo built from id, decoded type and url.
                    _item = new Repo(_tmpId, _tmpType, _tmpUrl);
                    _result.add(_item);
                }
            } finally {
                _stmt.close();
            }

            return _result;
        });
    }

    @Override
    public List<Repo> getAll() {
        // Same mapping and ordering as observeAll, but run once on a read-only connection with the
        // list returned directly.
        return (List)DBUtil.performBlocking(this.database, true, false,  (_db) -> {
                        SQLiteStatement _stmt = _db.prepare("SELECT * FROM repos ORDER BY url");

                        ArrayList _result;
                        try {
                            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                            int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                            int _cursorIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
                            _result = new ArrayList();

                            while(_stmt.step()) {
                                Repo _item;
                                long _tmpId;
                                _tmpId = _stmt.getLong(_cursorIndexOfId);
                                RepoType _tmpType;
                                _tmpType = RepoTypeConverter.INSTANCE.fromInt((int)_stmt.getLong(_cursorIndexOfType));
                                String _tmpUrl;
                                if (_stmt.isNull(_cursorIndexOfUrl)) {
                                    _tmpUrl = null;
                                } else {
                                    _tmpUrl = _stmt.getText(_cursorIndexOfUrl);
                                }

                                _item = new Repo(_tmpId, _tmpType, _tmpUrl);
                                _result.add(_item);
                            }
                        } finally {
                            _stmt.close();
                        }

                        return _result;
                        }
        );
    }

    @Override
    public Repo findById(long id) {
        // Looks up one row by primary key and returns null when no row has that id.
        return (Repo) DBUtil.performBlocking(this.database, true, false,  (_db) -> {
            SQLiteStatement _stmt = _db.prepare("SELECT * FROM repos WHERE id = ?");

            try {
                // The id is bound before stepping. Column indices are read from the prepared
                // statement's result columns, so they are available before any row is fetched.
                _stmt.bindLong(1, id);
                int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                int _cursorIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
                Object _result;
                // At most one row can match the id, so only one step is taken.
                if (_stmt.step()) {
                    long _tmpId;
                    _tmpId = _stmt.getLong(_cursorIndexOfId);
                    RepoType _tmpType;
                    _tmpType = RepoTypeConverter.INSTANCE.fromInt((int)_stmt.getLong(_cursorIndexOfType));
                    String _tmpUrl;
                    if (_stmt.isNull(_cursorIndexOfUrl)) {
                        _tmpUrl = null;
                    } else {
                        _tmpUrl = _stmt.getText(_cursorIndexOfUrl);
                    }

                    _result = new Repo(_tmpId, _tmpType, _tmpUrl);
                } else {
                    _result = null;
                }

                return _result;
            } finally {
                _stmt.close();
            }

        });
    }

    @Override
    public Repo findByUrl(String url) {
        // Looks up a repo by exact url match and returns null when nothing matches.
        return DBUtil.performBlocking(this.database, true, false, (_db) -> {
           SQLiteStatement _stmt = _db.prepare("SELECT * FROM repos WHERE url = ?");

           try {
               // In SQL, url = NULL is never true. A null argument is still bound, but it matches
               // no row, so the method returns null.
               if (url == null) {
                   _stmt.bindNull(1);
               } else {
                   _stmt.bindText(1, url);
               }

               int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
               int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
               int _cursorIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
               Object _result;
               // If several rows share the url, only the first one stepped is returned. With no
               // ORDER BY, which row comes first is not fixed.
               if (_stmt.step()) {
                   long _tmpId;
                   _tmpId = _stmt.getLong(_cursorIndexOfId);
                   RepoType _tmpType;
                   _tmpType = RepoTypeConverter.INSTANCE.fromInt((int)_stmt.getLong(_cursorIndexOfType));
                   String _tmpUrl;
                   if (_stmt.isNull(_cursorIndexOfUrl)) {
                       _tmpUrl = null;
                   } else {
                       _tmpUrl = _stmt.getText(_cursorIndexOfUrl);
                   }

                   _result = new Repo(_tmpId, _tmpType, _tmpUrl);
               } else {
                   _result = null;
               }

               return (Repo)_result;
           } finally {
               _stmt.close();
           }
        });
    }
}
