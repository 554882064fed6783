/*
 * Immutable row value that wraps a note's ItemData, adds the text and time columns of each date
 * kind and reads some of them back through getters. equals and hashCode both go through values(),
 * which lists every field in constructor order, so the two always agree on what counts. Several
 * getters rename their field: getScheduledTime returns scheduledTimeTimestamp, and getEventTime
 * returns eventTimestamp.
 */
package model;

import java.util.Arrays;

/**
 * One row of the note queries: the note's ItemData and the columns the queries add to it (inherited
 * tags, the scheduled, deadline, closed, clock and event texts and times, the book name), in the
 * order of the SELECT.
 */
public final class ListItem {
    private final ItemData data;
    private final String inheritedTags;
    /**
     * Scheduled, deadline and closed each carry six columns: range text, start and end time text,
     * timestamp, start of day and hour. The boxed types can hold null.
     */
    private final String scheduledRangeString;
    private final String scheduledTimeString;
    private final String scheduledTimeEndString;
    private final Long scheduledTimeTimestamp;
    private final Long scheduledTimeStartOfDay;
    private final Integer scheduledTimeHour;
    private final String deadlineRangeString;
    private final String deadlineTimeString;
    private final String deadlineTimeEndString;
    private final Long deadlineTimeTimestamp;
    private final Long deadlineTimeStartOfDay;
    private final Integer deadlineTimeHour;
    private final String closedRangeString;
    private final String closedTimeString;
    private final String closedTimeEndString;
    private final Long closedTimeTimestamp;
    private final Long closedTimeStartOfDay;
    private final Integer closedTimeHour;
    /**
     * The clock kind carries only its three text columns, with no timestamp, start of day or hour.
     */
    private final String clockRangeString;
    private final String clockTimeString;
    private final String clockTimeEndString;
    /**
     * Event is shaped differently from the others: one text, a start and an end timestamp, then
     * start of day and hour.
     */
    private final String eventString;
    private final Long eventTimestamp;
    private final Long eventEndTimestamp;
    private final Long eventStartOfDay;
    private final Integer eventHour;
    private final String bookName;

    /**
     * Twenty-nine positional arguments, many of the same type: swapping two Strings or two Longs
     * still compiles but puts a column in the wrong field, so keep the argument order exactly as
     * the fields are declared.
     */
    public ListItem(ItemData data, String inheritedTags, String scheduledRangeString, String scheduledTimeString, String scheduledTimeEndString, Long scheduledTimeTimestamp, Long scheduledTimeStartOfDay, Integer scheduledTimeHour, String deadlineRangeString, String deadlineTimeString, String deadlineTimeEndString, Long deadlineTimeTimestamp, Long deadlineTimeStartOfDay, Integer deadlineTimeHour, String closedRangeString, String closedTimeString, String closedTimeEndString, Long closedTimeTimestamp, Long closedTimeStartOfDay, Integer closedTimeHour, String clockRangeString, String clockTimeString, String clockTimeEndString, String eventString, Long eventTimestamp, Long eventEndTimestamp, Long eventStartOfDay, Integer eventHour, String bookName) {
        this.data = data;
        this.inheritedTags = inheritedTags;
        this.scheduledRangeString = scheduledRangeString;
        this.scheduledTimeString = scheduledTimeString;
        this.scheduledTimeEndString = scheduledTimeEndString;
        this.scheduledTimeTimestamp = scheduledTimeTimestamp;
        this.scheduledTimeStartOfDay = scheduledTimeStartOfDay;
        this.scheduledTimeHour = scheduledTimeHour;
        this.deadlineRangeString = deadlineRangeString;
        this.deadlineTimeString = deadlineTimeString;
        this.deadlineTimeEndString = deadlineTimeEndString;
        this.deadlineTimeTimestamp = deadlineTimeTimestamp;
        this.deadlineTimeStartOfDay = deadlineTimeStartOfDay;
        this.deadlineTimeHour = deadlineTimeHour;
        this.closedRangeString = closedRangeString;
        this.closedTimeString = closedTimeString;
        this.closedTimeEndString = closedTimeEndString;
        this.closedTimeTimestamp = closedTimeTimestamp;
        this.closedTimeStartOfDay = closedTimeStartOfDay;
        this.closedTimeHour = closedTimeHour;
        this.clockRangeString = clockRangeString;
        this.clockTimeString = clockTimeString;
        this.clockTimeEndString = clockTimeEndString;
        this.eventString = eventString;
        this.eventTimestamp = eventTimestamp;
        this.eventEndTimestamp = eventEndTimestamp;
        this.eventStartOfDay = eventStartOfDay;
        this.eventHour = eventHour;
        this.bookName = bookName;
    }

    public final ItemData getData() {
        return data;
    }

    public final String getInheritedTags() {
        return inheritedTags;
    }

    /**
     * Returns the numeric timestamp, not the time text held in scheduledTimeString.
     */
    public final Long getScheduledTime() {
        return scheduledTimeTimestamp;
    }

    public final Integer getScheduledHour() {
        return scheduledTimeHour;
    }

    public final Long getDeadlineTime() {
        return deadlineTimeTimestamp;
    }

    public final Integer getDeadlineHour() {
        return deadlineTimeHour;
    }

    public final Long getEventTime() {
        return eventTimestamp;
    }

    public final Integer getEventHour() {
        return eventHour;
    }

    /** The flags an agenda note row starts with (AgendaItem.NoteItem.NOTE_FLAGS): none. */
    public static final int FLAGS = 0;

    /**
     * Reads through to the wrapped ItemData, so it needs data to be non-null.
     */
    public final String getContent() {
        return data.getContent();
    }

    public final String getScheduledRangeString() {
        return scheduledRangeString;
    }

    public final String getDeadlineRangeString() {
        return deadlineRangeString;
    }

    public final String getClosedRangeString() {
        return closedRangeString;
    }

    public final String getEventString() {
        return eventString;
    }

    public final String getBookName() {
        return bookName;
    }

    /**
     * Builds a fresh array of all twenty-nine fields on each call; a field left out here would be
     * ignored by both equals and hashCode.
     */
    private Object[] values() {
        return new Object[] {data, inheritedTags, scheduledRangeString, scheduledTimeString, scheduledTimeEndString, scheduledTimeTimestamp, scheduledTimeStartOfDay, scheduledTimeHour, deadlineRangeString, deadlineTimeString, deadlineTimeEndString, deadlineTimeTimestamp, deadlineTimeStartOfDay, deadlineTimeHour, closedRangeString, closedTimeString, closedTimeEndString, closedTimeTimestamp, closedTimeStartOfDay, closedTimeHour, clockRangeString, clockTimeString, clockTimeEndString, eventString, eventTimestamp, eventEndTimestamp, eventStartOfDay, eventHour, bookName};
    }

    @Override
    public boolean equals(Object other) {
        // && binds tighter than ||, so the instanceof test guards the cast. Arrays.equals compares
        // the arrays element by element with equals and treats two nulls as equal, so data is
        // compared by ItemData.equals.
        return this == other || other instanceof ListItem && Arrays.equals(values(), ((ListItem) other).values());
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode over the same array keeps the hash consistent with equals, and it
        // includes data's hash, which is built from all ItemData fields.
        return Arrays.hashCode(values());
    }
}
