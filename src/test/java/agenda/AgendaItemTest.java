/*
 * Tests how AgendaItem.NoteItem takes its timestamp, hour and offset into the day from a ListItem
 * according to its TimeType, and how the two comparators in its companion order notes. The static
 * helpers at and scheduled build December 2026 fixtures and are imported by AgendaUtilsKtTest, so
 * changing their signatures affects both test classes.
 */
package agenda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import bc.TimeType;

import model.ItemData;
import model.ListItem;

import org.joda.time.DateTime;
import org.junit.Test;

public class AgendaItemTest {
    /**
     * Short alias for the companion that holds compareByTimeMillis and compareByTimeOfDay.
     */
    private static final AgendaItem.NoteItem.NoteComparators C = AgendaItem.NoteItem.Companion;

    static long at(int dayOfDecember, int hour, int minute) {
        // Builds millis in the default time zone; the year and month are fixed, so only the day,
        // hour and minute vary.
        return new DateTime(2026, 12, dayOfDecember, hour, minute).getMillis();
    }

    static ListItem note(long id, Long scheduled, Integer scheduledHour, Long deadline, Integer deadlineHour, Long event, Integer eventHour) {
        // The title and body come from the id, so id 1 gives "Note 1" and "Body 1", which the view
        // tests in AgendaUtilsKtTest read back.
        ItemData data = new ItemData(id, 0, null, "Note " + id, null, null, null, "Body " + id, 1, null, null, null, null, null);
        // Only the scheduled, deadline and event timestamps, their hours and the book name are
        // set; every other ListItem field stays null.
        return new ListItem(data, null, null, null, null, scheduled, null, scheduledHour, null, null, null, deadline, null, deadlineHour,
                null, null, null, null, null, null, null, null, null, null, event, null, null, eventHour, "Book");
    }

    static AgendaItem.NoteItem scheduled(long id, Long time, Integer hour) {
        // The timestamp and hour are passed separately, so a test can give an hour with no
        // timestamp, or a timestamp with no hour.
        return new AgendaItem.NoteItem(id, note(id, time, hour, null, null, null, null), TimeType.SCHEDULED, false);
    }

    private static void assertTimes(AgendaItem.NoteItem item, Long millis, Integer hour, Long dayOffset) {
        assertEquals(millis, AgendaItem.NoteItem.getTimeMillis(item));
        assertEquals(hour, AgendaItem.NoteItem.getTimeOfDay(item));
        assertEquals(dayOffset, AgendaItem.NoteItem.getMillisOfDay(item));
    }

    @Test
    public void noteItemTakesTheTimeOfItsType() {
        ListItem all = note(1, at(15, 9, 0), 9, at(16, 14, 45), 14, at(17, 20, 30), 20);
        assertTimes(new AgendaItem.NoteItem(1, all, TimeType.SCHEDULED, false), at(15, 9, 0), 9, 9 * 3600000L);
        assertTimes(new AgendaItem.NoteItem(1, all, TimeType.DEADLINE, false), at(16, 14, 45), 14, (14 * 60 + 45) * 60000L);
        assertTimes(new AgendaItem.NoteItem(1, all, TimeType.EVENT, true), at(17, 20, 30), 20, (20 * 60 + 30) * 60000L);
        // A note without a scheduled timestamp yields null for the millis, the hour and the offset
        // alike.
        assertTimes(scheduled(2, null, null), null, null, null);
    }

    @Test
    public void compareByTimeMillisPutsUntimedNotesAfterTheTimedOnesOfTheirDay() {
        AgendaItem.NoteItem none = scheduled(1, null, null);
        AgendaItem.NoteItem untimed15 = scheduled(2, at(15, 0, 0), null);
        AgendaItem.NoteItem late15 = scheduled(3, at(15, 23, 0), 23);
        AgendaItem.NoteItem early16 = scheduled(4, at(16, 10, 0), 10);
        assertEquals(0, C.compareByTimeMillis(none, scheduled(5, null, null)));
        assertTrue(C.compareByTimeMillis(none, untimed15) > 0);
        assertTrue(C.compareByTimeMillis(untimed15, none) < 0);
        // An untimed note sorts after the timed notes of its day but before the next day's:
        // untimed15 comes after late15 at 23:00 yet before early16 at 10:00, and a note with no
        // date sorts after every dated one.
        assertTrue(C.compareByTimeMillis(untimed15, late15) > 0);
        assertTrue(C.compareByTimeMillis(untimed15, early16) < 0);
        assertTrue(C.compareByTimeMillis(late15, early16) < 0);
    }

    @Test
    public void compareByTimeOfDayOrdersByTheClockWhateverTheDay() {
        AgendaItem.NoteItem untimed = scheduled(1, at(15, 0, 0), null);
        AgendaItem.NoteItem afternoon15 = scheduled(2, at(15, 14, 0), 14);
        AgendaItem.NoteItem morning16 = scheduled(3, at(16, 9, 0), 9);
        AgendaItem.NoteItem hourWithoutTime = scheduled(4, null, 9);
        // A note with no hour ties with any other note without an hour, whether or not it has a
        // date, and sorts after any note that has one.
        assertEquals(0, C.compareByTimeOfDay(untimed, scheduled(5, null, null)));
        assertTrue(C.compareByTimeOfDay(untimed, morning16) > 0);
        assertTrue(C.compareByTimeOfDay(morning16, untimed) < 0);
        // Only the clock counts: 14:00 on the 15th sorts after 09:00 on the 16th, and two 09:00
        // notes on different days compare equal.
        assertTrue(C.compareByTimeOfDay(afternoon15, morning16) > 0);
        assertEquals(0, C.compareByTimeOfDay(morning16, scheduled(6, at(20, 9, 0), 9)));
        // An hour with no timestamp still sorts after a fully timed note, and two such notes
        // compare equal even with hours 9 and 10.
        assertTrue(C.compareByTimeOfDay(hourWithoutTime, morning16) > 0);
        assertTrue(C.compareByTimeOfDay(morning16, hourWithoutTime) < 0);
        assertEquals(0, C.compareByTimeOfDay(hourWithoutTime, scheduled(7, null, 10)));
    }
}
