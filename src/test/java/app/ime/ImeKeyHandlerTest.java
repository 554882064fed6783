/*
 * Checks how ImeKeyHandler.onKeyEvent routes key events. It types into the shared TextFieldState
 * and takes the InputMethodSession out of editable mode on hardware keys. It submits on Enter in a
 * single line and passes all other keys to the key-command handler. All tests use one state
 * starting as "ab", record the events the command handler receives and count submits.
 */
package app.ime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.InputDevice;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import session.InputMethodSession;

@RunWith(RobolectricTestRunner.class)
public class ImeKeyHandlerTest {
    private final TextFieldState state = new TextFieldState("ab");
    private final InputMethodSession session = new InputMethodSession();
    private final List<KeyEvent> commands = new ArrayList<>();
    private final Function1 keyCommandHandler = event -> commands.add((KeyEvent) event);
    private int submits;
    /**
     * Counts submit calls. It returns Unit because that is the result type of a Kotlin Function0.
     */
    private final Function0 onSubmit = () -> {
        submits++;
        return Unit.INSTANCE;
    };

    private static KeyEvent key(int action, int keyCode, int flags) {
        // Events come from SOURCE_KEYBOARD on the virtual keyboard device; the flags argument
        // alone marks an event as soft or hardware.
        return new KeyEvent(0, 0, action, keyCode, 0, 0, KeyCharacterMap.VIRTUAL_KEYBOARD, 0, flags, InputDevice.SOURCE_KEYBOARD);
    }

    private boolean handle(KeyEvent event, boolean editable, boolean singleLine) {
        return new ImeKeyHandler().onKeyEvent(event, state, null, session, keyCommandHandler, null, editable, singleLine, onSubmit);
    }

    @Test
    public void hardwareKeyDownLeavesEditableModeAndStillTypes() {
        // A hardware key-down without FLAG_SOFT_KEYBOARD types "c" and also switches the session
        // out of editable mode.
        assertTrue(handle(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_C, 0), true, false));
        assertFalse(session.isEditable());
        assertEquals("abc", state.getText().toString());
    }

    @Test
    public void softwareKeyOrKeyUpKeepsEditableMode() {
        // With FLAG_SOFT_KEYBOARD, editable mode stays on.
        assertTrue(handle(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_C, KeyEvent.FLAG_SOFT_KEYBOARD), true, false));
        // A key-up is not handled: it returns false and types nothing, so "c" appears only once.
        assertFalse(handle(key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_C, 0), true, false));
        assertTrue(session.isEditable());
        assertEquals("abc", state.getText().toString());
    }

    @Test
    public void enterSubmitsOnASingleLineAndTypesOtherwise() {
        // On a single line, Enter calls onSubmit and inserts no text.
        assertTrue(handle(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER, 0), true, true));
        assertEquals(1, submits);
        assertEquals("ab", state.getText().toString());

        // On multiple lines, Enter inserts a newline and does not submit.
        assertTrue(handle(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER, 0), true, false));
        assertEquals(1, submits);
        assertEquals("ab\n", state.getText().toString());
    }

    @Test
    public void otherKeysGoToTheKeyCommandHandler() {
        KeyEvent typedWhenReadOnly = key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_C, 0);
        KeyEvent arrow = key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT, 0);
        KeyEvent ctrlC = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_C, 0, KeyEvent.META_CTRL_ON | KeyEvent.META_CTRL_LEFT_ON);
        // When the field is not editable, even a printable key goes to the command handler instead
        // of typing.
        assertTrue(handle(typedWhenReadOnly, false, false));
        assertTrue(handle(arrow, true, false));
        assertTrue(handle(ctrlC, true, false));
        assertEquals(List.of(typedWhenReadOnly, arrow, ctrlC), commands);
        assertEquals("ab", state.getText().toString());
    }
}
