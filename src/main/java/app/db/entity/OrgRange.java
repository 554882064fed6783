/*
 * Immutable value for a range whose start is required and whose end and difference may be missing.
 */
package app.db.entity;

/**
 * An org_ranges row: the range text, its start and end timestamps and their difference.
 */
public final class OrgRange {
    private final long id;
    private final String string;
    /**
     * A primitive, so every range has a start timestamp.
     */
    private final long startTimestampId;
    /**
     * Null when the range has only a start.
     */
    private final Long endTimestampId;
    /**
     * Stored as given and may be null; it is not computed here from the two timestamps.
     */
    private final Long difference;

    public OrgRange(long id, String string, long startTimestampId, Long endTimestampId, Long difference) {
        this.id = id;
        this.string = string;
        this.startTimestampId = startTimestampId;
        this.endTimestampId = endTimestampId;
        this.difference = difference;
    }

    public final long getId() {
        return id;
    }

    public final String getString() {
        return string;
    }

    public final long getStartTimestampId() {
        return startTimestampId;
    }

    public final Long getEndTimestampId() {
        return endTimestampId;
    }

    public final Long getDifference() {
        return difference;
    }
}
