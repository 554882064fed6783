/*
 * Drives HeadlinePickerDialog on a Robolectric activity. setUp writes two books and their note
 * trees straight into the named database file, and each test then shows the dialog, waits for its
 * background reads to fill the breadcrumbs and the row list, and clicks rows, row buttons,
 * breadcrumb spans, the toolbar or the new-heading prompt. Picks arrive as Bundles through a
 * fragment result listener under the key capture_template_headline_picker and collect in results,
 * which assertResult empties one at a time. Because the reads run off the main thread, every check
 * goes through awaitTrue, which drains the main looper and sleeps in turns.
 */
package app.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.weldatro.android.R;
import com.weldatro.android.db.WeldatroDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import modules.DatabaseModule;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The picker on a real activity, with the app's component and a database of two books:
 * work ("Work": A with children B (with child D) and another B, then C) and home (no title: H
 * with child I).
 */
@RunWith(RobolectricTestRunner.class)
public class HeadlinePickerDialogTest {
    private AppCompatActivity activity;
    private HeadlinePickerDialog dialog;
    private final List<Bundle> results = new ArrayList<>();

    @Before
    public void setUp() {
        // setup() moves the activity through create, start and resume, so its fragment manager can
        // show the dialog at once.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Building the database under DatabaseModule.DATABASE_NAME writes to the same named file
        // the app opens; main-thread queries are allowed because the test itself runs on the main
        // thread.
        WeldatroDatabase database = Room.databaseBuilder(activity.getApplication(), WeldatroDatabase.class,
                DatabaseModule.DATABASE_NAME).allowMainThreadQueries().build();
        // Raw SQL on the open helper bypasses the DAOs, so the rows go in with exactly the columns
        // listed.
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        db.execSQL("INSERT INTO books (id, name, title, is_dummy, is_modified) VALUES (?, ?, ?, 0, 0)", new Object[] {1, "work", "Work"});
        db.execSQL("INSERT INTO books (id, name, title, is_dummy, is_modified) VALUES (?, ?, ?, 0, 0)", new Object[] {2, "home", null});
        // id, title, book, lft, rgt, level, parent
        note(db, 1, "", 1, 1, 12, 0, 0);
        // Nested-set bounds: A spans 2..9, so B (3..6) holding D (4..5) and the second B (7..8)
        // lie inside it, and C (10..11) follows, all within the root's 1..12.
        note(db, 2, "A", 1, 2, 9, 1, 1);
        note(db, 3, "B", 1, 3, 6, 2, 2);
        note(db, 4, "D", 1, 4, 5, 3, 3);
        note(db, 5, "B", 1, 7, 8, 2, 2);
        note(db, 6, "C", 1, 10, 11, 1, 1);
        // Book 2's root spans 1..6 around H (2..5), which encloses I (3..4); ids run on across
        // books while the bounds start again at 1.
        note(db, 7, "", 2, 1, 6, 0, 0);
        note(db, 8, "H", 2, 2, 5, 1, 7);
        note(db, 9, "I", 2, 3, 4, 2, 8);
        // Closing releases this connection before the dialog opens the database itself.
        database.close();
        // The listener is tied to the activity's lifecycle and records every result bundle, so a
        // test can also assert that none arrived.
        activity.getSupportFragmentManager().setFragmentResultListener("capture_template_headline_picker", activity,
                (key, bundle) -> results.add(bundle));
    }

    private static void note(SupportSQLiteDatabase db, long id, String title, long book, long lft, long rgt, int level, long parent) {
        db.execSQL("INSERT INTO notes (id, is_cut, title, content_line_count, book_id, lft, rgt, level, parent_id,"
                + " folded_under_id, is_folded, descendants_count) VALUES (?, 0, ?, 0, ?, ?, ?, ?, ?, 0, 0, 0)",
                new Object[] {id, title, book, lft, rgt, level, parent});
    }

