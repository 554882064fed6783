package entity;

/**
 * A book_links row: start is the book id, end the repo id.
 */
public final class RookRange {
    private final long start;
    private final long end;

    public RookRange(long start, long end) {
        this.start = start;
        this.end = end;
    }

    /**
     * The copy with a mask: bit 1 keeps this start, bit 2 keeps this end.
     */
    public static RookRange copyWithDefaults(RookRange range, long start, long end, int mask, Object marker) {
        if ((mask & 1) != 0) {
            start = range.start;
        }
        if ((mask & 2) != 0) {
            end = range.end;
        }
        return new RookRange(start, end);
    }

    public final long getStart() {
        return start;
    }

    public final long getEnd() {
        return end;
    }
}
