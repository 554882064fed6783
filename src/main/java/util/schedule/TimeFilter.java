/*
 * Represents an org timestamp held in a Calendar, which it prints in org bracket syntax and turns
 * into epoch milliseconds for its start. The only public constructor captures the current moment
 * with a time of day and no repeat. Variations are made by copying a filter into a Builder,
 * changing the hour, minute, time flag or interval, and calling build. The Builder copies the
 * calendar when it starts and again in build, and getStartTime works on its own copy, so no caller
 * can change an existing filter's calendar.
 */
package util.schedule;

import java.util.Calendar;
import java.util.Locale;

/**
 * An org timestamp: a day, with or without a time of day, active ({@code <...>}) or inactive
 * ({@code [...]}), optionally repeating at an interval.
 */
public final class TimeFilter {
    private final Calendar calendar;
    private final boolean active;
    private final boolean hasTime;
    private final RelativeTime interval;

    /** The current time, with time of day. */
    public TimeFilter(boolean active) {
        this(Calendar.getInstance(), active, true, null);
    }

    private TimeFilter(Calendar calendar, boolean active, boolean hasTime, RelativeTime interval) {
        this.calendar = calendar;
        this.active = active;
        this.hasTime = hasTime;
        this.interval = interval;
    }

    public boolean hasTime() {
        return hasTime;
    }

    public boolean isRecurring() {
        return interval != null;
    }

    public RelativeTime getInterval() {
        return interval;
    }

    /** Epoch milliseconds of the time, or of the start of the day when there is no time. */
    public long getStartTime() {
        // Works on a copy so that the filter's own calendar keeps its seconds and, for a filter
        // without a time, its hour and minute.
        Calendar start = (Calendar) calendar.clone();
        if (!hasTime) {
            start.set(Calendar.HOUR_OF_DAY, 0);
            start.set(Calendar.MINUTE, 0);
        }
        // Seconds and milliseconds are dropped in both cases, so a filter captured at 10:30:42.500
        // starts at exactly 10:30:00.000, and an untimed one at 00:00:00.000 of its day.
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        return start.getTimeInMillis();
    }

    /** {@code <2026-12-15 Tue 10:30>}, {@code [2026-12-15 Tue 10:30]} or {@code <2026-12-15 Tue>}. */
    @Override
    public String toString() {
        String text = String.format(Locale.ENGLISH, "%1$tY-%1$tm-%1$td %1$ta", calendar);
        if (hasTime) {
            text += String.format(Locale.ENGLISH, " %1$tH:%1$tM", calendar);
        }
        return active ? "<" + text + ">" : "[" + text + "]";
    }

    public static final class Builder {
        private final Calendar calendar;
        private final boolean active;
        private boolean hasTime;
        private RelativeTime interval;

        public Builder(TimeFilter filter) {
            this.calendar = (Calendar) filter.calendar.clone();
            this.active = filter.active;
            this.hasTime = filter.hasTime;
            this.interval = filter.interval;
        }

        public Builder setHour(int hour) {
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            return this;
        }

        public Builder setMinute(int minute) {
            calendar.set(Calendar.MINUTE, minute);
            return this;
        }

        public Builder setHasTime(boolean hasTime) {
            this.hasTime = hasTime;
            return this;
        }

        public Builder setInterval(RelativeTime interval) {
            this.interval = interval;
            return this;
        }

        public TimeFilter build() {
            // Cloning again means one Builder can build several filters without later setter calls
            // changing the ones already built.
            return new TimeFilter((Calendar) calendar.clone(), active, hasTime, interval);
        }
    }
}
