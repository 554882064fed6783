/*
 * Maps rooks rows with the same three-adapter pattern as ClockDaoImpl and answers name queries by
 * joining rooks to rook_urls on rook_url_id. findAllByName is the one query that builds Rook
 * objects. findByName loads all of them to keep the lowest id, while countByName counts the same
 * join in SQL without loading any rows. Writes run in a transaction; reads run read-only outside
 * one.
 */
package dao;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import app.db.dao.NameLookupDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import entity.Rook;

/**
 * Rooks looked up by name, a rook's name being the url of its rook_urls row. One url may belong to
 * rooks of several repos.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NameLookupDaoImpl implements NameLookupDao {
    // Ordering by rooks.id makes the result order stable, and findByName relies on that to return
    // the lowest-id rook.
    private static final String FIND_BY_NAME = "SELECT rooks.* FROM rooks JOIN rook_urls ON rook_urls.id = rooks.rook_url_id WHERE rook_urls.url = ? ORDER BY rooks.id";

    private final RoomDatabase database;
    private final EntityInsertAdapter<Rook> insertAdapter;
    private final EntityDeleteOrUpdateAdapter<Rook> deleteAdapter;
    private final EntityDeleteOrUpdateAdapter<Rook> updateAdapter;

    public NameLookupDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new EntityInsertAdapter<Rook>() {
            @Override
            protected String createQuery() {
                // nullif turns an id of 0 into NULL, so a Rook built with id 0 gets its id from
                // the database. For example, Rook(0, 4, 7) inserts (NULL, 4, 7), and insert
                // returns the new row id.
                return "INSERT OR ABORT INTO `rooks` (`id`,`repo_id`,`rook_url_id`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            protected void bind(SQLiteStatement stmt, Rook value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getRepoId());
                stmt.bindLong(3, value.getRookUrlId());
            }
        };
        this.deleteAdapter = new EntityDeleteOrUpdateAdapter<Rook>() {
            @Override
            protected String createQuery() {
                // Only the id is compared, so the other fields of the passed Rook make no
                // difference.
                return "DELETE FROM `rooks` WHERE `id` = ?";
            }

            @Override
            protected void bind(SQLiteStatement stmt, Rook value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.updateAdapter = new EntityDeleteOrUpdateAdapter<Rook>() {
            @Override
            protected String createQuery() {
                // id is both set and matched, bound to the same value, so the key never changes
                // while repo_id and rook_url_id are overwritten.
                return "UPDATE OR ABORT `rooks` SET `id` = ?,`repo_id` = ?,`rook_url_id` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SQLiteStatement stmt, Rook value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getRepoId());
                stmt.bindLong(3, value.getRookUrlId());
                stmt.bindLong(4, value.getId());
            }
        };
    }

    // Type converter classes this DAO needs; it needs none.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public long insert(Object entity) {
        // Any entity that is not a Rook fails the cast with ClassCastException before the
        // statement runs.
        return DBUtil.performBlocking(this.database, false, true, (_db) ->
                this.insertAdapter.insertAndReturnId(_db, (Rook) entity));
    }

    @Override
    public int update(Object entity) {
        // Returns the changed row count, which is 0 when no rook has that id.
        return DBUtil.performBlocking(this.database, false, true, (_db) ->
                this.updateAdapter.handle(_db, (Rook) entity));
    }

    @Override
    public int delete(Object entity) {
        return DBUtil.performBlocking(this.database, false, true, (_db) ->
                this.deleteAdapter.handle(_db, (Rook) entity));
    }

    @Override
    public List<Rook> findAllByName(String name) {
        return DBUtil.performBlocking(this.database, true, false, (_db) -> {
            SQLiteStatement _stmt = _db.prepare(FIND_BY_NAME);
            try {
                _stmt.bindText(1, name);
                int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                int _cursorIndexOfRepoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repo_id");
                int _cursorIndexOfRookUrlId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rook_url_id");
                // The result is an empty list, never null, when no url matches.
                List<Rook> _result = new ArrayList<>();
                while (_stmt.step()) {
                    _result.add(new Rook(_stmt.getLong(_cursorIndexOfId), _stmt.getLong(_cursorIndexOfRepoId), _stmt.getLong(_cursorIndexOfRookUrlId)));
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public int countByName(String name) {
        return DBUtil.performBlocking(this.database, true, false, (_db) -> {
            // This is the FIND_BY_NAME join without the ordering. COUNT(*) always yields exactly
            // one row, so the single step needs no check.
            SQLiteStatement _stmt = _db.prepare("SELECT COUNT(*) FROM rooks JOIN rook_urls ON rook_urls.id = rooks.rook_url_id WHERE rook_urls.url = ?");
            try {
                _stmt.bindText(1, name);
                _stmt.step();
                // The long count from SQLite is narrowed to int here.
                return (int) _stmt.getLong(0);
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public Rook findByName(String name) {
        // The first of the rooks with this name, by id; null when there is none.
        List<Rook> rooks = findAllByName(name);
        // For example, if rooks 12 and 5 share the url, the ordered query lists 5 first and 5 is
        // returned; every match is loaded just to take one.
        return rooks.isEmpty() ? null : rooks.get(0);
    }
}
