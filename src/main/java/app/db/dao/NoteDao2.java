package app.db.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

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

    public abstract List queryNotes(i6.g_2 searchQuery);

    public abstract lf.e_2 observeNotesByQuery(i6.g_2 searchQuery);
}
