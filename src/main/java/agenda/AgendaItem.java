/*
 * Models the rows of an agenda list as three kinds of item that each carry a numeric id: a day
 * header holding a date, an overdue marker, and a note row. A note row wraps a ListItem together
 * with which of its times (scheduled, deadline or event) it is shown for. When a note row is
 * built, its constructor reads that time's timestamp and hour from the note once. It keeps them in
 * final fields, plus the milliseconds elapsed since the start of that timestamp's day. The nested
 * comparators sort note rows on those cached values, putting rows that lack a value last, and
 * static accessors expose the same values to other code.
 */
package agenda;

import bc.TimeType;

import model.ListItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

public abstract class AgendaItem {
    private final long id;

    /**
     * The marker parameter is ignored; subclasses pass null here to reach the private one-argument
     * constructor.
     */
    public AgendaItem(long id, DefaultConstructorMarker defaultConstructorMarker) {
        this(id);
    }

    private AgendaItem(long id) {
        this.id = id;
    }

    public abstract long getId();

    public static final class NoteItem extends AgendaItem {
        /**
         * One shared, stateless instance; the comparators read only the two items passed in.
         */
        public static final NoteComparators Companion = new NoteComparators(null);
        public static final int NOTE_FLAGS = ListItem.FLAGS;
        private final long id;
        private final ListItem note;
        private final boolean isWarning;
        private final TimeType timeType;

        /**
         * Timestamp of the chosen time, or null when the note has none or the time type matches
         * none of the three mapped cases.
         */
        private final Long timeMillis;
        /**
         * Hour stored on the note for the chosen time; compareByTimeMillis treats a null here as
         * an all-day row.
         */
        private final Integer timeOfDay;
        /**
         * Milliseconds since the start of the timestamp's day in the default Joda zone; null when
         * the timestamp is null, but 0 when the time type matches no case.
         */
        private final Long millisOfDay;

        public static final class NoteComparators {
            private NoteComparators() {
            }

            public NoteComparators(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Rows without a timestamp sort after all others. A row with no hour is compared one
             * day (86,400,000 ms) later, so an all-day note sorts behind that day's timed notes: a
             * note at midnight of day D with no hour compares as D plus 24 hours, after a note at
             * 23:00 on D that has an hour.
             */
            public final int compareByTimeMillis(NoteItem a, NoteItem b) {
                Intrinsics.checkNotNullParameter(a, "a");
                Intrinsics.checkNotNullParameter(b, "b");
                if (a.timeMillis == null && b.timeMillis == null) {
                    return 0;
                }
                if (a.timeMillis == null) {
                    return 1;
                }
                if (b.timeMillis == null) {
                    return -1;
                }
                long aComparisonTime = a.timeOfDay != null ? a.timeMillis.longValue() : a.timeMillis.longValue() + 86400000L;
                long bComparisonTime = b.timeOfDay != null ? b.timeMillis.longValue() : b.timeMillis.longValue() + 86400000L;
                return Intrinsics.compare(aComparisonTime, bComparisonTime);
            }

            /**
             * Rows with an hour sort before rows without one, and two rows without an hour compare
             * as equal.
             */
            public final int compareByTimeOfDay(NoteItem a, NoteItem b) {
                Intrinsics.checkNotNullParameter(a, "a");
                Intrinsics.checkNotNullParameter(b, "b");
                if (a.timeOfDay == null && b.timeOfDay == null) {
                    return 0;
                }
                if (a.timeOfDay == null) {
                    return 1;
                }
                if (b.timeOfDay == null) {
                    return -1;
                }
                // Once both items have an hour, only millisOfDay decides the order. The hour
                // values themselves are never compared.
                if (a.millisOfDay == null && b.millisOfDay == null) {
                    return 0;
                }
                if (a.millisOfDay == null) {
                    return 1;
                }
                if (b.millisOfDay == null) {
                    return -1;
                }
                return Intrinsics.compare(a.millisOfDay.longValue(), b.millisOfDay.longValue());
            }
        }

