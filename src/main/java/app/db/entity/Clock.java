/*
 * Immutable pair of a note id and an org range id, with copy$default to build an altered copy.
 */
package app.db.entity;

/**
 * A note_events row: the note and the org range it points to.
 */
public final class Clock {
    private final long noteId;
    private final long orgRangeId;

    public Clock(long noteId, long orgRangeId) {
        this.noteId = noteId;
        this.orgRangeId = orgRangeId;
    }

    /**
     * The copy with a mask: bit 1 keeps this note id, bit 2 keeps this range id.
     */
    public static Clock copy$default(Clock clock, long noteId, long orgRangeId, int mask, Object marker) {
        // Example: with mask 2 and noteId 7 the copy has note 7 and this range. With mask 3 both
        // values come from clock and the passed ones are ignored.
        if ((mask & 1) != 0) {
            noteId = clock.noteId;
        }
        if ((mask & 2) != 0) {
            orgRangeId = clock.orgRangeId;
        }
        return new Clock(noteId, orgRangeId);
    }

    public final long getNoteId() {
        return noteId;
    }

    public final long getOrgRangeId() {
        return orgRangeId;
    }
}
