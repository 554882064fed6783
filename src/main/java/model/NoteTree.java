/*
 * Holds a note's place in a book as eight immutable values and compares two places field by field.
 * Only the level and the parent id can be read back. The other six fields matter only to equals
 * and hashCode, so two trees that differ in any bound, fold state or count are unequal.
 */
package model;

/**
 * Where a note sits in its book: nested-set bounds, level, parent and folding.
 */
public final class NoteTree {
    private final long bookId;
    private final long lft;
    private final long rgt;
    private final int level;
    private final long parentId;
    private final long foldedUnderId;
    private final boolean isFolded;
    private final int descendantsCount;

    public NoteTree(long bookId, long lft, long rgt, int level, long parentId, long foldedUnderId, boolean isFolded, int descendantsCount) {
        this.bookId = bookId;
        this.lft = lft;
        this.rgt = rgt;
        this.level = level;
        this.parentId = parentId;
        this.foldedUnderId = foldedUnderId;
        this.isFolded = isFolded;
        this.descendantsCount = descendantsCount;
    }

    public final int getLevel() {
        return level;
    }

    public final long getParentId() {
        return parentId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoteTree)) {
            return false;
        }
        NoteTree that = (NoteTree) other;
        // All eight fields take part here, the same set hashCode hashes, so equal trees hash
        // alike; dropping a field from one method but not the other would break hash-based
        // collections.
        return bookId == that.bookId && lft == that.lft && rgt == that.rgt && level == that.level
                && parentId == that.parentId && foldedUnderId == that.foldedUnderId
                && isFolded == that.isFolded && descendantsCount == that.descendantsCount;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(bookId, lft, rgt, level, parentId, foldedUnderId, isFolded, descendantsCount);
    }
}