    @Test
    public void browsesBooksHeadlinesAndBack() {
        show();
        String notebooks = activity.getString(R.string.notebooks);
        // At the book level there is no current headline, so the refile-here control stays
        // invisible.
        await(notebooks, "home", "Work");
        assertEquals(View.INVISIBLE, view(R.id.dialog_refile_refile_here).getVisibility());

        // Icons are compared by the resource they were drawn from: a headline row's icon must be
        // set and must differ from a book row's.
        int bookIcon = icon(0);
        clickRow(1);
        await(notebooks + " / Work", "A", "C");
        assertEquals(View.VISIBLE, view(R.id.dialog_refile_refile_here).getVisibility());
        assertTrue(bookIcon != 0 && icon(0) != 0 && icon(0) != bookIcon);
        clickRow(0);
        // Both children of A are titled B, so two rows show the same name.
        await(notebooks + " / Work / A", "B", "B");
        clickRow(0);
        await(notebooks + " / Work / A / B", "D");

        // Breadcrumbs are clickable spans, so clicking Work jumps back past A and B to Work's
        // children.
        clickBreadcrumb("Work");
        await(notebooks + " / Work", "A", "C");
        clickBreadcrumb(notebooks);
        await(notebooks, "home", "Work");
        clickRow(0);
        await(notebooks + " / home", "H");

        // The toolbar's navigation button closes the dialog without a pick.
        ViewGroup toolbar = (ViewGroup) view(R.id.dialog_refile_toolbar);
        // The navigation button is found by type among the toolbar's children and clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Once the looper has run the dismissal, the fragment is either being removed or has
        // dropped its Dialog; either counts as closed.
        assertTrue(dialog.isRemoving() || dialog.getDialog() == null);
        assertTrue(results.isEmpty());
    }

