package app.db.dao;

import entity.RookRange;

public abstract class RookRangeDao implements BaseDao<RookRange> {
    public RookRangeDao() {
    }

    /**
     * Ranges are keyed by start. An unknown start inserts a new range; a known one keeps its row
     * and gets the new end.
     */
    public void putRange(long start, long end) {
        RookRange rookRange = this.findById(start);
        if (rookRange == null) {
            this.insert(new RookRange(start, end));
        } else {
            // mask 1 keeps the existing start, only the end is replaced
            this.update(RookRange.copyWithDefaults(rookRange, 0L, end, 1, null));
        }

    }

    public abstract void deleteById(long id);

    public abstract RookRange findById(long id);
}
