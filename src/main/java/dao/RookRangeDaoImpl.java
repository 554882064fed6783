/*
 * Stores RookRange pairs of book id and repo id in book_links, with book_id as the key that every
 * write and lookup matches on. Insert, update and delete go through adapters built once, while
 * deleteById and findById prepare their SQL on each call. Every method blocks inside
 * DBUtil.performBlocking, with writes in a transaction.
 */
package dao;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import app.db.dao.RookRangeDao;

import java.util.Collections;
import java.util.List;

import entity.RookRange;

/**
 * Links in book_links, keyed by book_id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RookRangeDaoImpl extends RookRangeDao {
    private final RoomDatabase database;
    private final EntityInsertAdapter<RookRange> insertAdapter;
    private final EntityDeleteOrUpdateAdapter<RookRange> deleteAdapter;
    private final EntityDeleteOrUpdateAdapter<RookRange> updateAdapter;

    public RookRangeDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new EntityInsertAdapter<RookRange>() {
            @Override
            protected String createQuery() {
                // Unlike the inserts of the other tables, there is no nullif here, so the book id
                // is stored as given, 0 included.
                return "INSERT OR ABORT INTO `book_links` (`book_id`,`repo_id`) VALUES (?,?)";
            }

            @Override
            protected void bind(SQLiteStatement stmt, RookRange value) {
                stmt.bindLong(1, value.getBookId());
                stmt.bindLong(2, value.getRepoId());
            }
        };
        this.deleteAdapter = new EntityDeleteOrUpdateAdapter<RookRange>() {
            @Override
            protected String createQuery() {
                return "DELETE FROM `book_links` WHERE `book_id` = ?";
            }

            @Override
            protected void bind(SQLiteStatement stmt, RookRange value) {
                stmt.bindLong(1, value.getBookId());
            }
        };
        this.updateAdapter = new EntityDeleteOrUpdateAdapter<RookRange>() {
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `book_links` SET `book_id` = ?,`repo_id` = ? WHERE `book_id` = ?";
            }

            @Override
            protected void bind(SQLiteStatement stmt, RookRange value) {
                stmt.bindLong(1, value.getBookId());
                stmt.bindLong(2, value.getRepoId());
                // Parameter 3 repeats the book id, so the WHERE clause finds the row by the same
                // id it sets, and only repo_id can change: RookRange(7, 3) gives SET book_id = 7,
                // repo_id = 3 WHERE book_id = 7.
                stmt.bindLong(3, value.getBookId());
            }
        };
    }

    // Type converter classes this DAO needs; it needs none.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public long insert(RookRange entity) {
        // Returns the row id reported for the new link; a constraint clash aborts the write with
        // an exception.
        return DBUtil.performBlocking(this.database, false, true, (_db) ->
                this.insertAdapter.insertAndReturnId(_db, entity));
    }

    @Override
    public int update(RookRange entity) {
        return DBUtil.performBlocking(this.database, false, true, (_db) ->
                this.updateAdapter.handle(_db, entity));
    }

    @Override
    public int delete(RookRange entity) {
        // Uses the same SQL as deleteById, but this method returns the count of rows removed.
        return DBUtil.performBlocking(this.database, false, true, (_db) ->
                this.deleteAdapter.handle(_db, entity));
    }

    @Override
    public void deleteById(long id) {
        // step runs the delete once; the lambda returns null because the method has no result to
        // give back.
        DBUtil.performBlocking(this.database, false, true, (_db) -> {
            SQLiteStatement _stmt = _db.prepare("DELETE FROM book_links WHERE book_id = ?");
            try {
                _stmt.bindLong(1, id);
                _stmt.step();
            } finally {
                _stmt.close();
            }
            return null;
        });
    }

    @Override
    public RookRange findById(long id) {
        return DBUtil.performBlocking(this.database, true, false, (_db) -> {
            SQLiteStatement _stmt = _db.prepare("SELECT * FROM book_links WHERE book_id = ?");
            try {
                _stmt.bindLong(1, id);
                // Both indexes are found before stepping, and a missing column throws.
                int _cursorIndexOfBookId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_id");
                int _cursorIndexOfRepoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repo_id");
                // Only the first matching row is read; no match returns null.
                if (_stmt.step()) {
                    return new RookRange(_stmt.getLong(_cursorIndexOfBookId), _stmt.getLong(_cursorIndexOfRepoId));
                }
                return null;
            } finally {
                _stmt.close();
            }
        });
    }
}
