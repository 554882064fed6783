/*
 * Built only through create, and get() hands back that same instance every time, so all users of
 * the provider share one clock.
 */
package support;

import dagger.internal.Provider;

import java.time.Clock;

/**
 * Holds the clock that schedules are read against, and is the provider of itself.
 */
public final class SchedulerFactory implements Provider<SchedulerFactory> {
    final Clock clock;

    private SchedulerFactory(Clock clock) {
        this.clock = clock;
    }

    public static SchedulerFactory create(Clock clock) {
        return new SchedulerFactory(clock);
    }

    @Override
    public SchedulerFactory get() {
        return this;
    }
}