    @Test
    public void picksRowsAndTheCurrentHeadline() {
        show();
        await(activity.getString(R.string.notebooks), "home", "Work");
        // The first row's button picks the home book itself: the path is empty and, since home has
        // no title, the label is its name.
        clickButton(0);
        assertResult("home", "", "home");

        // Each pick closes the dialog, so a fresh one is shown for every further pick.
        show();
        await(activity.getString(R.string.notebooks), "home", "Work");
        clickRow(1);
        await(activity.getString(R.string.notebooks) + " / Work", "A", "C");
        clickButton(1);
        // Picking C delivers the book name, the headline path and a label made of the book title
        // and the path joined by " / ".
        assertResult("work", "C", "Work / C");

        openWorkA();
        // Refile-here picks the headline being browsed, A, and shows no toast.
        view(R.id.dialog_refile_refile_here).performClick();
        assertResult("work", "A", "Work / A");
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void ambiguousPathIsDeliveredWithItsToast() {
        openWorkA();
        // The second row is the second B under A; since the path A/B also fits the first B, the
        // pick is still delivered, with the ambiguity toast.
        clickButton(1);
        assertResult("work", "A/B", "Work / A / B");
        assertEquals(activity.getString(R.string.template_headline_ambiguous), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newHeadlineExtendsThePathUnlessEmptyOrWithSlash() {
        openWorkA();
        // Blank input and input with a slash are each refused with a toast and deliver no result.
        newHeadline("  ");
        assertEquals(activity.getString(R.string.cannot_be_empty_short), ShadowToast.getTextOfLatestToast());
        newHeadline("x/y");
        assertEquals(activity.getString(R.string.template_headline_no_slash), ShadowToast.getTextOfLatestToast());
        assertTrue(results.isEmpty());
        // The accepted name is trimmed and added under the current headline, so " New " under A
        // becomes A/New.
        newHeadline(" New ");
        assertResult("work", "A/New", "Work / A / New");
    }

    @Test
    public void aFailedReadShowsItsMessage() {
        // Dropping the books table in the same database file makes the dialog's first read fail.
        WeldatroDatabase database = Room.databaseBuilder(activity.getApplication(), WeldatroDatabase.class,
                DatabaseModule.DATABASE_NAME).allowMainThreadQueries().build();
        database.getOpenHelper().getWritableDatabase().execSQL("DROP TABLE books");
        database.close();
        show();
        // The failure shows as the toolbar's subtitle, which stays null until then.
        awaitTrue(() -> ((androidx.appcompat.widget.Toolbar) view(R.id.dialog_refile_toolbar)).getSubtitle() != null, "the error");
        assertTrue(results.isEmpty());
    }

    private void openWorkA() {
        show();
        await(activity.getString(R.string.notebooks), "home", "Work");
        clickRow(1);
        await(activity.getString(R.string.notebooks) + " / Work", "A", "C");
        clickRow(0);
        await(activity.getString(R.string.notebooks) + " / Work / A", "B", "B");
    }

    private void show() {
        // Each call replaces dialog, so view and the click helpers always act on the latest one.
        dialog = HeadlinePickerDialog.Companion.newInstance();
        dialog.show(activity.getSupportFragmentManager(), HeadlinePickerDialog.Companion.getClassName());
        // Idling the main looper runs the pending fragment transaction, so requireView works
        // straight after.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View view(int id) {
        return dialog.requireView().findViewById(id);
    }

    private RecyclerView targets() {
        RecyclerView targets = (RecyclerView) view(R.id.dialog_refile_targets);
        // Robolectric does no layout pass of its own, so the list is measured and laid out at 1000
        // by 2000 pixels on every call, which binds view holders for the visible rows.
        targets.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        targets.layout(0, 0, 1000, 2000);
        return targets;
    }

    private View row(int position) {
        // The position must already be a bound row; a missing holder would throw here.
        return targets().findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Waits (on the picker's background reads and the main looper) until the breadcrumbs read
     * breadcrumbs and the rows are rows.
     */
    private void await(String breadcrumbs, String... rows) {
        // Both the breadcrumb text and every row name must match, so a half-updated screen keeps
        // the wait going.
        awaitTrue(() -> {
            if (!((TextView) view(R.id.dialog_refile_breadcrumbs)).getText().toString().equals(breadcrumbs)) {
                return false;
            }
            RecyclerView targets = targets();
            if (targets.getAdapter().getItemCount() != rows.length) {
                return false;
            }
            for (int i = 0; i < rows.length; i++) {
                TextView name = targets.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.item_refile_name);
                if (!name.getText().toString().equals(rows[i])) {
                    return false;
                }
            }
            return true;
        }, breadcrumbs);
    }

    private static void awaitTrue(BooleanSupplier condition, String what) {
        // Up to 1000 rounds with a 10 ms sleep each, about ten seconds of sleeping in all, before
        // failing with the name of what was awaited.
        for (int i = 0; i < 1000; i++) {
            // Idling before each check lets results posted by background reads reach the views.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** The resource the row's icon was drawn from, 0 when it has none. */
    private int icon(int position) {
        android.graphics.drawable.Drawable icon = ((android.widget.ImageView) row(position).findViewById(R.id.item_refile_icon)).getDrawable();
        // Robolectric's shadow remembers the resource id a drawable was created from, which is
        // what makes icons comparable.
        return icon == null ? 0 : shadowOf(icon).getCreatedFromResId();
    }

    private void clickRow(int position) {
        // Clicking the payload opens the row's level, while the row's button picks it.
        row(position).findViewById(R.id.item_refile_payload).performClick();
    }

    private void clickButton(int position) {
        row(position).findViewById(R.id.item_refile_button).performClick();
    }

    private void clickBreadcrumb(String text) {
        TextView breadcrumbs = (TextView) view(R.id.dialog_refile_breadcrumbs);
        Spanned spanned = (Spanned) breadcrumbs.getText();
        for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
            // The span's covered text must match exactly; the root breadcrumb is the localized
            // notebooks string.
            if (spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString().equals(text)) {
                // The span's handler is called directly, as a span has no view of its own to
                // click.
                span.onClick(breadcrumbs);
                return;
            }
        }
        throw new AssertionError("no clickable breadcrumb " + text);
    }

    private void newHeadline(String name) {
        // Fires the new_heading menu item as if chosen from the toolbar menu, then idles so that
        // its prompt is showing.
        dialog.requireView().<androidx.appcompat.widget.Toolbar>findViewById(R.id.dialog_refile_toolbar)
                .getMenu().performIdentifierAction(R.id.new_heading, 0);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        // The prompt's EditText is found by type, depth-first through the window's views.
        findEditText(prompt.getWindow().getDecorView()).setText(name);
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The last pick reached the parent, the only one so far, and closed the dialog.
     */
    private void assertResult(String book, String path, String label) {
        awaitTrue(() -> !results.isEmpty(), "a result");
        // Exactly one result must have arrived since the last check; removing it keeps later
        // assertResult calls independent.
        assertEquals(1, results.size());
        Bundle result = results.remove(0);
        assertEquals(book, result.getString("book"));
        assertEquals(path, result.getString("path"));
        assertEquals(label, result.getString("label"));
        assertTrue(dialog.isRemoving() || dialog.getDialog() == null);
    }
}
