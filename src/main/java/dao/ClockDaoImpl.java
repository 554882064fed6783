/*
 * Backs ClockDao with three Room statement adapters built once in the constructor, plus statements
 * prepared by hand for the queries keyed by note id. Every write runs through
 * DBUtil.performBlocking as a writable call inside a transaction, and every read as a read-only
 * call outside one; each call blocks the calling thread. A clock row is matched by note_id alone,
 * except in delete, which needs note_id and org_range_id to match together. updateRange reuses the
 * update adapter rather than a statement of its own.
 */
package dao;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import app.db.dao.ClockDao;
import app.db.entity.Clock;

import java.util.Collections;
import java.util.List;

/**
 * Clocks in note_events: a note and the org range it points to. A note's clock is found and
 * updated by its note id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClockDaoImpl implements ClockDao {
    private final RoomDatabase database;
    private final EntityInsertAdapter<Clock> insertAdapter;
    private final EntityDeleteOrUpdateAdapter<Clock> deleteAdapter;
    private final EntityDeleteOrUpdateAdapter<Clock> updateAdapter;

    public ClockDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new EntityInsertAdapter<Clock>() {
            @Override
            protected String createQuery() {
                // OR ABORT makes a constraint conflict fail the statement, so insert throws
                // instead of replacing a row.
                return "INSERT OR ABORT INTO `note_events` (`note_id`,`org_range_id`) VALUES (?,?)";
            }

            @Override
            protected void bind(SQLiteStatement stmt, Clock value) {
                stmt.bindLong(1, value.getNoteId());
                stmt.bindLong(2, value.getOrgRangeId());
            }
        };
        this.deleteAdapter = new EntityDeleteOrUpdateAdapter<Clock>() {
            @Override
            protected String createQuery() {
                // Both columns must match, so a Clock whose org_range_id differs from the stored
                // one deletes nothing and handle returns 0.
                return "DELETE FROM `note_events` WHERE `note_id` = ? AND `org_range_id` = ?";
            }

            @Override
            protected void bind(SQLiteStatement stmt, Clock value) {
                stmt.bindLong(1, value.getNoteId());
                stmt.bindLong(2, value.getOrgRangeId());
            }
        };
        this.updateAdapter = new EntityDeleteOrUpdateAdapter<Clock>() {
            @Override
            protected String createQuery() {
                // Keyed by note_id, so every row of that note gets the new org_range_id. The bind
                // order below follows the placeholders: range first, then note.
                return "UPDATE OR ABORT `note_events` SET `org_range_id` = ? WHERE `note_id` = ?";
            }

            @Override
            protected void bind(SQLiteStatement stmt, Clock value) {
                stmt.bindLong(1, value.getOrgRangeId());
                stmt.bindLong(2, value.getNoteId());
            }
        };
    }

    // Type converter classes this DAO needs; it needs none.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public long insert(Object entity) {
        // The flags mean "not read-only, inside a transaction". Anything other than a Clock fails
        // the cast with ClassCastException.
        return DBUtil.performBlocking(this.database, false, true, (_db) ->
                this.insertAdapter.insertAndReturnId(_db, (Clock) entity));
    }

    @Override
    public int update(Object entity) {
        // Returns the number of rows the UPDATE changed, which is 0 when the note has no clock.
        return DBUtil.performBlocking(this.database, false, true, (_db) ->
                this.updateAdapter.handle(_db, (Clock) entity));
    }

    @Override
    public int delete(Object entity) {
        return DBUtil.performBlocking(this.database, false, true, (_db) ->
                this.deleteAdapter.handle(_db, (Clock) entity));
    }

    @Override
    public void deleteByNoteId(long noteId) {
        // Removes every note_events row of the note. The lambda returns null only because
        // performBlocking needs a value back.
        DBUtil.performBlocking(this.database, false, true, (_db) -> {
            SQLiteStatement _stmt = _db.prepare("DELETE FROM note_events WHERE note_id = ?");
            try {
                _stmt.bindLong(1, noteId);
                _stmt.step();
            } finally {
                // Closing in finally releases the statement even when step throws.
                _stmt.close();
            }
            return null;
        });
    }

    @Override
    public void updateRange(long noteId, long orgRangeId) {
        // Goes through update, so a note without a clock row stays without one: nothing is
        // inserted and the 0 count is dropped. For example, updateRange(3, 9) sets org_range_id to
        // 9 on every row with note_id 3.
        update(new Clock(noteId, orgRangeId));
    }

    @Override
    public Clock findByNoteId(long noteId) {
        // The flags mean "read-only, no transaction".
        return DBUtil.performBlocking(this.database, true, false, (_db) -> {
            SQLiteStatement _stmt = _db.prepare("SELECT * FROM note_events WHERE note_id = ?");
            try {
                _stmt.bindLong(1, noteId);
                // Column indexes are looked up by name because the query selects *, and a missing
                // column throws before any row is read.
                int _cursorIndexOfNoteId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "note_id");
                int _cursorIndexOfOrgRangeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_range_id");
                // Only the first row is read, and the query fixes no order among several rows of
                // one note. No row gives null.
                if (_stmt.step()) {
                    return new Clock(_stmt.getLong(_cursorIndexOfNoteId), _stmt.getLong(_cursorIndexOfOrgRangeId));
                }
                return null;
            } finally {
                _stmt.close();
            }
        });
    }
}
