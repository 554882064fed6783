/*
 * Tests the DAO queries against a database from TestDatabase, each test starting from one book, id
 * 1, inserted in setUp. Rows that the tested tables refer to, such as notes, timestamps, repos and
 * rooks, are written with raw SQL through exec, and results are read back through the DAOs or
 * counted with queryLong. Each DAO is reached through the database getter the test casts or
 * assigns to that DAO type.
 */
package app.db.dao;

import static com.weldatro.android.db.TestDatabase.exec;
import static com.weldatro.android.db.TestDatabase.observed;
import static com.weldatro.android.db.TestDatabase.queryLong;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.db.entity.BookProperty;
import app.db.entity.OrgRange;
import app.db.entity.RookUrl;

import com.weldatro.android.db.TestDatabase;
import com.weldatro.android.db.WeldatroDatabase;

import entity.Repo;
import entity.VersionedRook;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import repo.RepoType;

@RunWith(RobolectricTestRunner.class)
public class DaoJobsTest {
    private WeldatroDatabase db;

    @Before
    public void setUp() {
        // A fresh database per test, closed in tearDown, so no rows carry over between tests.
        db = TestDatabase.open();
        exec(db, "INSERT INTO books (id, name, is_dummy, is_modified) VALUES (1, 'work', 0, 0)");
    }

    @After
    public void tearDown() {
        db.close();
    }

    @Test
    public void bookPropertiesAreFoundIgnoringCaseAndReplaced() {
        BookPropertyDao properties = (BookPropertyDao) db.getBookPropertyDao();
        properties.insert(new BookProperty(1, "Title", "Old"));
        properties.insert(new BookProperty(1, "TITLE", "Older"));
        properties.insert(new BookProperty(1, "author", "Me"));
        // Names match ignoring case, so both title rows are found for book 1, and book 2 has none.
        assertEquals(2, properties.findByBookAndName(1, "title").size());
        assertEquals(0, properties.findByBookAndName(2, "title").size());

        // Replacing leaves a single row for the name, holding the new value, and leaves other
        // names untouched.
        properties.replaceValue(1, "title", "New");
        List<?> titles = properties.findByBookAndName(1, "Title");
        assertEquals(1, titles.size());
        assertEquals("New", ((BookProperty) titles.get(0)).getValue());
        assertEquals(1, properties.findByBookAndName(1, "author").size());
    }

    @Test
    public void noteAncestorsAreRebuiltInsertedAndDeletedWithDescendants() {
        // root 1 > A 2 > B 3 > C 4, and a cut note 5 under A.
        exec(db, "INSERT INTO notes (id, is_cut, title, content_line_count, book_id, lft, rgt, level, parent_id, folded_under_id, is_folded, descendants_count) VALUES"
                + " (1, 0, '', 0, 1, 1, 10, 0, 0, 0, 0, 4), (2, 0, 'A', 0, 1, 2, 9, 1, 1, 0, 0, 3),"
                + " (3, 0, 'B', 0, 1, 3, 6, 2, 2, 0, 0, 1), (4, 0, 'C', 0, 1, 4, 5, 3, 3, 0, 0, 0), (5, 1, 'Cut', 0, 1, 7, 8, 2, 2, 0, 0, 0)");
        NoteAncestorDao ancestors = (NoteAncestorDao) db.getNotePropertyDao();

        // The level-0 root is no ancestor, whether rebuilding one note or inserting a list.
        ancestors.rebuildAncestors(4);
        // Note 4 at level 3 gets exactly two rows, for A and B.
        assertEquals(2, queryLong(db, "SELECT COUNT(*) FROM note_ancestors WHERE note_id = 4"));
        ancestors.insertAncestors(Arrays.asList(3L, 5L));
        // Notes 3 and 5 each get one row, for A; the cut note is included when its id is listed.
        assertEquals(1, queryLong(db, "SELECT COUNT(*) FROM note_ancestors WHERE note_id = 3"));
        assertEquals(1, queryLong(db, "SELECT COUNT(*) FROM note_ancestors WHERE note_id = 5"));

        // Deleting for A removes the rows of A's descendants, but not of the cut one.
        ancestors.deleteForNotes(new HashSet<>(Collections.singletonList(2L)));
        // Notes 3 and 4 lie within A's bounds 2..9, so their rows go; note 5 lies within them too
        // (7..8) but is cut and keeps its row.
        assertEquals(0, queryLong(db, "SELECT COUNT(*) FROM note_ancestors WHERE note_id IN (3, 4)"));
        assertEquals(1, queryLong(db, "SELECT COUNT(*) FROM note_ancestors WHERE note_id = 5"));
    }

