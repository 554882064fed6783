/*
 * Builds Android views for agenda note rows and a today button, and supplies Joda date helpers for
 * AgendaItem lists. Each public entry point forwards to a private or package-level implementation:
 * buildNoteView to createItemView, notesForDay to collectDayNotes, getTimeHours to
 * computeTimeHours, addTodayButton to buildTodayButton, and firstDayOfWeek to
 * firstDayOfWeekNumber. A note view is a vertical block with a title, optional content and
 * optional time text. When the note has an hour, that block is wrapped beside a coloured bar, and
 * clicks hand the note itself to the caller's callbacks. Week calculations take their start day
 * from the default Calendar locale.
 */
package agenda;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.ranges.RangesKt;

import com.weldatro.android.R;

import kotlin.Pair;
import kotlin.TuplesKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;

public abstract class AgendaUtilsKt {
    public static final View buildNoteView(Context ctx, AgendaItem.NoteItem item, float scale, boolean showContent, float density, int timeBarColor, int bgColor, Function1 li, Function1 longLi, boolean showTimeBar) {
        return AgendaUtilsKt.createItemView(ctx, item, scale, showContent, density, timeBarColor, bgColor, li, longLi, showTimeBar);
    }

    public static final List notesForDay(List items, DateTime day) {
        return AgendaUtilsKt.collectDayNotes(items, day);
    }

    public static final Float getTimeHours(AgendaItem.NoteItem item) {
        return AgendaUtilsKt.computeTimeHours(item);
    }

    public static final void addTodayButton(Context ctx, LinearLayout layout, boolean dimmed, Function0 li) {
        AgendaUtilsKt.buildTodayButton(ctx, layout, dimmed, li);
    }

    public static final int firstDayOfWeek() {
        return AgendaUtilsKt.firstDayOfWeekNumber();
    }

