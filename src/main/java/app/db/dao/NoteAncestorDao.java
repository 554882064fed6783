/*
 * Keeps the note_ancestors table, one row per note, its book and one ancestor note, in step with a
 * nested-set tree held in the notes table's lft, rgt and level columns. Single-row writes use four
 * statement adapters built in the constructor, with delete and update matched on all three
 * columns. Bulk maintenance builds SQL with one placeholder per note id and runs it in
 * DBUtil.performBlocking as a writable transaction: rebuildAncestors and insertAncestors add a row
 * for each enclosing note, and deleteDescendants removes rows for every uncut note inside the
 * given notes' spans.
 */
package app.db.dao;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.db.entity.NoteAncestor;

import com.weldatro.android.db.WeldatroDatabase;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

public final class NoteAncestorDao extends NoteAncestorQueries {
    private final RoomDatabase database;

    private final EntityInsertAdapter insertOrAbortAdapter;

    private final EntityInsertAdapter insertOrReplaceAdapter;

    private final EntityDeleteOrUpdateAdapter deleteAdapter;

    private final EntityDeleteOrUpdateAdapter updateAdapter;

    public NoteAncestorDao(final WeldatroDatabase database) {
        // NoteAncestorQueries receives the same database that this class keeps in its own field.
        super(database);
        this.database = database;
        this.insertOrAbortAdapter = new EntityInsertAdapter() {
            @Override
            protected String createQuery() {
                return "INSERT OR ABORT INTO `note_ancestors` (`note_id`,`book_id`,`ancestor_note_id`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(final SQLiteStatement statement, final Object entity) {
                bind(statement, (NoteAncestor) entity);
            }

            // Binds in note_id, book_id, ancestor_note_id order to follow the INSERT column list,
            // whereas the delete adapter binds book_id first to follow its WHERE clause.
            protected void bind(final SQLiteStatement statement, final NoteAncestor entity) {
                statement.bindLong(1, entity.getNoteId());
                statement.bindLong(2, entity.getBookId());
                statement.bindLong(3, entity.getAncestorNoteId());
            }
        };
        this.insertOrReplaceAdapter = new EntityInsertAdapter() {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `note_ancestors` (`note_id`,`book_id`,`ancestor_note_id`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(final SQLiteStatement statement, final Object entity) {
                bind(statement, (NoteAncestor) entity);
            }

            protected void bind(final SQLiteStatement statement, final NoteAncestor entity) {
                statement.bindLong(1, entity.getNoteId());
                statement.bindLong(2, entity.getBookId());
                statement.bindLong(3, entity.getAncestorNoteId());
            }
        };
        // A row has no other columns, so the row to delete is identified by all three values.
        this.deleteAdapter = new EntityDeleteOrUpdateAdapter() {
            @Override
            protected String createQuery() {
                return "DELETE FROM `note_ancestors` WHERE `book_id` = ? AND `note_id` = ? AND `ancestor_note_id` = ?";
            }

            @Override
            protected void bind(final SQLiteStatement statement, final Object entity) {
                bind(statement, (NoteAncestor) entity);
            }

            protected void bind(final SQLiteStatement statement, final NoteAncestor entity) {
                statement.bindLong(1, entity.getBookId());
                statement.bindLong(2, entity.getNoteId());
                statement.bindLong(3, entity.getAncestorNoteId());
            }
        };
        this.updateAdapter = new EntityDeleteOrUpdateAdapter() {
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `note_ancestors` SET `note_id` = ?,`book_id` = ?,`ancestor_note_id` = ? WHERE `book_id` = ? AND `note_id` = ? AND `ancestor_note_id` = ?";
            }

            @Override
            protected void bind(final SQLiteStatement statement, final Object entity) {
                bind(statement, (NoteAncestor) entity);
            }

            // Positions 4 to 6 repeat the same three values for the WHERE clause, so the row
            // matched is the one whose values are written.
            protected void bind(final SQLiteStatement statement, final NoteAncestor entity) {
                statement.bindLong(1, entity.getNoteId());
                statement.bindLong(2, entity.getBookId());
                statement.bindLong(3, entity.getAncestorNoteId());
                statement.bindLong(4, entity.getBookId());
                statement.bindLong(5, entity.getNoteId());
                statement.bindLong(6, entity.getAncestorNoteId());
            }
        };
    }

    // This DAO needs no type converters.
    public static List getRequiredConverters() {
        return Collections.EMPTY_LIST;
    }

    private Long insertOnConnection(final NoteAncestor ancestor, final SQLiteConnection connection) {
        // Returns SQLite's row id for the new row; a constraint conflict aborts the statement and
        // throws.
        return insertOrAbortAdapter.insertAndReturnId(connection, ancestor);
    }

    @Override
    public long insert(final Object ancestor) {
        return insertAncestor((NoteAncestor) ancestor);
    }

    @Override
    public int update(final Object ancestor) {
        // The entity reaches the adapter uncast; its bind method does the cast, so a wrong type
        // throws ClassCastException inside the transaction.
        return DBUtil.performBlocking(database, false, true, (connection) -> updateAdapter.handle(connection, ancestor));
    }

