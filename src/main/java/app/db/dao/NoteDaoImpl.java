/*
 * Reads notes from SQLite and maps each result row to a ListItem, which wraps an ItemData, which
 * in turn wraps a NoteTree. Six methods share one SELECT that joins a note to its scheduled,
 * deadline, closed and clock ranges with their start and end timestamps, to its book and to its
 * ancestors, then groups back to one row per note. They differ only in the WHERE and ORDER BY tail
 * and in how results are delivered: some block and return a value, two return LiveData and one
 * returns a Flow. The two methods that take a SupportSQLiteQuery run the caller's SQL and tolerate
 * absent columns, while the fixed-SQL methods require every column.
 */
package app.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kb.TagConverter;

import kotlinx.coroutines.flow.Flow;

import model.ItemData;
import model.ListItem;
import model.NoteTree;
import model.Tags;

/**
 * Holds no state besides the database reference. Each method prepares its own statement and builds
 * its own result list, so nothing read by one call is kept for the next. The observing methods
 * hand that same per-call work to the database's invalidation machinery, which runs it again after
 * writes instead of caching rows here.
 */
public final class NoteDaoImpl extends NoteDao2 {
    /**
     * The one RoomDatabase every method uses. The blocking methods borrow a connection from it
     * through DBUtil. observeBookNotes and observeSubtreeNotes register with its invalidation
     * tracker, and observeNotesByQuery passes it to FlowUtil, so writes through this same database
     * are what trigger their re-runs.
     */
    private final RoomDatabase database;

