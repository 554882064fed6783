/*
 * Declares the note reads: one-off lists, LiveData streams per book or per subtree, and raw
 * SupportSQLiteQuery searches as a list or a Flow.
 */
package app.db.dao;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import model.ListItem;

/**
 * The note queries, each row a ListItem.
 */
public abstract class NoteDao2 {
    public abstract ListItem getNote(long selectedNoteId);

    public abstract List getAllNotes();

    public abstract List getNotesWithTimestamps();

    public abstract List getNotesByBookName(String selectedBookName);

    public abstract LiveData observeBookNotes(long selectedBookId);

    public abstract LiveData observeSubtreeNotes(long selectedBookId, long selectedNoteId);

    /**
     * The query runs exactly as built, so the caller supplies both the SQL and its bound
     * arguments.
     */
    public abstract List queryNotes(SupportSQLiteQuery searchQuery);

    public abstract Flow observeNotesByQuery(SupportSQLiteQuery searchQuery);
}
