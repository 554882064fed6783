package app.db.dao;

import app.db.entity.Clock;

public abstract class ClockHelper {
    /**
     * Looks up before writing, so a note gets a new Clock only when findByNoteId returns null.
     */
    public static void upsertClock(ClockDao clockDao, long noteId, long orgRangeId) {
        Clock clock = clockDao.findByNoteId(noteId);
        if (clock == null) {
            clock = new Clock(noteId, orgRangeId);
            clockDao.insert(clock);
        } else {
            // Mask 1 keeps the existing first value and replaces only the second one.
            clock = Clock.copy$default(clock, 0L, orgRangeId, 1, null);
            clockDao.update(clock);
        }
    }
}
