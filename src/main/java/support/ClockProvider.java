/*
 * Supplies the system clock in the default zone as read at the time of the call.
 */
package support;

import java.time.Clock;

public final class ClockProvider {
    private ClockProvider() {}

    public static Clock provideClock() {
        return Clock.systemDefaultZone();
    }
}
