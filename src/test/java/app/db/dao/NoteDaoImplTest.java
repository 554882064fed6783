/*
 * Runs the note DAO's queries under Robolectric against a database that setUp fills with one small
 * tree of notes in two books and a single timestamp range. That range is shared as B's scheduled
 * range, D's deadline range and, in one test, D's closed range. Each test reads through the DAO
 * that getRepoDao returns. It checks which notes a query keeps and which joined fields it fills:
 * inherited tags, times and hours. insertAncestors is called last, once every note it names is
 * already in the table. tearDown closes the database, so every test starts from a freshly opened
 * one.
 */
package app.db.dao;

import static com.weldatro.android.db.TestDatabase.exec;
import static com.weldatro.android.db.TestDatabase.first;
import static com.weldatro.android.db.TestDatabase.observed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.weldatro.android.db.TestDatabase;
import com.weldatro.android.db.WeldatroDatabase;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.ListItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NoteDaoImplTest {
    /**
     * Epoch-millisecond value stored in the one org_timestamps row. The scheduled, deadline and
     * closed times are all compared against it, and that row's hour column of 10 is what the hour
     * getters return.
     */
    private static final long TEN_THIRTY = 1797330600000L;

    private WeldatroDatabase db;
    /**
     * The DAO under test, typed as NoteDao2 and taken from getRepoDao of the database opened for
     * this test.
     */
    private NoteDao2 notes;

    // Book "work" (filetags proj): root 1 > A 2 (tag a) > B 3 (scheduled, tag b) > C 4 (folded
    // under B); Cut 5 under A; D 6 (deadline) under the root. Book "home": E 7.
    @Before
    public void setUp() {
        db = TestDatabase.open();
        notes = db.getRepoDao();
        // Nested-set layout: a note's lft and rgt bracket its descendants. For example, A spans
        // 2..9, so it holds B (3..6), C (4..5) and Cut (7..8) but not D (10..11). C's
        // folded_under_id of 3 ties it to the folded note B. Range 1 points at timestamp 1.
        exec(db,
                "INSERT INTO books (id, name, filetags, is_dummy, is_modified) VALUES (1, 'work', 'proj', 0, 0), (2, 'home', NULL, 0, 0)",
                "INSERT INTO org_timestamps (id, string, is_active, year, month, day, hour, timestamp) VALUES (1, '<2026-12-15 Tue 10:30>', 1, 2026, 12, 15, 10, " + TEN_THIRTY + ")",
                "INSERT INTO org_ranges (id, string, start_timestamp_id) VALUES (1, '<2026-12-15 Tue 10:30>', 1)",
                "INSERT INTO notes (id, is_cut, title, tags, content_line_count, scheduled_range_id, deadline_range_id, book_id, lft, rgt, level, parent_id, folded_under_id, is_folded, descendants_count) VALUES"
                        + " (1, 0, '', NULL, 0, NULL, NULL, 1, 1, 12, 0, 0, 0, 0, 5),"
                        + " (2, 0, 'A', 'a', 0, NULL, NULL, 1, 2, 9, 1, 1, 0, 0, 3),"
                        + " (3, 0, 'B', 'b', 0, 1, NULL, 1, 3, 6, 2, 2, 0, 1, 1),"
                        + " (4, 0, 'C', NULL, 0, NULL, NULL, 1, 4, 5, 3, 3, 3, 0, 0),"
                        + " (5, 1, 'Cut', NULL, 0, NULL, NULL, 1, 7, 8, 2, 2, 0, 0, 0),"
                        + " (6, 0, 'D', NULL, 0, NULL, 1, 1, 10, 11, 1, 1, 0, 0, 0),"
                        + " (7, 0, 'E', NULL, 0, NULL, NULL, 2, 2, 3, 1, 0, 0, 0, 0)");
        ((NoteAncestorDao) db.getNotePropertyDao()).insertAncestors(Arrays.asList(2L, 3L, 4L, 5L, 6L, 7L));
    }

    @After
    public void tearDown() {
        // Releases the database opened in setUp, so no rows carry over into the next test.
        db.close();
    }

    /**
     * Collects the titles of a query result and sorts them, so assertions don't depend on row
     * order. Every item must be a ListItem or the cast fails.
     */
    private static List<String> titles(List<?> items) {
        List<String> titles = new ArrayList<>();
        for (Object item : items) {
            titles.add(((ListItem) item).getData().getTitle());
        }
        // A null comparator sorts by natural String order, which puts "Cut" after "C" and before
        // "D".
        titles.sort(null);
        return titles;
    }

    @Test
    public void getNoteJoinsInheritedTagsAndScheduledTime() {
        ListItem b = notes.getNote(3);
        assertEquals("B", b.getData().getTitle());
        // The book's filetags, then the tags of its ancestors.
        assertEquals("proj a", b.getInheritedTags());
        // B's scheduled range 1 starts at timestamp 1, so the time is TEN_THIRTY and the hour is
        // that row's 10.
        assertEquals(Long.valueOf(TEN_THIRTY), b.getScheduledTime());
        assertEquals(Integer.valueOf(10), b.getScheduledHour());
        // B has no deadline range, so the deadline join yields null rather than a default.
        assertNull(b.getDeadlineTime());
        // A's only ancestor is the root, which has no tags, so only the book's filetags remain.
        // A's own tag "a" is not part of its inherited tags.
        assertEquals("proj", notes.getNote(2).getInheritedTags());
        // An id with no row gives null instead of throwing.
        assertNull(notes.getNote(99));
    }

    @Test
    public void closedTimeIsReadAsItsTimestamp() throws Exception {
        // Reuses timestamp range 1 as D's closed range, so the expected value is again TEN_THIRTY.
        exec(db, "UPDATE notes SET closed_range_id = 1 WHERE id = 6");
        // ListItem keeps the closed time for its value equality alone, so it is read directly.
        Field closedTime = ListItem.class.getDeclaredField("closedTimeTimestamp");
        // setAccessible lets the test read the field whatever its access modifier is.
        closedTime.setAccessible(true);
        // TEN_THIRTY is boxed to Long here, so the field's value must be a Long equal to it.
        assertEquals(TEN_THIRTY, closedTime.get(notes.getNote(6)));
    }

    @Test
    public void listQueriesFilterByLevelTimestampsAndBook() {
        // The level-0 root, with its empty title, is left out. Unlike the per-book list, this one
        // keeps the cut note and spans both books.
        assertEquals(Arrays.asList("A", "B", "C", "Cut", "D", "E"), titles(notes.getAllNotes()));
        List<?> timed = notes.getNotesWithTimestamps();
        // Only B (scheduled range) and D (deadline range) refer to a timestamp.
        assertEquals(Arrays.asList("B", "D"), titles(timed));
        // Cut notes are left out of a book's notes, which come in lft order.
        List<?> work = notes.getNotesByBookName("work");
        // Positions are checked directly instead of through titles(), because the lft order is
        // what is under test: A 2, B 3, C 4, D 10.
        assertEquals(Arrays.asList("A", "B", "C", "D"), Arrays.asList(
                ((ListItem) work.get(0)).getData().getTitle(), ((ListItem) work.get(1)).getData().getTitle(),
                ((ListItem) work.get(2)).getData().getTitle(), ((ListItem) work.get(3)).getData().getTitle()));
        // D's deadline comes from the same range 1, so its hour is also 10.
        assertEquals(Integer.valueOf(10), ((ListItem) work.get(3)).getDeadlineHour());
        // A null book name matches no book and gives an empty list, not an exception.
        assertEquals(0, notes.getNotesByBookName(null).size());
    }

    @Test
    public void observedBookAndSubtreeLeaveOutFoldedAndCutNotes() {
        // Book 1 without folded C and cut Cut leaves A, B and D; the untitled root is not listed.
        assertEquals(Arrays.asList("A", "B", "D"), titles((List<?>) observed(notes.observeBookNotes(1))));
        // The subtree rooted at A (id 2) includes A itself and B, but not folded C or cut Cut.
        assertEquals(Arrays.asList("A", "B"), titles((List<?>) observed(notes.observeSubtreeNotes(1, 2))));
        // B's subtree holds only B, because its one child C is folded under it.
        assertEquals(Arrays.asList("B"), titles((List<?>) observed(notes.observeSubtreeNotes(1, 3))));
    }

    @Test
    public void rawQueryAndItsFlowMapOnlyTheColumnsSelected() {
        // Projects just id, title and level, with "B" bound to the placeholder.
        SupportSQLiteQuery query = new SimpleSQLiteQuery("SELECT id, title, level FROM notes WHERE title = ?", new Object[] {"B"});
        List<?> found = notes.queryNotes(query);
        assertEquals(1, found.size());
        ListItem b = (ListItem) found.get(0);
        assertEquals(3, b.getData().getId());
        // Columns missing from the projection, such as the joined tags and scheduled time, come
        // back null instead of failing the mapping.
        assertNull(b.getInheritedTags());
        assertNull(b.getScheduledTime());
        // The flow form, read once through first, must emit a list equal to the one-shot result,
        // which compares ListItems by value.
        assertEquals(found, first(notes.observeNotesByQuery(query)));
    }
}
