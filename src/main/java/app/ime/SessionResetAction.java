/*
 * Wraps InputSession.reset for one session as a no-argument Kotlin function whose invoke always
 * returns null.
 */
package app.ime;

import kotlin.jvm.functions.Function0;

public final class SessionResetAction implements Function0 {
    public final InputSession owner;

    public SessionResetAction(InputSession inputSession){
        owner = inputSession;
    }

    @Override
    public final Object invoke() {
        InputSession.reset(owner);
        return null;
    }
}
