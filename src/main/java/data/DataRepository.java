/*
 * Adapts DAO results into the model types the UI uses: notes come straight from NoteDao2, and
 * books are copied out of NamedItemDao rows. Each call goes to the database, and nothing is cached
 * between calls.
 */
package data;

import android.content.Context;

import app.db.dao.NamedItemDao;
import app.db.dao.NoteDao2;
import app.db.entity.NamedItem;

import java.util.ArrayList;
import java.util.List;

import model.Book;
import model.ListItem;

import reposync.RepoSyncer;

/**
 * The one repository the component shares: notes and books read through the database's DAOs.
 * Room refuses queries on the main thread, so callers read from a background thread.
 */
public final class DataRepository {
    private final Context context;
    private final Object core;
    private final RepoSyncer repoSyncer;
    private final NoteDao2 noteDao;
    private final NamedItemDao bookDao;

    public DataRepository(Context context, Object core, RepoSyncer repoSyncer, NoteDao2 noteDao, NamedItemDao bookDao) {
        this.context = context;
        this.core = core;
        this.repoSyncer = repoSyncer;
        this.noteDao = noteDao;
        this.bookDao = bookDao;
    }

    /**
     * Every note of every book, as the notes list shows them.
     */
    public List<ListItem> getAllNotes() {
        return noteDao.getAllNotes();
    }

    /**
     * The books, by name.
     */
    public List<Book> getBooks() {
        List<Book> books = new ArrayList<>();
        // getAll returns a raw list sorted by name. Each element is cast to NamedItem, and only
        // its name and title reach the Book, in the same order.
        for (Object item : bookDao.getAll()) {
            NamedItem book = (NamedItem) item;
            books.add(new Book(book.getName(), book.getTitle()));
        }
        return books;
    }

    /**
     * The notes of the books with that name, in book order.
     */
    public List<ListItem> getNotesByBookName(String name) {
        return noteDao.getNotesByBookName(name);
    }
}
