/*
 * Declares clock lookup, deletion and range update keyed by note id.
 */
package app.db.dao;

import app.db.entity.Clock;

public interface ClockDao extends BaseDao {

    void deleteByNoteId(long noteId);

    void updateRange(long noteId, long orgRangeId);

    Clock findByNoteId(long noteId);
}
