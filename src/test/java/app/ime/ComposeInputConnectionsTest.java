/*
 * Drives the InputConnection that ComposeInputConnectionFactory builds over a TextFieldState. It
 * makes the calls an IME would make and checks the text, cursor and composition the state ends up
 * with. connect configures a send action with a callback that records into actions, and it also
 * checks the EditorInfo the factory fills. assertState requires the selection to be collapsed at
 * the given cursor.
 */
package app.ime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import input.ImeAction;
import input.ImeOptions;
import input.KeyboardType;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import locale.LocaleSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import text.TextRange;
import text.TextRangeFactory;

@RunWith(RobolectricTestRunner.class)
public class ComposeInputConnectionsTest {
    /**
     * Editor actions the connection passes to the callback, in the order they arrive.
     */
    private final List<Object> actions = new ArrayList<>();

    private InputConnection connect(TextFieldState state) {
        // Multi-line, no capitalization, no autocorrect, text keyboard, send action and no hint
        // locales.
        ImeOptions options = new ImeOptions(false, 0, false, KeyboardType.VALUES.getText(), ImeAction.VALUES.getSend(), null, LocaleSet.Companion.empty());
        Function1 onEditorAction = action -> actions.add(action);
        ComposeInputConnectionFactory factory = new ComposeInputConnectionFactory(state, options, null, null, onEditorAction, null, null, null, null, null);
        EditorInfo info = new EditorInfo();
        InputConnection connection = factory.createInputConnection(info);
        // The factory must write into the EditorInfo it is given; the action bits must carry send.
        assertEquals(EditorInfo.IME_ACTION_SEND, info.imeOptions & EditorInfo.IME_MASK_ACTION);
        // initialSelStart must match the state's selection start at the moment of connecting.
        assertEquals(TextRange.start(state.getSelection()), info.initialSelStart);
        return connection;
    }

    private static void assertState(String text, int cursor, TextFieldState state) {
        assertEquals(text, state.getText().toString());
        assertEquals(cursor, TextRange.start(state.getSelection()));
        assertEquals(cursor, TextRange.end(state.getSelection()));
    }

    @Test
    public void connectionEditsTheState() {
        TextFieldState state = new TextFieldState("Hello");
        InputConnection connection = connect(state);

        // The second composing text replaces the first rather than adding to it.
        connection.setComposingText("wor", 1);
        connection.setComposingText("world", 1);
        // "wor" then "world" inserted at offset 5 give "Helloworld". A newCursorPosition of 1 puts
        // the cursor after the text, at 10.
        assertState("Helloworld", 10, state);
        assertEquals(TextRangeFactory.range(5, 10), state.getComposition());

        // Committing replaces the composing region 5..10 with " world" and clears the composition,
        // whose start then reads -1.
        connection.commitText(" world", 1);
        assertState("Hello world", 11, state);
        assertEquals(-1, TextRange.start(state.getComposition()));
        // The five chars before the cursor at 11 are "world".
        assertEquals("world", connection.getTextBeforeCursor(5, 0).toString());

        connection.setSelection(5, 11);
        assertEquals(" world", connection.getSelectedText(0).toString());
        connection.setSelection(5, 5);
        // A collapsed selection yields null selected text rather than an empty string.
        assertNull(connection.getSelectedText(0));
        assertEquals(" wo", connection.getTextAfterCursor(3, 0).toString());

        // Removes the 2 chars before the cursor at 5 ("lo") and the 1 char after it (" "). That
        // leaves "Helworld" with the cursor at 3.
        connection.deleteSurroundingText(2, 1);
        assertState("Helworld", 3, state);

        // A cursor position of 0 puts the cursor before the committed text.
        connection.commitText("p", 0);
        assertState("Helpworld", 3, state);

        // The action code reaches the callback unchanged.
        connection.performEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals(List.of(EditorInfo.IME_ACTION_SEND), actions);
    }

    @Test
    public void codePointDeletionTakesWholeSurrogatePairs() {
        // The text is "a", a two-unit surrogate pair, "b", then another pair. Offset 3 sits just
        // after the first pair.
        TextFieldState state = new TextFieldState("a\uD83D\uDE00b\uD83D\uDE00");
        state.setSelection(3, 3);
        InputConnection connection = connect(state);
        // Counted in code points, 1 before removes the whole pair at 1..3, and 2 after removes "b"
        // and the second pair, so only "a" is left.
        connection.deleteSurroundingTextInCodePoints(1, 2);
        assertState("a", 1, state);
    }

    @Test
    public void sessionResetDropsCompositionAndKeepsText() {
        TextFieldState state = new TextFieldState("note");
        InputConnection connection = connect(state);
        connection.setComposingText("s", 1);
        // Resetting through the session ends composing, and the composed "s" stays in the text as
        // if committed.
        new SessionResetAction(new InputSession(state)).invoke();
        assertEquals(-1, TextRange.start(state.getComposition()));
        assertState("notes", 5, state);
    }
}
