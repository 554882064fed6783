/*
 * Seeds the app's own database file with raw SQL, launches MainActivity over it and reads the list
 * it shows. seed must run before the activity starts, and it closes its database so the activity
 * opens the same file afresh. rows polls until the adapter has items, lays the list out at a fixed
 * size and returns the views laid out. text flattens a row's visible TextViews into one line, and
 * MainActivityTest calls these same helpers.
 */
package com.weldatro.android;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;
import com.weldatro.android.db.WeldatroDatabase;
import com.weldatro.android.ui.main.MainActivity;
import java.util.ArrayList;
import java.util.List;
import modules.DatabaseModule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric: the manifest's App builds the component, the app's own
 * database file gets a book and a few notes, MainActivity is launched and each row its list shows
 * is printed. Not part of the test suite; run it with
 * {@code mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws InterruptedException {
        // The book and notes must be in the file before MainActivity is built, which reads them.
        seed(RuntimeEnvironment.getApplication(), "home", "Buy milk", "Call the plumber", "Water the plants");
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<View> rows = rows(activity);
        assertFalse(rows.isEmpty());
        for (View row : rows) {
            System.out.println(text(row));
        }
    }

    /** Writes a book holding one level-1 note per title into the app's database file. */
    public static void seed(Context context, String book, String... titles) {
        // This is the app's own file name, so the rows land where the app's database lives;
        // main-thread queries are allowed because the test runs on that thread.
        WeldatroDatabase database = Room.databaseBuilder(context, WeldatroDatabase.class, DatabaseModule.DATABASE_NAME)
                .allowMainThreadQueries().build();
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("name", book);
        values.put("is_dummy", 0);
        values.put("is_modified", 0);
        // The returned row id becomes the book_id of every note; CONFLICT_ABORT makes a clashing
        // insert fail.
        long bookId = db.insert("books", SQLiteDatabase.CONFLICT_ABORT, values);
        int position = 1;
        for (String title : titles) {
            values.clear();
            values.put("title", title);
            values.put("book_id", bookId);
            // Each note takes the next two numbers: with three titles, lft/rgt are 1/2, 3/4 and
            // 5/6.
            values.put("lft", position++);
            values.put("rgt", position++);
            values.put("level", 1);
            for (String zero : new String[] {"is_cut", "content_line_count", "parent_id", "folded_under_id",
                    "is_folded", "descendants_count"}) {
                values.put(zero, 0);
            }
            db.insert("notes", SQLiteDatabase.CONFLICT_ABORT, values);
        }
        database.close();
    }

    /** Waits until the activity's list has loaded, lays it out and returns its rows. */
    public static List<View> rows(Activity activity) throws InterruptedException {
        RecyclerView list = (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Waits at most 500 rounds of 10 ms, about five seconds, idling the main looper each round
        // so posted results arrive; if the list is still empty it goes on anyway.
        for (int i = 0; i < 500 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Without a measure and layout the RecyclerView creates no row views; at 1080 by 1920 only
        // the rows that fit are returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The texts a row shows, in layout order. */
    public static String text(View view) {
        if (view instanceof TextView) {
            return view.getVisibility() == View.VISIBLE ? ((TextView) view).getText().toString() : "";
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String child = text(((ViewGroup) view).getChildAt(i));
                if (!child.isEmpty()) {
                    // Non-empty texts are joined by two spaces: texts a and b give "a  b".
                    text.append(text.length() > 0 ? "  " : "").append(child);
                }
            }
        }
        return text.toString();
    }
}
