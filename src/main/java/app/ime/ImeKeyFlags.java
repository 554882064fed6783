/*
 * Tests a KeyEvent's flags bitwise for FLAG_SOFT_KEYBOARD, so other flags set alongside it make no
 * difference.
 */
package app.ime;

import android.view.KeyEvent;

final class ImeKeyFlags {
    private ImeKeyFlags() {
    }

    /** True for a key event the on-screen keyboard sent. */
    static boolean isSoftwareKey(KeyEvent event) {
        return (event.getFlags() & KeyEvent.FLAG_SOFT_KEYBOARD) != 0;
    }
}
