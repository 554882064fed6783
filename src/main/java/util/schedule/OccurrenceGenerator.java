/*
 * Computes the instants at which a time filter fires within a time window. Recurring filters give
 * a series stepped by the filter's interval, and any other filter gives at most one instant.
 * generateOccurrences first fills in a time of day if needed, then shifts the start by the
 * optional offset, then walks forward. The unit helpers map the same enum to Joda duration and
 * period types, which are used both for skipping ahead and for stepping.
 */
package util.schedule;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DurationFieldType;
import org.joda.time.Interval;
import org.joda.time.PeriodType;
import org.joda.time.ReadableInstant;

public abstract class OccurrenceGenerator {

    /**
     * The offset amount is negated, so an offset of 2 DAY moves the instant two days earlier. A
     * null offset returns the input unchanged.
     */
    private static DateTime applyOffset(DateTime newDateTime, RelativeTime offset) {
        return offset != null? newDateTime.withFieldAdded(
                toDurationType(offset.getUnit()),
                offset.getAmount() * -1) :
            newDateTime;
    }

    public static DurationFieldType toDurationType(RelativeTime.TimeUnit unit) {
        switch (unit) {
            case HOUR: return DurationFieldType.hours();
            case DAY:  return DurationFieldType.days();
            case WEEK: return DurationFieldType.weeks();
            case MONTH: return DurationFieldType.months();
            case YEAR: return DurationFieldType.years();
        }
        // Reached only when the unit matches none of the five cases. A null unit throws
        // NullPointerException at the switch instead.
        throw new IllegalArgumentException("Unknown unit " + unit);
    }

    private static PeriodType toPeriodType(RelativeTime.TimeUnit unit) {
        switch (unit) {
            case HOUR: return PeriodType.hours();
            case DAY:  return PeriodType.days();
            case WEEK: return PeriodType.weeks();
            case MONTH: return PeriodType.months();
            case YEAR: return PeriodType.years();
        }
        throw new IllegalArgumentException("Unknown unit " + unit);
    }

    /**
     * A positive minuteOfDay sets the time of day only when the filter has none, e.g. 570 gives
     * hour 9, minute 30.
     */
    public static List<DateTime> generateOccurrences(TimeFilter occurrence, ReadableInstant afterTime, ReadableInstant beforeTime, int minuteOfDay, boolean advanceDays, RelativeTime offset, int limit) {
        List<DateTime> list = new ArrayList<>();

        // minuteOfDay is split into hour and minute
        TimeFilter filter = occurrence.hasTime() ||
                minuteOfDay <= 0 ?
                    occurrence :
                    new TimeFilter.Builder(occurrence)
                            .setHour(minuteOfDay / 60)
                            .setMinute(minuteOfDay % 60)
                            .setHasTime(true)
                            .build();

        DateTime newDateTime = new DateTime(filter.getStartTime());

        // A zero interval amount would make the ceiling division below divide by zero, so such
        // filters take the single-instant branch.
        if (advanceDays && filter.isRecurring() && filter.getInterval().getAmount() != 0) {
            if (beforeTime == null && limit == 0) {
                throw new IllegalArgumentException("When beforeTime is not specified, limit is mandatory");
            }

            // at most 100 events
            int maxResults = (limit > 100 ? 100 : limit);

            RelativeTime interval = filter.getInterval();
            DateTime pos = applyOffset(newDateTime, offset);
            if (pos.isBefore(afterTime)) {
                Interval skipped = new Interval(pos, afterTime);
                // Worked example with an interval of 3 DAY and pos 7 days before afterTime:
                // skipCnt 7, skipPeriod (7+2)/3=3, skipUnits 9. pos then lands 2 days past
                // afterTime, still on the series grid.
                int skipCnt = skipped.toPeriod(toPeriodType(interval.getUnit())).getValue(0);
                int skipPeriod = (skipCnt + interval.getAmount() - 1) / interval.getAmount();
                int skipUnits = interval.getAmount() * skipPeriod ;
                pos = pos.withFieldAdded(toDurationType(interval.getUnit()), skipUnits);
                // The whole-unit period count can truncate, for example a partial day or uneven
                // month lengths, and leave pos still before afterTime.
                while (pos.isBefore(afterTime)) {
                    pos = pos.withFieldAdded(toDurationType(interval.getUnit()), interval.getAmount());
                }
            }
            // afterTime is inclusive and beforeTime exclusive. With beforeTime null, only
            // maxResults stops the loop.
            while (beforeTime == null || pos.isBefore(beforeTime)) {
                list.add(pos);
                pos = pos.withFieldAdded(toDurationType(interval.getUnit()), interval.getAmount());
                // A maxResults of 0, from limit 0, means no cap.
                if (maxResults > 0 && list.size() >= maxResults) {
                    break;
                }
            }
        } else {
            newDateTime = applyOffset(newDateTime, offset);
            // The single instant is kept only if it lies in [afterTime, beforeTime).
            if (!newDateTime.isBefore(afterTime) && (beforeTime == null || newDateTime.isBefore(beforeTime))) {
                list.add(newDateTime);
            }
        }

        return list;
    }
}
