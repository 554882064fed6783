/*
 * Tests a KeyEvent for ACTION_DOWN directly, the same check KeyMatcher makes through its wrapper.
 */
package keyevent;

import android.view.KeyEvent;

public final class KeyDownMatcher {
    private KeyDownMatcher() {
    }

    public static boolean matches(KeyEvent event) {
        return event.getAction() == KeyEvent.ACTION_DOWN;
    }
}