        /**
         * All three switches read the same mapping slot, so the cached timestamp, hour and offset
         * always come from the same time of the note.
         */
        public NoteItem(long id, ListItem note, TimeType timeType, boolean isWarning) {
            super(id, null);
            Long millis;
            Integer hour;
            Long offset;
            Intrinsics.checkNotNullParameter(note, "note");
            Intrinsics.checkNotNullParameter(timeType, "timeType");
            this.id = id;
            this.note = note;
            this.timeType = timeType;
            this.isWarning = isWarning;
            // SCHEDULED, DEADLINE and EVENT map to cases 1, 2 and 3; any other constant has slot 0
            // and takes the default branch.
            switch (WhenMappings.$EnumSwitchMapping$0[timeType.ordinal()]) {
                case 1:
                    millis = note.getScheduledTime();
                    break;
                case 2:
                    millis = note.getDeadlineTime();
                    break;
                case 3:
                    millis = note.getEventTime();
                    break;
                default:
                    millis = null;
                    break;
            }
            this.timeMillis = millis;
            switch (WhenMappings.$EnumSwitchMapping$0[timeType.ordinal()]) {
                case 1:
                    hour = note.getScheduledHour();
                    break;
                case 2:
                    hour = note.getDeadlineHour();
                    break;
                case 3:
                    hour = note.getEventHour();
                    break;
                default:
                    hour = null;
                    break;
            }
            this.timeOfDay = hour;
            switch (WhenMappings.$EnumSwitchMapping$0[timeType.ordinal()]) {
                case 1:
                    // Recomputed from the note's timestamp rather than from the hour; for example,
                    // a timestamp at 09:30 local time gives 34,200,000.
                    offset = TimeUtilsKt.getMillisOfDay(note.getScheduledTime());
                    break;
                case 2:
                    offset = TimeUtilsKt.getMillisOfDay(note.getDeadlineTime());
                    break;
                case 3:
                    offset = TimeUtilsKt.getMillisOfDay(note.getEventTime());
                    break;
                default:
                    offset = 0L;
                    break;
            }
            this.millisOfDay = offset;
        }

        @Override
        public long getId() {
            return this.id;
        }

        public final ListItem getNote() {
            return this.note;
        }

        public final TimeType getTimeType() {
            return this.timeType;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NoteItem)) {
                return false;
            }
            NoteItem noteItem = (NoteItem) other;
            if (this.id != noteItem.id) {
                return false;
            }
            if (!Intrinsics.areEqual(this.note, noteItem.note)) {
                return false;
            }
            if (this.timeType != noteItem.timeType) {
                return false;
            }
            return this.isWarning == noteItem.isWarning;
        }

        @Override
        public int hashCode() {
            return (((((Long.hashCode(this.id) * 31) + this.note.hashCode()) * 31) + this.timeType.hashCode()) * 31) + Boolean.hashCode(this.isWarning);
        }

        @Override
        public String toString() {
            return "Note(id=" + this.id + ", note=" + this.note + ", timeType=" + this.timeType + ", isWarning=" + this.isWarning + ")";
        }

        // isWarning falls back to false when bit 8 of mask is set
        public NoteItem(long id, ListItem note, TimeType timeType, boolean isWarning, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(id, note, timeType, (mask & 8) != 0 ? false : isWarning);
        }

        /**
         * These static accessors return the cached values exactly as stored, so callers must
         * handle null.
         */
        public static final Integer getTimeOfDay(NoteItem item) {
            return item.timeOfDay;
        }

        public static final Long getMillisOfDay(NoteItem item) {
            return item.millisOfDay;
        }

        public static final Long getTimeMillis(NoteItem item) {
            return item.timeMillis;
        }

        /**
         * Built once when the class loads: an array indexed by TimeType ordinal. A constant whose
         * lookup throws NoSuchFieldError leaves its slot at 0, which every switch on this array
         * treats as the default case.
         */
        public abstract static class WhenMappings {
            public static final int[] $EnumSwitchMapping$0;

            static {
                int[] mapping = new int[TimeType.values().length];
                try {
                    mapping[TimeType.SCHEDULED.ordinal()] = 1;
                } catch (NoSuchFieldError e) {}
                try {
                    mapping[TimeType.DEADLINE.ordinal()] = 2;
                } catch (NoSuchFieldError e) {}
                try {
                    mapping[TimeType.EVENT.ordinal()] = 3;
                } catch (NoSuchFieldError e) {}
                $EnumSwitchMapping$0 = mapping;
            }
        }
    }

    /**
     * Header row for a date; collectDayNotes treats each one as the start of that date's section
     * of notes.
     */
    public static final class DayItem extends AgendaItem {
        private final long id;
        private final DateTime day;

        public DayItem(long id, DateTime day) {
            super(id, null);
            Intrinsics.checkNotNullParameter(day, "day");
            this.id = id;
            this.day = day;
        }

        @Override
        public long getId() {
            return this.id;
        }

        public final DateTime getDay() {
            return this.day;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DayItem)) {
                return false;
            }
            DayItem dayItem = (DayItem) other;
            if (this.id != dayItem.id) {
                return false;
            }
            // Joda DateTime equality also compares chronology and zone, so the same instant in two
            // zones gives unequal items.
            return Intrinsics.areEqual(this.day, dayItem.day);
        }

        @Override
        public int hashCode() {
            return (Long.hashCode(this.id) * 31) + this.day.hashCode();
        }

        @Override
        public String toString() {
            return "Day(id=" + this.id + ", day=" + this.day + ")";
        }
    }

    /**
     * Marker row holding only an id; collectDayNotes passes over it without ending the current day
     * section.
     */
    public static final class OverdueItem extends AgendaItem {
        private final long id;

        public OverdueItem(long id) {
            super(id, null);
            this.id = id;
        }

        @Override
        public long getId() {
            return this.id;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof OverdueItem) && this.id == ((OverdueItem) other).id;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(this.id);
        }

        @Override
        public String toString() {
            return "Overdue(id=" + this.id + ")";
        }
    }
}
