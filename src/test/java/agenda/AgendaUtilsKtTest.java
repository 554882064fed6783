/*
 * Exercises the agenda helpers in AgendaUtilsKt under Robolectric: cutting one day's notes out of
 * a flat agenda list, turning a note's time into fractional hours, building note views, putting a
 * today button in place of a layout's trailing children, and locale-dependent week arithmetic.
 * Click callbacks are Kotlin Function1 lambdas that record their argument into lists. The default
 * locale is saved and restored around each test because the week test changes it.
 */
package agenda;

import static agenda.AgendaItemTest.at;
import static agenda.AgendaItemTest.scheduled;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AgendaUtilsKtTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Captured when the instance is created, and JUnit creates one instance per test, so
     * restoreLocale undoes the Locale.setDefault calls of startOfWeekFollowsTheLocalesFirstDay.
     */
    private final Locale locale = Locale.getDefault();
    private final List<Object> clicks = new ArrayList<>();
    private final List<Object> longClicks = new ArrayList<>();
    /**
     * Kotlin callbacks must return Unit, so each lambda records the item it was given and returns
     * Unit.INSTANCE.
     */
    private final Function1<Object, Unit> onClick = it -> { clicks.add(it); return Unit.INSTANCE; };
    private final Function1<Object, Unit> onLongClick = it -> { longClicks.add(it); return Unit.INSTANCE; };

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static int alpha(View view) {
        // Takes the top byte of the background's solid colour: a colour 0x33RRGGBB gives 51 and
        // 0x18RRGGBB gives 24; the unsigned shift keeps the result within 0..255.
        return ((GradientDrawable) view.getBackground()).getColor().getDefaultColor() >>> 24;
    }

    @Test
    public void notesForDayKeepsTheNotesUnderThatDaysHeader() {
        AgendaItem.NoteItem overdue = scheduled(1, at(10, 9, 0), 9);
        AgendaItem.NoteItem a = scheduled(2, at(15, 9, 0), 9);
        AgendaItem.NoteItem b = scheduled(3, at(15, 0, 0), null);
        AgendaItem.NoteItem c = scheduled(4, at(16, 8, 0), 8);
        // Mimics the agenda's flat order: an overdue header with its note, then each DayItem
        // header followed by that day's notes.
        List<AgendaItem> items = Arrays.asList(new AgendaItem.OverdueItem(100), overdue,
                new AgendaItem.DayItem(101, new DateTime(at(15, 0, 0))), a, b,
                new AgendaItem.DayItem(102, new DateTime(at(16, 0, 0))), c);
        // Any time within the 15th, here 18:30, selects that day's header, and the notes end at
        // the next DayItem.
        assertEquals(Arrays.asList(a, b), AgendaUtilsKt.notesForDay(items, new DateTime(at(15, 18, 30))));
        assertEquals(Collections.singletonList(c), AgendaUtilsKt.notesForDay(items, new DateTime(at(16, 0, 0))));
        // The 10th has no DayItem, so its note under the overdue header is not returned and the
        // result is empty.
        assertEquals(Collections.emptyList(), AgendaUtilsKt.notesForDay(items, new DateTime(at(10, 9, 0))));
    }

    @Test
    public void getTimeHoursAddsTheMinutesAsAFraction() {
        // 14:45 becomes 14 + 45 / 60 = 14.75; an hour with no timestamp gives the whole hour, and
        // a timestamp with no hour gives null.
        assertEquals(14.75f, AgendaUtilsKt.getTimeHours(scheduled(1, at(15, 14, 45), 14)), 0.0001f);
        assertEquals(9f, AgendaUtilsKt.getTimeHours(scheduled(2, null, 9)), 0.0001f);
        assertNull(AgendaUtilsKt.getTimeHours(scheduled(3, at(15, 14, 45), null)));
    }

    @Test
    public void buildNoteViewWithTimeBarWrapsTitleContentAndTime() {
        AgendaItem.NoteItem item = scheduled(1, at(15, 9, 5), 9);
        // With these arguments the result is a horizontal wrapper whose second child holds the
        // title, the body and the time printed as HH:mm.
        LinearLayout wrapper = (LinearLayout) AgendaUtilsKt.buildNoteView(ctx, item, 14f, true, 2f, 0xFFFF0000, 0xFF3366CC, onClick, onLongClick, true);
        assertEquals(LinearLayout.HORIZONTAL, wrapper.getOrientation());
        assertEquals(2, wrapper.getChildCount());
        LinearLayout container = (LinearLayout) wrapper.getChildAt(1);
        assertEquals(3, container.getChildCount());
        assertEquals("Note 1", text(container.getChildAt(0)));
        assertEquals("Body 1", text(container.getChildAt(1)));
        assertEquals("09:05", text(container.getChildAt(2)));
        // The container's background alpha is 24 for these arguments, against 51 in the next test,
        // where the boolean arguments are false.
        assertEquals(24, alpha(container));
    }

    @Test
    public void buildNoteViewWithoutTimeBarIsTheClickableItem() {
        AgendaItem.NoteItem item = scheduled(1, at(15, 14, 45), 14);
        LinearLayout container = (LinearLayout) AgendaUtilsKt.buildNoteView(ctx, item, 14f, false, 2f, 0xFFFF0000, 0xFF3366CC, onClick, onLongClick, false);
        assertEquals(1, container.getChildCount());
        assertEquals("Note 1", text(container.getChildAt(0)));
        assertEquals(51, alpha(container));
        container.performClick();
        assertEquals(Collections.singletonList(item), clicks);
        // A long click must report itself handled and hand the item to its own callback without
        // also firing the click callback, which still holds one entry.
        assertTrue(container.performLongClick());
        assertEquals(Collections.singletonList(item), longClicks);
        assertEquals(1, clicks.size());
    }

    @Test
    public void addTodayButtonKeepsTheFirstChildAndADimmedButtonIgnoresClicks() {
        int[] calls = {0};
        LinearLayout layout = new LinearLayout(ctx);
        TextView title = new TextView(ctx);
        layout.addView(title);
        layout.addView(new TextView(ctx));
        layout.addView(new TextView(ctx));
        // Every child after the first is replaced by a single button, leaving the title first and
        // two children in all, and a click reaches the callback.
        AgendaUtilsKt.addTodayButton(ctx, layout, false, () -> { calls[0]++; return Unit.INSTANCE; });
        assertEquals(2, layout.getChildCount());
        assertSame(title, layout.getChildAt(0));
        layout.getChildAt(1).performClick();
        assertEquals(1, calls[0]);

        // A second call still leaves two children, so the earlier button is replaced rather than
        // added to; with the third argument true the button is an ImageButton whose click leaves
        // the counter at 1.
        AgendaUtilsKt.addTodayButton(ctx, layout, true, () -> { calls[0]++; return Unit.INSTANCE; });
        assertEquals(2, layout.getChildCount());
        assertTrue(layout.getChildAt(1) instanceof ImageButton);
        layout.getChildAt(1).performClick();
        assertEquals(1, calls[0]);
    }

    @Test
    public void isSameMonthDayComparesYearAndMonth() {
        // The 1st and the 31st of December match, while the same day a month or a year later does
        // not, so both year and month count.
        assertTrue(AgendaUtilsKt.isSameMonthDay(new DateTime(at(1, 9, 0)), new DateTime(at(31, 0, 0))));
        assertFalse(AgendaUtilsKt.isSameMonthDay(new DateTime(at(15, 9, 0)), new DateTime(at(15, 9, 0)).plusMonths(1)));
        assertFalse(AgendaUtilsKt.isSameMonthDay(new DateTime(at(15, 9, 0)), new DateTime(at(15, 9, 0)).plusYears(1)));
    }

    @Test
    public void startOfWeekFollowsTheLocalesFirstDay() {
        // 2026-12-16 is a Wednesday, 2026-12-20 a Sunday.
        Locale.setDefault(Locale.US);
        // The result follows Joda's numbering, Monday 1 to Sunday 7, so the US week start, Sunday,
        // is 7.
        assertEquals(7, AgendaUtilsKt.firstDayOfWeek());
        // With Sunday first, Wednesday the 16th falls back to Sunday the 13th at midnight, and
        // Sunday the 20th is its own week start.
        assertEquals(new DateTime(at(13, 0, 0)), AgendaUtilsKt.startOfWeek(new DateTime(at(16, 15, 0))));
        assertEquals(new DateTime(at(20, 0, 0)), AgendaUtilsKt.startOfWeek(new DateTime(at(20, 15, 0))));
        Locale.setDefault(Locale.GERMANY);
        assertEquals(1, AgendaUtilsKt.firstDayOfWeek());
        // With Monday first, both Wednesday the 16th and the following Sunday the 20th belong to
        // the week that starts on Monday the 14th.
        assertEquals(new DateTime(at(14, 0, 0)), AgendaUtilsKt.startOfWeek(new DateTime(at(16, 15, 0))));
        assertEquals(new DateTime(at(14, 0, 0)), AgendaUtilsKt.startOfWeek(new DateTime(at(20, 15, 0))));
    }
}