    @Override
    public int delete(final Object ancestor) {
        return DBUtil.performBlocking(database, false, true, (connection) -> deleteAdapter.handle(connection, ancestor));
    }

    @Override
    public void deleteForNotes(final Set ids) {
        DBUtil.performBlocking(database, false, true, (connection) -> {
            // The base-class steps run inside DBUtil.performBlocking with the same flags as the other writes.
            super.deleteForNotes(ids);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void deleteDescendants(final Set ids) {
        // The SQL text is assembled before performBlocking because its placeholder count depends
        // on ids.size() at call time.
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("\n");
        _stringBuilder.append("        DELETE FROM note_ancestors");
        _stringBuilder.append("\n");
        _stringBuilder.append("        WHERE note_id IN (");
        _stringBuilder.append("\n");
        _stringBuilder.append("            SELECT DISTINCT d.id");
        _stringBuilder.append("\n");
        _stringBuilder.append("            FROM notes n, notes d");
        _stringBuilder.append("\n");
        // For each given note n, d ranges over notes of the same book whose lft..rgt span lies
        // inside n's, n itself included because of <=, skipping cut notes; e.g. n with lft 2, rgt
        // 9 covers d with lft 3, rgt 4 but not d with lft 10, rgt 11.
        _stringBuilder.append("            WHERE d.book_id = n.book_id AND n.id IN (");
        // One placeholder per id
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(") AND d.is_cut = 0 AND n.lft <= d.lft AND d.rgt <= n.rgt");
        _stringBuilder.append("\n");
        _stringBuilder.append("        )");
        _stringBuilder.append("\n");
        _stringBuilder.append("    ");
        final String _sql = _stringBuilder.toString();
        DBUtil.performBlocking(database, false, true, (connection) -> {
            final SQLiteStatement _stmt = connection.prepare(_sql);
            try {
                int _argIndex = 1;
                // Ids bind in the set's iteration order, which does not matter for IN; a null
                // element binds NULL and matches no note.
                for (final Long _item : (Iterable<? extends Long>)ids) {
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindLong(_argIndex, _item);
                    }
                    _argIndex++;
                }
                // One step() runs the DELETE, which yields no rows; null is the block's unused
                // result.
                _stmt.step();
                return null;
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public void rebuildAncestors(final long noteId) {
        // Inserts one row per note a that strictly encloses the note (a.lft < n.lft and n.rgt <
        // a.rgt) with level above 0; e.g. a note at lft 4, rgt 5 under a level-1 note at (2, 9)
        // and a level-0 note at (1, 10) gets one row, for the level-1 note. A plain INSERT leaves
        // any existing rows for the note in place.
        final String _sql = "\n        INSERT INTO note_ancestors (book_id, note_id, ancestor_note_id)\n        SELECT n.book_id, n.id, a.id\n        FROM notes n\n        JOIN notes a ON (n.book_id = a.book_id AND a.lft < n.lft AND n.rgt < a.rgt)\n        WHERE n.id = ? AND a.level > 0\n    ";
        DBUtil.performBlocking(database, false, true, (connection) -> {
            final SQLiteStatement _stmt = connection.prepare(_sql);
            try {
                _stmt.bindLong(1, noteId);
                _stmt.step();
                return null;
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public void insertAncestors(final List ids) {
        // Same enclosing-note join as rebuildAncestors, applied to many notes in one statement.
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("\n");
        _stringBuilder.append("        INSERT INTO note_ancestors (book_id, note_id, ancestor_note_id)");
        _stringBuilder.append("\n");
        _stringBuilder.append("        SELECT n.book_id, n.id, a.id");
        _stringBuilder.append("\n");
        _stringBuilder.append("        FROM notes n");
        _stringBuilder.append("\n");
        _stringBuilder.append("        JOIN notes a ON (n.book_id = a.book_id AND a.lft < n.lft AND n.rgt < a.rgt)");
        _stringBuilder.append("\n");
        _stringBuilder.append("        WHERE n.id IN (");
        // One placeholder per id
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        // A note listed twice in ids still yields one row per ancestor, since IN only tests
        // membership.
        _stringBuilder.append(") AND a.level > 0");
        _stringBuilder.append("\n");
        _stringBuilder.append("    ");
        final String _sql = _stringBuilder.toString();
        DBUtil.performBlocking(database, false, true, (connection) -> {
            final SQLiteStatement _stmt = connection.prepare(_sql);
            try {
                int _argIndex = 1;
                for (final Long _item : (Iterable<? extends Long>)ids) {
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindLong(_argIndex, _item);
                    }
                    _argIndex++;
                }
                _stmt.step();
                return null;
            } finally {
                _stmt.close();
            }
        });
    }

    public long insertAncestor(final NoteAncestor ancestor) {
        // Runs the abort insert in its own writable transaction and returns the new row id.
        return DBUtil.performBlocking(database, false, true, (connection) -> insertOnConnection(ancestor, connection));
    }
}
