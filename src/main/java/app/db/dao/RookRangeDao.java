package app.db.dao;

import entity.RookRange;

public abstract class RookRangeDao implements BaseDao<RookRange> {
    public RookRangeDao() {
    }

    /**
     * Links are keyed by book id. An unknown book id inserts a new link; a known one keeps its row
     * and gets the new repo id.
     */
    public void putRange(long bookId, long repoId) {
        RookRange rookRange = this.findById(bookId);
        if (rookRange == null) {
            this.insert(new RookRange(bookId, repoId));
        } else {
            // mask 1 keeps the existing book id, only the repo id is replaced
            this.update(RookRange.copyWithDefaults(rookRange, 0L, repoId, 1, null));
        }

    }

    public abstract void deleteById(long id);

    public abstract RookRange findById(long id);
}
