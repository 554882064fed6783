package data;

import android.content.Context;

import app.db.dao.NamedItemDao;
import app.db.dao.NoteDao2;

import java.util.List;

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
}
