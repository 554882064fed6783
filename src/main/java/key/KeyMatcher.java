/*
 * Compares a wrapped event's action with the given type: matches(wrap(e), Keys.keyDown()) is true
 * only when e's action is ACTION_DOWN.
 */
package key;

import android.view.KeyEvent;

/**
 * Matches a key event's type (its action).
 */
public final class KeyMatcher {
    private KeyMatcher() {
    }

    public static boolean matches(KeyEventWrapper event, int type) {
        return event.event.getAction() == type;
    }

    public static final class Keys {
        private Keys() {
        }

        /** The key-down type. */
        public static int keyDown() {
            return KeyEvent.ACTION_DOWN;
        }
    }
}
