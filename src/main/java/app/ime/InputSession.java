/*
 * Wraps one TextFieldState. reset clears only the composing span: setComposition(0, 0) removes the
 * span and adds none, because 0 < 0 fails.
 */
package app.ime;

/**
 * An input method's session on the editor's state.
 */
public final class InputSession {
    final TextFieldState state;

    public InputSession(TextFieldState state) {
        this.state = state;
    }

    /** Drops the composing region and keeps the text. */
    static void reset(InputSession session) {
        session.state.setComposition(0, 0);
    }
}
