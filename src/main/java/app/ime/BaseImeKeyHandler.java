/*
 * Routes one hardware key event to one of three outcomes: submit, typing into the TextFieldState,
 * or the caller's command handler. The boolean result says whether the event was consumed and
 * tells the caller whether to pass it on.
 */
package app.ime;

import android.view.KeyEvent;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import session.InputMethodSession;

import text.TextRange;

/**
 * Handles the editor's hardware key events.
 */
public class BaseImeKeyHandler {

    /**
     * Only key-downs are handled. On a single line Enter submits. A typed character, Enter included,
     * replaces the selection when editable. Every other key-down goes to keyCommandHandler, which
     * returns whether it took it.
     */
    public boolean onKeyEvent(KeyEvent event, TextFieldState textFieldState, TextInputState textInputState, InputMethodSession session, Function1 keyCommandHandler, SoftwareKeyboardController keyboardController,
                              boolean editable, boolean singleLine, Function0 onSubmit) {
        // Key-ups and other actions return false untouched, so each press acts only once.
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        // Checked before typing, so on a single line Enter never inserts a newline.
        if (singleLine && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            onSubmit.invoke();
            return true;
        }
        int typed = event.getUnicodeChar();
        // Ctrl and Meta chords are commands, not text; a dead key (negative) types nothing yet.
        if (editable && typed > 0 && !event.isCtrlPressed() && !event.isMetaPressed()) {
            long selection = textFieldState.getSelection();
            // Example: a selection from 2 to 5 and typed 'x' replace characters 2 to 5 with "x".
            // toChars yields a surrogate pair for a code point above the 16-bit range.
            textFieldState.replace(TextRange.start(selection), TextRange.end(selection), new String(Character.toChars(typed)));
            return true;
        }
        // The handler must return a Boolean, since the result is cast and unboxed.
        return ((Boolean) keyCommandHandler.invoke(event)).booleanValue();
    }
}
