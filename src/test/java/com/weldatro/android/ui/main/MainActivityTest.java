/*
 * Seeds two books into the app's database file, launches MainActivity and checks that its list
 * shows each note with its book's name. It then checks that a long press selects a row and a
 * second one deselects it.
 */
package com.weldatro.android.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.weldatro.android.StartApp;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void listsTheNotesOfTheDatabaseAndALongPressTogglesARowsSelection() throws InterruptedException {
        StartApp.seed(RuntimeEnvironment.getApplication(), "work", "Plan the week", "Send the invoice");
        // A second seed adds to the same file, giving three notes in all.
        StartApp.seed(RuntimeEnvironment.getApplication(), "home", "Buy milk");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        List<View> rows = StartApp.rows(activity);
        List<String> texts = new ArrayList<>();
        for (View row : rows) {
            texts.add(StartApp.text(row));
        }
        assertEquals(3, rows.size());
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("Plan the week") && t.contains("work")));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("Send the invoice")));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("Buy milk") && t.contains("home")));

        View row = rows.get(1);
        row.performLongClick();
        // Rows are fetched and laid out again so the check reads the views as they stand after the
        // press.
        rows = StartApp.rows(activity);
        assertTrue(rows.get(1).isSelected());
        // The neighbouring row is not selected by the press.
        assertFalse(rows.get(0).isSelected());
        rows.get(1).performLongClick();
        assertFalse(StartApp.rows(activity).get(1).isSelected());
    }
}