    @Test
    public void orgRangesAndRookUrlsAreFoundUpdatedAndDeleted() {
        // Timestamp 1 exists so that the later update can point the range's end at it.
        exec(db, "INSERT INTO org_timestamps (id, string, is_active, year, month, day, timestamp) VALUES (1, '<2026-12-15 Tue>', 1, 2026, 12, 15, 0)");
        OrgRangeDao ranges = (OrgRangeDao) db.getRookUrlDao();
        // Id 0 lets the database assign the id; the range starts at timestamp 1 and has a null
        // end.
        long rangeId = ranges.insert(new OrgRange(0, "<2026-12-15 Tue>", 1, null, null));
        OrgRange range = ranges.findByString("<2026-12-15 Tue>");
        assertEquals(rangeId, range.getId());
        assertNull(range.getEndTimestampId());
        assertNull(ranges.findByString("<2026-12-16 Wed>"));
        // update and delete return the number of rows affected, 1 here for the matched id.
        assertEquals(1, ranges.update(new OrgRange(rangeId, "<2026-12-15 Tue>", 1, 1L, 0L)));
        assertEquals(Long.valueOf(1), ranges.findByString("<2026-12-15 Tue>").getEndTimestampId());
        assertEquals(1, ranges.delete(range));
        assertNull(ranges.findByString("<2026-12-15 Tue>"));

        RookUrlDao urls = (RookUrlDao) db.getAppLogDao();
        long urlId = urls.insert(new RookUrl(0, "notes.org"));
        assertEquals(urlId, urls.findByUrl("notes.org").getId());
        // After the url changes the old url is no longer found; the delete after it removes the
        // row by its id.
        urls.update(new RookUrl(urlId, "moved.org"));
        assertNull(urls.findByUrl("notes.org"));
        urls.delete(new RookUrl(urlId, "moved.org"));
        assertNull(urls.findByUrl("moved.org"));
    }

    @Test
    public void reposAreInsertedUpsertedByUrlObservedAndDeleted() {
        RepoDaoImpl repos = (RepoDaoImpl) db.getRepoUrlDao();
        long gitId = repos.insert(new Repo(0, RepoType.GIT, "git@host:notes"));
        assertEquals(RepoType.GIT, repos.findById(gitId).getType());

        // A known url keeps its id and takes the new type; a new url gets a new row.
        assertEquals(gitId, repos.upsert(new Repo(0, RepoType.WEBDAV, "git@host:notes")));
        assertEquals(RepoType.WEBDAV, repos.findByUrl("git@host:notes").getType());
        long dirId = repos.upsert(new Repo(0, RepoType.DIRECTORY, "file:/notes"));

        // observeAll lists the later-inserted directory repo before the git one.
        List<Repo> all = observed(repos.observeAll());
        assertEquals(Arrays.asList(dirId, gitId), Arrays.asList(all.get(0).getId(), all.get(1).getId()));
        repos.deleteById(gitId);
        assertNull(repos.findById(gitId));
        // Deleting the found entity removes one row, and with the git repo already gone getAll is
        // empty.
        assertEquals(1, repos.delete(repos.findById(dirId)));
        assertEquals(0, repos.getAll().size());
    }

    @Test
    public void versionedRookUpsertReplacesTheRow() {
        // A repo, a rook url and a rook with id 1 are written first for the versions to refer to.
        exec(db, "INSERT INTO repos (id, type, url) VALUES (1, 2, 'git@host:notes')",
                "INSERT INTO rook_urls (id, url) VALUES (1, 'notes.org')",
                "INSERT INTO rooks (id, repo_id, rook_url_id) VALUES (1, 1, 1)");
        VersionedRookDao versions = db.getBookSyncDao();
        long id = versions.upsert(new VersionedRook(0, 1, "r1", 100));
        // Upserting with a known id returns that id and overwrites the revision and mtime instead
        // of adding a row.
        assertEquals(id, versions.upsert(new VersionedRook(id, 1, "r2", 200)));
        assertEquals(1, queryLong(db, "SELECT COUNT(*) FROM versioned_rooks"));
        assertEquals(200, queryLong(db, "SELECT rook_mtime FROM versioned_rooks WHERE rook_revision = 'r2'"));
    }

    @Test
    public void clockHelperAndPutRangeInsertThenUpdate() {
        // Two ranges both start at timestamp 1 so the clock can move from range 1 to range 2, and
        // two repos let the link move from repo 1 to repo 2.
        exec(db, "INSERT INTO notes (id, is_cut, title, content_line_count, book_id, lft, rgt, level, parent_id, folded_under_id, is_folded, descendants_count) VALUES (1, 0, 'A', 0, 1, 1, 2, 1, 0, 0, 0, 0)",
                "INSERT INTO org_timestamps (id, string, is_active, year, month, day, timestamp) VALUES (1, '[2026-12-15 Tue]', 0, 2026, 12, 15, 0)",
                "INSERT INTO org_ranges (id, string, start_timestamp_id) VALUES (1, '[2026-12-15 Tue]', 1), (2, '[2026-12-15 Tue]--[2026-12-15 Tue]', 1)",
                "INSERT INTO repos (id, type, url) VALUES (1, 2, 'git@host:a'), (2, 2, 'git@host:b')");
        ClockDao clocks = db.getDbRepoBookDao();
        // The first upsertClock inserts the note's clock and the second moves it to range 2,
        // leaving a single note_events row.
        ClockHelper.upsertClock(clocks, 1, 1);
        assertEquals(1, clocks.findByNoteId(1).getOrgRangeId());
        ClockHelper.upsertClock(clocks, 1, 2);
        assertEquals(2, clocks.findByNoteId(1).getOrgRangeId());
        assertEquals(1, queryLong(db, "SELECT COUNT(*) FROM note_events"));

        RookRangeDao links = db.getBookLinkDao();
        // putRange likewise writes row 1 first and then switches its repo, keeping a single
        // book_links row.
        links.putRange(1, 1);
        assertEquals(1, links.findById(1).getRepoId());
        links.putRange(1, 2);
        assertEquals(2, links.findById(1).getRepoId());
        assertEquals(1, queryLong(db, "SELECT COUNT(*) FROM book_links"));
    }
}