    static final View createItemView(Context ctx, AgendaItem.NoteItem item, float scale, boolean showContent, float density, int timeBarColor, int bgColor, Function1 li, Function1 longLi, boolean showTimeBar) {
        // The bar appears only when the caller asks for it and the note has an hour for its time
        // type; otherwise timeHours stays null.
        Float timeHours = showTimeBar ? AgendaUtilsKt.computeTimeHours(item) : null;
        boolean hasTimeBar = timeHours != null;
        // The background is more transparent beside a time bar: alpha 24 of 255 instead of 51.
        int alpha = hasTimeBar ? 24 : 51;
        // Keeps the RGB bytes of bgColor and replaces its alpha byte; for example, 0xFF336699 with
        // a time bar becomes 0x18336699.
        int finalBgColor = (bgColor & 16777215) | (alpha << 24);
        LinearLayout itemContainer = new LinearLayout(ctx);
        itemContainer.setOrientation(LinearLayout.VERTICAL);
        // Padding is given in raw pixels, while the corner radius is scaled by density.
        itemContainer.setPadding(4, 3, 4, 3);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(finalBgColor);
        bg.setCornerRadius(density * 2);
        itemContainer.setBackground(bg);
        TextView titleView = new TextView(ctx);
        titleView.setText(item.getNote().getData().getTitle());
        // Text sizes are fractions of scale, in the sp units that TextView.setTextSize takes.
        titleView.setTextSize(scale * 0.9f);
        titleView.setMaxLines(2);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        itemContainer.addView(titleView);
        if (showContent) {
            TextView contentView = new TextView(ctx);
            contentView.setText(item.getNote().getContent());
            contentView.setTextSize(scale * 0.7f);
            contentView.setMaxLines(1);
            contentView.setEllipsize(TextUtils.TruncateAt.END);
            contentView.setAlpha(0.8f);
            itemContainer.addView(contentView);
        }
        if (timeHours != null) {
            // Splits fractional hours into clock parts: 9.5 gives hour 9 and minute round(0.5 ×
            // 60) = 30, shown as 09:30.
            int hour = (int) timeHours.floatValue();
            int minute = Math.round((timeHours.floatValue() % 1) * 60);
            TextView timeView = new TextView(ctx);
            String timeText = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hour), Integer.valueOf(minute)}, 2));
            Intrinsics.checkNotNullExpressionValue(timeText, "format(...)");
            timeView.setText(timeText);
            timeView.setTextSize(scale * 0.7f);
            timeView.setAlpha(0.6f);
            itemContainer.addView(timeView);
        }
        itemContainer.setClickable(true);
        // Both listeners pass the note item, not the clicked view, to the callbacks.
        itemContainer.setOnClickListener(v -> AgendaUtilsKt.onNoteClick(li, item, v));
        // Returning true consumes the long press, so no ordinary click follows it.
        itemContainer.setOnLongClickListener(v -> {
            AgendaUtilsKt.onNoteLongClick(longLi, item, v);
            return true;
        });
        // With a bar, the container sits inside a horizontal wrapper and the wrapper is returned;
        // the container takes weight 1, filling the width left after the 4-pixel bar.
        if (hasTimeBar) {
            LinearLayout wrapper = new LinearLayout(ctx);
            wrapper.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams wrapperParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            wrapperParams.setMargins(2, 2, 2, 2);
            wrapper.setLayoutParams(wrapperParams);
            View timeBar = new View(ctx);
            LinearLayout.LayoutParams barParams = new LinearLayout.LayoutParams(4, LinearLayout.LayoutParams.MATCH_PARENT);
            barParams.setMargins(0, 2, 4, 2);
            timeBar.setLayoutParams(barParams);
            GradientDrawable timeBarBg = new GradientDrawable();
            timeBarBg.setColor(timeBarColor);
            timeBarBg.setCornerRadius(8f);
            timeBar.setBackground(timeBarBg);
            wrapper.addView(timeBar);
            wrapper.addView(itemContainer, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            return wrapper;
        }
        // Without a bar, the container itself is returned, with a 4-pixel bottom margin.
        LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        containerParams.setMargins(0, 0, 0, 4);
        itemContainer.setLayoutParams(containerParams);
        return itemContainer;
    }

    // showTimeBar falls back to false when bit 0x200 of mask is set
    static View createItemView$default(Context ctx, AgendaItem.NoteItem item, float scale, boolean showContent, float density, int timeBarColor, int bgColor, Function1 li, Function1 longLi, boolean showTimeBar, int mask, Object marker) {
        return AgendaUtilsKt.createItemView(ctx, item, scale, showContent, density, timeBarColor, bgColor, li, longLi, (mask & 0x200) != 0 ? false : showTimeBar);
    }

    private static final void onNoteClick(Function1 li, AgendaItem.NoteItem item, View it) {
        li.invoke(item);
    }

    private static final boolean onNoteLongClick(Function1 longLi, AgendaItem.NoteItem item, View it) {
        longLi.invoke(item);
        return true;
    }

    /**
     * Relies on list order. Each DayItem opens a section, and the NoteItems after it belong to
     * that date until the next DayItem. A header matches when its start-of-day millis equal those
     * of day, each computed in its own DateTime zone. OverdueItem rows leave inDay unchanged, and
     * any other AgendaItem subtype throws NoWhenBranchMatchedException. An empty list, or one with
     * no matching header, gives an empty result.
     */
    private static final List collectDayNotes(List items, DateTime day) {
        long dayStart = day.withTimeAtStartOfDay().getMillis();
        List result = new ArrayList();
        boolean inDay = false;
        Iterator it = items.iterator();
        loop0: while (true) {
            while (true) {
                if (!it.hasNext()) {
                    break loop0;
                }
                AgendaItem item = (AgendaItem) it.next();
                if (item instanceof AgendaItem.DayItem) {
                    long itemDayStart = ((AgendaItem.DayItem) item).getDay().withTimeAtStartOfDay().getMillis();
                    inDay = itemDayStart == dayStart;
                } else if (item instanceof AgendaItem.NoteItem) {
                    if (inDay) {
                        result.add(item);
                    }
                } else if (!(item instanceof AgendaItem.OverdueItem)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
            }
        }
        return result;
    }

    /**
     * The hour comes from the note's stored hour field, and the minutes come from its timestamp
     * read in the default Calendar time zone. For example, hour 14 with a timestamp at minute 45
     * gives 14.75. A null hour gives null, and a null timestamp leaves the minute at 0.
     */
    private static final Float computeTimeHours(AgendaItem.NoteItem item) {
        Integer timeHour;
        Long timeMillis;
        switch (AgendaItem.NoteItem.WhenMappings.$EnumSwitchMapping$0[item.getTimeType().ordinal()]) {
            case 1:
                timeHour = item.getNote().getScheduledHour();
                timeMillis = item.getNote().getScheduledTime();
                break;
            case 2:
                timeHour = item.getNote().getDeadlineHour();
                timeMillis = item.getNote().getDeadlineTime();
                break;
            case 3:
                timeHour = item.getNote().getEventHour();
                timeMillis = item.getNote().getEventTime();
                break;
            default:
                timeHour = null;
                timeMillis = null;
                break;
        }
        Pair pair = TuplesKt.to(timeHour, timeMillis);
        Integer hour = (Integer) pair.component1();
        Long timestamp = (Long) pair.component2();
        if (hour == null) {
            return null;
        }
        int minute = 0;
        if (timestamp != null) {
            long it = timestamp.longValue();
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(it);
            minute = cal.get(Calendar.MINUTE);
        }
        return Float.valueOf(((float) hour.intValue()) + (((float) minute) / 60.0f));
    }

    /**
     * Ignores the day of month, so any two dates in the same month of the same year match; each
     * date's fields are read in its own zone.
     */
    public static final boolean isSameMonthDay(DateTime day, DateTime month) {
        Intrinsics.checkNotNullParameter(day, "day");
        Intrinsics.checkNotNullParameter(month, "month");
        return day.getYear() == month.getYear() && day.getMonthOfYear() == month.getMonthOfYear();
    }

    /**
     * Keeps only the layout's first child and removes the rest before appending the new button, so
     * repeated calls replace the button rather than stacking copies. With three children, two are
     * removed; coerceAtLeast keeps the count at 0 for an empty layout.
     */
    private static final void buildTodayButton(Context ctx, LinearLayout layout, boolean dimmed, Function0 li) {
        int startIndex = 1;
        int removeCount = RangesKt.coerceAtLeast(layout.getChildCount() - 1, 0);
        layout.removeViews(startIndex, removeCount);
        ImageButton todayButton = new ImageButton(ctx);
        todayButton.setImageResource(R.drawable.ic_today);
        todayButton.setBackgroundColor(Color.TRANSPARENT);
        todayButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // Converts 36 dp to pixels; a density of 2.0 gives a 72-pixel square.
        int buttonSize = (int) (36 * ctx.getResources().getDisplayMetrics().density);
        todayButton.setLayoutParams(new LinearLayout.LayoutParams(buttonSize, buttonSize));
        // A dimmed button is drawn grey, and onTodayClick then ignores its clicks.
        todayButton.setColorFilter(dimmed ? Color.GRAY : Color.WHITE);
        todayButton.setOnClickListener(view -> AgendaUtilsKt.onTodayClick(dimmed, li, view));
        layout.addView(todayButton);
    }

    private static final void onTodayClick(boolean dimmed, Function0 li, View it) {
        if (!dimmed) {
            li.invoke();
        }
    }

    private static final int firstDayOfWeekNumber() {
        Calendar now = Calendar.getInstance();
        // Joda's day numbers: Sunday when the locale's week starts on Sunday, otherwise Monday.
        return now.getFirstDayOfWeek() == Calendar.SUNDAY ? DateTimeConstants.SUNDAY : DateTimeConstants.MONDAY;
    }

    /**
     * Returns midnight of the latest week-start day at or before day, or the same day when it
     * already is that day. For example, a Sunday (7) in a Monday-first locale steps back (7 + 7 −
     * 1) % 7 = 6 days, to Monday.
     */
    public static final DateTime startOfWeek(DateTime day) {
        Intrinsics.checkNotNullParameter(day, "day");
        int firstDay = AgendaUtilsKt.firstDayOfWeekNumber();
        // Adding 7 before the modulo keeps the day count from going negative. For example, if getDayOfWeek()
        // is 3 and firstDay is 1, this steps back 2 days.
        DateTime weekStart = day.withTimeAtStartOfDay().minusDays(((day.getDayOfWeek() + 7) - firstDay) % 7);
        Intrinsics.checkNotNullExpressionValue(weekStart, "minusDays(...)");
        return weekStart;
    }
}