    /**
     * Only keeps the reference. No SQL is compiled and no connection is opened here, so a schema
     * mismatch or a renamed column surfaces at the first method call rather than at construction.
     */
    public NoteDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    /**
     * Looks up one note by id and returns it as a fully joined ListItem, or null when no note has
     * that id. The ancestor join can yield several rows for the same note, one per ancestor, and
     * GROUP BY notes.id folds them into one, so a single step() is enough and no duplicate check
     * is needed. Neither level nor is_cut is filtered, so a cut note or a level-0 row is returned
     * like any other.
     */
    @Override
    public ListItem getNote(long selectedNoteId) {
        // inherited_tags puts the book's filetags first, followed by the tags of every ancestor
        // note. Example: filetags 'work' and ancestors tagged 'a' and 'b c' give 'work a b c'.
        // When filetags is NULL, NULL || ' ' is also NULL, COALESCE turns it into '', and the
        // result is 'a b c'. When both parts are missing, TRIM returns '' rather than NULL.
        // group_concat skips ancestors whose tags are NULL, and the query sets no order for the
        // concatenated ancestor tags.
        String query = "\n"
                + "            SELECT\n"
                + "\n"
                + "            notes.*,\n"
                + "\n"
                + "            -- MAX() is required by SQLite's GROUP BY syntax. Since each note belongs\n"
                + "            -- to exactly one book, all grouped rows have identical filetags values,\n"
                + "            -- so MAX() effectively just returns that single value.\n"
                + "            TRIM(COALESCE(MAX(t_books.filetags) || ' ', '') || COALESCE(group_concat(t_notes_with_inherited_tags.tags, ' '), '')) AS inherited_tags,\n"
                + "\n"
                + "            t_scheduled_range.string AS scheduled_range_string,\n"
                + "            t_scheduled_timestamps_start.string AS scheduled_time_string,\n"
                + "            t_scheduled_timestamps_end.string AS scheduled_time_end_string,\n"
                + "            t_scheduled_timestamps_start.timestamp AS scheduled_time_timestamp,\n"
                + "            datetime(t_scheduled_timestamps_start.timestamp/1000, 'unixepoch', 'localtime', 'start of day') AS scheduled_time_start_of_day,\n"
                + "            t_scheduled_timestamps_start.hour AS scheduled_time_hour,\n"
                + "\n"
                + "            t_deadline_range.string AS deadline_range_string,\n"
                + "            t_deadline_timestamps_start.string AS deadline_time_string,\n"
                + "            t_deadline_timestamps_end.string AS deadline_time_end_string,\n"
                + "            t_deadline_timestamps_start.timestamp AS deadline_time_timestamp,\n"
                + "            datetime(t_deadline_timestamps_start.timestamp/1000, 'unixepoch', 'localtime', 'start of day') AS deadline_time_start_of_day,\n"
                + "            t_deadline_timestamps_start.hour AS deadline_time_hour,\n"
                + "\n"
                + "            t_closed_range.string AS closed_range_string,\n"
                + "            t_closed_timestamps_start.string AS closed_time_string,\n"
                + "            t_closed_timestamps_end.string AS closed_time_end_string,\n"
                + "            t_closed_timestamps_start.timestamp AS closed_time_timestamp,\n"
                + "            datetime(t_closed_timestamps_start.timestamp/1000, 'unixepoch', 'localtime', 'start of day') AS closed_time_start_of_day,\n"
                + "            t_closed_timestamps_start.hour AS closed_time_hour,\n"
                + "\n"
                + "            t_clock_range.string AS clock_range_string,\n"
                + "            t_clock_timestamps_start.string AS clock_time_string,\n"
                + "            t_clock_timestamps_end.string AS clock_time_end_string,\n"
                + "\n"
                + "            NULL AS event_string,\n"
                + "            NULL AS event_timestamp,\n"
                + "            NULL AS event_end_timestamp,\n"
                + "            NULL AS event_start_of_day,\n"
                + "            NULL AS event_hour,\n"
                + "\n"
                + "            t_books.name AS book_name\n"
                + "\n"
                + "            FROM notes\n"
                + "\n"
                + "            LEFT JOIN org_ranges t_scheduled_range ON t_scheduled_range.id = notes.scheduled_range_id\n"
                + "            LEFT JOIN org_timestamps t_scheduled_timestamps_start ON t_scheduled_timestamps_start.id = t_scheduled_range.start_timestamp_id\n"
                + "            LEFT JOIN org_timestamps t_scheduled_timestamps_end ON t_scheduled_timestamps_end.id = t_scheduled_range.end_timestamp_id\n"
                + "            LEFT JOIN org_ranges t_deadline_range ON t_deadline_range.id = notes.deadline_range_id\n"
                + "            LEFT JOIN org_timestamps t_deadline_timestamps_start ON t_deadline_timestamps_start.id = t_deadline_range.start_timestamp_id\n"
                + "            LEFT JOIN org_timestamps t_deadline_timestamps_end ON t_deadline_timestamps_end.id = t_deadline_range.end_timestamp_id\n"
                + "            LEFT JOIN org_ranges t_closed_range ON t_closed_range.id = notes.closed_range_id\n"
                + "            LEFT JOIN org_timestamps t_closed_timestamps_start ON t_closed_timestamps_start.id = t_closed_range.start_timestamp_id\n"
                + "            LEFT JOIN org_timestamps t_closed_timestamps_end ON t_closed_timestamps_end.id = t_closed_range.end_timestamp_id\n"
                + "            LEFT JOIN org_ranges t_clock_range ON t_clock_range.id = notes.clock_range_id\n"
                + "            LEFT JOIN org_timestamps t_clock_timestamps_start ON t_clock_timestamps_start.id = t_clock_range.start_timestamp_id\n"
                + "            LEFT JOIN org_timestamps t_clock_timestamps_end ON t_clock_timestamps_end.id = t_clock_range.end_timestamp_id\n"
                + "            LEFT JOIN books t_books ON t_books.id = notes.book_id\n"
                + "            LEFT JOIN note_ancestors t_note_ancestors ON t_note_ancestors.note_id = notes.id\n"
                + "            LEFT JOIN notes t_notes_with_inherited_tags ON t_notes_with_inherited_tags.id = t_note_ancestors.ancestor_note_id\n"
                + "         WHERE notes.id = ? GROUP BY notes.id";

        // Runs the lambda on a database connection and blocks the calling thread until it returns.
        // The two flags request a read-only connection with no surrounding transaction. The
        // lambda's return value, either a ListItem or null, becomes the method's result, and an
        // exception thrown inside the lambda reaches the caller unchanged.
        return DBUtil.performBlocking(database, true, false, (_connection) -> {
            // A fresh statement is compiled on every call. The finally block closes it whether the
            // mapping completes or a column lookup throws, so no statement outlives the lambda.
            SQLiteStatement _stmt = _connection.prepare(query);
            try {
                // SQLite numbers placeholders from 1. This SQL has exactly one, the id in WHERE
                // notes.id = ?.
                final int _argIndex = 1;
                _stmt.bindLong(_argIndex, selectedNoteId);
                // Each column position is resolved by name once, before the row is read. The
                // OrThrow variant fails at once when a name is missing from the result. Renaming
                // an alias in the SQL text without renaming it here therefore breaks every call
                // instead of quietly producing nulls. These lookups do not need to follow the
                // order of the SELECT list.
                final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _cursorIndexOfIsCut = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_cut");
                final int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
                final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                final int _cursorIndexOfTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tags");
                final int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
                final int _cursorIndexOfPriority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priority");
                final int _cursorIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
                final int _cursorIndexOfContentLineCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content_line_count");
                final int _cursorIndexOfScheduledRangeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduled_range_id");
                final int _cursorIndexOfDeadlineRangeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deadline_range_id");
                final int _cursorIndexOfClosedRangeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closed_range_id");
                final int _cursorIndexOfClockRangeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clock_range_id");
                final int _cursorIndexOfBookId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_id");
                // lft and rgt are the paired bounds that observeSubtreeNotes compares to decide
                // membership. A note belongs when its pair lies within the selected note's pair.
                // The ordered list methods also sort on ascending lft.
                final int _cursorIndexOfLft = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lft");
                final int _cursorIndexOfRgt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rgt");
                final int _cursorIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
                final int _cursorIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_id");
                // folded_under_id is the column that observeBookNotes and observeSubtreeNotes
                // require to be 0. getNote applies no such test, so it can return a note that
                // those observers leave out.
                final int _cursorIndexOfFoldedUnderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "folded_under_id");
                final int _cursorIndexOfIsFolded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_folded");
                final int _cursorIndexOfDescendantsCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descendants_count");
                // From here on the names are aliases computed in the SELECT list, not table
                // columns, so only the SQL string defines them. The alias text in the query and
                // the string passed here must stay identical for the lookup to succeed.
                final int _cursorIndexOfInheritedTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inherited_tags");
                final int _cursorIndexOfScheduledRangeString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduled_range_string");
                final int _cursorIndexOfScheduledTimeString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduled_time_string");
                final int _cursorIndexOfScheduledTimeEndString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduled_time_end_string");
                final int _cursorIndexOfScheduledTimeTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduled_time_timestamp");
                final int _cursorIndexOfScheduledTimeStartOfDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduled_time_start_of_day");
                final int _cursorIndexOfScheduledTimeHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduled_time_hour");
                final int _cursorIndexOfDeadlineRangeString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deadline_range_string");
                final int _cursorIndexOfDeadlineTimeString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deadline_time_string");
                final int _cursorIndexOfDeadlineTimeEndString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deadline_time_end_string");
                final int _cursorIndexOfDeadlineTimeTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deadline_time_timestamp");
                final int _cursorIndexOfDeadlineTimeStartOfDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deadline_time_start_of_day");
                final int _cursorIndexOfDeadlineTimeHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deadline_time_hour");
                final int _cursorIndexOfClosedRangeString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closed_range_string");
                final int _cursorIndexOfClosedTimeString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closed_time_string");
                final int _cursorIndexOfClosedTimeEndString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closed_time_end_string");
                final int _cursorIndexOfClosedTimeTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closed_time_timestamp");
                final int _cursorIndexOfClosedTimeStartOfDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closed_time_start_of_day");
                final int _cursorIndexOfClosedTimeHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closed_time_hour");
                final int _cursorIndexOfClockRangeString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clock_range_string");
                final int _cursorIndexOfClockTimeString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clock_time_string");
                final int _cursorIndexOfClockTimeEndString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clock_time_end_string");
                // event_string through event_hour are literal NULL columns in this SELECT. They
                // still need lookups, because the OrThrow variant insists that every expected name
                // exists. Their values are null for every row this SQL returns.
                final int _cursorIndexOfEventString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_string");
                final int _cursorIndexOfEventTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_timestamp");
                final int _cursorIndexOfEventEndTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_end_timestamp");
                final int _cursorIndexOfEventStartOfDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_start_of_day");
                final int _cursorIndexOfEventHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_hour");
                final int _cursorIndexOfBookName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_name");
                // Holds null when step() reports no row, which means no note has the bound id.
                final ListItem _result;
                // step() runs only once. GROUP BY notes.id yields at most one row for a single id,
                // so a second call could only report the end of the results.
                if (_stmt.step()) {
                    final String _tmpInheritedTags;
                    // inherited_tags cannot be NULL for a matched note. TRIM is applied to two
                    // COALESCEd, non-null pieces, so at worst the value arrives as an empty
                    // string. For this column in this query, the null branch never fires.
                    if (_stmt.isNull(_cursorIndexOfInheritedTags)) {
                        _tmpInheritedTags = null;
                    } else {
                        _tmpInheritedTags = _stmt.getText(_cursorIndexOfInheritedTags);
                    }
                    final String _tmpScheduledRangeString;
                    // Every scheduled value comes through LEFT JOINs. A note with no
                    // scheduled_range_id, or whose range row is missing, gets NULL in all six
                    // scheduled columns. Each local then stays null, and the note is still
                    // returned.
                    if (_stmt.isNull(_cursorIndexOfScheduledRangeString)) {
                        _tmpScheduledRangeString = null;
                    } else {
                        _tmpScheduledRangeString = _stmt.getText(_cursorIndexOfScheduledRangeString);
                    }
                    final String _tmpScheduledTimeString;
                    if (_stmt.isNull(_cursorIndexOfScheduledTimeString)) {
                        _tmpScheduledTimeString = null;
                    } else {
                        _tmpScheduledTimeString = _stmt.getText(_cursorIndexOfScheduledTimeString);
                    }
                    final String _tmpScheduledTimeEndString;
                    if (_stmt.isNull(_cursorIndexOfScheduledTimeEndString)) {
                        _tmpScheduledTimeEndString = null;
                    } else {
                        _tmpScheduledTimeEndString = _stmt.getText(_cursorIndexOfScheduledTimeEndString);
                    }
                    // A boxed Long is what lets an absent timestamp be represented at all. A
                    // primitive long has no value that means "none", and 0 is a real instant.
                    final Long _tmpScheduledTimeTimestamp;
                    if (_stmt.isNull(_cursorIndexOfScheduledTimeTimestamp)) {
                        _tmpScheduledTimeTimestamp = null;
                    } else {
                        _tmpScheduledTimeTimestamp = _stmt.getLong(_cursorIndexOfScheduledTimeTimestamp);
                    }
                    // The source column is datetime(timestamp/1000, 'unixepoch', 'localtime',
                    // 'start of day'). The stored value is integer-divided by 1000, for example
                    // 1700000000123 / 1000 = 1700000000. That number is read as Unix seconds,
                    // shifted to device local time and truncated to midnight. The result is SQLite
                    // text in 'YYYY-MM-DD HH:MM:SS' form.
                    final Long _tmpScheduledTimeStartOfDay;
                    if (_stmt.isNull(_cursorIndexOfScheduledTimeStartOfDay)) {
                        _tmpScheduledTimeStartOfDay = null;
                    } else {
                        _tmpScheduledTimeStartOfDay = _stmt.getLong(_cursorIndexOfScheduledTimeStartOfDay);
                    }
                    // The cast to int keeps only the low 32 bits of the long. A stored 4294967301,
                    // which is 2^32 + 5, would arrive as 5.
                    final Integer _tmpScheduledTimeHour;
                    if (_stmt.isNull(_cursorIndexOfScheduledTimeHour)) {
                        _tmpScheduledTimeHour = null;
                    } else {
                        _tmpScheduledTimeHour = (int) _stmt.getLong(_cursorIndexOfScheduledTimeHour);
                    }
                    // The six deadline locals mirror the six scheduled ones exactly, drawn from
                    // t_deadline_range and its two timestamp aliases. ListItem receives them by
                    // position. Adding a field to one group without updating the constructor call
                    // below would shift every later argument.
                    final String _tmpDeadlineRangeString;
                    if (_stmt.isNull(_cursorIndexOfDeadlineRangeString)) {
                        _tmpDeadlineRangeString = null;
                    } else {
                        _tmpDeadlineRangeString = _stmt.getText(_cursorIndexOfDeadlineRangeString);
                    }
                    final String _tmpDeadlineTimeString;
                    if (_stmt.isNull(_cursorIndexOfDeadlineTimeString)) {
                        _tmpDeadlineTimeString = null;
                    } else {
                        _tmpDeadlineTimeString = _stmt.getText(_cursorIndexOfDeadlineTimeString);
                    }
                    final String _tmpDeadlineTimeEndString;
                    if (_stmt.isNull(_cursorIndexOfDeadlineTimeEndString)) {
                        _tmpDeadlineTimeEndString = null;
                    } else {
                        _tmpDeadlineTimeEndString = _stmt.getText(_cursorIndexOfDeadlineTimeEndString);
                    }
                    final Long _tmpDeadlineTimeTimestamp;
                    if (_stmt.isNull(_cursorIndexOfDeadlineTimeTimestamp)) {
                        _tmpDeadlineTimeTimestamp = null;
                    } else {
                        _tmpDeadlineTimeTimestamp = _stmt.getLong(_cursorIndexOfDeadlineTimeTimestamp);
                    }
                    final Long _tmpDeadlineTimeStartOfDay;
                    if (_stmt.isNull(_cursorIndexOfDeadlineTimeStartOfDay)) {
                        _tmpDeadlineTimeStartOfDay = null;
                    } else {
                        _tmpDeadlineTimeStartOfDay = _stmt.getLong(_cursorIndexOfDeadlineTimeStartOfDay);
                    }
                    final Integer _tmpDeadlineTimeHour;
                    if (_stmt.isNull(_cursorIndexOfDeadlineTimeHour)) {
                        _tmpDeadlineTimeHour = null;
                    } else {
                        _tmpDeadlineTimeHour = (int) _stmt.getLong(_cursorIndexOfDeadlineTimeHour);
                    }
                    // Closed values follow the same split as the other ranges. The start timestamp
                    // supplies the string, raw timestamp, start of day and hour. The end timestamp
                    // contributes only closed_time_end_string.
                    final String _tmpClosedRangeString;
                    if (_stmt.isNull(_cursorIndexOfClosedRangeString)) {
                        _tmpClosedRangeString = null;
                    } else {
                        _tmpClosedRangeString = _stmt.getText(_cursorIndexOfClosedRangeString);
                    }
                    final String _tmpClosedTimeString;
                    if (_stmt.isNull(_cursorIndexOfClosedTimeString)) {
                        _tmpClosedTimeString = null;
                    } else {
                        _tmpClosedTimeString = _stmt.getText(_cursorIndexOfClosedTimeString);
                    }
                    final String _tmpClosedTimeEndString;
                    if (_stmt.isNull(_cursorIndexOfClosedTimeEndString)) {
                        _tmpClosedTimeEndString = null;
                    } else {
                        _tmpClosedTimeEndString = _stmt.getText(_cursorIndexOfClosedTimeEndString);
                    }
                    final Long _tmpClosedTimeTimestamp;
                    if (_stmt.isNull(_cursorIndexOfClosedTimeTimestamp)) {
                        _tmpClosedTimeTimestamp = null;
                    } else {
                        _tmpClosedTimeTimestamp = _stmt.getLong(_cursorIndexOfClosedTimeTimestamp);
                    }
                    final Long _tmpClosedTimeStartOfDay;
                    if (_stmt.isNull(_cursorIndexOfClosedTimeStartOfDay)) {
                        _tmpClosedTimeStartOfDay = null;
                    } else {
                        _tmpClosedTimeStartOfDay = _stmt.getLong(_cursorIndexOfClosedTimeStartOfDay);
                    }
                    final Integer _tmpClosedTimeHour;
                    if (_stmt.isNull(_cursorIndexOfClosedTimeHour)) {
                        _tmpClosedTimeHour = null;
                    } else {
                        _tmpClosedTimeHour = (int) _stmt.getLong(_cursorIndexOfClosedTimeHour);
                    }
                    // Clock has three columns, not six. The SELECT exposes the range string and
                    // the start and end timestamp strings, but no raw timestamp, start of day or
                    // hour for clock ranges, so ListItem gets only strings for this group.
                    final String _tmpClockRangeString;
                    if (_stmt.isNull(_cursorIndexOfClockRangeString)) {
                        _tmpClockRangeString = null;
                    } else {
                        _tmpClockRangeString = _stmt.getText(_cursorIndexOfClockRangeString);
                    }
                    final String _tmpClockTimeString;
                    if (_stmt.isNull(_cursorIndexOfClockTimeString)) {
                        _tmpClockTimeString = null;
                    } else {
                        _tmpClockTimeString = _stmt.getText(_cursorIndexOfClockTimeString);
                    }
                    final String _tmpClockTimeEndString;
                    if (_stmt.isNull(_cursorIndexOfClockTimeEndString)) {
                        _tmpClockTimeEndString = null;
                    } else {
                        _tmpClockTimeEndString = _stmt.getText(_cursorIndexOfClockTimeEndString);
                    }
                    final String _tmpEventString;
                    if (_stmt.isNull(_cursorIndexOfEventString)) {
                        _tmpEventString = null;
                    } else {
                        _tmpEventString = _stmt.getText(_cursorIndexOfEventString);
                    }
                    final Long _tmpEventTimestamp;
                    if (_stmt.isNull(_cursorIndexOfEventTimestamp)) {
                        _tmpEventTimestamp = null;
                    } else {
                        _tmpEventTimestamp = _stmt.getLong(_cursorIndexOfEventTimestamp);
                    }
                    final Long _tmpEventEndTimestamp;
                    if (_stmt.isNull(_cursorIndexOfEventEndTimestamp)) {
                        _tmpEventEndTimestamp = null;
                    } else {
                        _tmpEventEndTimestamp = _stmt.getLong(_cursorIndexOfEventEndTimestamp);
                    }
                    final Long _tmpEventStartOfDay;
                    if (_stmt.isNull(_cursorIndexOfEventStartOfDay)) {
                        _tmpEventStartOfDay = null;
                    } else {
                        _tmpEventStartOfDay = _stmt.getLong(_cursorIndexOfEventStartOfDay);
                    }
                    final Integer _tmpEventHour;
                    if (_stmt.isNull(_cursorIndexOfEventHour)) {
                        _tmpEventHour = null;
                    } else {
                        _tmpEventHour = (int) _stmt.getLong(_cursorIndexOfEventHour);
                    }
                    // book_name comes from LEFT JOIN books. A note whose book_id matches no book
                    // row still comes back, with a null name.
                    final String _tmpBookName;
                    if (_stmt.isNull(_cursorIndexOfBookName)) {
                        _tmpBookName = null;
                    } else {
                        _tmpBookName = _stmt.getText(_cursorIndexOfBookName);
                    }
                    // The base note columns are read from here on. id, is_cut, content_line_count
                    // and the tree columns have no isNull test and go straight into primitives, so
                    // the code treats them as always present. created_at, title, tags, state,
                    // priority, content and the four range ids may be NULL.
                    final long _tmpId;
                    _tmpId = _stmt.getLong(_cursorIndexOfId);
                    // is_cut is kept as the raw long, while is_folded further down is turned into
                    // a boolean. The list queries test it with is_cut = 0, so any nonzero value
                    // counts as cut there.
                    final long _tmpIsCut;
                    _tmpIsCut = _stmt.getLong(_cursorIndexOfIsCut);
                    final Long _tmpCreatedAt;
                    if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
                        _tmpCreatedAt = null;
                    } else {
                        _tmpCreatedAt = _stmt.getLong(_cursorIndexOfCreatedAt);
                    }
                    final String _tmpTitle;
                    if (_stmt.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                    }
                    // _tmp holds the raw tags text and _tmpTags holds the converted object. Two
                    // locals are needed because the values have different types.
                    final Tags _tmpTags;
                    final String _tmp;
                    if (_stmt.isNull(_cursorIndexOfTags)) {
                        _tmp = null;
                    } else {
                        _tmp = _stmt.getText(_cursorIndexOfTags);
                    }
                    // TagConverter.fromString is called even when the column was NULL, so what a
                    // missing tags value becomes is decided by that converter, not by this method.
                    // These are the note's own tags only; ancestor and book tags travel separately
                    // in inherited_tags.
                    _tmpTags = TagConverter.fromString(_tmp);
                    final String _tmpState;
                    if (_stmt.isNull(_cursorIndexOfState)) {
                        _tmpState = null;
                    } else {
                        _tmpState = _stmt.getText(_cursorIndexOfState);
                    }
                    final String _tmpPriority;
                    if (_stmt.isNull(_cursorIndexOfPriority)) {
                        _tmpPriority = null;
                    } else {
                        _tmpPriority = _stmt.getText(_cursorIndexOfPriority);
                    }
                    final String _tmpContent;
                    if (_stmt.isNull(_cursorIndexOfContent)) {
                        _tmpContent = null;
                    } else {
                        _tmpContent = _stmt.getText(_cursorIndexOfContent);
                    }
                    // The cast to int keeps the low 32 bits, so a stored line count passes through
                    // unchanged only up to 2147483647.
                    final int _tmpContentLineCount;
                    _tmpContentLineCount = (int) (_stmt.getLong(_cursorIndexOfContentLineCount));
                    final Long _tmpScheduledRangeId;
                    if (_stmt.isNull(_cursorIndexOfScheduledRangeId)) {
                        _tmpScheduledRangeId = null;
                    } else {
                        _tmpScheduledRangeId = _stmt.getLong(_cursorIndexOfScheduledRangeId);
                    }
                    final Long _tmpDeadlineRangeId;
                    if (_stmt.isNull(_cursorIndexOfDeadlineRangeId)) {
                        _tmpDeadlineRangeId = null;
                    } else {
                        _tmpDeadlineRangeId = _stmt.getLong(_cursorIndexOfDeadlineRangeId);
                    }
                    final Long _tmpClosedRangeId;
                    if (_stmt.isNull(_cursorIndexOfClosedRangeId)) {
                        _tmpClosedRangeId = null;
                    } else {
                        _tmpClosedRangeId = _stmt.getLong(_cursorIndexOfClosedRangeId);
                    }
                    final Long _tmpClockRangeId;
                    if (_stmt.isNull(_cursorIndexOfClockRangeId)) {
                        _tmpClockRangeId = null;
                    } else {
                        _tmpClockRangeId = _stmt.getLong(_cursorIndexOfClockRangeId);
                    }
                    final long _tmpBookId;
                    _tmpBookId = _stmt.getLong(_cursorIndexOfBookId);
                    final long _tmpLft;
                    _tmpLft = _stmt.getLong(_cursorIndexOfLft);
                    final long _tmpRgt;
                    _tmpRgt = _stmt.getLong(_cursorIndexOfRgt);
                    final int _tmpLevel;
                    _tmpLevel = (int) (_stmt.getLong(_cursorIndexOfLevel));
                    final long _tmpParentId;
                    _tmpParentId = _stmt.getLong(_cursorIndexOfParentId);
                    final long _tmpFoldedUnderId;
                    _tmpFoldedUnderId = _stmt.getLong(_cursorIndexOfFoldedUnderId);
                    // is_folded is stored as an integer and compared with 0. Any nonzero value,
                    // whether 1, 2 or -1, reads as true, and only 0 reads as false.
                    final boolean _tmpIsFolded;
                    final int _tmp_1;
                    _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfIsFolded));
                    _tmpIsFolded = _tmp_1 != 0;
                    final int _tmpDescendantsCount;
                    _tmpDescendantsCount = (int) (_stmt.getLong(_cursorIndexOfDescendantsCount));
                    // NoteTree takes its eight values by position: book id, lft, rgt, level,
                    // parent id, folded-under id, folded flag and descendant count. Swapping two
                    // long arguments still compiles but scrambles the tree data, so this order
                    // must match the constructor.
                    final NoteTree _tmpNoteTree = new NoteTree(_tmpBookId,_tmpLft,_tmpRgt,_tmpLevel,_tmpParentId,_tmpFoldedUnderId,_tmpIsFolded,_tmpDescendantsCount);
                    // ItemData gathers the note's own stored columns plus the NoteTree. None of
                    // the joined values go into it.
                    final ItemData _tmp_2 = new ItemData(_tmpId,_tmpIsCut,_tmpCreatedAt,_tmpTitle,_tmpTags,_tmpState,_tmpPriority,_tmpContent,_tmpContentLineCount,_tmpScheduledRangeId,_tmpDeadlineRangeId,_tmpClosedRangeId,_tmpClockRangeId,_tmpNoteTree);
                    // ListItem wraps the ItemData with everything the joins produced: inherited
                    // tags, six scheduled, six deadline, six closed and three clock values, five
                    // event values and the book name. That makes 29 arguments in all, again bound
                    // by position.
                    _result = new ListItem(_tmp_2,_tmpInheritedTags,_tmpScheduledRangeString,_tmpScheduledTimeString,_tmpScheduledTimeEndString,_tmpScheduledTimeTimestamp,_tmpScheduledTimeStartOfDay,_tmpScheduledTimeHour,_tmpDeadlineRangeString,_tmpDeadlineTimeString,_tmpDeadlineTimeEndString,_tmpDeadlineTimeTimestamp,_tmpDeadlineTimeStartOfDay,_tmpDeadlineTimeHour,_tmpClosedRangeString,_tmpClosedTimeString,_tmpClosedTimeEndString,_tmpClosedTimeTimestamp,_tmpClosedTimeStartOfDay,_tmpClosedTimeHour,_tmpClockRangeString,_tmpClockTimeString,_tmpClockTimeEndString,_tmpEventString,_tmpEventTimestamp,_tmpEventEndTimestamp,_tmpEventStartOfDay,_tmpEventHour,_tmpBookName);
                } else {
                    // The no-row case. Callers of getNote receive this null directly and must
                    // check for it.
                    _result = null;
                }
                return _result;
            } finally {
                // Runs on both the normal and the exception path. It releases the statement before
                // performBlocking returns the result or rethrows.
                _stmt.close();
            }
        });
    }

    /**
     * Returns every note above level 0 across all books, one ListItem per note. is_cut is not
     * tested here, so cut notes are included. With no ORDER BY, the list follows whatever order
     * SQLite produces. The raw List is filled with ListItem elements only.
     */
    @Override
    public List getAllNotes() {
        // Each range is reached in two hops. The note's range id leads to an org_ranges row, whose
        // start_timestamp_id and end_timestamp_id lead to two separate aliases of org_timestamps.
        // Because every hop is a LEFT JOIN, a missing link nulls only that group's columns and the
        // note row itself is kept.
        String query = "\n"
                + "            SELECT\n"
                + "\n"
                + "            notes.*,\n"
                + "\n"
                + "            -- MAX() is required by SQLite's GROUP BY syntax. Since each note belongs\n"
                + "            -- to exactly one book, all grouped rows have identical filetags values,\n"
                + "            -- so MAX() effectively just returns that single value.\n"
                + "            TRIM(COALESCE(MAX(t_books.filetags) || ' ', '') || COALESCE(group_concat(t_notes_with_inherited_tags.tags, ' '), '')) AS inherited_tags,\n"
                + "\n"
                + "            t_scheduled_range.string AS scheduled_range_string,\n"
                + "            t_scheduled_timestamps_start.string AS scheduled_time_string,\n"
                + "            t_scheduled_timestamps_end.string AS scheduled_time_end_string,\n"
                + "            t_scheduled_timestamps_start.timestamp AS scheduled_time_timestamp,\n"
                + "            datetime(t_scheduled_timestamps_start.timestamp/1000, 'unixepoch', 'localtime', 'start of day') AS scheduled_time_start_of_day,\n"
                + "            t_scheduled_timestamps_start.hour AS scheduled_time_hour,\n"
                + "\n"
                + "            t_deadline_range.string AS deadline_range_string,\n"
                + "            t_deadline_timestamps_start.string AS deadline_time_string,\n"
                + "            t_deadline_timestamps_end.string AS deadline_time_end_string,\n"
                + "            t_deadline_timestamps_start.timestamp AS deadline_time_timestamp,\n"
                + "            datetime(t_deadline_timestamps_start.timestamp/1000, 'unixepoch', 'localtime', 'start of day') AS deadline_time_start_of_day,\n"
                + "            t_deadline_timestamps_start.hour AS deadline_time_hour,\n"
                + "\n"
                + "            t_closed_range.string AS closed_range_string,\n"
                + "            t_closed_timestamps_start.string AS closed_time_string,\n"
                + "            t_closed_timestamps_end.string AS closed_time_end_string,\n"
                + "            t_closed_timestamps_start.timestamp AS closed_time_timestamp,\n"
                + "            datetime(t_closed_timestamps_start.timestamp/1000, 'unixepoch', 'localtime', 'start of day') AS closed_time_start_of_day,\n"
                + "            t_closed_timestamps_start.hour AS closed_time_hour,\n"
                + "\n"
                + "            t_clock_range.string AS clock_range_string,\n"
                + "            t_clock_timestamps_start.string AS clock_time_string,\n"
                + "            t_clock_timestamps_end.string AS clock_time_end_string,\n"
                + "\n"
                + "            NULL AS event_string,\n"
                + "            NULL AS event_timestamp,\n"
                + "            NULL AS event_end_timestamp,\n"
                + "            NULL AS event_start_of_day,\n"
                + "            NULL AS event_hour,\n"
                + "\n"
                + "            t_books.name AS book_name\n"
                + "\n"
                + "            FROM notes\n"
                + "\n"
                + "            LEFT JOIN org_ranges t_scheduled_range ON t_scheduled_range.id = notes.scheduled_range_id\n"
                + "            LEFT JOIN org_timestamps t_scheduled_timestamps_start ON t_scheduled_timestamps_start.id = t_scheduled_range.start_timestamp_id\n"
                + "            LEFT JOIN org_timestamps t_scheduled_timestamps_end ON t_scheduled_timestamps_end.id = t_scheduled_range.end_timestamp_id\n"
                + "            LEFT JOIN org_ranges t_deadline_range ON t_deadline_range.id = notes.deadline_range_id\n"
                + "            LEFT JOIN org_timestamps t_deadline_timestamps_start ON t_deadline_timestamps_start.id = t_deadline_range.start_timestamp_id\n"
                + "            LEFT JOIN org_timestamps t_deadline_timestamps_end ON t_deadline_timestamps_end.id = t_deadline_range.end_timestamp_id\n"
                + "            LEFT JOIN org_ranges t_closed_range ON t_closed_range.id = notes.closed_range_id\n"
                + "            LEFT JOIN org_timestamps t_closed_timestamps_start ON t_closed_timestamps_start.id = t_closed_range.start_timestamp_id\n"
                + "            LEFT JOIN org_timestamps t_closed_timestamps_end ON t_closed_timestamps_end.id = t_closed_range.end_timestamp_id\n"
                + "            LEFT JOIN org_ranges t_clock_range ON t_clock_range.id = notes.clock_range_id\n"
                + "            LEFT JOIN org_timestamps t_clock_timestamps_start ON t_clock_timestamps_start.id = t_clock_range.start_timestamp_id\n"
                + "            LEFT JOIN org_timestamps t_clock_timestamps_end ON t_clock_timestamps_end.id = t_clock_range.end_timestamp_id\n"
                + "            LEFT JOIN books t_books ON t_books.id = notes.book_id\n"
                + "            LEFT JOIN note_ancestors t_note_ancestors ON t_note_ancestors.note_id = notes.id\n"
                + "            LEFT JOIN notes t_notes_with_inherited_tags ON t_notes_with_inherited_tags.id = t_note_ancestors.ancestor_note_id\n"
                + "         WHERE notes.level > 0 GROUP BY notes.id";

        // The caller waits until the whole result has been read and mapped. The list is built in
        // memory in full, not streamed.
        return DBUtil.performBlocking(database, true, false, (_connection) -> {
            SQLiteStatement _stmt = _connection.prepare(query);
            try {
                // Nothing is bound in this method. The only filter is the constant test
                // notes.level > 0.
                final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _cursorIndexOfIsCut = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_cut");
                final int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
                final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                final int _cursorIndexOfTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tags");
                final int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
                final int _cursorIndexOfPriority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priority");
                final int _cursorIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
                final int _cursorIndexOfContentLineCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content_line_count");
                final int _cursorIndexOfScheduledRangeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduled_range_id");
                final int _cursorIndexOfDeadlineRangeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deadline_range_id");
                final int _cursorIndexOfClosedRangeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closed_range_id");
                final int _cursorIndexOfClockRangeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clock_range_id");
                final int _cursorIndexOfBookId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_id");
                final int _cursorIndexOfLft = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lft");
                final int _cursorIndexOfRgt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rgt");
                final int _cursorIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
                final int _cursorIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_id");
                final int _cursorIndexOfFoldedUnderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "folded_under_id");
                final int _cursorIndexOfIsFolded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_folded");
                final int _cursorIndexOfDescendantsCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descendants_count");
                final int _cursorIndexOfInheritedTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inherited_tags");
                final int _cursorIndexOfScheduledRangeString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduled_range_string");
                final int _cursorIndexOfScheduledTimeString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduled_time_string");
                final int _cursorIndexOfScheduledTimeEndString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduled_time_end_string");
                final int _cursorIndexOfScheduledTimeTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduled_time_timestamp");
                final int _cursorIndexOfScheduledTimeStartOfDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduled_time_start_of_day");
                final int _cursorIndexOfScheduledTimeHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduled_time_hour");
                final int _cursorIndexOfDeadlineRangeString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deadline_range_string");
                final int _cursorIndexOfDeadlineTimeString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deadline_time_string");
                final int _cursorIndexOfDeadlineTimeEndString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deadline_time_end_string");
                final int _cursorIndexOfDeadlineTimeTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deadline_time_timestamp");
                final int _cursorIndexOfDeadlineTimeStartOfDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deadline_time_start_of_day");
                final int _cursorIndexOfDeadlineTimeHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deadline_time_hour");
                final int _cursorIndexOfClosedRangeString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closed_range_string");
                final int _cursorIndexOfClosedTimeString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closed_time_string");
                final int _cursorIndexOfClosedTimeEndString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closed_time_end_string");
                final int _cursorIndexOfClosedTimeTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closed_time_timestamp");
                final int _cursorIndexOfClosedTimeStartOfDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closed_time_start_of_day");
                final int _cursorIndexOfClosedTimeHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closed_time_hour");
                final int _cursorIndexOfClockRangeString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clock_range_string");
                final int _cursorIndexOfClockTimeString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clock_time_string");
                final int _cursorIndexOfClockTimeEndString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clock_time_end_string");
                final int _cursorIndexOfEventString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_string");
                final int _cursorIndexOfEventTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_timestamp");
                final int _cursorIndexOfEventEndTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_end_timestamp");
                final int _cursorIndexOfEventStartOfDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_start_of_day");
                final int _cursorIndexOfEventHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_hour");
                final int _cursorIndexOfBookName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_name");
                // Starts empty, so a database with no qualifying notes gives an empty list, never
                // null.
                final List<ListItem> _result = new ArrayList<ListItem>();
                // Each step() moves to the next grouped row. One ListItem is appended per note,
                // and the loop ends when step() returns false.
                while (_stmt.step()) {
                    final ListItem _item;
                    final String _tmpInheritedTags;
                    // After GROUP BY, the notes.* columns come from one of the grouped rows. Those
                    // rows differ only in the ancestor they joined, so the note's own values are
                    // the same whichever row SQLite picks. Only inherited_tags is aggregated
                    // across them.
                    if (_stmt.isNull(_cursorIndexOfInheritedTags)) {
                        _tmpInheritedTags = null;
                    } else {
                        _tmpInheritedTags = _stmt.getText(_cursorIndexOfInheritedTags);
                    }
                    final String _tmpScheduledRangeString;
                    if (_stmt.isNull(_cursorIndexOfScheduledRangeString)) {
                        _tmpScheduledRangeString = null;
                    } else {
                        _tmpScheduledRangeString = _stmt.getText(_cursorIndexOfScheduledRangeString);
                    }
                    final String _tmpScheduledTimeString;
                    if (_stmt.isNull(_cursorIndexOfScheduledTimeString)) {
                        _tmpScheduledTimeString = null;
                    } else {
                        _tmpScheduledTimeString = _stmt.getText(_cursorIndexOfScheduledTimeString);
                    }
                    final String _tmpScheduledTimeEndString;
                    if (_stmt.isNull(_cursorIndexOfScheduledTimeEndString)) {
                        _tmpScheduledTimeEndString = null;
                    } else {
                        _tmpScheduledTimeEndString = _stmt.getText(_cursorIndexOfScheduledTimeEndString);
                    }
                    // The raw timestamp is copied unchanged. The SQL divides by 1000 only when it
                    // derives the start-of-day column, so this value keeps the stored unit.
                    final Long _tmpScheduledTimeTimestamp;
                    if (_stmt.isNull(_cursorIndexOfScheduledTimeTimestamp)) {
                        _tmpScheduledTimeTimestamp = null;
                    } else {
                        _tmpScheduledTimeTimestamp = _stmt.getLong(_cursorIndexOfScheduledTimeTimestamp);
                    }
                    final Long _tmpScheduledTimeStartOfDay;
                    if (_stmt.isNull(_cursorIndexOfScheduledTimeStartOfDay)) {
                        _tmpScheduledTimeStartOfDay = null;
                    } else {
                        _tmpScheduledTimeStartOfDay = _stmt.getLong(_cursorIndexOfScheduledTimeStartOfDay);
                    }
                    // The hour is copied from the start timestamp row's own hour column, not
                    // computed from the timestamp. It is therefore null whenever that column is
                    // NULL, even if a timestamp is present.
                    final Integer _tmpScheduledTimeHour;
                    if (_stmt.isNull(_cursorIndexOfScheduledTimeHour)) {
                        _tmpScheduledTimeHour = null;
                    } else {
                        _tmpScheduledTimeHour = (int) _stmt.getLong(_cursorIndexOfScheduledTimeHour);
                    }
                    // Deadline values use the same join shape as scheduled ones. The two groups
                    // are independent, so a note can carry both, either or neither.
                    final String _tmpDeadlineRangeString;
                    if (_stmt.isNull(_cursorIndexOfDeadlineRangeString)) {
                        _tmpDeadlineRangeString = null;
                    } else {
                        _tmpDeadlineRangeString = _stmt.getText(_cursorIndexOfDeadlineRangeString);
                    }
                    final String _tmpDeadlineTimeString;
                    if (_stmt.isNull(_cursorIndexOfDeadlineTimeString)) {
                        _tmpDeadlineTimeString = null;
                    } else {
                        _tmpDeadlineTimeString = _stmt.getText(_cursorIndexOfDeadlineTimeString);
                    }
                    final String _tmpDeadlineTimeEndString;
                    if (_stmt.isNull(_cursorIndexOfDeadlineTimeEndString)) {
                        _tmpDeadlineTimeEndString = null;
                    } else {
                        _tmpDeadlineTimeEndString = _stmt.getText(_cursorIndexOfDeadlineTimeEndString);
                    }
                    final Long _tmpDeadlineTimeTimestamp;
                    if (_stmt.isNull(_cursorIndexOfDeadlineTimeTimestamp)) {
                        _tmpDeadlineTimeTimestamp = null;
                    } else {
                        _tmpDeadlineTimeTimestamp = _stmt.getLong(_cursorIndexOfDeadlineTimeTimestamp);
                    }
                    final Long _tmpDeadlineTimeStartOfDay;
                    if (_stmt.isNull(_cursorIndexOfDeadlineTimeStartOfDay)) {
                        _tmpDeadlineTimeStartOfDay = null;
                    } else {
                        _tmpDeadlineTimeStartOfDay = _stmt.getLong(_cursorIndexOfDeadlineTimeStartOfDay);
                    }
                    final Integer _tmpDeadlineTimeHour;
                    if (_stmt.isNull(_cursorIndexOfDeadlineTimeHour)) {
                        _tmpDeadlineTimeHour = null;
                    } else {
                        _tmpDeadlineTimeHour = (int) _stmt.getLong(_cursorIndexOfDeadlineTimeHour);
                    }
                    final String _tmpClosedRangeString;
                    if (_stmt.isNull(_cursorIndexOfClosedRangeString)) {
                        _tmpClosedRangeString = null;
                    } else {
                        _tmpClosedRangeString = _stmt.getText(_cursorIndexOfClosedRangeString);
                    }
                    final String _tmpClosedTimeString;
                    if (_stmt.isNull(_cursorIndexOfClosedTimeString)) {
                        _tmpClosedTimeString = null;
                    } else {
                        _tmpClosedTimeString = _stmt.getText(_cursorIndexOfClosedTimeString);
                    }
                    final String _tmpClosedTimeEndString;
                    if (_stmt.isNull(_cursorIndexOfClosedTimeEndString)) {
                        _tmpClosedTimeEndString = null;
                    } else {
                        _tmpClosedTimeEndString = _stmt.getText(_cursorIndexOfClosedTimeEndString);
                    }
                    final Long _tmpClosedTimeTimestamp;
                    if (_stmt.isNull(_cursorIndexOfClosedTimeTimestamp)) {
                        _tmpClosedTimeTimestamp = null;
                    } else {
                        _tmpClosedTimeTimestamp = _stmt.getLong(_cursorIndexOfClosedTimeTimestamp);
                    }
                    final Long _tmpClosedTimeStartOfDay;
                    if (_stmt.isNull(_cursorIndexOfClosedTimeStartOfDay)) {
                        _tmpClosedTimeStartOfDay = null;
                    } else {
                        _tmpClosedTimeStartOfDay = _stmt.getLong(_cursorIndexOfClosedTimeStartOfDay);
                    }
                    final Integer _tmpClosedTimeHour;
                    if (_stmt.isNull(_cursorIndexOfClosedTimeHour)) {
                        _tmpClosedTimeHour = null;
                    } else {
                        _tmpClosedTimeHour = (int) _stmt.getLong(_cursorIndexOfClosedTimeHour);
                    }
                    final String _tmpClockRangeString;
                    if (_stmt.isNull(_cursorIndexOfClockRangeString)) {
                        _tmpClockRangeString = null;
                    } else {
                        _tmpClockRangeString = _stmt.getText(_cursorIndexOfClockRangeString);
                    }
                    final String _tmpClockTimeString;
                    if (_stmt.isNull(_cursorIndexOfClockTimeString)) {
                        _tmpClockTimeString = null;
                    } else {
                        _tmpClockTimeString = _stmt.getText(_cursorIndexOfClockTimeString);
                    }
                    final String _tmpClockTimeEndString;
                    if (_stmt.isNull(_cursorIndexOfClockTimeEndString)) {
                        _tmpClockTimeEndString = null;
                    } else {
                        _tmpClockTimeEndString = _stmt.getText(_cursorIndexOfClockTimeEndString);
                    }
                    // ListItem has event slots, but this SELECT fills them with literal NULLs.
                    // Every ListItem from this method has its five event values null.
                    final String _tmpEventString;
                    if (_stmt.isNull(_cursorIndexOfEventString)) {
                        _tmpEventString = null;
                    } else {
                        _tmpEventString = _stmt.getText(_cursorIndexOfEventString);
                    }
                    final Long _tmpEventTimestamp;
                    if (_stmt.isNull(_cursorIndexOfEventTimestamp)) {
                        _tmpEventTimestamp = null;
                    } else {
                        _tmpEventTimestamp = _stmt.getLong(_cursorIndexOfEventTimestamp);
                    }
                    final Long _tmpEventEndTimestamp;
                    if (_stmt.isNull(_cursorIndexOfEventEndTimestamp)) {
                        _tmpEventEndTimestamp = null;
                    } else {
                        _tmpEventEndTimestamp = _stmt.getLong(_cursorIndexOfEventEndTimestamp);
                    }
                    final Long _tmpEventStartOfDay;
                    if (_stmt.isNull(_cursorIndexOfEventStartOfDay)) {
                        _tmpEventStartOfDay = null;
                    } else {
                        _tmpEventStartOfDay = _stmt.getLong(_cursorIndexOfEventStartOfDay);
                    }
                    final Integer _tmpEventHour;
                    if (_stmt.isNull(_cursorIndexOfEventHour)) {
                        _tmpEventHour = null;
                    } else {
                        _tmpEventHour = (int) _stmt.getLong(_cursorIndexOfEventHour);
                    }
                    // This is the same books.name that getNotesByBookName matches its parameter
                    // against, through the book_name alias.
                    final String _tmpBookName;
                    if (_stmt.isNull(_cursorIndexOfBookName)) {
                        _tmpBookName = null;
                    } else {
                        _tmpBookName = _stmt.getText(_cursorIndexOfBookName);
                    }
                    // This is the value that getNote and observeSubtreeNotes compare with notes.id
                    // when given a selected note id.
                    final long _tmpId;
                    _tmpId = _stmt.getLong(_cursorIndexOfId);
                    final long _tmpIsCut;
                    _tmpIsCut = _stmt.getLong(_cursorIndexOfIsCut);
                    final Long _tmpCreatedAt;
                    if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
                        _tmpCreatedAt = null;
                    } else {
                        _tmpCreatedAt = _stmt.getLong(_cursorIndexOfCreatedAt);
                    }
                    final String _tmpTitle;
                    if (_stmt.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                    }
                    // The converter runs once per row, so its cost grows with the number of notes
                    // this level-only filter returns.
                    final Tags _tmpTags;
                    final String _tmp_1;
                    if (_stmt.isNull(_cursorIndexOfTags)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _stmt.getText(_cursorIndexOfTags);
                    }
                    _tmpTags = TagConverter.fromString(_tmp_1);
                    final String _tmpState;
                    if (_stmt.isNull(_cursorIndexOfState)) {
                        _tmpState = null;
                    } else {
                        _tmpState = _stmt.getText(_cursorIndexOfState);
                    }
                    final String _tmpPriority;
                    if (_stmt.isNull(_cursorIndexOfPriority)) {
                        _tmpPriority = null;
                    } else {
                        _tmpPriority = _stmt.getText(_cursorIndexOfPriority);
                    }
                    final String _tmpContent;
                    if (_stmt.isNull(_cursorIndexOfContent)) {
                        _tmpContent = null;
                    } else {
                        _tmpContent = _stmt.getText(_cursorIndexOfContent);
                    }
                    // content_line_count is read straight from its column. It is not recomputed
                    // here from content, so the mapping passes on whatever count was stored.
                    final int _tmpContentLineCount;
                    _tmpContentLineCount = (int) (_stmt.getLong(_cursorIndexOfContentLineCount));
                    final Long _tmpScheduledRangeId;
                    if (_stmt.isNull(_cursorIndexOfScheduledRangeId)) {
                        _tmpScheduledRangeId = null;
                    } else {
                        _tmpScheduledRangeId = _stmt.getLong(_cursorIndexOfScheduledRangeId);
                    }
                    final Long _tmpDeadlineRangeId;
                    if (_stmt.isNull(_cursorIndexOfDeadlineRangeId)) {
                        _tmpDeadlineRangeId = null;
                    } else {
                        _tmpDeadlineRangeId = _stmt.getLong(_cursorIndexOfDeadlineRangeId);
                    }
                    final Long _tmpClosedRangeId;
                    if (_stmt.isNull(_cursorIndexOfClosedRangeId)) {
                        _tmpClosedRangeId = null;
                    } else {
                        _tmpClosedRangeId = _stmt.getLong(_cursorIndexOfClosedRangeId);
                    }
                    final Long _tmpClockRangeId;
                    if (_stmt.isNull(_cursorIndexOfClockRangeId)) {
                        _tmpClockRangeId = null;
                    } else {
                        _tmpClockRangeId = _stmt.getLong(_cursorIndexOfClockRangeId);
                    }
                    // book_id is read from the notes row itself. It keeps the stored value even
                    // when the LEFT JOIN found no book and book_name above is null.
                    final long _tmpBookId;
                    _tmpBookId = _stmt.getLong(_cursorIndexOfBookId);
                    final long _tmpLft;
                    _tmpLft = _stmt.getLong(_cursorIndexOfLft);
                    final long _tmpRgt;
                    _tmpRgt = _stmt.getLong(_cursorIndexOfRgt);
                    final int _tmpLevel;
                    _tmpLevel = (int) (_stmt.getLong(_cursorIndexOfLevel));
                    final long _tmpParentId;
                    _tmpParentId = _stmt.getLong(_cursorIndexOfParentId);
                    final long _tmpFoldedUnderId;
                    _tmpFoldedUnderId = _stmt.getLong(_cursorIndexOfFoldedUnderId);
                    final boolean _tmpIsFolded;
                    final int _tmp_2;
                    _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfIsFolded));
                    _tmpIsFolded = _tmp_2 != 0;
                    final int _tmpDescendantsCount;
                    _tmpDescendantsCount = (int) (_stmt.getLong(_cursorIndexOfDescendantsCount));
                    final NoteTree _tmpNoteTree = new NoteTree(_tmpBookId,_tmpLft,_tmpRgt,_tmpLevel,_tmpParentId,_tmpFoldedUnderId,_tmpIsFolded,_tmpDescendantsCount);
                    final ItemData _tmp_3 = new ItemData(_tmpId,_tmpIsCut,_tmpCreatedAt,_tmpTitle,_tmpTags,_tmpState,_tmpPriority,_tmpContent,_tmpContentLineCount,_tmpScheduledRangeId,_tmpDeadlineRangeId,_tmpClosedRangeId,_tmpClockRangeId,_tmpNoteTree);
                    // Same three-layer construction as in getNote: NoteTree inside ItemData inside
                    // ListItem, each built fresh for this row.
                    _item = new ListItem(_tmp_3,_tmpInheritedTags,_tmpScheduledRangeString,_tmpScheduledTimeString,_tmpScheduledTimeEndString,_tmpScheduledTimeTimestamp,_tmpScheduledTimeStartOfDay,_tmpScheduledTimeHour,_tmpDeadlineRangeString,_tmpDeadlineTimeString,_tmpDeadlineTimeEndString,_tmpDeadlineTimeTimestamp,_tmpDeadlineTimeStartOfDay,_tmpDeadlineTimeHour,_tmpClosedRangeString,_tmpClosedTimeString,_tmpClosedTimeEndString,_tmpClosedTimeTimestamp,_tmpClosedTimeStartOfDay,_tmpClosedTimeHour,_tmpClockRangeString,_tmpClockTimeString,_tmpClockTimeEndString,_tmpEventString,_tmpEventTimestamp,_tmpEventEndTimestamp,_tmpEventStartOfDay,_tmpEventHour,_tmpBookName);
                    // Rows are appended in the order step() delivers them. The list therefore
                    // reflects SQLite's output order, which this query does not fix.
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Returns notes above level 0 that have a scheduled range id, a deadline range id or both. A
     * closed or clock range alone does not qualify. is_cut is not tested, and the order is
     * unspecified.
     */
    @Override
    public List getNotesWithTimestamps() {
        // The parentheses around the OR matter. AND binds tighter than OR, so without them the
        // filter would read scheduled IS NOT NULL OR (deadline IS NOT NULL AND level > 0), which
        // admits level-0 rows that have a scheduled range. The test looks only at the ids stored
        // in notes, so a note whose range id points to no org_ranges row is still returned, with
        // that group's fields null.
        String query = "\n"
                + "            SELECT\n"
                + "\n"
                + "            notes.*,\n"
                + "\n"
                + "            -- MAX() is required by SQLite's GROUP BY syntax. Since each note belongs\n"
                + "            -- to exactly one book, all grouped rows have identical filetags values,\n"
                + "            -- so MAX() effectively just returns that single value.\n"
                + "            TRIM(COALESCE(MAX(t_books.filetags) || ' ', '') || COALESCE(group_concat(t_notes_with_inherited_tags.tags, ' '), '')) AS inherited_tags,\n"
                + "\n"
                + "            t_scheduled_range.string AS scheduled_range_string,\n"
                + "            t_scheduled_timestamps_start.string AS scheduled_time_string,\n"
                + "            t_scheduled_timestamps_end.string AS scheduled_time_end_string,\n"
                + "            t_scheduled_timestamps_start.timestamp AS scheduled_time_timestamp,\n"
                + "            datetime(t_scheduled_timestamps_start.timestamp/1000, 'unixepoch', 'localtime', 'start of day') AS scheduled_time_start_of_day,\n"
                + "            t_scheduled_timestamps_start.hour AS scheduled_time_hour,\n"
                + "\n"
                + "            t_deadline_range.string AS deadline_range_string,\n"
                + "            t_deadline_timestamps_start.string AS deadline_time_string,\n"
                + "            t_deadline_timestamps_end.string AS deadline_time_end_string,\n"
                + "            t_deadline_timestamps_start.timestamp AS deadline_time_timestamp,\n"
                + "            datetime(t_deadline_timestamps_start.timestamp/1000, 'unixepoch', 'localtime', 'start of day') AS deadline_time_start_of_day,\n"
                + "            t_deadline_timestamps_start.hour AS deadline_time_hour,\n"
                + "\n"
                + "            t_closed_range.string AS closed_range_string,\n"
                + "            t_closed_timestamps_start.string AS closed_time_string,\n"
                + "            t_closed_timestamps_end.string AS closed_time_end_string,\n"
                + "            t_closed_timestamps_start.timestamp AS closed_time_timestamp,\n"
                + "            datetime(t_closed_timestamps_start.timestamp/1000, 'unixepoch', 'localtime', 'start of day') AS closed_time_start_of_day,\n"
                + "            t_closed_timestamps_start.hour AS closed_time_hour,\n"
                + "\n"
                + "            t_clock_range.string AS clock_range_string,\n"
                + "            t_clock_timestamps_start.string AS clock_time_string,\n"
                + "            t_clock_timestamps_end.string AS clock_time_end_string,\n"
                + "\n"
                + "            NULL AS event_string,\n"
                + "            NULL AS event_timestamp,\n"
                + "            NULL AS event_end_timestamp,\n"
                + "            NULL AS event_start_of_day,\n"
                + "            NULL AS event_hour,\n"
                + "\n"
                + "            t_books.name AS book_name\n"
                + "\n"
                + "            FROM notes\n"
                + "\n"
                + "            LEFT JOIN org_ranges t_scheduled_range ON t_scheduled_range.id = notes.scheduled_range_id\n"
                + "            LEFT JOIN org_timestamps t_scheduled_timestamps_start ON t_scheduled_timestamps_start.id = t_scheduled_range.start_timestamp_id\n"
                + "            LEFT JOIN org_timestamps t_scheduled_timestamps_end ON t_scheduled_timestamps_end.id = t_scheduled_range.end_timestamp_id\n"
                + "            LEFT JOIN org_ranges t_deadline_range ON t_deadline_range.id = notes.deadline_range_id\n"
                + "            LEFT JOIN org_timestamps t_deadline_timestamps_start ON t_deadline_timestamps_start.id = t_deadline_range.start_timestamp_id\n"
                + "            LEFT JOIN org_timestamps t_deadline_timestamps_end ON t_deadline_timestamps_end.id = t_deadline_range.end_timestamp_id\n"
                + "            LEFT JOIN org_ranges t_closed_range ON t_closed_range.id = notes.closed_range_id\n"
                + "            LEFT JOIN org_timestamps t_closed_timestamps_start ON t_closed_timestamps_start.id = t_closed_range.start_timestamp_id\n"
                + "            LEFT JOIN org_timestamps t_closed_timestamps_end ON t_closed_timestamps_end.id = t_closed_range.end_timestamp_id\n"
                + "            LEFT JOIN org_ranges t_clock_range ON t_clock_range.id = notes.clock_range_id\n"
                + "            LEFT JOIN org_timestamps t_clock_timestamps_start ON t_clock_timestamps_start.id = t_clock_range.start_timestamp_id\n"
                + "            LEFT JOIN org_timestamps t_clock_timestamps_end ON t_clock_timestamps_end.id = t_clock_range.end_timestamp_id\n"
                + "            LEFT JOIN books t_books ON t_books.id = notes.book_id\n"
                + "            LEFT JOIN note_ancestors t_note_ancestors ON t_note_ancestors.note_id = notes.id\n"
                + "            LEFT JOIN notes t_notes_with_inherited_tags ON t_notes_with_inherited_tags.id = t_note_ancestors.ancestor_note_id\n"
                + "         WHERE (notes.scheduled_range_id IS NOT NULL OR notes.deadline_range_id IS NOT NULL) AND notes.level > 0 GROUP BY notes.id";

        // Read-only and blocking like getAllNotes. The range-id filter is applied inside SQLite,
        // so only qualifying notes reach the mapping loop.
        return DBUtil.performBlocking(database, true, false, (_connection) -> {
            SQLiteStatement _stmt = _connection.prepare(query);
            try {
                // No arguments are bound. Both range-id tests and the level test are constant
                // expressions in the SQL.
                final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _cursorIndexOfIsCut = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_cut");
                final int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
                final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                final int _cursorIndexOfTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tags");
                final int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
                final int _cursorIndexOfPriority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priority");
                final int _cursorIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
                final int _cursorIndexOfContentLineCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content_line_count");
                final int _cursorIndexOfScheduledRangeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduled_range_id");
                final int _cursorIndexOfDeadlineRangeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deadline_range_id");
                final int _cursorIndexOfClosedRangeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closed_range_id");
                final int _cursorIndexOfClockRangeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clock_range_id");
                final int _cursorIndexOfBookId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_id");
                final int _cursorIndexOfLft = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lft");
                final int _cursorIndexOfRgt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rgt");
                final int _cursorIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
                final int _cursorIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_id");
                final int _cursorIndexOfFoldedUnderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "folded_under_id");
                final int _cursorIndexOfIsFolded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_folded");
                final int _cursorIndexOfDescendantsCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descendants_count");
                final int _cursorIndexOfInheritedTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inherited_tags");
                final int _cursorIndexOfScheduledRangeString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduled_range_string");
                final int _cursorIndexOfScheduledTimeString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduled_time_string");
                final int _cursorIndexOfScheduledTimeEndString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduled_time_end_string");
                final int _cursorIndexOfScheduledTimeTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduled_time_timestamp");
                final int _cursorIndexOfScheduledTimeStartOfDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduled_time_start_of_day");
                final int _cursorIndexOfScheduledTimeHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduled_time_hour");
                final int _cursorIndexOfDeadlineRangeString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deadline_range_string");
                final int _cursorIndexOfDeadlineTimeString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deadline_time_string");
                final int _cursorIndexOfDeadlineTimeEndString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deadline_time_end_string");
                final int _cursorIndexOfDeadlineTimeTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deadline_time_timestamp");
                final int _cursorIndexOfDeadlineTimeStartOfDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deadline_time_start_of_day");
                final int _cursorIndexOfDeadlineTimeHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deadline_time_hour");
                final int _cursorIndexOfClosedRangeString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closed_range_string");
                final int _cursorIndexOfClosedTimeString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closed_time_string");
                final int _cursorIndexOfClosedTimeEndString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closed_time_end_string");
                final int _cursorIndexOfClosedTimeTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closed_time_timestamp");
                final int _cursorIndexOfClosedTimeStartOfDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closed_time_start_of_day");
                final int _cursorIndexOfClosedTimeHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closed_time_hour");
                final int _cursorIndexOfClockRangeString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clock_range_string");
                final int _cursorIndexOfClockTimeString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clock_time_string");
                final int _cursorIndexOfClockTimeEndString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clock_time_end_string");
                final int _cursorIndexOfEventString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_string");
                final int _cursorIndexOfEventTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_timestamp");
                final int _cursorIndexOfEventEndTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_end_timestamp");
                final int _cursorIndexOfEventStartOfDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_start_of_day");
                final int _cursorIndexOfEventHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_hour");
                final int _cursorIndexOfBookName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_name");
                // Starts empty, so when no note has either range the method returns an empty list.
                final List<ListItem> _result = new ArrayList<ListItem>();
                while (_stmt.step()) {
                    final ListItem _item;
                    final String _tmpInheritedTags;
                    if (_stmt.isNull(_cursorIndexOfInheritedTags)) {
                        _tmpInheritedTags = null;
                    } else {
                        _tmpInheritedTags = _stmt.getText(_cursorIndexOfInheritedTags);
                    }
                    // For a note that qualified only through its deadline, every scheduled value
                    // read below is null, and the reverse holds for a note that qualified only
                    // through its schedule.
                    final String _tmpScheduledRangeString;
                    if (_stmt.isNull(_cursorIndexOfScheduledRangeString)) {
                        _tmpScheduledRangeString = null;
                    } else {
                        _tmpScheduledRangeString = _stmt.getText(_cursorIndexOfScheduledRangeString);
                    }
                    final String _tmpScheduledTimeString;
                    if (_stmt.isNull(_cursorIndexOfScheduledTimeString)) {
                        _tmpScheduledTimeString = null;
                    } else {
                        _tmpScheduledTimeString = _stmt.getText(_cursorIndexOfScheduledTimeString);
                    }
                    final String _tmpScheduledTimeEndString;
                    if (_stmt.isNull(_cursorIndexOfScheduledTimeEndString)) {
                        _tmpScheduledTimeEndString = null;
                    } else {
                        _tmpScheduledTimeEndString = _stmt.getText(_cursorIndexOfScheduledTimeEndString);
                    }
                    // A note can have scheduled_range_id set while its range has no start
                    // timestamp row. In that case the range string may be present while the
                    // timestamp, start of day and hour are all null.
                    final Long _tmpScheduledTimeTimestamp;
                    if (_stmt.isNull(_cursorIndexOfScheduledTimeTimestamp)) {
                        _tmpScheduledTimeTimestamp = null;
                    } else {
                        _tmpScheduledTimeTimestamp = _stmt.getLong(_cursorIndexOfScheduledTimeTimestamp);
                    }
                    final Long _tmpScheduledTimeStartOfDay;
                    if (_stmt.isNull(_cursorIndexOfScheduledTimeStartOfDay)) {
                        _tmpScheduledTimeStartOfDay = null;
                    } else {
                        _tmpScheduledTimeStartOfDay = _stmt.getLong(_cursorIndexOfScheduledTimeStartOfDay);
                    }
                    final Integer _tmpScheduledTimeHour;
                    if (_stmt.isNull(_cursorIndexOfScheduledTimeHour)) {
                        _tmpScheduledTimeHour = null;
                    } else {
                        _tmpScheduledTimeHour = (int) _stmt.getLong(_cursorIndexOfScheduledTimeHour);
                    }
                    final String _tmpDeadlineRangeString;
                    if (_stmt.isNull(_cursorIndexOfDeadlineRangeString)) {
                        _tmpDeadlineRangeString = null;
                    } else {
                        _tmpDeadlineRangeString = _stmt.getText(_cursorIndexOfDeadlineRangeString);
                    }
                    final String _tmpDeadlineTimeString;
                    if (_stmt.isNull(_cursorIndexOfDeadlineTimeString)) {
                        _tmpDeadlineTimeString = null;
                    } else {
                        _tmpDeadlineTimeString = _stmt.getText(_cursorIndexOfDeadlineTimeString);
                    }
                    final String _tmpDeadlineTimeEndString;
                    if (_stmt.isNull(_cursorIndexOfDeadlineTimeEndString)) {
                        _tmpDeadlineTimeEndString = null;
                    } else {
                        _tmpDeadlineTimeEndString = _stmt.getText(_cursorIndexOfDeadlineTimeEndString);
                    }
                    // The deadline timestamp is taken from the deadline range's start timestamp.
                    // The range's end timestamp never feeds a numeric field in this query.
                    final Long _tmpDeadlineTimeTimestamp;
                    if (_stmt.isNull(_cursorIndexOfDeadlineTimeTimestamp)) {
                        _tmpDeadlineTimeTimestamp = null;
                    } else {
                        _tmpDeadlineTimeTimestamp = _stmt.getLong(_cursorIndexOfDeadlineTimeTimestamp);
                    }
                    final Long _tmpDeadlineTimeStartOfDay;
                    if (_stmt.isNull(_cursorIndexOfDeadlineTimeStartOfDay)) {
                        _tmpDeadlineTimeStartOfDay = null;
                    } else {
                        _tmpDeadlineTimeStartOfDay = _stmt.getLong(_cursorIndexOfDeadlineTimeStartOfDay);
                    }
                    final Integer _tmpDeadlineTimeHour;
                    if (_stmt.isNull(_cursorIndexOfDeadlineTimeHour)) {
                        _tmpDeadlineTimeHour = null;
                    } else {
                        _tmpDeadlineTimeHour = (int) _stmt.getLong(_cursorIndexOfDeadlineTimeHour);
                    }
                    // Closed fields are still read for these rows. A note selected for its
                    // scheduled or deadline range can also carry closed data, which comes back
                    // alongside.
                    final String _tmpClosedRangeString;
                    if (_stmt.isNull(_cursorIndexOfClosedRangeString)) {
                        _tmpClosedRangeString = null;
                    } else {
                        _tmpClosedRangeString = _stmt.getText(_cursorIndexOfClosedRangeString);
                    }
                    final String _tmpClosedTimeString;
                    if (_stmt.isNull(_cursorIndexOfClosedTimeString)) {
                        _tmpClosedTimeString = null;
                    } else {
                        _tmpClosedTimeString = _stmt.getText(_cursorIndexOfClosedTimeString);
                    }
                    final String _tmpClosedTimeEndString;
                    if (_stmt.isNull(_cursorIndexOfClosedTimeEndString)) {
                        _tmpClosedTimeEndString = null;
                    } else {
                        _tmpClosedTimeEndString = _stmt.getText(_cursorIndexOfClosedTimeEndString);
                    }
                    final Long _tmpClosedTimeTimestamp;
                    if (_stmt.isNull(_cursorIndexOfClosedTimeTimestamp)) {
                        _tmpClosedTimeTimestamp = null;
                    } else {
                        _tmpClosedTimeTimestamp = _stmt.getLong(_cursorIndexOfClosedTimeTimestamp);
                    }
                    final Long _tmpClosedTimeStartOfDay;
                    if (_stmt.isNull(_cursorIndexOfClosedTimeStartOfDay)) {
                        _tmpClosedTimeStartOfDay = null;
                    } else {
                        _tmpClosedTimeStartOfDay = _stmt.getLong(_cursorIndexOfClosedTimeStartOfDay);
                    }
                    final Integer _tmpClosedTimeHour;
                    if (_stmt.isNull(_cursorIndexOfClosedTimeHour)) {
                        _tmpClosedTimeHour = null;
                    } else {
                        _tmpClosedTimeHour = (int) _stmt.getLong(_cursorIndexOfClosedTimeHour);
                    }
                    // Clock data is likewise included when present, although it plays no part in
                    // selecting the row.
                    final String _tmpClockRangeString;
                    if (_stmt.isNull(_cursorIndexOfClockRangeString)) {
                        _tmpClockRangeString = null;
                    } else {
                        _tmpClockRangeString = _stmt.getText(_cursorIndexOfClockRangeString);
                    }
                    final String _tmpClockTimeString;
                    if (_stmt.isNull(_cursorIndexOfClockTimeString)) {
                        _tmpClockTimeString = null;
                    } else {
                        _tmpClockTimeString = _stmt.getText(_cursorIndexOfClockTimeString);
                    }
                    final String _tmpClockTimeEndString;
                    if (_stmt.isNull(_cursorIndexOfClockTimeEndString)) {
                        _tmpClockTimeEndString = null;
                    } else {
                        _tmpClockTimeEndString = _stmt.getText(_cursorIndexOfClockTimeEndString);
                    }
                    final String _tmpEventString;
                    if (_stmt.isNull(_cursorIndexOfEventString)) {
                        _tmpEventString = null;
                    } else {
                        _tmpEventString = _stmt.getText(_cursorIndexOfEventString);
                    }
                    final Long _tmpEventTimestamp;
                    if (_stmt.isNull(_cursorIndexOfEventTimestamp)) {
                        _tmpEventTimestamp = null;
                    } else {
                        _tmpEventTimestamp = _stmt.getLong(_cursorIndexOfEventTimestamp);
                    }
                    final Long _tmpEventEndTimestamp;
                    if (_stmt.isNull(_cursorIndexOfEventEndTimestamp)) {
                        _tmpEventEndTimestamp = null;
                    } else {
                        _tmpEventEndTimestamp = _stmt.getLong(_cursorIndexOfEventEndTimestamp);
                    }
                    final Long _tmpEventStartOfDay;
                    if (_stmt.isNull(_cursorIndexOfEventStartOfDay)) {
                        _tmpEventStartOfDay = null;
                    } else {
                        _tmpEventStartOfDay = _stmt.getLong(_cursorIndexOfEventStartOfDay);
                    }
                    final Integer _tmpEventHour;
                    if (_stmt.isNull(_cursorIndexOfEventHour)) {
                        _tmpEventHour = null;
                    } else {
                        _tmpEventHour = (int) _stmt.getLong(_cursorIndexOfEventHour);
                    }
                    // The book name is joined as in the other queries. The timestamp filter does
                    // not involve books, so notes whose book row is missing still qualify and get
                    // a null name.
                    final String _tmpBookName;
                    if (_stmt.isNull(_cursorIndexOfBookName)) {
                        _tmpBookName = null;
                    } else {
                        _tmpBookName = _stmt.getText(_cursorIndexOfBookName);
                    }
                    final long _tmpId;
                    _tmpId = _stmt.getLong(_cursorIndexOfId);
                    final long _tmpIsCut;
                    _tmpIsCut = _stmt.getLong(_cursorIndexOfIsCut);
                    final Long _tmpCreatedAt;
                    if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
                        _tmpCreatedAt = null;
                    } else {
                        _tmpCreatedAt = _stmt.getLong(_cursorIndexOfCreatedAt);
                    }
                    final String _tmpTitle;
                    if (_stmt.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                    }
                    // Every fixed-SQL method calls the same TagConverter.fromString, so its
                    // behaviour applies uniformly to the tags in all of these lists.
                    final Tags _tmpTags;
                    final String _tmp_1;
                    if (_stmt.isNull(_cursorIndexOfTags)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _stmt.getText(_cursorIndexOfTags);
                    }
                    _tmpTags = TagConverter.fromString(_tmp_1);
                    final String _tmpState;
                    if (_stmt.isNull(_cursorIndexOfState)) {
                        _tmpState = null;
                    } else {
                        _tmpState = _stmt.getText(_cursorIndexOfState);
                    }
                    final String _tmpPriority;
                    if (_stmt.isNull(_cursorIndexOfPriority)) {
                        _tmpPriority = null;
                    } else {
                        _tmpPriority = _stmt.getText(_cursorIndexOfPriority);
                    }
                    final String _tmpContent;
                    if (_stmt.isNull(_cursorIndexOfContent)) {
                        _tmpContent = null;
                    } else {
                        _tmpContent = _stmt.getText(_cursorIndexOfContent);
                    }
                    final int _tmpContentLineCount;
                    _tmpContentLineCount = (int) (_stmt.getLong(_cursorIndexOfContentLineCount));
                    final Long _tmpScheduledRangeId;
                    if (_stmt.isNull(_cursorIndexOfScheduledRangeId)) {
                        _tmpScheduledRangeId = null;
                    } else {
                        _tmpScheduledRangeId = _stmt.getLong(_cursorIndexOfScheduledRangeId);
                    }
                    final Long _tmpDeadlineRangeId;
                    if (_stmt.isNull(_cursorIndexOfDeadlineRangeId)) {
                        _tmpDeadlineRangeId = null;
                    } else {
                        _tmpDeadlineRangeId = _stmt.getLong(_cursorIndexOfDeadlineRangeId);
                    }
                    final Long _tmpClosedRangeId;
                    if (_stmt.isNull(_cursorIndexOfClosedRangeId)) {
                        _tmpClosedRangeId = null;
                    } else {
                        _tmpClosedRangeId = _stmt.getLong(_cursorIndexOfClosedRangeId);
                    }
                    final Long _tmpClockRangeId;
                    if (_stmt.isNull(_cursorIndexOfClockRangeId)) {
                        _tmpClockRangeId = null;
                    } else {
                        _tmpClockRangeId = _stmt.getLong(_cursorIndexOfClockRangeId);
                    }
                    final long _tmpBookId;
                    _tmpBookId = _stmt.getLong(_cursorIndexOfBookId);
                    final long _tmpLft;
                    _tmpLft = _stmt.getLong(_cursorIndexOfLft);
                    final long _tmpRgt;
                    _tmpRgt = _stmt.getLong(_cursorIndexOfRgt);
                    final int _tmpLevel;
                    _tmpLevel = (int) (_stmt.getLong(_cursorIndexOfLevel));
                    final long _tmpParentId;
                    _tmpParentId = _stmt.getLong(_cursorIndexOfParentId);
                    final long _tmpFoldedUnderId;
                    _tmpFoldedUnderId = _stmt.getLong(_cursorIndexOfFoldedUnderId);
                    // The folded flag is reported but not filtered here. Neither is_folded nor
                    // folded_under_id is tested, so folded notes and notes with a nonzero
                    // folded_under_id are both returned by this method.
                    final boolean _tmpIsFolded;
                    final int _tmp_2;
                    _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfIsFolded));
                    _tmpIsFolded = _tmp_2 != 0;
                    final int _tmpDescendantsCount;
                    _tmpDescendantsCount = (int) (_stmt.getLong(_cursorIndexOfDescendantsCount));
                    final NoteTree _tmpNoteTree = new NoteTree(_tmpBookId,_tmpLft,_tmpRgt,_tmpLevel,_tmpParentId,_tmpFoldedUnderId,_tmpIsFolded,_tmpDescendantsCount);
                    final ItemData _tmp_3 = new ItemData(_tmpId,_tmpIsCut,_tmpCreatedAt,_tmpTitle,_tmpTags,_tmpState,_tmpPriority,_tmpContent,_tmpContentLineCount,_tmpScheduledRangeId,_tmpDeadlineRangeId,_tmpClosedRangeId,_tmpClockRangeId,_tmpNoteTree);
                    // Each qualifying note produces exactly one ListItem. Rows cannot repeat
                    // because the grouping key is notes.id.
                    _item = new ListItem(_tmp_3,_tmpInheritedTags,_tmpScheduledRangeString,_tmpScheduledTimeString,_tmpScheduledTimeEndString,_tmpScheduledTimeTimestamp,_tmpScheduledTimeStartOfDay,_tmpScheduledTimeHour,_tmpDeadlineRangeString,_tmpDeadlineTimeString,_tmpDeadlineTimeEndString,_tmpDeadlineTimeTimestamp,_tmpDeadlineTimeStartOfDay,_tmpDeadlineTimeHour,_tmpClosedRangeString,_tmpClosedTimeString,_tmpClosedTimeEndString,_tmpClosedTimeTimestamp,_tmpClosedTimeStartOfDay,_tmpClosedTimeHour,_tmpClockRangeString,_tmpClockTimeString,_tmpClockTimeEndString,_tmpEventString,_tmpEventTimestamp,_tmpEventEndTimestamp,_tmpEventStartOfDay,_tmpEventHour,_tmpBookName);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Returns the notes of the book named selectedBookName, sorted by ascending lft, leaving out
     * level-0 rows and rows whose is_cut is nonzero. Matching is by name, not id. If two book rows
     * share a name, their notes are merged into one list and ordered by lft together.
     */
    @Override
    public List getNotesByBookName(String selectedBookName) {
        // book_name in the WHERE is the alias of t_books.name from the SELECT list, which SQLite
        // accepts there. Because books is LEFT JOINed, a note without a matching book has a NULL
        // name and never equals the parameter. The -- comments inside the string end only at a
        // newline, so the \n closing each fragment is what keeps the next SQL line from being
        // commented out.
        String query = "\n"
                + "            SELECT\n"
                + "\n"
                + "            notes.*,\n"
                + "\n"
                + "            -- MAX() is required by SQLite's GROUP BY syntax. Since each note belongs\n"
                + "            -- to exactly one book, all grouped rows have identical filetags values,\n"
                + "            -- so MAX() effectively just returns that single value.\n"
                + "            TRIM(COALESCE(MAX(t_books.filetags) || ' ', '') || COALESCE(group_concat(t_notes_with_inherited_tags.tags, ' '), '')) AS inherited_tags,\n"
                + "\n"
                + "            t_scheduled_range.string AS scheduled_range_string,\n"
                + "            t_scheduled_timestamps_start.string AS scheduled_time_string,\n"
                + "            t_scheduled_timestamps_end.string AS scheduled_time_end_string,\n"
                + "            t_scheduled_timestamps_start.timestamp AS scheduled_time_timestamp,\n"
                + "            datetime(t_scheduled_timestamps_start.timestamp/1000, 'unixepoch', 'localtime', 'start of day') AS scheduled_time_start_of_day,\n"
                + "            t_scheduled_timestamps_start.hour AS scheduled_time_hour,\n"
                + "\n"
                + "            t_deadline_range.string AS deadline_range_string,\n"
                + "            t_deadline_timestamps_start.string AS deadline_time_string,\n"
                + "            t_deadline_timestamps_end.string AS deadline_time_end_string,\n"
                + "            t_deadline_timestamps_start.timestamp AS deadline_time_timestamp,\n"
                + "            datetime(t_deadline_timestamps_start.timestamp/1000, 'unixepoch', 'localtime', 'start of day') AS deadline_time_start_of_day,\n"
                + "            t_deadline_timestamps_start.hour AS deadline_time_hour,\n"
                + "\n"
                + "            t_closed_range.string AS closed_range_string,\n"
                + "            t_closed_timestamps_start.string AS closed_time_string,\n"
                + "            t_closed_timestamps_end.string AS closed_time_end_string,\n"
                + "            t_closed_timestamps_start.timestamp AS closed_time_timestamp,\n"
                + "            datetime(t_closed_timestamps_start.timestamp/1000, 'unixepoch', 'localtime', 'start of day') AS closed_time_start_of_day,\n"
                + "            t_closed_timestamps_start.hour AS closed_time_hour,\n"
                + "\n"
                + "            t_clock_range.string AS clock_range_string,\n"
                + "            t_clock_timestamps_start.string AS clock_time_string,\n"
                + "            t_clock_timestamps_end.string AS clock_time_end_string,\n"
                + "\n"
                + "            NULL AS event_string,\n"
                + "            NULL AS event_timestamp,\n"
                + "            NULL AS event_end_timestamp,\n"
                + "            NULL AS event_start_of_day,\n"
                + "            NULL AS event_hour,\n"
                + "\n"
                + "            t_books.name AS book_name\n"
                + "\n"
                + "            FROM notes\n"
                + "\n"
                + "            LEFT JOIN org_ranges t_scheduled_range ON t_scheduled_range.id = notes.scheduled_range_id\n"
                + "            LEFT JOIN org_timestamps t_scheduled_timestamps_start ON t_scheduled_timestamps_start.id = t_scheduled_range.start_timestamp_id\n"
                + "            LEFT JOIN org_timestamps t_scheduled_timestamps_end ON t_scheduled_timestamps_end.id = t_scheduled_range.end_timestamp_id\n"
                + "            LEFT JOIN org_ranges t_deadline_range ON t_deadline_range.id = notes.deadline_range_id\n"
                + "            LEFT JOIN org_timestamps t_deadline_timestamps_start ON t_deadline_timestamps_start.id = t_deadline_range.start_timestamp_id\n"
                + "            LEFT JOIN org_timestamps t_deadline_timestamps_end ON t_deadline_timestamps_end.id = t_deadline_range.end_timestamp_id\n"
                + "            LEFT JOIN org_ranges t_closed_range ON t_closed_range.id = notes.closed_range_id\n"
                + "            LEFT JOIN org_timestamps t_closed_timestamps_start ON t_closed_timestamps_start.id = t_closed_range.start_timestamp_id\n"
                + "            LEFT JOIN org_timestamps t_closed_timestamps_end ON t_closed_timestamps_end.id = t_closed_range.end_timestamp_id\n"
                + "            LEFT JOIN org_ranges t_clock_range ON t_clock_range.id = notes.clock_range_id\n"
                + "            LEFT JOIN org_timestamps t_clock_timestamps_start ON t_clock_timestamps_start.id = t_clock_range.start_timestamp_id\n"
                + "            LEFT JOIN org_timestamps t_clock_timestamps_end ON t_clock_timestamps_end.id = t_clock_range.end_timestamp_id\n"
                + "            LEFT JOIN books t_books ON t_books.id = notes.book_id\n"
                + "            LEFT JOIN note_ancestors t_note_ancestors ON t_note_ancestors.note_id = notes.id\n"
                + "            LEFT JOIN notes t_notes_with_inherited_tags ON t_notes_with_inherited_tags.id = t_note_ancestors.ancestor_note_id\n"
                + "         WHERE book_name = ? AND notes.level > 0 AND notes.is_cut = 0 GROUP BY notes.id ORDER BY notes.lft";

        // Blocks like the other list methods. The sort happens in SQLite, so the list comes back
        // already in lft order and needs no sorting here.
        return DBUtil.performBlocking(database, true, false, (_connection) -> {
            SQLiteStatement _stmt = _connection.prepare(query);
            try {
                // Not final because the statement below chooses between two binding calls. The
                // index itself stays 1 throughout.
                int _argIndex = 1;
                // A null name is bound as SQL NULL. book_name = NULL is never true in SQL, so a
                // null argument returns an empty list rather than the notes that have no book.
                if (selectedBookName == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, selectedBookName);
                }
                // Lookups still throw on absent names here. This SQL is fixed, so a missing column
                // means the query string and the mapping below have drifted apart.
                final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _cursorIndexOfIsCut = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_cut");
                final int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
                final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                final int _cursorIndexOfTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tags");
                final int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
                final int _cursorIndexOfPriority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priority");
                final int _cursorIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
                final int _cursorIndexOfContentLineCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content_line_count");
                final int _cursorIndexOfScheduledRangeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduled_range_id");
                final int _cursorIndexOfDeadlineRangeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deadline_range_id");
                final int _cursorIndexOfClosedRangeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closed_range_id");
                final int _cursorIndexOfClockRangeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clock_range_id");
                final int _cursorIndexOfBookId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_id");
                final int _cursorIndexOfLft = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lft");
                final int _cursorIndexOfRgt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rgt");
                final int _cursorIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
                final int _cursorIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_id");
                final int _cursorIndexOfFoldedUnderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "folded_under_id");
                final int _cursorIndexOfIsFolded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_folded");
                final int _cursorIndexOfDescendantsCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descendants_count");
                final int _cursorIndexOfInheritedTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inherited_tags");
                final int _cursorIndexOfScheduledRangeString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduled_range_string");
                final int _cursorIndexOfScheduledTimeString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduled_time_string");
                final int _cursorIndexOfScheduledTimeEndString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduled_time_end_string");
                final int _cursorIndexOfScheduledTimeTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduled_time_timestamp");
                final int _cursorIndexOfScheduledTimeStartOfDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduled_time_start_of_day");
                final int _cursorIndexOfScheduledTimeHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduled_time_hour");
                final int _cursorIndexOfDeadlineRangeString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deadline_range_string");
                final int _cursorIndexOfDeadlineTimeString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deadline_time_string");
                final int _cursorIndexOfDeadlineTimeEndString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deadline_time_end_string");
                final int _cursorIndexOfDeadlineTimeTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deadline_time_timestamp");
                final int _cursorIndexOfDeadlineTimeStartOfDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deadline_time_start_of_day");
                final int _cursorIndexOfDeadlineTimeHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deadline_time_hour");
                final int _cursorIndexOfClosedRangeString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closed_range_string");
                final int _cursorIndexOfClosedTimeString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closed_time_string");
                final int _cursorIndexOfClosedTimeEndString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closed_time_end_string");
                final int _cursorIndexOfClosedTimeTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closed_time_timestamp");
                final int _cursorIndexOfClosedTimeStartOfDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closed_time_start_of_day");
                final int _cursorIndexOfClosedTimeHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closed_time_hour");
                final int _cursorIndexOfClockRangeString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clock_range_string");
                final int _cursorIndexOfClockTimeString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clock_time_string");
                final int _cursorIndexOfClockTimeEndString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clock_time_end_string");
                final int _cursorIndexOfEventString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_string");
                final int _cursorIndexOfEventTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_timestamp");
                final int _cursorIndexOfEventEndTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_end_timestamp");
                final int _cursorIndexOfEventStartOfDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_start_of_day");
                final int _cursorIndexOfEventHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_hour");
                final int _cursorIndexOfBookName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_name");
                // Starts empty. An unknown name, or a book whose notes are all cut or at level 0,
                // gives an empty list.
                final List<ListItem> _result = new ArrayList<ListItem>();
                // Rows arrive already sorted by lft, and appending them in step order keeps that
                // order in the list.
                while (_stmt.step()) {
                    final ListItem _item;
                    // Inherited tags are computed per note as in the other queries. The book's
                    // filetags come first in each value, so when the book has filetags, every note
                    // in this list starts its inherited tags with the same prefix.
                    final String _tmpInheritedTags;
                    if (_stmt.isNull(_cursorIndexOfInheritedTags)) {
                        _tmpInheritedTags = null;
                    } else {
                        _tmpInheritedTags = _stmt.getText(_cursorIndexOfInheritedTags);
                    }
                    final String _tmpScheduledRangeString;
                    if (_stmt.isNull(_cursorIndexOfScheduledRangeString)) {
                        _tmpScheduledRangeString = null;
                    } else {
                        _tmpScheduledRangeString = _stmt.getText(_cursorIndexOfScheduledRangeString);
                    }
                    final String _tmpScheduledTimeString;
                    if (_stmt.isNull(_cursorIndexOfScheduledTimeString)) {
                        _tmpScheduledTimeString = null;
                    } else {
                        _tmpScheduledTimeString = _stmt.getText(_cursorIndexOfScheduledTimeString);
                    }
                    final String _tmpScheduledTimeEndString;
                    if (_stmt.isNull(_cursorIndexOfScheduledTimeEndString)) {
                        _tmpScheduledTimeEndString = null;
                    } else {
                        _tmpScheduledTimeEndString = _stmt.getText(_cursorIndexOfScheduledTimeEndString);
                    }
                    final Long _tmpScheduledTimeTimestamp;
                    if (_stmt.isNull(_cursorIndexOfScheduledTimeTimestamp)) {
                        _tmpScheduledTimeTimestamp = null;
                    } else {
                        _tmpScheduledTimeTimestamp = _stmt.getLong(_cursorIndexOfScheduledTimeTimestamp);
                    }
                    // datetime applies 'localtime' before 'start of day', so the midnight it finds
                    // is the device's local midnight. Two timestamps on the same local day give
                    // the same value even when they fall on different UTC dates.
                    final Long _tmpScheduledTimeStartOfDay;
                    if (_stmt.isNull(_cursorIndexOfScheduledTimeStartOfDay)) {
                        _tmpScheduledTimeStartOfDay = null;
                    } else {
                        _tmpScheduledTimeStartOfDay = _stmt.getLong(_cursorIndexOfScheduledTimeStartOfDay);
                    }
                    final Integer _tmpScheduledTimeHour;
                    if (_stmt.isNull(_cursorIndexOfScheduledTimeHour)) {
                        _tmpScheduledTimeHour = null;
                    } else {
                        _tmpScheduledTimeHour = (int) _stmt.getLong(_cursorIndexOfScheduledTimeHour);
                    }
                    final String _tmpDeadlineRangeString;
                    if (_stmt.isNull(_cursorIndexOfDeadlineRangeString)) {
                        _tmpDeadlineRangeString = null;
                    } else {
                        _tmpDeadlineRangeString = _stmt.getText(_cursorIndexOfDeadlineRangeString);
                    }
                    final String _tmpDeadlineTimeString;
                    if (_stmt.isNull(_cursorIndexOfDeadlineTimeString)) {
                        _tmpDeadlineTimeString = null;
                    } else {
                        _tmpDeadlineTimeString = _stmt.getText(_cursorIndexOfDeadlineTimeString);
                    }
                    final String _tmpDeadlineTimeEndString;
                    if (_stmt.isNull(_cursorIndexOfDeadlineTimeEndString)) {
                        _tmpDeadlineTimeEndString = null;
                    } else {
                        _tmpDeadlineTimeEndString = _stmt.getText(_cursorIndexOfDeadlineTimeEndString);
                    }
                    final Long _tmpDeadlineTimeTimestamp;
                    if (_stmt.isNull(_cursorIndexOfDeadlineTimeTimestamp)) {
                        _tmpDeadlineTimeTimestamp = null;
                    } else {
                        _tmpDeadlineTimeTimestamp = _stmt.getLong(_cursorIndexOfDeadlineTimeTimestamp);
                    }
                    final Long _tmpDeadlineTimeStartOfDay;
                    if (_stmt.isNull(_cursorIndexOfDeadlineTimeStartOfDay)) {
                        _tmpDeadlineTimeStartOfDay = null;
                    } else {
                        _tmpDeadlineTimeStartOfDay = _stmt.getLong(_cursorIndexOfDeadlineTimeStartOfDay);
                    }
                    final Integer _tmpDeadlineTimeHour;
                    if (_stmt.isNull(_cursorIndexOfDeadlineTimeHour)) {
                        _tmpDeadlineTimeHour = null;
                    } else {
                        _tmpDeadlineTimeHour = (int) _stmt.getLong(_cursorIndexOfDeadlineTimeHour);
                    }
                    // Notes with a closed range are not excluded. Only is_cut and level filter
                    // this list, so closed notes appear with their closed fields filled.
                    final String _tmpClosedRangeString;
                    if (_stmt.isNull(_cursorIndexOfClosedRangeString)) {
                        _tmpClosedRangeString = null;
                    } else {
                        _tmpClosedRangeString = _stmt.getText(_cursorIndexOfClosedRangeString);
                    }
                    final String _tmpClosedTimeString;
                    if (_stmt.isNull(_cursorIndexOfClosedTimeString)) {
                        _tmpClosedTimeString = null;
                    } else {
                        _tmpClosedTimeString = _stmt.getText(_cursorIndexOfClosedTimeString);
                    }
                    final String _tmpClosedTimeEndString;
                    if (_stmt.isNull(_cursorIndexOfClosedTimeEndString)) {
                        _tmpClosedTimeEndString = null;
                    } else {
                        _tmpClosedTimeEndString = _stmt.getText(_cursorIndexOfClosedTimeEndString);
                    }
                    final Long _tmpClosedTimeTimestamp;
                    if (_stmt.isNull(_cursorIndexOfClosedTimeTimestamp)) {
                        _tmpClosedTimeTimestamp = null;
                    } else {
                        _tmpClosedTimeTimestamp = _stmt.getLong(_cursorIndexOfClosedTimeTimestamp);
                    }
                    final Long _tmpClosedTimeStartOfDay;
                    if (_stmt.isNull(_cursorIndexOfClosedTimeStartOfDay)) {
                        _tmpClosedTimeStartOfDay = null;
                    } else {
                        _tmpClosedTimeStartOfDay = _stmt.getLong(_cursorIndexOfClosedTimeStartOfDay);
                    }
                    final Integer _tmpClosedTimeHour;
                    if (_stmt.isNull(_cursorIndexOfClosedTimeHour)) {
                        _tmpClosedTimeHour = null;
                    } else {
                        _tmpClosedTimeHour = (int) _stmt.getLong(_cursorIndexOfClosedTimeHour);
                    }
                    final String _tmpClockRangeString;
                    if (_stmt.isNull(_cursorIndexOfClockRangeString)) {
                        _tmpClockRangeString = null;
                    } else {
                        _tmpClockRangeString = _stmt.getText(_cursorIndexOfClockRangeString);
                    }
                    final String _tmpClockTimeString;
                    if (_stmt.isNull(_cursorIndexOfClockTimeString)) {
                        _tmpClockTimeString = null;
                    } else {
                        _tmpClockTimeString = _stmt.getText(_cursorIndexOfClockTimeString);
                    }
                    final String _tmpClockTimeEndString;
                    if (_stmt.isNull(_cursorIndexOfClockTimeEndString)) {
                        _tmpClockTimeEndString = null;
                    } else {
                        _tmpClockTimeEndString = _stmt.getText(_cursorIndexOfClockTimeEndString);
                    }
                    final String _tmpEventString;
                    if (_stmt.isNull(_cursorIndexOfEventString)) {
                        _tmpEventString = null;
                    } else {
                        _tmpEventString = _stmt.getText(_cursorIndexOfEventString);
                    }
                    final Long _tmpEventTimestamp;
                    if (_stmt.isNull(_cursorIndexOfEventTimestamp)) {
                        _tmpEventTimestamp = null;
                    } else {
                        _tmpEventTimestamp = _stmt.getLong(_cursorIndexOfEventTimestamp);
                    }
                    final Long _tmpEventEndTimestamp;
                    if (_stmt.isNull(_cursorIndexOfEventEndTimestamp)) {
                        _tmpEventEndTimestamp = null;
                    } else {
                        _tmpEventEndTimestamp = _stmt.getLong(_cursorIndexOfEventEndTimestamp);
                    }
                    final Long _tmpEventStartOfDay;
                    if (_stmt.isNull(_cursorIndexOfEventStartOfDay)) {
                        _tmpEventStartOfDay = null;
                    } else {
                        _tmpEventStartOfDay = _stmt.getLong(_cursorIndexOfEventStartOfDay);
                    }
                    final Integer _tmpEventHour;
                    if (_stmt.isNull(_cursorIndexOfEventHour)) {
                        _tmpEventHour = null;
                    } else {
                        _tmpEventHour = (int) _stmt.getLong(_cursorIndexOfEventHour);
                    }
                    // Every item's book name equals selectedBookName, because the WHERE demanded
                    // equality with this same column.
                    final String _tmpBookName;
                    if (_stmt.isNull(_cursorIndexOfBookName)) {
                        _tmpBookName = null;
                    } else {
                        _tmpBookName = _stmt.getText(_cursorIndexOfBookName);
                    }
                    final long _tmpId;
                    _tmpId = _stmt.getLong(_cursorIndexOfId);
                    final long _tmpIsCut;
                    _tmpIsCut = _stmt.getLong(_cursorIndexOfIsCut);
                    final Long _tmpCreatedAt;
                    if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
                        _tmpCreatedAt = null;
                    } else {
                        _tmpCreatedAt = _stmt.getLong(_cursorIndexOfCreatedAt);
                    }
                    final String _tmpTitle;
                    if (_stmt.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                    }
                    final Tags _tmpTags;
                    final String _tmp_1;
                    if (_stmt.isNull(_cursorIndexOfTags)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _stmt.getText(_cursorIndexOfTags);
                    }
                    _tmpTags = TagConverter.fromString(_tmp_1);
                    final String _tmpState;
                    if (_stmt.isNull(_cursorIndexOfState)) {
                        _tmpState = null;
                    } else {
                        _tmpState = _stmt.getText(_cursorIndexOfState);
                    }
                    final String _tmpPriority;
                    if (_stmt.isNull(_cursorIndexOfPriority)) {
                        _tmpPriority = null;
                    } else {
                        _tmpPriority = _stmt.getText(_cursorIndexOfPriority);
                    }
                    final String _tmpContent;
                    if (_stmt.isNull(_cursorIndexOfContent)) {
                        _tmpContent = null;
                    } else {
                        _tmpContent = _stmt.getText(_cursorIndexOfContent);
                    }
                    final int _tmpContentLineCount;
                    _tmpContentLineCount = (int) (_stmt.getLong(_cursorIndexOfContentLineCount));
                    final Long _tmpScheduledRangeId;
                    if (_stmt.isNull(_cursorIndexOfScheduledRangeId)) {
                        _tmpScheduledRangeId = null;
                    } else {
                        _tmpScheduledRangeId = _stmt.getLong(_cursorIndexOfScheduledRangeId);
                    }
                    final Long _tmpDeadlineRangeId;
                    if (_stmt.isNull(_cursorIndexOfDeadlineRangeId)) {
                        _tmpDeadlineRangeId = null;
                    } else {
                        _tmpDeadlineRangeId = _stmt.getLong(_cursorIndexOfDeadlineRangeId);
                    }
                    final Long _tmpClosedRangeId;
                    if (_stmt.isNull(_cursorIndexOfClosedRangeId)) {
                        _tmpClosedRangeId = null;
                    } else {
                        _tmpClosedRangeId = _stmt.getLong(_cursorIndexOfClosedRangeId);
                    }
                    final Long _tmpClockRangeId;
                    if (_stmt.isNull(_cursorIndexOfClockRangeId)) {
                        _tmpClockRangeId = null;
                    } else {
                        _tmpClockRangeId = _stmt.getLong(_cursorIndexOfClockRangeId);
                    }
                    // book_id is not part of the filter here, which goes by name. Two notes in the
                    // list can carry different book ids when several book rows share the name.
                    final long _tmpBookId;
                    _tmpBookId = _stmt.getLong(_cursorIndexOfBookId);
                    final long _tmpLft;
                    _tmpLft = _stmt.getLong(_cursorIndexOfLft);
                    final long _tmpRgt;
                    _tmpRgt = _stmt.getLong(_cursorIndexOfRgt);
                    final int _tmpLevel;
                    _tmpLevel = (int) (_stmt.getLong(_cursorIndexOfLevel));
                    final long _tmpParentId;
                    _tmpParentId = _stmt.getLong(_cursorIndexOfParentId);
                    final long _tmpFoldedUnderId;
                    _tmpFoldedUnderId = _stmt.getLong(_cursorIndexOfFoldedUnderId);
                    final boolean _tmpIsFolded;
                    final int _tmp_2;
                    _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfIsFolded));
                    _tmpIsFolded = _tmp_2 != 0;
                    final int _tmpDescendantsCount;
                    _tmpDescendantsCount = (int) (_stmt.getLong(_cursorIndexOfDescendantsCount));
                    final NoteTree _tmpNoteTree = new NoteTree(_tmpBookId,_tmpLft,_tmpRgt,_tmpLevel,_tmpParentId,_tmpFoldedUnderId,_tmpIsFolded,_tmpDescendantsCount);
                    final ItemData _tmp_3 = new ItemData(_tmpId,_tmpIsCut,_tmpCreatedAt,_tmpTitle,_tmpTags,_tmpState,_tmpPriority,_tmpContent,_tmpContentLineCount,_tmpScheduledRangeId,_tmpDeadlineRangeId,_tmpClosedRangeId,_tmpClockRangeId,_tmpNoteTree);
                    _item = new ListItem(_tmp_3,_tmpInheritedTags,_tmpScheduledRangeString,_tmpScheduledTimeString,_tmpScheduledTimeEndString,_tmpScheduledTimeTimestamp,_tmpScheduledTimeStartOfDay,_tmpScheduledTimeHour,_tmpDeadlineRangeString,_tmpDeadlineTimeString,_tmpDeadlineTimeEndString,_tmpDeadlineTimeTimestamp,_tmpDeadlineTimeStartOfDay,_tmpDeadlineTimeHour,_tmpClosedRangeString,_tmpClosedTimeString,_tmpClosedTimeEndString,_tmpClosedTimeTimestamp,_tmpClosedTimeStartOfDay,_tmpClosedTimeHour,_tmpClockRangeString,_tmpClockTimeString,_tmpClockTimeEndString,_tmpEventString,_tmpEventTimestamp,_tmpEventEndTimestamp,_tmpEventStartOfDay,_tmpEventHour,_tmpBookName);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Returns LiveData holding the listed notes of one book, chosen by id, sorted by lft. A note
     * is listed when its level is above 0, is_cut is 0 and folded_under_id is 0. The query runs
     * when the LiveData gains an active observer and again after writes to any of the tables named
     * below. Each run delivers a new list.
     */
    @Override
    public LiveData observeBookNotes(long selectedBookId) {
        // folded_under_id = 0 removes every note with a nonzero folded_under_id. A note whose own
        // is_folded is set still appears, as long as its folded_under_id is 0. The leading and
        // trailing blank lines in the string are whitespace that SQLite ignores.
        final String query = "\n"
                + "        \n"
                + "            SELECT\n"
                + "\n"
                + "            notes.*,\n"
                + "\n"
                + "            -- MAX() is required by SQLite's GROUP BY syntax. Since each note belongs\n"
                + "            -- to exactly one book, all grouped rows have identical filetags values,\n"
                + "            -- so MAX() effectively just returns that single value.\n"
                + "            TRIM(COALESCE(MAX(t_books.filetags) || ' ', '') || COALESCE(group_concat(t_notes_with_inherited_tags.tags, ' '), '')) AS inherited_tags,\n"
                + "\n"
                + "            t_scheduled_range.string AS scheduled_range_string,\n"
                + "            t_scheduled_timestamps_start.string AS scheduled_time_string,\n"
                + "            t_scheduled_timestamps_end.string AS scheduled_time_end_string,\n"
                + "            t_scheduled_timestamps_start.timestamp AS scheduled_time_timestamp,\n"
                + "            datetime(t_scheduled_timestamps_start.timestamp/1000, 'unixepoch', 'localtime', 'start of day') AS scheduled_time_start_of_day,\n"
                + "            t_scheduled_timestamps_start.hour AS scheduled_time_hour,\n"
                + "\n"
                + "            t_deadline_range.string AS deadline_range_string,\n"
                + "            t_deadline_timestamps_start.string AS deadline_time_string,\n"
                + "            t_deadline_timestamps_end.string AS deadline_time_end_string,\n"
                + "            t_deadline_timestamps_start.timestamp AS deadline_time_timestamp,\n"
                + "            datetime(t_deadline_timestamps_start.timestamp/1000, 'unixepoch', 'localtime', 'start of day') AS deadline_time_start_of_day,\n"
                + "            t_deadline_timestamps_start.hour AS deadline_time_hour,\n"
                + "\n"
                + "            t_closed_range.string AS closed_range_string,\n"
                + "            t_closed_timestamps_start.string AS closed_time_string,\n"
                + "            t_closed_timestamps_end.string AS closed_time_end_string,\n"
                + "            t_closed_timestamps_start.timestamp AS closed_time_timestamp,\n"
                + "            datetime(t_closed_timestamps_start.timestamp/1000, 'unixepoch', 'localtime', 'start of day') AS closed_time_start_of_day,\n"
                + "            t_closed_timestamps_start.hour AS closed_time_hour,\n"
                + "\n"
                + "            t_clock_range.string AS clock_range_string,\n"
                + "            t_clock_timestamps_start.string AS clock_time_string,\n"
                + "            t_clock_timestamps_end.string AS clock_time_end_string,\n"
                + "\n"
                + "            NULL AS event_string,\n"
                + "            NULL AS event_timestamp,\n"
                + "            NULL AS event_end_timestamp,\n"
                + "            NULL AS event_start_of_day,\n"
                + "            NULL AS event_hour,\n"
                + "\n"
                + "            t_books.name AS book_name\n"
                + "\n"
                + "            FROM notes\n"
                + "\n"
                + "            LEFT JOIN org_ranges t_scheduled_range ON t_scheduled_range.id = notes.scheduled_range_id\n"
                + "            LEFT JOIN org_timestamps t_scheduled_timestamps_start ON t_scheduled_timestamps_start.id = t_scheduled_range.start_timestamp_id\n"
                + "            LEFT JOIN org_timestamps t_scheduled_timestamps_end ON t_scheduled_timestamps_end.id = t_scheduled_range.end_timestamp_id\n"
                + "            LEFT JOIN org_ranges t_deadline_range ON t_deadline_range.id = notes.deadline_range_id\n"
                + "            LEFT JOIN org_timestamps t_deadline_timestamps_start ON t_deadline_timestamps_start.id = t_deadline_range.start_timestamp_id\n"
                + "            LEFT JOIN org_timestamps t_deadline_timestamps_end ON t_deadline_timestamps_end.id = t_deadline_range.end_timestamp_id\n"
                + "            LEFT JOIN org_ranges t_closed_range ON t_closed_range.id = notes.closed_range_id\n"
                + "            LEFT JOIN org_timestamps t_closed_timestamps_start ON t_closed_timestamps_start.id = t_closed_range.start_timestamp_id\n"
                + "            LEFT JOIN org_timestamps t_closed_timestamps_end ON t_closed_timestamps_end.id = t_closed_range.end_timestamp_id\n"
                + "            LEFT JOIN org_ranges t_clock_range ON t_clock_range.id = notes.clock_range_id\n"
                + "            LEFT JOIN org_timestamps t_clock_timestamps_start ON t_clock_timestamps_start.id = t_clock_range.start_timestamp_id\n"
                + "            LEFT JOIN org_timestamps t_clock_timestamps_end ON t_clock_timestamps_end.id = t_clock_range.end_timestamp_id\n"
                + "            LEFT JOIN books t_books ON t_books.id = notes.book_id\n"
                + "            LEFT JOIN note_ancestors t_note_ancestors ON t_note_ancestors.note_id = notes.id\n"
                + "            LEFT JOIN notes t_notes_with_inherited_tags ON t_notes_with_inherited_tags.id = t_note_ancestors.ancestor_note_id\n"
                + "        \n"
                + "        WHERE notes.book_id = ?\n"
                + "        AND notes.level > 0\n"
                + "        AND notes.is_cut = 0\n"
                + "        AND notes.folded_under_id = 0\n"
                + "        GROUP BY notes.id\n"
                + "        ORDER BY notes.lft\n"
                + "    ";

        // The table array decides when the query runs again. It names all five tables the SELECT
        // reads, so editing a timestamp, a range, a book's filetags or the ancestor table
        // refreshes the list, as edits to notes do. The false argument means the query is not
        // wrapped in a transaction.
        return database.getInvalidationTracker().createLiveData(new String[] {"notes","org_ranges","org_timestamps","books","note_ancestors"}, false, (_connection) -> {
            // The lambda starts from scratch on each invalidation, preparing, binding and mapping
            // anew. No rows are carried over from the previous run.
            SQLiteStatement _stmt = _connection.prepare(query);
            try {
                // The book id is the only parameter. Unlike getNotesByBookName, this matches
                // notes.book_id directly, so the books join does not affect which notes appear.
                final int _argIndex = 1;
                _stmt.bindLong(_argIndex, selectedBookId);
                final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _cursorIndexOfIsCut = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_cut");
                final int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
                final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                final int _cursorIndexOfTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tags");
                final int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
                final int _cursorIndexOfPriority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priority");
                final int _cursorIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
                final int _cursorIndexOfContentLineCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content_line_count");
                final int _cursorIndexOfScheduledRangeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduled_range_id");
                final int _cursorIndexOfDeadlineRangeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deadline_range_id");
                final int _cursorIndexOfClosedRangeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closed_range_id");
                final int _cursorIndexOfClockRangeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clock_range_id");
                final int _cursorIndexOfBookId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_id");
                final int _cursorIndexOfLft = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lft");
                final int _cursorIndexOfRgt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rgt");
                final int _cursorIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
                final int _cursorIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_id");
                final int _cursorIndexOfFoldedUnderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "folded_under_id");
                final int _cursorIndexOfIsFolded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_folded");
                final int _cursorIndexOfDescendantsCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descendants_count");
                final int _cursorIndexOfInheritedTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inherited_tags");
                final int _cursorIndexOfScheduledRangeString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduled_range_string");
                final int _cursorIndexOfScheduledTimeString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduled_time_string");
                final int _cursorIndexOfScheduledTimeEndString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduled_time_end_string");
                final int _cursorIndexOfScheduledTimeTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduled_time_timestamp");
                final int _cursorIndexOfScheduledTimeStartOfDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduled_time_start_of_day");
                final int _cursorIndexOfScheduledTimeHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduled_time_hour");
                final int _cursorIndexOfDeadlineRangeString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deadline_range_string");
                final int _cursorIndexOfDeadlineTimeString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deadline_time_string");
                final int _cursorIndexOfDeadlineTimeEndString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deadline_time_end_string");
                final int _cursorIndexOfDeadlineTimeTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deadline_time_timestamp");
                final int _cursorIndexOfDeadlineTimeStartOfDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deadline_time_start_of_day");
                final int _cursorIndexOfDeadlineTimeHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deadline_time_hour");
                final int _cursorIndexOfClosedRangeString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closed_range_string");
                final int _cursorIndexOfClosedTimeString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closed_time_string");
                final int _cursorIndexOfClosedTimeEndString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closed_time_end_string");
                final int _cursorIndexOfClosedTimeTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closed_time_timestamp");
                final int _cursorIndexOfClosedTimeStartOfDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closed_time_start_of_day");
                final int _cursorIndexOfClosedTimeHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closed_time_hour");
                final int _cursorIndexOfClockRangeString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clock_range_string");
                final int _cursorIndexOfClockTimeString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clock_time_string");
                final int _cursorIndexOfClockTimeEndString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clock_time_end_string");
                final int _cursorIndexOfEventString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_string");
                final int _cursorIndexOfEventTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_timestamp");
                final int _cursorIndexOfEventEndTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_end_timestamp");
                final int _cursorIndexOfEventStartOfDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_start_of_day");
                final int _cursorIndexOfEventHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_hour");
                final int _cursorIndexOfBookName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_name");
                // A fresh list is built on every run. A list that has already been delivered is
                // not touched by this code again.
                final List<ListItem> _result = new ArrayList<ListItem>();
                while (_stmt.step()) {
                    final ListItem _item;
                    // This value combines the book's filetags with the tags of each ancestor,
                    // whether or not that ancestor is itself shown in the list. The cut, level and
                    // folding filters apply only to notes, not to the joined ancestor rows.
                    final String _tmpInheritedTags;
                    if (_stmt.isNull(_cursorIndexOfInheritedTags)) {
                        _tmpInheritedTags = null;
                    } else {
                        _tmpInheritedTags = _stmt.getText(_cursorIndexOfInheritedTags);
                    }
                    final String _tmpScheduledRangeString;
                    if (_stmt.isNull(_cursorIndexOfScheduledRangeString)) {
                        _tmpScheduledRangeString = null;
                    } else {
                        _tmpScheduledRangeString = _stmt.getText(_cursorIndexOfScheduledRangeString);
                    }
                    final String _tmpScheduledTimeString;
                    if (_stmt.isNull(_cursorIndexOfScheduledTimeString)) {
                        _tmpScheduledTimeString = null;
                    } else {
                        _tmpScheduledTimeString = _stmt.getText(_cursorIndexOfScheduledTimeString);
                    }
                    final String _tmpScheduledTimeEndString;
                    if (_stmt.isNull(_cursorIndexOfScheduledTimeEndString)) {
                        _tmpScheduledTimeEndString = null;
                    } else {
                        _tmpScheduledTimeEndString = _stmt.getText(_cursorIndexOfScheduledTimeEndString);
                    }
                    final Long _tmpScheduledTimeTimestamp;
                    if (_stmt.isNull(_cursorIndexOfScheduledTimeTimestamp)) {
                        _tmpScheduledTimeTimestamp = null;
                    } else {
                        _tmpScheduledTimeTimestamp = _stmt.getLong(_cursorIndexOfScheduledTimeTimestamp);
                    }
                    // A change to the org_timestamps row behind this value triggers a new run,
                    // because org_timestamps is in the watched table list.
                    final Long _tmpScheduledTimeStartOfDay;
                    if (_stmt.isNull(_cursorIndexOfScheduledTimeStartOfDay)) {
                        _tmpScheduledTimeStartOfDay = null;
                    } else {
                        _tmpScheduledTimeStartOfDay = _stmt.getLong(_cursorIndexOfScheduledTimeStartOfDay);
                    }
                    final Integer _tmpScheduledTimeHour;
                    if (_stmt.isNull(_cursorIndexOfScheduledTimeHour)) {
                        _tmpScheduledTimeHour = null;
                    } else {
                        _tmpScheduledTimeHour = (int) _stmt.getLong(_cursorIndexOfScheduledTimeHour);
                    }
                    final String _tmpDeadlineRangeString;
                    if (_stmt.isNull(_cursorIndexOfDeadlineRangeString)) {
                        _tmpDeadlineRangeString = null;
                    } else {
                        _tmpDeadlineRangeString = _stmt.getText(_cursorIndexOfDeadlineRangeString);
                    }
                    final String _tmpDeadlineTimeString;
                    if (_stmt.isNull(_cursorIndexOfDeadlineTimeString)) {
                        _tmpDeadlineTimeString = null;
                    } else {
                        _tmpDeadlineTimeString = _stmt.getText(_cursorIndexOfDeadlineTimeString);
                    }
                    final String _tmpDeadlineTimeEndString;
                    if (_stmt.isNull(_cursorIndexOfDeadlineTimeEndString)) {
                        _tmpDeadlineTimeEndString = null;
                    } else {
                        _tmpDeadlineTimeEndString = _stmt.getText(_cursorIndexOfDeadlineTimeEndString);
                    }
                    final Long _tmpDeadlineTimeTimestamp;
                    if (_stmt.isNull(_cursorIndexOfDeadlineTimeTimestamp)) {
                        _tmpDeadlineTimeTimestamp = null;
                    } else {
                        _tmpDeadlineTimeTimestamp = _stmt.getLong(_cursorIndexOfDeadlineTimeTimestamp);
                    }
                    final Long _tmpDeadlineTimeStartOfDay;
                    if (_stmt.isNull(_cursorIndexOfDeadlineTimeStartOfDay)) {
                        _tmpDeadlineTimeStartOfDay = null;
                    } else {
                        _tmpDeadlineTimeStartOfDay = _stmt.getLong(_cursorIndexOfDeadlineTimeStartOfDay);
                    }
                    final Integer _tmpDeadlineTimeHour;
                    if (_stmt.isNull(_cursorIndexOfDeadlineTimeHour)) {
                        _tmpDeadlineTimeHour = null;
                    } else {
                        _tmpDeadlineTimeHour = (int) _stmt.getLong(_cursorIndexOfDeadlineTimeHour);
                    }
                    final String _tmpClosedRangeString;
                    if (_stmt.isNull(_cursorIndexOfClosedRangeString)) {
                        _tmpClosedRangeString = null;
                    } else {
                        _tmpClosedRangeString = _stmt.getText(_cursorIndexOfClosedRangeString);
                    }
                    final String _tmpClosedTimeString;
                    if (_stmt.isNull(_cursorIndexOfClosedTimeString)) {
                        _tmpClosedTimeString = null;
                    } else {
                        _tmpClosedTimeString = _stmt.getText(_cursorIndexOfClosedTimeString);
                    }
                    final String _tmpClosedTimeEndString;
                    if (_stmt.isNull(_cursorIndexOfClosedTimeEndString)) {
                        _tmpClosedTimeEndString = null;
                    } else {
                        _tmpClosedTimeEndString = _stmt.getText(_cursorIndexOfClosedTimeEndString);
                    }
                    final Long _tmpClosedTimeTimestamp;
                    if (_stmt.isNull(_cursorIndexOfClosedTimeTimestamp)) {
                        _tmpClosedTimeTimestamp = null;
                    } else {
                        _tmpClosedTimeTimestamp = _stmt.getLong(_cursorIndexOfClosedTimeTimestamp);
                    }
                    final Long _tmpClosedTimeStartOfDay;
                    if (_stmt.isNull(_cursorIndexOfClosedTimeStartOfDay)) {
                        _tmpClosedTimeStartOfDay = null;
                    } else {
                        _tmpClosedTimeStartOfDay = _stmt.getLong(_cursorIndexOfClosedTimeStartOfDay);
                    }
                    final Integer _tmpClosedTimeHour;
                    if (_stmt.isNull(_cursorIndexOfClosedTimeHour)) {
                        _tmpClosedTimeHour = null;
                    } else {
                        _tmpClosedTimeHour = (int) _stmt.getLong(_cursorIndexOfClosedTimeHour);
                    }
                    final String _tmpClockRangeString;
                    if (_stmt.isNull(_cursorIndexOfClockRangeString)) {
                        _tmpClockRangeString = null;
                    } else {
                        _tmpClockRangeString = _stmt.getText(_cursorIndexOfClockRangeString);
                    }
                    final String _tmpClockTimeString;
                    if (_stmt.isNull(_cursorIndexOfClockTimeString)) {
                        _tmpClockTimeString = null;
                    } else {
                        _tmpClockTimeString = _stmt.getText(_cursorIndexOfClockTimeString);
                    }
                    final String _tmpClockTimeEndString;
                    if (_stmt.isNull(_cursorIndexOfClockTimeEndString)) {
                        _tmpClockTimeEndString = null;
                    } else {
                        _tmpClockTimeEndString = _stmt.getText(_cursorIndexOfClockTimeEndString);
                    }
                    final String _tmpEventString;
                    if (_stmt.isNull(_cursorIndexOfEventString)) {
                        _tmpEventString = null;
                    } else {
                        _tmpEventString = _stmt.getText(_cursorIndexOfEventString);
                    }
                    final Long _tmpEventTimestamp;
                    if (_stmt.isNull(_cursorIndexOfEventTimestamp)) {
                        _tmpEventTimestamp = null;
                    } else {
                        _tmpEventTimestamp = _stmt.getLong(_cursorIndexOfEventTimestamp);
                    }
                    final Long _tmpEventEndTimestamp;
                    if (_stmt.isNull(_cursorIndexOfEventEndTimestamp)) {
                        _tmpEventEndTimestamp = null;
                    } else {
                        _tmpEventEndTimestamp = _stmt.getLong(_cursorIndexOfEventEndTimestamp);
                    }
                    final Long _tmpEventStartOfDay;
                    if (_stmt.isNull(_cursorIndexOfEventStartOfDay)) {
                        _tmpEventStartOfDay = null;
                    } else {
                        _tmpEventStartOfDay = _stmt.getLong(_cursorIndexOfEventStartOfDay);
                    }
                    final Integer _tmpEventHour;
                    if (_stmt.isNull(_cursorIndexOfEventHour)) {
                        _tmpEventHour = null;
                    } else {
                        _tmpEventHour = (int) _stmt.getLong(_cursorIndexOfEventHour);
                    }
                    // Notes are selected by book_id, so a note whose book row is missing still
                    // appears here with a null book name. getNotesByBookName would leave such a
                    // note out.
                    final String _tmpBookName;
                    if (_stmt.isNull(_cursorIndexOfBookName)) {
                        _tmpBookName = null;
                    } else {
                        _tmpBookName = _stmt.getText(_cursorIndexOfBookName);
                    }
                    final long _tmpId;
                    _tmpId = _stmt.getLong(_cursorIndexOfId);
                    final long _tmpIsCut;
                    _tmpIsCut = _stmt.getLong(_cursorIndexOfIsCut);
                    final Long _tmpCreatedAt;
                    if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
                        _tmpCreatedAt = null;
                    } else {
                        _tmpCreatedAt = _stmt.getLong(_cursorIndexOfCreatedAt);
                    }
                    final String _tmpTitle;
                    if (_stmt.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                    }
                    final Tags _tmpTags;
                    final String _tmp;
                    if (_stmt.isNull(_cursorIndexOfTags)) {
                        _tmp = null;
                    } else {
                        _tmp = _stmt.getText(_cursorIndexOfTags);
                    }
                    // TagConverter.fromString runs for every listed note on every re-run. Frequent
                    // writes to any watched table repeat this conversion across the whole book.
                    _tmpTags = TagConverter.fromString(_tmp);
                    final String _tmpState;
                    if (_stmt.isNull(_cursorIndexOfState)) {
                        _tmpState = null;
                    } else {
                        _tmpState = _stmt.getText(_cursorIndexOfState);
                    }
                    final String _tmpPriority;
                    if (_stmt.isNull(_cursorIndexOfPriority)) {
                        _tmpPriority = null;
                    } else {
                        _tmpPriority = _stmt.getText(_cursorIndexOfPriority);
                    }
                    final String _tmpContent;
                    if (_stmt.isNull(_cursorIndexOfContent)) {
                        _tmpContent = null;
                    } else {
                        _tmpContent = _stmt.getText(_cursorIndexOfContent);
                    }
                    final int _tmpContentLineCount;
                    _tmpContentLineCount = (int) (_stmt.getLong(_cursorIndexOfContentLineCount));
                    final Long _tmpScheduledRangeId;
                    if (_stmt.isNull(_cursorIndexOfScheduledRangeId)) {
                        _tmpScheduledRangeId = null;
                    } else {
                        _tmpScheduledRangeId = _stmt.getLong(_cursorIndexOfScheduledRangeId);
                    }
                    final Long _tmpDeadlineRangeId;
                    if (_stmt.isNull(_cursorIndexOfDeadlineRangeId)) {
                        _tmpDeadlineRangeId = null;
                    } else {
                        _tmpDeadlineRangeId = _stmt.getLong(_cursorIndexOfDeadlineRangeId);
                    }
                    final Long _tmpClosedRangeId;
                    if (_stmt.isNull(_cursorIndexOfClosedRangeId)) {
                        _tmpClosedRangeId = null;
                    } else {
                        _tmpClosedRangeId = _stmt.getLong(_cursorIndexOfClosedRangeId);
                    }
                    final Long _tmpClockRangeId;
                    if (_stmt.isNull(_cursorIndexOfClockRangeId)) {
                        _tmpClockRangeId = null;
                    } else {
                        _tmpClockRangeId = _stmt.getLong(_cursorIndexOfClockRangeId);
                    }
                    final long _tmpBookId;
                    _tmpBookId = _stmt.getLong(_cursorIndexOfBookId);
                    final long _tmpLft;
                    _tmpLft = _stmt.getLong(_cursorIndexOfLft);
                    final long _tmpRgt;
                    _tmpRgt = _stmt.getLong(_cursorIndexOfRgt);
                    final int _tmpLevel;
                    _tmpLevel = (int) (_stmt.getLong(_cursorIndexOfLevel));
                    final long _tmpParentId;
                    _tmpParentId = _stmt.getLong(_cursorIndexOfParentId);
                    // folded_under_id is always 0 for rows in this list, because the WHERE
                    // requires it.
                    final long _tmpFoldedUnderId;
                    _tmpFoldedUnderId = _stmt.getLong(_cursorIndexOfFoldedUnderId);
                    final boolean _tmpIsFolded;
                    final int _tmp_1;
                    _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfIsFolded));
                    // is_folded can still be true here. Only folded_under_id is filtered, so a
                    // note with its own folded flag set is listed.
                    _tmpIsFolded = _tmp_1 != 0;
                    final int _tmpDescendantsCount;
                    _tmpDescendantsCount = (int) (_stmt.getLong(_cursorIndexOfDescendantsCount));
                    final NoteTree _tmpNoteTree = new NoteTree(_tmpBookId,_tmpLft,_tmpRgt,_tmpLevel,_tmpParentId,_tmpFoldedUnderId,_tmpIsFolded,_tmpDescendantsCount);
                    final ItemData _tmp_2 = new ItemData(_tmpId,_tmpIsCut,_tmpCreatedAt,_tmpTitle,_tmpTags,_tmpState,_tmpPriority,_tmpContent,_tmpContentLineCount,_tmpScheduledRangeId,_tmpDeadlineRangeId,_tmpClosedRangeId,_tmpClockRangeId,_tmpNoteTree);
                    _item = new ListItem(_tmp_2,_tmpInheritedTags,_tmpScheduledRangeString,_tmpScheduledTimeString,_tmpScheduledTimeEndString,_tmpScheduledTimeTimestamp,_tmpScheduledTimeStartOfDay,_tmpScheduledTimeHour,_tmpDeadlineRangeString,_tmpDeadlineTimeString,_tmpDeadlineTimeEndString,_tmpDeadlineTimeTimestamp,_tmpDeadlineTimeStartOfDay,_tmpDeadlineTimeHour,_tmpClosedRangeString,_tmpClosedTimeString,_tmpClosedTimeEndString,_tmpClosedTimeTimestamp,_tmpClosedTimeStartOfDay,_tmpClosedTimeHour,_tmpClockRangeString,_tmpClockTimeString,_tmpClockTimeEndString,_tmpEventString,_tmpEventTimestamp,_tmpEventEndTimestamp,_tmpEventStartOfDay,_tmpEventHour,_tmpBookName);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Like observeBookNotes, but limited to the selected note and the notes whose lft and rgt fall
     * inside its pair. Example: the selected note has lft 4 and rgt 11. A note with lft 5 and rgt
     * 6 is kept, and one with lft 12 and rgt 13 is not. The selected note itself passes because
     * both tests use <=.
     */
    @Override
    public LiveData observeSubtreeNotes(long selectedBookId, long selectedNoteId) {
        // The two scalar subqueries fetch the selected note's lft and rgt by id on every run, so
        // the window follows the note's current bounds. If the id matches no note, both return
        // NULL, every comparison is NULL and the list is empty. The book_id test still applies, so
        // a note id from another book also gives an empty list.
        final String query = "\n"
                + "        \n"
                + "            SELECT\n"
                + "\n"
                + "            notes.*,\n"
                + "\n"
                + "            -- MAX() is required by SQLite's GROUP BY syntax. Since each note belongs\n"
                + "            -- to exactly one book, all grouped rows have identical filetags values,\n"
                + "            -- so MAX() effectively just returns that single value.\n"
                + "            TRIM(COALESCE(MAX(t_books.filetags) || ' ', '') || COALESCE(group_concat(t_notes_with_inherited_tags.tags, ' '), '')) AS inherited_tags,\n"
                + "\n"
                + "            t_scheduled_range.string AS scheduled_range_string,\n"
                + "            t_scheduled_timestamps_start.string AS scheduled_time_string,\n"
                + "            t_scheduled_timestamps_end.string AS scheduled_time_end_string,\n"
                + "            t_scheduled_timestamps_start.timestamp AS scheduled_time_timestamp,\n"
                + "            datetime(t_scheduled_timestamps_start.timestamp/1000, 'unixepoch', 'localtime', 'start of day') AS scheduled_time_start_of_day,\n"
                + "            t_scheduled_timestamps_start.hour AS scheduled_time_hour,\n"
                + "\n"
                + "            t_deadline_range.string AS deadline_range_string,\n"
                + "            t_deadline_timestamps_start.string AS deadline_time_string,\n"
                + "            t_deadline_timestamps_end.string AS deadline_time_end_string,\n"
                + "            t_deadline_timestamps_start.timestamp AS deadline_time_timestamp,\n"
                + "            datetime(t_deadline_timestamps_start.timestamp/1000, 'unixepoch', 'localtime', 'start of day') AS deadline_time_start_of_day,\n"
                + "            t_deadline_timestamps_start.hour AS deadline_time_hour,\n"
                + "\n"
                + "            t_closed_range.string AS closed_range_string,\n"
                + "            t_closed_timestamps_start.string AS closed_time_string,\n"
                + "            t_closed_timestamps_end.string AS closed_time_end_string,\n"
                + "            t_closed_timestamps_start.timestamp AS closed_time_timestamp,\n"
                + "            datetime(t_closed_timestamps_start.timestamp/1000, 'unixepoch', 'localtime', 'start of day') AS closed_time_start_of_day,\n"
                + "            t_closed_timestamps_start.hour AS closed_time_hour,\n"
                + "\n"
                + "            t_clock_range.string AS clock_range_string,\n"
                + "            t_clock_timestamps_start.string AS clock_time_string,\n"
                + "            t_clock_timestamps_end.string AS clock_time_end_string,\n"
                + "\n"
                + "            NULL AS event_string,\n"
                + "            NULL AS event_timestamp,\n"
                + "            NULL AS event_end_timestamp,\n"
                + "            NULL AS event_start_of_day,\n"
                + "            NULL AS event_hour,\n"
                + "\n"
                + "            t_books.name AS book_name\n"
                + "\n"
                + "            FROM notes\n"
                + "\n"
                + "            LEFT JOIN org_ranges t_scheduled_range ON t_scheduled_range.id = notes.scheduled_range_id\n"
                + "            LEFT JOIN org_timestamps t_scheduled_timestamps_start ON t_scheduled_timestamps_start.id = t_scheduled_range.start_timestamp_id\n"
                + "            LEFT JOIN org_timestamps t_scheduled_timestamps_end ON t_scheduled_timestamps_end.id = t_scheduled_range.end_timestamp_id\n"
                + "            LEFT JOIN org_ranges t_deadline_range ON t_deadline_range.id = notes.deadline_range_id\n"
                + "            LEFT JOIN org_timestamps t_deadline_timestamps_start ON t_deadline_timestamps_start.id = t_deadline_range.start_timestamp_id\n"
                + "            LEFT JOIN org_timestamps t_deadline_timestamps_end ON t_deadline_timestamps_end.id = t_deadline_range.end_timestamp_id\n"
                + "            LEFT JOIN org_ranges t_closed_range ON t_closed_range.id = notes.closed_range_id\n"
                + "            LEFT JOIN org_timestamps t_closed_timestamps_start ON t_closed_timestamps_start.id = t_closed_range.start_timestamp_id\n"
                + "            LEFT JOIN org_timestamps t_closed_timestamps_end ON t_closed_timestamps_end.id = t_closed_range.end_timestamp_id\n"
                + "            LEFT JOIN org_ranges t_clock_range ON t_clock_range.id = notes.clock_range_id\n"
                + "            LEFT JOIN org_timestamps t_clock_timestamps_start ON t_clock_timestamps_start.id = t_clock_range.start_timestamp_id\n"
                + "            LEFT JOIN org_timestamps t_clock_timestamps_end ON t_clock_timestamps_end.id = t_clock_range.end_timestamp_id\n"
                + "            LEFT JOIN books t_books ON t_books.id = notes.book_id\n"
                + "            LEFT JOIN note_ancestors t_note_ancestors ON t_note_ancestors.note_id = notes.id\n"
                + "            LEFT JOIN notes t_notes_with_inherited_tags ON t_notes_with_inherited_tags.id = t_note_ancestors.ancestor_note_id\n"
                + "        \n"
                + "        WHERE notes.book_id = ?\n"
                + "        AND notes.level > 0\n"
                + "        AND notes.is_cut = 0\n"
                + "        AND notes.folded_under_id = 0\n"
                + "        AND (SELECT lft FROM notes WHERE id = ?) <= notes.lft\n"
                + "        AND notes.rgt <= (SELECT rgt FROM notes WHERE id = ?)\n"
                + "        GROUP BY notes.id\n"
                + "        ORDER BY notes.lft\n"
                + "    ";

        // Watches the same five tables as observeBookNotes. An edit that changes the selected
        // note's lft or rgt therefore runs the query again with the new bounds.
        return database.getInvalidationTracker().createLiveData(new String[] {"notes","org_ranges","org_timestamps","books","note_ancestors"}, false, (_connection) -> {
            SQLiteStatement _stmt = _connection.prepare(query);
            try {
                // Placeholders are bound in textual order: first the book id, then the note id
                // twice, once for the lft subquery and once for the rgt subquery.
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, selectedBookId);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, selectedNoteId);
                _argIndex = 3;
                // Both subquery placeholders must receive the note id. An unbound placeholder is
                // NULL in SQLite, which would make its comparison NULL and empty the list.
                _stmt.bindLong(_argIndex, selectedNoteId);
                final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _cursorIndexOfIsCut = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_cut");
                final int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
                final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                final int _cursorIndexOfTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tags");
                final int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
                final int _cursorIndexOfPriority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priority");
                final int _cursorIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
                final int _cursorIndexOfContentLineCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content_line_count");
                final int _cursorIndexOfScheduledRangeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduled_range_id");
                final int _cursorIndexOfDeadlineRangeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deadline_range_id");
                final int _cursorIndexOfClosedRangeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closed_range_id");
                final int _cursorIndexOfClockRangeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clock_range_id");
                final int _cursorIndexOfBookId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_id");
                final int _cursorIndexOfLft = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lft");
                final int _cursorIndexOfRgt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rgt");
                final int _cursorIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
                final int _cursorIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_id");
                final int _cursorIndexOfFoldedUnderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "folded_under_id");
                final int _cursorIndexOfIsFolded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_folded");
                final int _cursorIndexOfDescendantsCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "descendants_count");
                final int _cursorIndexOfInheritedTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "inherited_tags");
                final int _cursorIndexOfScheduledRangeString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduled_range_string");
                final int _cursorIndexOfScheduledTimeString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduled_time_string");
                final int _cursorIndexOfScheduledTimeEndString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduled_time_end_string");
                final int _cursorIndexOfScheduledTimeTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduled_time_timestamp");
                final int _cursorIndexOfScheduledTimeStartOfDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduled_time_start_of_day");
                final int _cursorIndexOfScheduledTimeHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduled_time_hour");
                final int _cursorIndexOfDeadlineRangeString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deadline_range_string");
                final int _cursorIndexOfDeadlineTimeString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deadline_time_string");
                final int _cursorIndexOfDeadlineTimeEndString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deadline_time_end_string");
                final int _cursorIndexOfDeadlineTimeTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deadline_time_timestamp");
                final int _cursorIndexOfDeadlineTimeStartOfDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deadline_time_start_of_day");
                final int _cursorIndexOfDeadlineTimeHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deadline_time_hour");
                final int _cursorIndexOfClosedRangeString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closed_range_string");
                final int _cursorIndexOfClosedTimeString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closed_time_string");
                final int _cursorIndexOfClosedTimeEndString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closed_time_end_string");
                final int _cursorIndexOfClosedTimeTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closed_time_timestamp");
                final int _cursorIndexOfClosedTimeStartOfDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closed_time_start_of_day");
                final int _cursorIndexOfClosedTimeHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closed_time_hour");
                final int _cursorIndexOfClockRangeString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clock_range_string");
                final int _cursorIndexOfClockTimeString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clock_time_string");
                final int _cursorIndexOfClockTimeEndString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clock_time_end_string");
                final int _cursorIndexOfEventString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_string");
                final int _cursorIndexOfEventTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_timestamp");
                final int _cursorIndexOfEventEndTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_end_timestamp");
                final int _cursorIndexOfEventStartOfDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_start_of_day");
                final int _cursorIndexOfEventHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_hour");
                final int _cursorIndexOfBookName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_name");
                // Empty when the selected id is unknown, belongs to another book, or no note
                // inside its bounds passes the level, cut and folding tests.
                final List<ListItem> _result = new ArrayList<ListItem>();
                while (_stmt.step()) {
                    final ListItem _item;
                    // Inherited tags still include ancestors above the selected note. The ancestor
                    // join is not limited by the lft and rgt window.
                    final String _tmpInheritedTags;
                    if (_stmt.isNull(_cursorIndexOfInheritedTags)) {
                        _tmpInheritedTags = null;
                    } else {
                        _tmpInheritedTags = _stmt.getText(_cursorIndexOfInheritedTags);
                    }
                    final String _tmpScheduledRangeString;
                    if (_stmt.isNull(_cursorIndexOfScheduledRangeString)) {
                        _tmpScheduledRangeString = null;
                    } else {
                        _tmpScheduledRangeString = _stmt.getText(_cursorIndexOfScheduledRangeString);
                    }
                    final String _tmpScheduledTimeString;
                    if (_stmt.isNull(_cursorIndexOfScheduledTimeString)) {
                        _tmpScheduledTimeString = null;
                    } else {
                        _tmpScheduledTimeString = _stmt.getText(_cursorIndexOfScheduledTimeString);
                    }
                    final String _tmpScheduledTimeEndString;
                    if (_stmt.isNull(_cursorIndexOfScheduledTimeEndString)) {
                        _tmpScheduledTimeEndString = null;
                    } else {
                        _tmpScheduledTimeEndString = _stmt.getText(_cursorIndexOfScheduledTimeEndString);
                    }
                    final Long _tmpScheduledTimeTimestamp;
                    if (_stmt.isNull(_cursorIndexOfScheduledTimeTimestamp)) {
                        _tmpScheduledTimeTimestamp = null;
                    } else {
                        _tmpScheduledTimeTimestamp = _stmt.getLong(_cursorIndexOfScheduledTimeTimestamp);
                    }
                    final Long _tmpScheduledTimeStartOfDay;
                    if (_stmt.isNull(_cursorIndexOfScheduledTimeStartOfDay)) {
                        _tmpScheduledTimeStartOfDay = null;
                    } else {
                        _tmpScheduledTimeStartOfDay = _stmt.getLong(_cursorIndexOfScheduledTimeStartOfDay);
                    }
                    // Date fields such as this hour play no part in the window filter, which
                    // compares tree bounds only.
                    final Integer _tmpScheduledTimeHour;
                    if (_stmt.isNull(_cursorIndexOfScheduledTimeHour)) {
                        _tmpScheduledTimeHour = null;
                    } else {
                        _tmpScheduledTimeHour = (int) _stmt.getLong(_cursorIndexOfScheduledTimeHour);
                    }
                    final String _tmpDeadlineRangeString;
                    if (_stmt.isNull(_cursorIndexOfDeadlineRangeString)) {
                        _tmpDeadlineRangeString = null;
                    } else {
                        _tmpDeadlineRangeString = _stmt.getText(_cursorIndexOfDeadlineRangeString);
                    }
                    final String _tmpDeadlineTimeString;
                    if (_stmt.isNull(_cursorIndexOfDeadlineTimeString)) {
                        _tmpDeadlineTimeString = null;
                    } else {
                        _tmpDeadlineTimeString = _stmt.getText(_cursorIndexOfDeadlineTimeString);
                    }
                    final String _tmpDeadlineTimeEndString;
                    if (_stmt.isNull(_cursorIndexOfDeadlineTimeEndString)) {
                        _tmpDeadlineTimeEndString = null;
                    } else {
                        _tmpDeadlineTimeEndString = _stmt.getText(_cursorIndexOfDeadlineTimeEndString);
                    }
                    final Long _tmpDeadlineTimeTimestamp;
                    if (_stmt.isNull(_cursorIndexOfDeadlineTimeTimestamp)) {
                        _tmpDeadlineTimeTimestamp = null;
                    } else {
                        _tmpDeadlineTimeTimestamp = _stmt.getLong(_cursorIndexOfDeadlineTimeTimestamp);
                    }
                    final Long _tmpDeadlineTimeStartOfDay;
                    if (_stmt.isNull(_cursorIndexOfDeadlineTimeStartOfDay)) {
                        _tmpDeadlineTimeStartOfDay = null;
                    } else {
                        _tmpDeadlineTimeStartOfDay = _stmt.getLong(_cursorIndexOfDeadlineTimeStartOfDay);
                    }
                    final Integer _tmpDeadlineTimeHour;
                    if (_stmt.isNull(_cursorIndexOfDeadlineTimeHour)) {
                        _tmpDeadlineTimeHour = null;
                    } else {
                        _tmpDeadlineTimeHour = (int) _stmt.getLong(_cursorIndexOfDeadlineTimeHour);
                    }
                    final String _tmpClosedRangeString;
                    if (_stmt.isNull(_cursorIndexOfClosedRangeString)) {
                        _tmpClosedRangeString = null;
                    } else {
                        _tmpClosedRangeString = _stmt.getText(_cursorIndexOfClosedRangeString);
                    }
                    final String _tmpClosedTimeString;
                    if (_stmt.isNull(_cursorIndexOfClosedTimeString)) {
                        _tmpClosedTimeString = null;
                    } else {
                        _tmpClosedTimeString = _stmt.getText(_cursorIndexOfClosedTimeString);
                    }
                    final String _tmpClosedTimeEndString;
                    if (_stmt.isNull(_cursorIndexOfClosedTimeEndString)) {
                        _tmpClosedTimeEndString = null;
                    } else {
                        _tmpClosedTimeEndString = _stmt.getText(_cursorIndexOfClosedTimeEndString);
                    }
                    final Long _tmpClosedTimeTimestamp;
                    if (_stmt.isNull(_cursorIndexOfClosedTimeTimestamp)) {
                        _tmpClosedTimeTimestamp = null;
                    } else {
                        _tmpClosedTimeTimestamp = _stmt.getLong(_cursorIndexOfClosedTimeTimestamp);
                    }
                    final Long _tmpClosedTimeStartOfDay;
                    if (_stmt.isNull(_cursorIndexOfClosedTimeStartOfDay)) {
                        _tmpClosedTimeStartOfDay = null;
                    } else {
                        _tmpClosedTimeStartOfDay = _stmt.getLong(_cursorIndexOfClosedTimeStartOfDay);
                    }
                    final Integer _tmpClosedTimeHour;
                    if (_stmt.isNull(_cursorIndexOfClosedTimeHour)) {
                        _tmpClosedTimeHour = null;
                    } else {
                        _tmpClosedTimeHour = (int) _stmt.getLong(_cursorIndexOfClosedTimeHour);
                    }
                    final String _tmpClockRangeString;
                    if (_stmt.isNull(_cursorIndexOfClockRangeString)) {
                        _tmpClockRangeString = null;
                    } else {
                        _tmpClockRangeString = _stmt.getText(_cursorIndexOfClockRangeString);
                    }
                    final String _tmpClockTimeString;
                    if (_stmt.isNull(_cursorIndexOfClockTimeString)) {
                        _tmpClockTimeString = null;
                    } else {
                        _tmpClockTimeString = _stmt.getText(_cursorIndexOfClockTimeString);
                    }
                    final String _tmpClockTimeEndString;
                    if (_stmt.isNull(_cursorIndexOfClockTimeEndString)) {
                        _tmpClockTimeEndString = null;
                    } else {
                        _tmpClockTimeEndString = _stmt.getText(_cursorIndexOfClockTimeEndString);
                    }
                    final String _tmpEventString;
                    if (_stmt.isNull(_cursorIndexOfEventString)) {
                        _tmpEventString = null;
                    } else {
                        _tmpEventString = _stmt.getText(_cursorIndexOfEventString);
                    }
                    final Long _tmpEventTimestamp;
                    if (_stmt.isNull(_cursorIndexOfEventTimestamp)) {
                        _tmpEventTimestamp = null;
                    } else {
                        _tmpEventTimestamp = _stmt.getLong(_cursorIndexOfEventTimestamp);
                    }
                    final Long _tmpEventEndTimestamp;
                    if (_stmt.isNull(_cursorIndexOfEventEndTimestamp)) {
                        _tmpEventEndTimestamp = null;
                    } else {
                        _tmpEventEndTimestamp = _stmt.getLong(_cursorIndexOfEventEndTimestamp);
                    }
                    final Long _tmpEventStartOfDay;
                    if (_stmt.isNull(_cursorIndexOfEventStartOfDay)) {
                        _tmpEventStartOfDay = null;
                    } else {
                        _tmpEventStartOfDay = _stmt.getLong(_cursorIndexOfEventStartOfDay);
                    }
                    final Integer _tmpEventHour;
                    if (_stmt.isNull(_cursorIndexOfEventHour)) {
                        _tmpEventHour = null;
                    } else {
                        _tmpEventHour = (int) _stmt.getLong(_cursorIndexOfEventHour);
                    }
                    final String _tmpBookName;
                    if (_stmt.isNull(_cursorIndexOfBookName)) {
                        _tmpBookName = null;
                    } else {
                        _tmpBookName = _stmt.getText(_cursorIndexOfBookName);
                    }
                    final long _tmpId;
                    _tmpId = _stmt.getLong(_cursorIndexOfId);
                    final long _tmpIsCut;
                    _tmpIsCut = _stmt.getLong(_cursorIndexOfIsCut);
                    final Long _tmpCreatedAt;
                    if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
                        _tmpCreatedAt = null;
                    } else {
                        _tmpCreatedAt = _stmt.getLong(_cursorIndexOfCreatedAt);
                    }
                    final String _tmpTitle;
                    if (_stmt.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                    }
                    final Tags _tmpTags;
                    final String _tmp;
                    if (_stmt.isNull(_cursorIndexOfTags)) {
                        _tmp = null;
                    } else {
                        _tmp = _stmt.getText(_cursorIndexOfTags);
                    }
                    _tmpTags = TagConverter.fromString(_tmp);
                    final String _tmpState;
                    if (_stmt.isNull(_cursorIndexOfState)) {
                        _tmpState = null;
                    } else {
                        _tmpState = _stmt.getText(_cursorIndexOfState);
                    }
                    final String _tmpPriority;
                    if (_stmt.isNull(_cursorIndexOfPriority)) {
                        _tmpPriority = null;
                    } else {
                        _tmpPriority = _stmt.getText(_cursorIndexOfPriority);
                    }
                    final String _tmpContent;
                    if (_stmt.isNull(_cursorIndexOfContent)) {
                        _tmpContent = null;
                    } else {
                        _tmpContent = _stmt.getText(_cursorIndexOfContent);
                    }
                    final int _tmpContentLineCount;
                    _tmpContentLineCount = (int) (_stmt.getLong(_cursorIndexOfContentLineCount));
                    final Long _tmpScheduledRangeId;
                    if (_stmt.isNull(_cursorIndexOfScheduledRangeId)) {
                        _tmpScheduledRangeId = null;
                    } else {
                        _tmpScheduledRangeId = _stmt.getLong(_cursorIndexOfScheduledRangeId);
                    }
                    final Long _tmpDeadlineRangeId;
                    if (_stmt.isNull(_cursorIndexOfDeadlineRangeId)) {
                        _tmpDeadlineRangeId = null;
                    } else {
                        _tmpDeadlineRangeId = _stmt.getLong(_cursorIndexOfDeadlineRangeId);
                    }
                    final Long _tmpClosedRangeId;
                    if (_stmt.isNull(_cursorIndexOfClosedRangeId)) {
                        _tmpClosedRangeId = null;
                    } else {
                        _tmpClosedRangeId = _stmt.getLong(_cursorIndexOfClosedRangeId);
                    }
                    final Long _tmpClockRangeId;
                    if (_stmt.isNull(_cursorIndexOfClockRangeId)) {
                        _tmpClockRangeId = null;
                    } else {
                        _tmpClockRangeId = _stmt.getLong(_cursorIndexOfClockRangeId);
                    }
                    final long _tmpBookId;
                    _tmpBookId = _stmt.getLong(_cursorIndexOfBookId);
                    // These are the values that placed this row inside the window: the selected
                    // lft is at most this lft, and this rgt is at most the selected rgt.
                    final long _tmpLft;
                    _tmpLft = _stmt.getLong(_cursorIndexOfLft);
                    final long _tmpRgt;
                    _tmpRgt = _stmt.getLong(_cursorIndexOfRgt);
                    final int _tmpLevel;
                    _tmpLevel = (int) (_stmt.getLong(_cursorIndexOfLevel));
                    final long _tmpParentId;
                    _tmpParentId = _stmt.getLong(_cursorIndexOfParentId);
                    final long _tmpFoldedUnderId;
                    _tmpFoldedUnderId = _stmt.getLong(_cursorIndexOfFoldedUnderId);
                    final boolean _tmpIsFolded;
                    final int _tmp_1;
                    _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfIsFolded));
                    _tmpIsFolded = _tmp_1 != 0;
                    final int _tmpDescendantsCount;
                    _tmpDescendantsCount = (int) (_stmt.getLong(_cursorIndexOfDescendantsCount));
                    // Each row's NoteTree keeps its lft, rgt and level exactly as stored. Nothing
                    // is rebased relative to the selected note.
                    final NoteTree _tmpNoteTree = new NoteTree(_tmpBookId,_tmpLft,_tmpRgt,_tmpLevel,_tmpParentId,_tmpFoldedUnderId,_tmpIsFolded,_tmpDescendantsCount);
                    final ItemData _tmp_2 = new ItemData(_tmpId,_tmpIsCut,_tmpCreatedAt,_tmpTitle,_tmpTags,_tmpState,_tmpPriority,_tmpContent,_tmpContentLineCount,_tmpScheduledRangeId,_tmpDeadlineRangeId,_tmpClosedRangeId,_tmpClockRangeId,_tmpNoteTree);
                    _item = new ListItem(_tmp_2,_tmpInheritedTags,_tmpScheduledRangeString,_tmpScheduledTimeString,_tmpScheduledTimeEndString,_tmpScheduledTimeTimestamp,_tmpScheduledTimeStartOfDay,_tmpScheduledTimeHour,_tmpDeadlineRangeString,_tmpDeadlineTimeString,_tmpDeadlineTimeEndString,_tmpDeadlineTimeTimestamp,_tmpDeadlineTimeStartOfDay,_tmpDeadlineTimeHour,_tmpClosedRangeString,_tmpClosedTimeString,_tmpClosedTimeEndString,_tmpClosedTimeTimestamp,_tmpClosedTimeStartOfDay,_tmpClosedTimeHour,_tmpClockRangeString,_tmpClockTimeString,_tmpClockTimeEndString,_tmpEventString,_tmpEventTimestamp,_tmpEventEndTimestamp,_tmpEventStartOfDay,_tmpEventHour,_tmpBookName);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Runs caller-built SQL once, blocking, and maps every row it returns to a ListItem. None of
     * the joins, filters or grouping from the fixed-SQL methods are applied. The caller's SQL
     * alone decides which rows appear, whether inherited_tags or any range column is present, and
     * whether a note can appear more than once.
     */
    @Override
    public List queryNotes(final SupportSQLiteQuery searchQuery) {
        // Copies the SQL text and bound arguments out of the SupportSQLiteQuery into a
        // RoomRawQuery. They can then be replayed on the SQLiteStatement API used below.
        final RoomRawQuery _sqlQuery = RoomSQLiteQuery.copyFrom(searchQuery).toRoomRawQuery();
        final String _sql = _sqlQuery.getSql();
        return DBUtil.performBlocking(database, true, false, (_connection) -> {
            // prepare sits outside the try block. If malformed caller SQL fails here, there is no
            // statement to close, and the exception leaves performBlocking to reach the caller.
            SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                // Applies the copied arguments to this statement. It must happen before the first
                // step(), which is when SQLite starts executing.
                _sqlQuery.getBindingFunction().invoke(_stmt);
                // A raw query may omit columns; missing ones come back as -1 and fall back to defaults.
                final int _cursorIndexOfInheritedTags = SQLiteStatementUtil.getColumnIndex(_stmt, "inherited_tags");
                final int _cursorIndexOfScheduledRangeString = SQLiteStatementUtil.getColumnIndex(_stmt, "scheduled_range_string");
                final int _cursorIndexOfScheduledTimeString = SQLiteStatementUtil.getColumnIndex(_stmt, "scheduled_time_string");
                final int _cursorIndexOfScheduledTimeEndString = SQLiteStatementUtil.getColumnIndex(_stmt, "scheduled_time_end_string");
                final int _cursorIndexOfScheduledTimeTimestamp = SQLiteStatementUtil.getColumnIndex(_stmt, "scheduled_time_timestamp");
                final int _cursorIndexOfScheduledTimeStartOfDay = SQLiteStatementUtil.getColumnIndex(_stmt, "scheduled_time_start_of_day");
                final int _cursorIndexOfScheduledTimeHour = SQLiteStatementUtil.getColumnIndex(_stmt, "scheduled_time_hour");
                final int _cursorIndexOfDeadlineRangeString = SQLiteStatementUtil.getColumnIndex(_stmt, "deadline_range_string");
                final int _cursorIndexOfDeadlineTimeString = SQLiteStatementUtil.getColumnIndex(_stmt, "deadline_time_string");
                final int _cursorIndexOfDeadlineTimeEndString = SQLiteStatementUtil.getColumnIndex(_stmt, "deadline_time_end_string");
                final int _cursorIndexOfDeadlineTimeTimestamp = SQLiteStatementUtil.getColumnIndex(_stmt, "deadline_time_timestamp");
                final int _cursorIndexOfDeadlineTimeStartOfDay = SQLiteStatementUtil.getColumnIndex(_stmt, "deadline_time_start_of_day");
                final int _cursorIndexOfDeadlineTimeHour = SQLiteStatementUtil.getColumnIndex(_stmt, "deadline_time_hour");
                final int _cursorIndexOfClosedRangeString = SQLiteStatementUtil.getColumnIndex(_stmt, "closed_range_string");
                final int _cursorIndexOfClosedTimeString = SQLiteStatementUtil.getColumnIndex(_stmt, "closed_time_string");
                final int _cursorIndexOfClosedTimeEndString = SQLiteStatementUtil.getColumnIndex(_stmt, "closed_time_end_string");
                final int _cursorIndexOfClosedTimeTimestamp = SQLiteStatementUtil.getColumnIndex(_stmt, "closed_time_timestamp");
                final int _cursorIndexOfClosedTimeStartOfDay = SQLiteStatementUtil.getColumnIndex(_stmt, "closed_time_start_of_day");
                final int _cursorIndexOfClosedTimeHour = SQLiteStatementUtil.getColumnIndex(_stmt, "closed_time_hour");
                final int _cursorIndexOfClockRangeString = SQLiteStatementUtil.getColumnIndex(_stmt, "clock_range_string");
                final int _cursorIndexOfClockTimeString = SQLiteStatementUtil.getColumnIndex(_stmt, "clock_time_string");
                final int _cursorIndexOfClockTimeEndString = SQLiteStatementUtil.getColumnIndex(_stmt, "clock_time_end_string");
                final int _cursorIndexOfEventString = SQLiteStatementUtil.getColumnIndex(_stmt, "event_string");
                final int _cursorIndexOfEventTimestamp = SQLiteStatementUtil.getColumnIndex(_stmt, "event_timestamp");
                final int _cursorIndexOfEventEndTimestamp = SQLiteStatementUtil.getColumnIndex(_stmt, "event_end_timestamp");
                final int _cursorIndexOfEventStartOfDay = SQLiteStatementUtil.getColumnIndex(_stmt, "event_start_of_day");
                final int _cursorIndexOfEventHour = SQLiteStatementUtil.getColumnIndex(_stmt, "event_hour");
                final int _cursorIndexOfBookName = SQLiteStatementUtil.getColumnIndex(_stmt, "book_name");
                // Base note columns are looked up by their bare names. A caller query that renames
                // them, for example SELECT notes.id AS note_id, leaves this index at -1, and every
                // item gets id 0.
                final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
                final int _cursorIndexOfIsCut = SQLiteStatementUtil.getColumnIndex(_stmt, "is_cut");
                final int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndex(_stmt, "created_at");
                final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndex(_stmt, "title");
                // The column must be named exactly tags for the converter to run. Any other name
                // leaves this index at -1.
                final int _cursorIndexOfTags = SQLiteStatementUtil.getColumnIndex(_stmt, "tags");
                final int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndex(_stmt, "state");
                final int _cursorIndexOfPriority = SQLiteStatementUtil.getColumnIndex(_stmt, "priority");
                final int _cursorIndexOfContent = SQLiteStatementUtil.getColumnIndex(_stmt, "content");
                final int _cursorIndexOfContentLineCount = SQLiteStatementUtil.getColumnIndex(_stmt, "content_line_count");
                final int _cursorIndexOfScheduledRangeId = SQLiteStatementUtil.getColumnIndex(_stmt, "scheduled_range_id");
                final int _cursorIndexOfDeadlineRangeId = SQLiteStatementUtil.getColumnIndex(_stmt, "deadline_range_id");
                final int _cursorIndexOfClosedRangeId = SQLiteStatementUtil.getColumnIndex(_stmt, "closed_range_id");
                final int _cursorIndexOfClockRangeId = SQLiteStatementUtil.getColumnIndex(_stmt, "clock_range_id");
                final int _cursorIndexOfBookId = SQLiteStatementUtil.getColumnIndex(_stmt, "book_id");
                final int _cursorIndexOfLft = SQLiteStatementUtil.getColumnIndex(_stmt, "lft");
                final int _cursorIndexOfRgt = SQLiteStatementUtil.getColumnIndex(_stmt, "rgt");
                final int _cursorIndexOfLevel = SQLiteStatementUtil.getColumnIndex(_stmt, "level");
                final int _cursorIndexOfParentId = SQLiteStatementUtil.getColumnIndex(_stmt, "parent_id");
                final int _cursorIndexOfFoldedUnderId = SQLiteStatementUtil.getColumnIndex(_stmt, "folded_under_id");
                final int _cursorIndexOfIsFolded = SQLiteStatementUtil.getColumnIndex(_stmt, "is_folded");
                // All lookups happen once per call, before any row is read. A column absent from
                // the result stays absent for every row, so each -1 branch below is taken either
                // for all rows or for none.
                final int _cursorIndexOfDescendantsCount = SQLiteStatementUtil.getColumnIndex(_stmt, "descendants_count");
                // Empty when the caller's query matches nothing.
                final List<ListItem> _result = new ArrayList<ListItem>();
                while (_stmt.step()) {
                    final ListItem _item;
                    final String _tmpInheritedTags;
                    // The -1 test comes first in the ||, so isNull is never called with an invalid
                    // index. Reversing the operands would pass -1 to the statement.
                    if (_cursorIndexOfInheritedTags == -1 || _stmt.isNull(_cursorIndexOfInheritedTags)) {
                        _tmpInheritedTags = null;
                    } else {
                        _tmpInheritedTags = _stmt.getText(_cursorIndexOfInheritedTags);
                    }
                    final String _tmpScheduledRangeString;
                    if (_cursorIndexOfScheduledRangeString == -1 || _stmt.isNull(_cursorIndexOfScheduledRangeString)) {
                        _tmpScheduledRangeString = null;
                    } else {
                        _tmpScheduledRangeString = _stmt.getText(_cursorIndexOfScheduledRangeString);
                    }
                    final String _tmpScheduledTimeString;
                    if (_cursorIndexOfScheduledTimeString == -1 || _stmt.isNull(_cursorIndexOfScheduledTimeString)) {
                        _tmpScheduledTimeString = null;
                    } else {
                        _tmpScheduledTimeString = _stmt.getText(_cursorIndexOfScheduledTimeString);
                    }
                    final String _tmpScheduledTimeEndString;
                    if (_cursorIndexOfScheduledTimeEndString == -1 || _stmt.isNull(_cursorIndexOfScheduledTimeEndString)) {
                        _tmpScheduledTimeEndString = null;
                    } else {
                        _tmpScheduledTimeEndString = _stmt.getText(_cursorIndexOfScheduledTimeEndString);
                    }
                    final Long _tmpScheduledTimeTimestamp;
                    if (_cursorIndexOfScheduledTimeTimestamp == -1 || _stmt.isNull(_cursorIndexOfScheduledTimeTimestamp)) {
                        _tmpScheduledTimeTimestamp = null;
                    } else {
                        _tmpScheduledTimeTimestamp = _stmt.getLong(_cursorIndexOfScheduledTimeTimestamp);
                    }
                    final Long _tmpScheduledTimeStartOfDay;
                    if (_cursorIndexOfScheduledTimeStartOfDay == -1 || _stmt.isNull(_cursorIndexOfScheduledTimeStartOfDay)) {
                        _tmpScheduledTimeStartOfDay = null;
                    } else {
                        _tmpScheduledTimeStartOfDay = _stmt.getLong(_cursorIndexOfScheduledTimeStartOfDay);
                    }
                    final Integer _tmpScheduledTimeHour;
                    if (_cursorIndexOfScheduledTimeHour == -1 || _stmt.isNull(_cursorIndexOfScheduledTimeHour)) {
                        _tmpScheduledTimeHour = null;
                    } else {
                        _tmpScheduledTimeHour = (int) _stmt.getLong(_cursorIndexOfScheduledTimeHour);
                    }
                    final String _tmpDeadlineRangeString;
                    if (_cursorIndexOfDeadlineRangeString == -1 || _stmt.isNull(_cursorIndexOfDeadlineRangeString)) {
                        _tmpDeadlineRangeString = null;
                    } else {
                        _tmpDeadlineRangeString = _stmt.getText(_cursorIndexOfDeadlineRangeString);
                    }
                    final String _tmpDeadlineTimeString;
                    if (_cursorIndexOfDeadlineTimeString == -1 || _stmt.isNull(_cursorIndexOfDeadlineTimeString)) {
                        _tmpDeadlineTimeString = null;
                    } else {
                        _tmpDeadlineTimeString = _stmt.getText(_cursorIndexOfDeadlineTimeString);
                    }
                    final String _tmpDeadlineTimeEndString;
                    if (_cursorIndexOfDeadlineTimeEndString == -1 || _stmt.isNull(_cursorIndexOfDeadlineTimeEndString)) {
                        _tmpDeadlineTimeEndString = null;
                    } else {
                        _tmpDeadlineTimeEndString = _stmt.getText(_cursorIndexOfDeadlineTimeEndString);
                    }
                    final Long _tmpDeadlineTimeTimestamp;
                    if (_cursorIndexOfDeadlineTimeTimestamp == -1 || _stmt.isNull(_cursorIndexOfDeadlineTimeTimestamp)) {
                        _tmpDeadlineTimeTimestamp = null;
                    } else {
                        _tmpDeadlineTimeTimestamp = _stmt.getLong(_cursorIndexOfDeadlineTimeTimestamp);
                    }
                    final Long _tmpDeadlineTimeStartOfDay;
                    if (_cursorIndexOfDeadlineTimeStartOfDay == -1 || _stmt.isNull(_cursorIndexOfDeadlineTimeStartOfDay)) {
                        _tmpDeadlineTimeStartOfDay = null;
                    } else {
                        _tmpDeadlineTimeStartOfDay = _stmt.getLong(_cursorIndexOfDeadlineTimeStartOfDay);
                    }
                    final Integer _tmpDeadlineTimeHour;
                    if (_cursorIndexOfDeadlineTimeHour == -1 || _stmt.isNull(_cursorIndexOfDeadlineTimeHour)) {
                        _tmpDeadlineTimeHour = null;
                    } else {
                        _tmpDeadlineTimeHour = (int) _stmt.getLong(_cursorIndexOfDeadlineTimeHour);
                    }
                    final String _tmpClosedRangeString;
                    if (_cursorIndexOfClosedRangeString == -1 || _stmt.isNull(_cursorIndexOfClosedRangeString)) {
                        _tmpClosedRangeString = null;
                    } else {
                        _tmpClosedRangeString = _stmt.getText(_cursorIndexOfClosedRangeString);
                    }
                    final String _tmpClosedTimeString;
                    if (_cursorIndexOfClosedTimeString == -1 || _stmt.isNull(_cursorIndexOfClosedTimeString)) {
                        _tmpClosedTimeString = null;
                    } else {
                        _tmpClosedTimeString = _stmt.getText(_cursorIndexOfClosedTimeString);
                    }
                    final String _tmpClosedTimeEndString;
                    if (_cursorIndexOfClosedTimeEndString == -1 || _stmt.isNull(_cursorIndexOfClosedTimeEndString)) {
                        _tmpClosedTimeEndString = null;
                    } else {
                        _tmpClosedTimeEndString = _stmt.getText(_cursorIndexOfClosedTimeEndString);
                    }
                    final Long _tmpClosedTimeTimestamp;
                    if (_cursorIndexOfClosedTimeTimestamp == -1 || _stmt.isNull(_cursorIndexOfClosedTimeTimestamp)) {
                        _tmpClosedTimeTimestamp = null;
                    } else {
                        _tmpClosedTimeTimestamp = _stmt.getLong(_cursorIndexOfClosedTimeTimestamp);
                    }
                    final Long _tmpClosedTimeStartOfDay;
                    if (_cursorIndexOfClosedTimeStartOfDay == -1 || _stmt.isNull(_cursorIndexOfClosedTimeStartOfDay)) {
                        _tmpClosedTimeStartOfDay = null;
                    } else {
                        _tmpClosedTimeStartOfDay = _stmt.getLong(_cursorIndexOfClosedTimeStartOfDay);
                    }
                    final Integer _tmpClosedTimeHour;
                    if (_cursorIndexOfClosedTimeHour == -1 || _stmt.isNull(_cursorIndexOfClosedTimeHour)) {
                        _tmpClosedTimeHour = null;
                    } else {
                        _tmpClosedTimeHour = (int) _stmt.getLong(_cursorIndexOfClosedTimeHour);
                    }
                    final String _tmpClockRangeString;
                    if (_cursorIndexOfClockRangeString == -1 || _stmt.isNull(_cursorIndexOfClockRangeString)) {
                        _tmpClockRangeString = null;
                    } else {
                        _tmpClockRangeString = _stmt.getText(_cursorIndexOfClockRangeString);
                    }
                    final String _tmpClockTimeString;
                    if (_cursorIndexOfClockTimeString == -1 || _stmt.isNull(_cursorIndexOfClockTimeString)) {
                        _tmpClockTimeString = null;
                    } else {
                        _tmpClockTimeString = _stmt.getText(_cursorIndexOfClockTimeString);
                    }
                    final String _tmpClockTimeEndString;
                    if (_cursorIndexOfClockTimeEndString == -1 || _stmt.isNull(_cursorIndexOfClockTimeEndString)) {
                        _tmpClockTimeEndString = null;
                    } else {
                        _tmpClockTimeEndString = _stmt.getText(_cursorIndexOfClockTimeEndString);
                    }
                    final String _tmpEventString;
                    if (_cursorIndexOfEventString == -1 || _stmt.isNull(_cursorIndexOfEventString)) {
                        _tmpEventString = null;
                    } else {
                        _tmpEventString = _stmt.getText(_cursorIndexOfEventString);
                    }
                    final Long _tmpEventTimestamp;
                    if (_cursorIndexOfEventTimestamp == -1 || _stmt.isNull(_cursorIndexOfEventTimestamp)) {
                        _tmpEventTimestamp = null;
                    } else {
                        _tmpEventTimestamp = _stmt.getLong(_cursorIndexOfEventTimestamp);
                    }
                    final Long _tmpEventEndTimestamp;
                    if (_cursorIndexOfEventEndTimestamp == -1 || _stmt.isNull(_cursorIndexOfEventEndTimestamp)) {
                        _tmpEventEndTimestamp = null;
                    } else {
                        _tmpEventEndTimestamp = _stmt.getLong(_cursorIndexOfEventEndTimestamp);
                    }
                    final Long _tmpEventStartOfDay;
                    if (_cursorIndexOfEventStartOfDay == -1 || _stmt.isNull(_cursorIndexOfEventStartOfDay)) {
                        _tmpEventStartOfDay = null;
                    } else {
                        _tmpEventStartOfDay = _stmt.getLong(_cursorIndexOfEventStartOfDay);
                    }
                    final Integer _tmpEventHour;
                    if (_cursorIndexOfEventHour == -1 || _stmt.isNull(_cursorIndexOfEventHour)) {
                        _tmpEventHour = null;
                    } else {
                        _tmpEventHour = (int) _stmt.getLong(_cursorIndexOfEventHour);
                    }
                    final String _tmpBookName;
                    // A query that selects only notes columns leaves book_name and all the joined
                    // aliases at -1. Every such item then has a null book name and null range
                    // data.
                    if (_cursorIndexOfBookName == -1 || _stmt.isNull(_cursorIndexOfBookName)) {
                        _tmpBookName = null;
                    } else {
                        _tmpBookName = _stmt.getText(_cursorIndexOfBookName);
                    }
                    final long _tmpId;
                    // A missing primitive column is filled with 0. A result without an id column
                    // therefore produces items whose id is 0.
                    if (_cursorIndexOfId == -1) {
                        _tmpId = 0;
                    } else {
                        _tmpId = _stmt.getLong(_cursorIndexOfId);
                    }
                    final long _tmpIsCut;
                    // A missing is_cut column reads as 0, which the fixed queries treat as not
                    // cut.
                    if (_cursorIndexOfIsCut == -1) {
                        _tmpIsCut = 0;
                    } else {
                        _tmpIsCut = _stmt.getLong(_cursorIndexOfIsCut);
                    }
                    final Long _tmpCreatedAt;
                    // Nullable columns fold both cases, an absent column and an SQL NULL, into the
                    // same null. The item does not show which of the two happened.
                    if (_cursorIndexOfCreatedAt == -1 || _stmt.isNull(_cursorIndexOfCreatedAt)) {
                        _tmpCreatedAt = null;
                    } else {
                        _tmpCreatedAt = _stmt.getLong(_cursorIndexOfCreatedAt);
                    }
                    final String _tmpTitle;
                    if (_cursorIndexOfTitle == -1 || _stmt.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                    }
                    final Tags _tmpTags;
                    // The converter is skipped only when the column is absent, which gives a null
                    // Tags directly. A present column holding NULL still goes through
                    // TagConverter.fromString, which decides the result for that case.
                    if (_cursorIndexOfTags == -1) {
                        _tmpTags = null;
                    } else {
                        final String _tmp;
                        if (_stmt.isNull(_cursorIndexOfTags)) {
                            _tmp = null;
                        } else {
                            _tmp = _stmt.getText(_cursorIndexOfTags);
                        }
                        _tmpTags = TagConverter.fromString(_tmp);
                    }
                    final String _tmpState;
                    if (_cursorIndexOfState == -1 || _stmt.isNull(_cursorIndexOfState)) {
                        _tmpState = null;
                    } else {
                        _tmpState = _stmt.getText(_cursorIndexOfState);
                    }
                    final String _tmpPriority;
                    if (_cursorIndexOfPriority == -1 || _stmt.isNull(_cursorIndexOfPriority)) {
                        _tmpPriority = null;
                    } else {
                        _tmpPriority = _stmt.getText(_cursorIndexOfPriority);
                    }
                    final String _tmpContent;
                    if (_cursorIndexOfContent == -1 || _stmt.isNull(_cursorIndexOfContent)) {
                        _tmpContent = null;
                    } else {
                        _tmpContent = _stmt.getText(_cursorIndexOfContent);
                    }
                    final int _tmpContentLineCount;
                    // A missing line count defaults to 0 rather than null, because the field is a
                    // primitive int.
                    if (_cursorIndexOfContentLineCount == -1) {
                        _tmpContentLineCount = 0;
                    } else {
                        _tmpContentLineCount = (int) (_stmt.getLong(_cursorIndexOfContentLineCount));
                    }
                    final Long _tmpScheduledRangeId;
                    if (_cursorIndexOfScheduledRangeId == -1 || _stmt.isNull(_cursorIndexOfScheduledRangeId)) {
                        _tmpScheduledRangeId = null;
                    } else {
                        _tmpScheduledRangeId = _stmt.getLong(_cursorIndexOfScheduledRangeId);
                    }
                    final Long _tmpDeadlineRangeId;
                    if (_cursorIndexOfDeadlineRangeId == -1 || _stmt.isNull(_cursorIndexOfDeadlineRangeId)) {
                        _tmpDeadlineRangeId = null;
                    } else {
                        _tmpDeadlineRangeId = _stmt.getLong(_cursorIndexOfDeadlineRangeId);
                    }
                    final Long _tmpClosedRangeId;
                    if (_cursorIndexOfClosedRangeId == -1 || _stmt.isNull(_cursorIndexOfClosedRangeId)) {
                        _tmpClosedRangeId = null;
                    } else {
                        _tmpClosedRangeId = _stmt.getLong(_cursorIndexOfClosedRangeId);
                    }
                    final Long _tmpClockRangeId;
                    if (_cursorIndexOfClockRangeId == -1 || _stmt.isNull(_cursorIndexOfClockRangeId)) {
                        _tmpClockRangeId = null;
                    } else {
                        _tmpClockRangeId = _stmt.getLong(_cursorIndexOfClockRangeId);
                    }
                    final long _tmpBookId;
                    // Tree columns missing from the result are filled with 0. For example, a query
                    // selecting only id and title yields items whose book id, lft, rgt, level,
                    // parent id and folded-under id are all 0.
                    if (_cursorIndexOfBookId == -1) {
                        _tmpBookId = 0;
                    } else {
                        _tmpBookId = _stmt.getLong(_cursorIndexOfBookId);
                    }
                    final long _tmpLft;
                    if (_cursorIndexOfLft == -1) {
                        _tmpLft = 0;
                    } else {
                        _tmpLft = _stmt.getLong(_cursorIndexOfLft);
                    }
                    final long _tmpRgt;
                    if (_cursorIndexOfRgt == -1) {
                        _tmpRgt = 0;
                    } else {
                        _tmpRgt = _stmt.getLong(_cursorIndexOfRgt);
                    }
                    final int _tmpLevel;
                    if (_cursorIndexOfLevel == -1) {
                        _tmpLevel = 0;
                    } else {
                        _tmpLevel = (int) (_stmt.getLong(_cursorIndexOfLevel));
                    }
                    final long _tmpParentId;
                    if (_cursorIndexOfParentId == -1) {
                        _tmpParentId = 0;
                    } else {
                        _tmpParentId = _stmt.getLong(_cursorIndexOfParentId);
                    }
                    final long _tmpFoldedUnderId;
                    if (_cursorIndexOfFoldedUnderId == -1) {
                        _tmpFoldedUnderId = 0;
                    } else {
                        _tmpFoldedUnderId = _stmt.getLong(_cursorIndexOfFoldedUnderId);
                    }
                    final boolean _tmpIsFolded;
                    // A missing is_folded column reads as false, matching the 0 default of the
                    // other tree fields.
                    if (_cursorIndexOfIsFolded == -1) {
                        _tmpIsFolded = false;
                    } else {
                        final int _tmp_1;
                        _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfIsFolded));
                        _tmpIsFolded = _tmp_1 != 0;
                    }
                    final int _tmpDescendantsCount;
                    if (_cursorIndexOfDescendantsCount == -1) {
                        _tmpDescendantsCount = 0;
                    } else {
                        _tmpDescendantsCount = (int) (_stmt.getLong(_cursorIndexOfDescendantsCount));
                    }
                    // The NoteTree is always built, even when no tree column was selected. In that
                    // case it holds zeros, false and a descendant count of 0, never null.
                    final NoteTree _tmpNoteTree = new NoteTree(_tmpBookId,_tmpLft,_tmpRgt,_tmpLevel,_tmpParentId,_tmpFoldedUnderId,_tmpIsFolded,_tmpDescendantsCount);
                    final ItemData _tmp_2 = new ItemData(_tmpId,_tmpIsCut,_tmpCreatedAt,_tmpTitle,_tmpTags,_tmpState,_tmpPriority,_tmpContent,_tmpContentLineCount,_tmpScheduledRangeId,_tmpDeadlineRangeId,_tmpClosedRangeId,_tmpClockRangeId,_tmpNoteTree);
                    _item = new ListItem(_tmp_2,_tmpInheritedTags,_tmpScheduledRangeString,_tmpScheduledTimeString,_tmpScheduledTimeEndString,_tmpScheduledTimeTimestamp,_tmpScheduledTimeStartOfDay,_tmpScheduledTimeHour,_tmpDeadlineRangeString,_tmpDeadlineTimeString,_tmpDeadlineTimeEndString,_tmpDeadlineTimeTimestamp,_tmpDeadlineTimeStartOfDay,_tmpDeadlineTimeHour,_tmpClosedRangeString,_tmpClosedTimeString,_tmpClosedTimeEndString,_tmpClosedTimeTimestamp,_tmpClosedTimeStartOfDay,_tmpClosedTimeHour,_tmpClockRangeString,_tmpClockTimeString,_tmpClockTimeEndString,_tmpEventString,_tmpEventTimestamp,_tmpEventEndTimestamp,_tmpEventStartOfDay,_tmpEventHour,_tmpBookName);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Flow version of queryNotes, with the same caller SQL and the same tolerant mapping, re-run
     * and re-emitted after writes to the watched tables. Nothing runs until the Flow is collected.
     */
    @Override
    public Flow observeNotesByQuery(final SupportSQLiteQuery searchQuery) {
        // Built once, when the Flow is created. Every later run uses this same RoomRawQuery and
        // its SQL text, whatever happens afterwards to the caller's object.
        final RoomRawQuery _sqlQuery = RoomSQLiteQuery.copyFrom(searchQuery).toRoomRawQuery();
        final String _sql = _sqlQuery.getSql();
        // Only notes and books are watched, regardless of which tables the caller's SQL reads. A
        // change confined to org_ranges, org_timestamps or note_ancestors causes no new emission
        // until notes or books are written. The false argument means no transaction wraps each
        // run.
        return FlowUtil.createFlow(database, false, new String[] {"notes","books"}, (_connection) -> {
            // Each run prepares, binds and closes its own statement, and the RoomRawQuery's
            // binding function is invoked again every time.
            SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                _sqlQuery.getBindingFunction().invoke(_stmt);
                // Column lookups are redone on every run, so they always match the statement just
                // prepared.
                final int _cursorIndexOfInheritedTags = SQLiteStatementUtil.getColumnIndex(_stmt, "inherited_tags");
                final int _cursorIndexOfScheduledRangeString = SQLiteStatementUtil.getColumnIndex(_stmt, "scheduled_range_string");
                final int _cursorIndexOfScheduledTimeString = SQLiteStatementUtil.getColumnIndex(_stmt, "scheduled_time_string");
                final int _cursorIndexOfScheduledTimeEndString = SQLiteStatementUtil.getColumnIndex(_stmt, "scheduled_time_end_string");
                final int _cursorIndexOfScheduledTimeTimestamp = SQLiteStatementUtil.getColumnIndex(_stmt, "scheduled_time_timestamp");
                final int _cursorIndexOfScheduledTimeStartOfDay = SQLiteStatementUtil.getColumnIndex(_stmt, "scheduled_time_start_of_day");
                final int _cursorIndexOfScheduledTimeHour = SQLiteStatementUtil.getColumnIndex(_stmt, "scheduled_time_hour");
                final int _cursorIndexOfDeadlineRangeString = SQLiteStatementUtil.getColumnIndex(_stmt, "deadline_range_string");
                final int _cursorIndexOfDeadlineTimeString = SQLiteStatementUtil.getColumnIndex(_stmt, "deadline_time_string");
                final int _cursorIndexOfDeadlineTimeEndString = SQLiteStatementUtil.getColumnIndex(_stmt, "deadline_time_end_string");
                final int _cursorIndexOfDeadlineTimeTimestamp = SQLiteStatementUtil.getColumnIndex(_stmt, "deadline_time_timestamp");
                final int _cursorIndexOfDeadlineTimeStartOfDay = SQLiteStatementUtil.getColumnIndex(_stmt, "deadline_time_start_of_day");
                final int _cursorIndexOfDeadlineTimeHour = SQLiteStatementUtil.getColumnIndex(_stmt, "deadline_time_hour");
                final int _cursorIndexOfClosedRangeString = SQLiteStatementUtil.getColumnIndex(_stmt, "closed_range_string");
                final int _cursorIndexOfClosedTimeString = SQLiteStatementUtil.getColumnIndex(_stmt, "closed_time_string");
                final int _cursorIndexOfClosedTimeEndString = SQLiteStatementUtil.getColumnIndex(_stmt, "closed_time_end_string");
                final int _cursorIndexOfClosedTimeTimestamp = SQLiteStatementUtil.getColumnIndex(_stmt, "closed_time_timestamp");
                final int _cursorIndexOfClosedTimeStartOfDay = SQLiteStatementUtil.getColumnIndex(_stmt, "closed_time_start_of_day");
                final int _cursorIndexOfClosedTimeHour = SQLiteStatementUtil.getColumnIndex(_stmt, "closed_time_hour");
                final int _cursorIndexOfClockRangeString = SQLiteStatementUtil.getColumnIndex(_stmt, "clock_range_string");
                final int _cursorIndexOfClockTimeString = SQLiteStatementUtil.getColumnIndex(_stmt, "clock_time_string");
                final int _cursorIndexOfClockTimeEndString = SQLiteStatementUtil.getColumnIndex(_stmt, "clock_time_end_string");
                final int _cursorIndexOfEventString = SQLiteStatementUtil.getColumnIndex(_stmt, "event_string");
                final int _cursorIndexOfEventTimestamp = SQLiteStatementUtil.getColumnIndex(_stmt, "event_timestamp");
                final int _cursorIndexOfEventEndTimestamp = SQLiteStatementUtil.getColumnIndex(_stmt, "event_end_timestamp");
                final int _cursorIndexOfEventStartOfDay = SQLiteStatementUtil.getColumnIndex(_stmt, "event_start_of_day");
                final int _cursorIndexOfEventHour = SQLiteStatementUtil.getColumnIndex(_stmt, "event_hour");
                final int _cursorIndexOfBookName = SQLiteStatementUtil.getColumnIndex(_stmt, "book_name");
                final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
                final int _cursorIndexOfIsCut = SQLiteStatementUtil.getColumnIndex(_stmt, "is_cut");
                final int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndex(_stmt, "created_at");
                final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndex(_stmt, "title");
                final int _cursorIndexOfTags = SQLiteStatementUtil.getColumnIndex(_stmt, "tags");
                final int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndex(_stmt, "state");
                final int _cursorIndexOfPriority = SQLiteStatementUtil.getColumnIndex(_stmt, "priority");
                final int _cursorIndexOfContent = SQLiteStatementUtil.getColumnIndex(_stmt, "content");
                final int _cursorIndexOfContentLineCount = SQLiteStatementUtil.getColumnIndex(_stmt, "content_line_count");
                final int _cursorIndexOfScheduledRangeId = SQLiteStatementUtil.getColumnIndex(_stmt, "scheduled_range_id");
                final int _cursorIndexOfDeadlineRangeId = SQLiteStatementUtil.getColumnIndex(_stmt, "deadline_range_id");
                final int _cursorIndexOfClosedRangeId = SQLiteStatementUtil.getColumnIndex(_stmt, "closed_range_id");
                final int _cursorIndexOfClockRangeId = SQLiteStatementUtil.getColumnIndex(_stmt, "clock_range_id");
                final int _cursorIndexOfBookId = SQLiteStatementUtil.getColumnIndex(_stmt, "book_id");
                final int _cursorIndexOfLft = SQLiteStatementUtil.getColumnIndex(_stmt, "lft");
                final int _cursorIndexOfRgt = SQLiteStatementUtil.getColumnIndex(_stmt, "rgt");
                final int _cursorIndexOfLevel = SQLiteStatementUtil.getColumnIndex(_stmt, "level");
                final int _cursorIndexOfParentId = SQLiteStatementUtil.getColumnIndex(_stmt, "parent_id");
                final int _cursorIndexOfFoldedUnderId = SQLiteStatementUtil.getColumnIndex(_stmt, "folded_under_id");
                final int _cursorIndexOfIsFolded = SQLiteStatementUtil.getColumnIndex(_stmt, "is_folded");
                final int _cursorIndexOfDescendantsCount = SQLiteStatementUtil.getColumnIndex(_stmt, "descendants_count");
                // Each emission gets a fresh list. An empty result is still emitted, as an empty
                // list.
                final List<ListItem> _result = new ArrayList<ListItem>();
                while (_stmt.step()) {
                    final ListItem _item;
                    final String _tmpInheritedTags;
                    if (_cursorIndexOfInheritedTags == -1 || _stmt.isNull(_cursorIndexOfInheritedTags)) {
                        _tmpInheritedTags = null;
                    } else {
                        _tmpInheritedTags = _stmt.getText(_cursorIndexOfInheritedTags);
                    }
                    final String _tmpScheduledRangeString;
                    if (_cursorIndexOfScheduledRangeString == -1 || _stmt.isNull(_cursorIndexOfScheduledRangeString)) {
                        _tmpScheduledRangeString = null;
                    } else {
                        _tmpScheduledRangeString = _stmt.getText(_cursorIndexOfScheduledRangeString);
                    }
                    final String _tmpScheduledTimeString;
                    if (_cursorIndexOfScheduledTimeString == -1 || _stmt.isNull(_cursorIndexOfScheduledTimeString)) {
                        _tmpScheduledTimeString = null;
                    } else {
                        _tmpScheduledTimeString = _stmt.getText(_cursorIndexOfScheduledTimeString);
                    }
                    final String _tmpScheduledTimeEndString;
                    if (_cursorIndexOfScheduledTimeEndString == -1 || _stmt.isNull(_cursorIndexOfScheduledTimeEndString)) {
                        _tmpScheduledTimeEndString = null;
                    } else {
                        _tmpScheduledTimeEndString = _stmt.getText(_cursorIndexOfScheduledTimeEndString);
                    }
                    final Long _tmpScheduledTimeTimestamp;
                    if (_cursorIndexOfScheduledTimeTimestamp == -1 || _stmt.isNull(_cursorIndexOfScheduledTimeTimestamp)) {
                        _tmpScheduledTimeTimestamp = null;
                    } else {
                        _tmpScheduledTimeTimestamp = _stmt.getLong(_cursorIndexOfScheduledTimeTimestamp);
                    }
                    final Long _tmpScheduledTimeStartOfDay;
                    if (_cursorIndexOfScheduledTimeStartOfDay == -1 || _stmt.isNull(_cursorIndexOfScheduledTimeStartOfDay)) {
                        _tmpScheduledTimeStartOfDay = null;
                    } else {
                        _tmpScheduledTimeStartOfDay = _stmt.getLong(_cursorIndexOfScheduledTimeStartOfDay);
                    }
                    final Integer _tmpScheduledTimeHour;
                    if (_cursorIndexOfScheduledTimeHour == -1 || _stmt.isNull(_cursorIndexOfScheduledTimeHour)) {
                        _tmpScheduledTimeHour = null;
                    } else {
                        _tmpScheduledTimeHour = (int) _stmt.getLong(_cursorIndexOfScheduledTimeHour);
                    }
                    final String _tmpDeadlineRangeString;
                    if (_cursorIndexOfDeadlineRangeString == -1 || _stmt.isNull(_cursorIndexOfDeadlineRangeString)) {
                        _tmpDeadlineRangeString = null;
                    } else {
                        _tmpDeadlineRangeString = _stmt.getText(_cursorIndexOfDeadlineRangeString);
                    }
                    final String _tmpDeadlineTimeString;
                    if (_cursorIndexOfDeadlineTimeString == -1 || _stmt.isNull(_cursorIndexOfDeadlineTimeString)) {
                        _tmpDeadlineTimeString = null;
                    } else {
                        _tmpDeadlineTimeString = _stmt.getText(_cursorIndexOfDeadlineTimeString);
                    }
                    final String _tmpDeadlineTimeEndString;
                    if (_cursorIndexOfDeadlineTimeEndString == -1 || _stmt.isNull(_cursorIndexOfDeadlineTimeEndString)) {
                        _tmpDeadlineTimeEndString = null;
                    } else {
                        _tmpDeadlineTimeEndString = _stmt.getText(_cursorIndexOfDeadlineTimeEndString);
                    }
                    final Long _tmpDeadlineTimeTimestamp;
                    if (_cursorIndexOfDeadlineTimeTimestamp == -1 || _stmt.isNull(_cursorIndexOfDeadlineTimeTimestamp)) {
                        _tmpDeadlineTimeTimestamp = null;
                    } else {
                        _tmpDeadlineTimeTimestamp = _stmt.getLong(_cursorIndexOfDeadlineTimeTimestamp);
                    }
                    final Long _tmpDeadlineTimeStartOfDay;
                    if (_cursorIndexOfDeadlineTimeStartOfDay == -1 || _stmt.isNull(_cursorIndexOfDeadlineTimeStartOfDay)) {
                        _tmpDeadlineTimeStartOfDay = null;
                    } else {
                        _tmpDeadlineTimeStartOfDay = _stmt.getLong(_cursorIndexOfDeadlineTimeStartOfDay);
                    }
                    final Integer _tmpDeadlineTimeHour;
                    if (_cursorIndexOfDeadlineTimeHour == -1 || _stmt.isNull(_cursorIndexOfDeadlineTimeHour)) {
                        _tmpDeadlineTimeHour = null;
                    } else {
                        _tmpDeadlineTimeHour = (int) _stmt.getLong(_cursorIndexOfDeadlineTimeHour);
                    }
                    final String _tmpClosedRangeString;
                    if (_cursorIndexOfClosedRangeString == -1 || _stmt.isNull(_cursorIndexOfClosedRangeString)) {
                        _tmpClosedRangeString = null;
                    } else {
                        _tmpClosedRangeString = _stmt.getText(_cursorIndexOfClosedRangeString);
                    }
                    final String _tmpClosedTimeString;
                    if (_cursorIndexOfClosedTimeString == -1 || _stmt.isNull(_cursorIndexOfClosedTimeString)) {
                        _tmpClosedTimeString = null;
                    } else {
                        _tmpClosedTimeString = _stmt.getText(_cursorIndexOfClosedTimeString);
                    }
                    final String _tmpClosedTimeEndString;
                    if (_cursorIndexOfClosedTimeEndString == -1 || _stmt.isNull(_cursorIndexOfClosedTimeEndString)) {
                        _tmpClosedTimeEndString = null;
                    } else {
                        _tmpClosedTimeEndString = _stmt.getText(_cursorIndexOfClosedTimeEndString);
                    }
                    final Long _tmpClosedTimeTimestamp;
                    if (_cursorIndexOfClosedTimeTimestamp == -1 || _stmt.isNull(_cursorIndexOfClosedTimeTimestamp)) {
                        _tmpClosedTimeTimestamp = null;
                    } else {
                        _tmpClosedTimeTimestamp = _stmt.getLong(_cursorIndexOfClosedTimeTimestamp);
                    }
                    final Long _tmpClosedTimeStartOfDay;
                    if (_cursorIndexOfClosedTimeStartOfDay == -1 || _stmt.isNull(_cursorIndexOfClosedTimeStartOfDay)) {
                        _tmpClosedTimeStartOfDay = null;
                    } else {
                        _tmpClosedTimeStartOfDay = _stmt.getLong(_cursorIndexOfClosedTimeStartOfDay);
                    }
                    final Integer _tmpClosedTimeHour;
                    if (_cursorIndexOfClosedTimeHour == -1 || _stmt.isNull(_cursorIndexOfClosedTimeHour)) {
                        _tmpClosedTimeHour = null;
                    } else {
                        _tmpClosedTimeHour = (int) _stmt.getLong(_cursorIndexOfClosedTimeHour);
                    }
                    final String _tmpClockRangeString;
                    if (_cursorIndexOfClockRangeString == -1 || _stmt.isNull(_cursorIndexOfClockRangeString)) {
                        _tmpClockRangeString = null;
                    } else {
                        _tmpClockRangeString = _stmt.getText(_cursorIndexOfClockRangeString);
                    }
                    final String _tmpClockTimeString;
                    if (_cursorIndexOfClockTimeString == -1 || _stmt.isNull(_cursorIndexOfClockTimeString)) {
                        _tmpClockTimeString = null;
                    } else {
                        _tmpClockTimeString = _stmt.getText(_cursorIndexOfClockTimeString);
                    }
                    final String _tmpClockTimeEndString;
                    if (_cursorIndexOfClockTimeEndString == -1 || _stmt.isNull(_cursorIndexOfClockTimeEndString)) {
                        _tmpClockTimeEndString = null;
                    } else {
                        _tmpClockTimeEndString = _stmt.getText(_cursorIndexOfClockTimeEndString);
                    }
                    final String _tmpEventString;
                    if (_cursorIndexOfEventString == -1 || _stmt.isNull(_cursorIndexOfEventString)) {
                        _tmpEventString = null;
                    } else {
                        _tmpEventString = _stmt.getText(_cursorIndexOfEventString);
                    }
                    final Long _tmpEventTimestamp;
                    if (_cursorIndexOfEventTimestamp == -1 || _stmt.isNull(_cursorIndexOfEventTimestamp)) {
                        _tmpEventTimestamp = null;
                    } else {
                        _tmpEventTimestamp = _stmt.getLong(_cursorIndexOfEventTimestamp);
                    }
                    final Long _tmpEventEndTimestamp;
                    if (_cursorIndexOfEventEndTimestamp == -1 || _stmt.isNull(_cursorIndexOfEventEndTimestamp)) {
                        _tmpEventEndTimestamp = null;
                    } else {
                        _tmpEventEndTimestamp = _stmt.getLong(_cursorIndexOfEventEndTimestamp);
                    }
                    final Long _tmpEventStartOfDay;
                    if (_cursorIndexOfEventStartOfDay == -1 || _stmt.isNull(_cursorIndexOfEventStartOfDay)) {
                        _tmpEventStartOfDay = null;
                    } else {
                        _tmpEventStartOfDay = _stmt.getLong(_cursorIndexOfEventStartOfDay);
                    }
                    final Integer _tmpEventHour;
                    if (_cursorIndexOfEventHour == -1 || _stmt.isNull(_cursorIndexOfEventHour)) {
                        _tmpEventHour = null;
                    } else {
                        _tmpEventHour = (int) _stmt.getLong(_cursorIndexOfEventHour);
                    }
                    final String _tmpBookName;
                    if (_cursorIndexOfBookName == -1 || _stmt.isNull(_cursorIndexOfBookName)) {
                        _tmpBookName = null;
                    } else {
                        _tmpBookName = _stmt.getText(_cursorIndexOfBookName);
                    }
                    final long _tmpId;
                    if (_cursorIndexOfId == -1) {
                        _tmpId = 0;
                    } else {
                        _tmpId = _stmt.getLong(_cursorIndexOfId);
                    }
                    final long _tmpIsCut;
                    if (_cursorIndexOfIsCut == -1) {
                        _tmpIsCut = 0;
                    } else {
                        _tmpIsCut = _stmt.getLong(_cursorIndexOfIsCut);
                    }
                    final Long _tmpCreatedAt;
                    if (_cursorIndexOfCreatedAt == -1 || _stmt.isNull(_cursorIndexOfCreatedAt)) {
                        _tmpCreatedAt = null;
                    } else {
                        _tmpCreatedAt = _stmt.getLong(_cursorIndexOfCreatedAt);
                    }
                    final String _tmpTitle;
                    if (_cursorIndexOfTitle == -1 || _stmt.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                    }
                    final Tags _tmpTags;
                    if (_cursorIndexOfTags == -1) {
                        _tmpTags = null;
                    } else {
                        final String _tmp;
                        if (_stmt.isNull(_cursorIndexOfTags)) {
                            _tmp = null;
                        } else {
                            _tmp = _stmt.getText(_cursorIndexOfTags);
                        }
                        _tmpTags = TagConverter.fromString(_tmp);
                    }
                    final String _tmpState;
                    if (_cursorIndexOfState == -1 || _stmt.isNull(_cursorIndexOfState)) {
                        _tmpState = null;
                    } else {
                        _tmpState = _stmt.getText(_cursorIndexOfState);
                    }
                    final String _tmpPriority;
                    if (_cursorIndexOfPriority == -1 || _stmt.isNull(_cursorIndexOfPriority)) {
                        _tmpPriority = null;
                    } else {
                        _tmpPriority = _stmt.getText(_cursorIndexOfPriority);
                    }
                    final String _tmpContent;
                    if (_cursorIndexOfContent == -1 || _stmt.isNull(_cursorIndexOfContent)) {
                        _tmpContent = null;
                    } else {
                        _tmpContent = _stmt.getText(_cursorIndexOfContent);
                    }
                    final int _tmpContentLineCount;
                    if (_cursorIndexOfContentLineCount == -1) {
                        _tmpContentLineCount = 0;
                    } else {
                        _tmpContentLineCount = (int) (_stmt.getLong(_cursorIndexOfContentLineCount));
                    }
                    final Long _tmpScheduledRangeId;
                    if (_cursorIndexOfScheduledRangeId == -1 || _stmt.isNull(_cursorIndexOfScheduledRangeId)) {
                        _tmpScheduledRangeId = null;
                    } else {
                        _tmpScheduledRangeId = _stmt.getLong(_cursorIndexOfScheduledRangeId);
                    }
                    final Long _tmpDeadlineRangeId;
                    if (_cursorIndexOfDeadlineRangeId == -1 || _stmt.isNull(_cursorIndexOfDeadlineRangeId)) {
                        _tmpDeadlineRangeId = null;
                    } else {
                        _tmpDeadlineRangeId = _stmt.getLong(_cursorIndexOfDeadlineRangeId);
                    }
                    final Long _tmpClosedRangeId;
                    if (_cursorIndexOfClosedRangeId == -1 || _stmt.isNull(_cursorIndexOfClosedRangeId)) {
                        _tmpClosedRangeId = null;
                    } else {
                        _tmpClosedRangeId = _stmt.getLong(_cursorIndexOfClosedRangeId);
                    }
                    final Long _tmpClockRangeId;
                    if (_cursorIndexOfClockRangeId == -1 || _stmt.isNull(_cursorIndexOfClockRangeId)) {
                        _tmpClockRangeId = null;
                    } else {
                        _tmpClockRangeId = _stmt.getLong(_cursorIndexOfClockRangeId);
                    }
                    final long _tmpBookId;
                    if (_cursorIndexOfBookId == -1) {
                        _tmpBookId = 0;
                    } else {
                        _tmpBookId = _stmt.getLong(_cursorIndexOfBookId);
                    }
                    final long _tmpLft;
                    if (_cursorIndexOfLft == -1) {
                        _tmpLft = 0;
                    } else {
                        _tmpLft = _stmt.getLong(_cursorIndexOfLft);
                    }
                    final long _tmpRgt;
                    if (_cursorIndexOfRgt == -1) {
                        _tmpRgt = 0;
                    } else {
                        _tmpRgt = _stmt.getLong(_cursorIndexOfRgt);
                    }
                    final int _tmpLevel;
                    if (_cursorIndexOfLevel == -1) {
                        _tmpLevel = 0;
                    } else {
                        _tmpLevel = (int) (_stmt.getLong(_cursorIndexOfLevel));
                    }
                    final long _tmpParentId;
                    if (_cursorIndexOfParentId == -1) {
                        _tmpParentId = 0;
                    } else {
                        _tmpParentId = _stmt.getLong(_cursorIndexOfParentId);
                    }
                    final long _tmpFoldedUnderId;
                    if (_cursorIndexOfFoldedUnderId == -1) {
                        _tmpFoldedUnderId = 0;
                    } else {
                        _tmpFoldedUnderId = _stmt.getLong(_cursorIndexOfFoldedUnderId);
                    }
                    final boolean _tmpIsFolded;
                    if (_cursorIndexOfIsFolded == -1) {
                        _tmpIsFolded = false;
                    } else {
                        final int _tmp_1;
                        _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfIsFolded));
                        _tmpIsFolded = _tmp_1 != 0;
                    }
                    final int _tmpDescendantsCount;
                    if (_cursorIndexOfDescendantsCount == -1) {
                        _tmpDescendantsCount = 0;
                    } else {
                        _tmpDescendantsCount = (int) (_stmt.getLong(_cursorIndexOfDescendantsCount));
                    }
                    final NoteTree _tmpNoteTree = new NoteTree(_tmpBookId,_tmpLft,_tmpRgt,_tmpLevel,_tmpParentId,_tmpFoldedUnderId,_tmpIsFolded,_tmpDescendantsCount);
                    final ItemData _tmp_2 = new ItemData(_tmpId,_tmpIsCut,_tmpCreatedAt,_tmpTitle,_tmpTags,_tmpState,_tmpPriority,_tmpContent,_tmpContentLineCount,_tmpScheduledRangeId,_tmpDeadlineRangeId,_tmpClosedRangeId,_tmpClockRangeId,_tmpNoteTree);
                    _item = new ListItem(_tmp_2,_tmpInheritedTags,_tmpScheduledRangeString,_tmpScheduledTimeString,_tmpScheduledTimeEndString,_tmpScheduledTimeTimestamp,_tmpScheduledTimeStartOfDay,_tmpScheduledTimeHour,_tmpDeadlineRangeString,_tmpDeadlineTimeString,_tmpDeadlineTimeEndString,_tmpDeadlineTimeTimestamp,_tmpDeadlineTimeStartOfDay,_tmpDeadlineTimeHour,_tmpClosedRangeString,_tmpClosedTimeString,_tmpClosedTimeEndString,_tmpClosedTimeTimestamp,_tmpClosedTimeStartOfDay,_tmpClosedTimeHour,_tmpClockRangeString,_tmpClockTimeString,_tmpClockTimeEndString,_tmpEventString,_tmpEventTimestamp,_tmpEventEndTimestamp,_tmpEventStartOfDay,_tmpEventHour,_tmpBookName);
                    _result.add(_item);
                }
                // Handed back to FlowUtil, which emits it to the collector. The next run replaces
                // it with a new list rather than changing this one.
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Returns Collections.EMPTY_LIST, the immutable shared empty list, so a caller that tries to
     * add to it gets an UnsupportedOperationException. The raw List type matches the other raw
     * List returns in this class.
     */
    public static List getRequiredConverters() {
        return Collections.EMPTY_LIST;
    }
}
