/*
 * Immutable triple of ids. A note with several ancestors is stored as one instance per ancestor,
 * all sharing noteId and bookId.
 */
package app.db.entity;

/**
 * A note_ancestors row: a note, its book and one of its ancestor notes.
 */
public final class NoteAncestor {
    private final long noteId;
    private final long bookId;
    private final long ancestorNoteId;

    public NoteAncestor(long noteId, long bookId, long ancestorNoteId) {
        this.noteId = noteId;
        this.bookId = bookId;
        this.ancestorNoteId = ancestorNoteId;
    }

    public final long getNoteId() {
        return noteId;
    }

    public final long getBookId() {
        return bookId;
    }

    public final long getAncestorNoteId() {
        return ancestorNoteId;
    }
}
