/*
 * Holds a KeyEvent in a package-private field that KeyMatcher.matches reads; the private
 * constructor leaves wrap as the way to build one.
 */
package key;

import android.view.KeyEvent;

/**
 * A key event as KeyMatcher reads it.
 */
public final class KeyEventWrapper {
    final KeyEvent event;

    private KeyEventWrapper(KeyEvent event) {
        this.event = event;
    }

    public static KeyEventWrapper wrap(KeyEvent event) {
        return new KeyEventWrapper(event);
    }
}
