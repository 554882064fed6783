/*
 * Extends the base key handler so that, before normal handling, a qualifying hardware key-down
 * turns off the input session's editable mode. Every event is then passed to the base handler
 * unchanged, and its result is returned.
 */
package app.ime;

import android.view.InputDevice;
import android.view.KeyEvent;

import key.KeyEventWrapper;
import key.KeyMatcher;

import keyevent.KeyDownMatcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import session.InputMethodSession;

public final class ImeKeyHandler extends BaseImeKeyHandler {

    @Override
    public boolean onKeyEvent(KeyEvent event, TextFieldState textFieldState, TextInputState textInputState, InputMethodSession session, Function1 keyCommandHandler, androidx.compose.ui.platform.SoftwareKeyboardController keyboardController,
                              boolean editable, boolean singleLine, Function0 onSubmit) {

        // A key-down from a hardware keyboard leaves the session's editable mode
        if (KeyMatcher.matches(KeyEventWrapper.wrap(event), KeyMatcher.Keys.keyDown()) &&
                event.isFromSource(InputDevice.SOURCE_KEYBOARD) &&
                (!ImeKeyFlags.isSoftwareKey(event) || !KeyDownMatcher.matches(event))) {
            // The event qualifies when it is a key-down from a keyboard source and is either not
            // flagged as a software key or fails KeyDownMatcher. A software-flagged key that
            // matches leaves editable mode as it is.
            session.setEditable(false);
        }
        // The flag is changed before delegation, so the base handler already sees the session as
        // non-editable.
        return super.onKeyEvent(event, textFieldState, textInputState, session, keyCommandHandler, keyboardController, editable, singleLine, onSubmit);
    }
}
