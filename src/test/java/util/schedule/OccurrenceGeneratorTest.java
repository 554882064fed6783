/*
 * Pins down how OccurrenceGenerator expands a TimeFilter into occurrence times within a window. It
 * covers a single occurrence with a minute-of-day and an offset, weekly recurrences aligned to the
 * filter's start, count limits and the cap, and the mapping of time units to Joda types.
 */
package util.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.joda.time.DateTime;
import org.junit.Test;

public class OccurrenceGeneratorTest {
    /**
     * Today's date without a time; `midnight` is its start and the origin of the weekly grid.
     */
    private final TimeFilter today = new TimeFilter.Builder(new TimeFilter(true)).setHasTime(false).build();
    private final DateTime midnight = new DateTime(today.getStartTime());
    private final TimeFilter weekly = new TimeFilter.Builder(today)
            .setInterval(new RelativeTime(RelativeTime.TimeUnit.WEEK, 1)).build();

    @Test
    public void singleOccurrenceTakesTimeOfDayAndOffset() {
        // 570 minutes is 9 × 60 + 30, which gives 09:30 on the start day.
        assertEquals(List.of(midnight.withTime(9, 30, 0, 0)), OccurrenceGenerator.generateOccurrences(
                today, midnight.minusDays(1), midnight.plusDays(1), 570, false, null, 0));
        // An offset of two days moves the occurrence back, before afterTime.
        assertTrue(OccurrenceGenerator.generateOccurrences(today, midnight, null, 0, false,
                new RelativeTime(RelativeTime.TimeUnit.DAY, 2), 0).isEmpty());
        // A non-recurring occurrence is kept whether or not days advance.
        assertEquals(List.of(midnight), OccurrenceGenerator.generateOccurrences(
                weekly, midnight, null, 0, false, null, 0));
    }

    @Test
    public void recurringOccurrencesStartOnTheGridAfterAfterTime() {
        // After day 10, the first weekly point is week 2 (day 14); with an end at day 30, days 21
        // and 28 follow, and day 35 falls outside.
        assertEquals(List.of(midnight.plusWeeks(2), midnight.plusWeeks(3), midnight.plusWeeks(4)),
                OccurrenceGenerator.generateOccurrences(weekly, midnight.plusDays(10), midnight.plusDays(30),
                        0, true, null, 0));
        // With no end, the count of 2 stops after two occurrences.
        assertEquals(List.of(midnight.plusWeeks(2), midnight.plusWeeks(3)),
                OccurrenceGenerator.generateOccurrences(weekly, midnight.plusDays(10), null, 0, true, null, 2));
        // A request for 500 is capped at 100 results.
        assertEquals(100, OccurrenceGenerator.generateOccurrences(weekly, midnight, null, 0, true, null, 500).size());
        // A recurring filter with neither an end nor a count is rejected.
        assertThrows(IllegalArgumentException.class,
                () -> OccurrenceGenerator.generateOccurrences(weekly, midnight, null, 0, true, null, 0));
    }

    @Test
    public void unitsMapToJodaTypes() {
        assertEquals("months", OccurrenceGenerator.toDurationType(RelativeTime.TimeUnit.MONTH).getName());
        assertEquals("hours", OccurrenceGenerator.toDurationType(RelativeTime.TimeUnit.HOUR).getName());
    }
}
