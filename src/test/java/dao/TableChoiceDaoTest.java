/*
 * Exercises DAOs that the in-memory WeldatroDatabase hands out, each through the interface type
 * its getter returns; setUp opens a fresh database per test and tearDown closes it. Rows that no
 * DAO here writes, such as repos, rook_urls, books and notes, are put in first with raw SQL
 * through exec, so the rows a DAO inserts can refer to them.
 */
package dao;

import static com.weldatro.android.db.TestDatabase.exec;
import static com.weldatro.android.db.TestDatabase.observed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.db.dao.NameLookupDao;
import app.db.dao.NamedItemDao;
import app.db.dao.NoteDao;
import app.db.dao.RookRangeDao;
import app.db.entity.NamedItem;
import app.db.entity.Note;

import com.weldatro.android.db.TestDatabase;
import com.weldatro.android.db.WeldatroDatabase;

import entity.Rook;
import entity.RookRange;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TableChoiceDaoTest {
    private WeldatroDatabase db;

    @Before
    public void setUp() {
        db = TestDatabase.open();
    }

    @After
    public void tearDown() {
        db.close();
    }

    private static NamedItem book(long id, String name, String title) {
        // Only id, name and title are set; an id of 0 is passed on insert and the id returned is
        // used afterwards.
        return new NamedItem(id, name, title, null, false, null, null, null, null, null, null, null, null, false, null, null, null);
    }

    @Test
    public void namedItemsAreBooksFoundByName() {
        NamedItemDao books = db.getRookDao();
        long workId = books.insert(book(0, "work", "Work"));
        books.insert(book(0, "home", null));
        List<String> names = new ArrayList<>();
        for (Object item : books.getAll()) {
            names.add(((NamedItem) item).getName());
        }
        // getAll lists by name, so home comes before work despite being inserted second.
        assertEquals(Arrays.asList("home", "work"), names);
        assertEquals(workId, books.findByName("work").getId());
        // update and delete return the number of rows they changed, one here.
        assertEquals(1, books.update(book(workId, "work", "Job")));
        assertEquals("Job", books.findByName("work").getTitle());
        assertEquals(1, books.delete(book(workId, "work", "Job")));
        assertNull(books.findByName("work"));
    }

    @Test
    public void rooksAreLookedUpByTheirUrl() {
        exec(db, "INSERT INTO repos (id, type, url) VALUES (1, 2, 'git@host:a'), (2, 2, 'git@host:b')",
                "INSERT INTO rook_urls (id, url) VALUES (1, 'notes.org'), (2, 'todo.org')");
        NameLookupDao rooks = db.getOrgRangeDao();
        long first = rooks.insert(new Rook(0, 1, 1));
        rooks.insert(new Rook(0, 2, 1));
        rooks.insert(new Rook(0, 2, 2));
        assertEquals(2, rooks.findAllByName("notes.org").size());
        assertEquals(2, rooks.countByName("notes.org"));
        // With two matches, findByName returns the one inserted first.
        assertEquals(first, rooks.findByName("notes.org").getId());
        assertEquals(2, rooks.findByName("todo.org").getRepoId());
        assertNull(rooks.findByName("none.org"));
        assertEquals(0, rooks.countByName("none.org"));
    }

    @Test
    public void savedSearchesAreFoundByLineOffsetAndTitle() {
        NoteDao searches = db.getSavedSearchDao();
        // Note takes an id, title, query and position; these three sit at positions 2, 0 and 5.
        long agenda = searches.insert(new Note(0, "Agenda", ".it.done ad.7", 2));
        long next = searches.insert(new Note(0, "Next", "i.next", 0));
        searches.insert(new Note(0, "Agenda", "s.today", 5));
        assertEquals(3, searches.count());
        assertEquals("Next", searches.findByLine(0).getTitle());
        // No search sits at position 1.
        assertNull(searches.findByLine(1));
        // The offset counts searches in position order.
        assertEquals(agenda, searches.findByOffset(1).getId());
        // In position order Next is offset 0, the first Agenda offset 1 and s.today offset 2, so
        // offset 3 finds nothing.
        assertEquals("s.today", searches.findByOffset(2).getQuery());
        assertNull(searches.findByOffset(3));
        assertEquals(2, searches.findByTitle("Agenda").size());
        // observeAll gives a LiveData, read once the main looper has run.
        assertEquals(3, ((List<?>) observed(searches.observeAll())).size());

        searches.deleteByIds(new HashSet<>(Arrays.asList(agenda, next)));
        // Of the three, only s.today remains after the other two are deleted by id.
        assertEquals("s.today", ((Note) searches.getAll().get(0)).getQuery());
        assertNull(searches.findById(agenda));
        searches.clear();
        assertEquals(0, searches.count());
    }

    @Test
    public void bookLinksAndClocksAreDeletedById() {
        // These statements set up the book, repo, note, timestamp, range and note event with id 1
        // that the deletions below act on.
        exec(db, "INSERT INTO books (id, name, is_dummy, is_modified) VALUES (1, 'work', 0, 0)",
                "INSERT INTO repos (id, type, url) VALUES (1, 2, 'git@host:a')",
                "INSERT INTO notes (id, is_cut, title, content_line_count, book_id, lft, rgt, level, parent_id, folded_under_id, is_folded, descendants_count) VALUES (1, 0, 'A', 0, 1, 1, 2, 1, 0, 0, 0, 0)",
                "INSERT INTO org_timestamps (id, string, is_active, year, month, day, timestamp) VALUES (1, '[2026-12-15 Tue]', 0, 2026, 12, 15, 0)",
                "INSERT INTO org_ranges (id, string, start_timestamp_id) VALUES (1, '[2026-12-15 Tue]', 1)",
                "INSERT INTO note_events (note_id, org_range_id) VALUES (1, 1)");
        RookRangeDao links = db.getBookLinkDao();
        links.insert(new RookRange(1, 1));
        links.deleteById(1);
        assertNull(links.findById(1));
        db.getDbRepoBookDao().deleteByNoteId(1);
        assertNull(db.getDbRepoBookDao().findByNoteId(1));
    }
}
