package util.schedule;

import java.util.ArrayList;
import java.util.List;

import wj.b_2;
import wj.h_2;
import wj.l_2;
import wj.p_2;
import wj.s_2;

public abstract class OccurrenceGenerator {

    /**
     * A null offset returns the time unchanged; otherwise the amount is negated, so an amount of 2
     * is passed as -2.
     */
    private static b_2 applyOffset(b_2 newDateTime, RelativeTime offset) {
        return offset != null? newDateTime.k0(
                toDurationType(offset.getUnit()),
                offset.getAmount() * -1) :
            newDateTime;
    }

    public static h_2 toDurationType(RelativeTime.TimeUnit unit) {
        switch (unit) {
            case HOUR: return h_2.j();
            case DAY:  return h_2.c();
            case WEEK: return h_2.p();
            case MONTH: return h_2.m();
            case YEAR: return h_2.r();
        }
        // Reached only for a unit with no case above; a null unit throws NullPointerException at
        // the switch.
        throw new IllegalArgumentException("Unknown unit " + unit);
    }

    private static p_2 toFieldType(RelativeTime.TimeUnit unit) {
        switch (unit) {
            case HOUR: return p_2.f();
            case DAY:  return p_2.b();
            case WEEK: return p_2.p();
            case MONTH: return p_2.k();
            case YEAR: return p_2.q();
        }
        throw new IllegalArgumentException("Unknown unit " + unit);
    }

    /**
     * A positive absDay sets the time of day only when the filter has none, e.g. 570 gives hour 9,
     * minute 30.
     */
    public static List<b_2> generateOccurrences(TimeFilter occurrence, s_2 afterTime, s_2 beforeTime, int absDay, boolean advanceDays, RelativeTime offset, int limit) {
        List<b_2> list = new ArrayList<>();

        // absDay is given in minutes and split into hour and minute
        TimeFilter filter = occurrence.hasTime() ||
                absDay <= 0 ?
                    occurrence :
                    new TimeFilter.Builder(occurrence)
                            .setHour(absDay / 60)
                            .setMinute(absDay % 60)
                            .setHasTime(true)
                            .build();

        b_2 newDateTime = new b_2(filter.getStartTime());

        // An interval amount of 0 is excluded because stepping by 0 would never move pos.
        if (advanceDays && filter.isRecurring() && filter.getInterval().getAmount() != 0) {
            // Without beforeTime the count limit is the only exit from the loop below.
            if (beforeTime == null && limit == 0) {
                throw new IllegalArgumentException("When beforeTime is not specified, limit is mandatory");
            }

            // at most 100 events
            int maxResults = (limit > 100 ? 100 : limit);

            RelativeTime interval = filter.getInterval();
            b_2 pos = applyOffset(newDateTime, offset);
            if (pos.o(afterTime)) {
                l_2 skipped = new l_2(pos, afterTime);
                int skipCnt = skipped.e(toFieldType(interval.getUnit())).getValue(0);
                // Rounds up to whole intervals: 10 units with an interval of 3 gives 4 periods,
                // i.e. 12 units.
                int skipPeriod = (skipCnt + interval.getAmount() - 1) / interval.getAmount();
                int skipUnits = interval.getAmount() * skipPeriod ;
                pos = pos.k0(toDurationType(interval.getUnit()), skipUnits);
                // Every step is a multiple of the interval amount, so pos stays on the interval
                // grid.
                while (pos.o(afterTime)) {
                    pos = pos.k0(toDurationType(interval.getUnit()), interval.getAmount());
                }
            }
            while (beforeTime == null || pos.o(beforeTime)) {
                list.add(pos);
                pos = pos.k0(toDurationType(interval.getUnit()), interval.getAmount());
                // A maxResults of 0 or less sets no count limit; only beforeTime then ends the
                // loop.
                if (maxResults > 0 && list.size() >= maxResults) {
                    break;
                }
            }
        } else {
            newDateTime = applyOffset(newDateTime, offset);
            // A non-recurring filter yields at most one occurrence.
            if (!newDateTime.o(afterTime) && (beforeTime == null || newDateTime.o(beforeTime))) {
                list.add(newDateTime);
            }
        }

        return list;
    }
}
