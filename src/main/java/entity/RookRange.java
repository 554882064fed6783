/*
 * Immutable pair of a book id and a repo id, with a copy helper whose mask decides which fields
 * come from an existing range.
 */
package entity;

/**
 * A book_links row: a book and the repo it is linked to.
 */
public final class RookRange {
    private final long bookId;
    private final long repoId;

    public RookRange(long bookId, long repoId) {
        this.bookId = bookId;
        this.repoId = repoId;
    }

    /**
     * The copy with a mask: bit 1 keeps this book id, bit 2 keeps this repo id.
     */
    public static RookRange copyWithDefaults(RookRange range, long bookId, long repoId, int mask, Object marker) {
        // Example: range (5, 7) with arguments bookId 9 and repoId 3 gives (5, 3) for mask 1, (5,
        // 7) for mask 3 and (9, 3) for mask 0; any other bits are ignored.
        if ((mask & 1) != 0) {
            bookId = range.bookId;
        }
        if ((mask & 2) != 0) {
            repoId = range.repoId;
        }
        return new RookRange(bookId, repoId);
    }

    public final long getBookId() {
        return bookId;
    }

    public final long getRepoId() {
        return repoId;
    }
}
