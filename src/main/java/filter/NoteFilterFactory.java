/*
 * Builds NoteFilter instances for dependency injection. The repository and the scheduler factory
 * come from providers that are resolved again on every get. The clock and the executor are fixed
 * instances captured when create is called. NoteFilterModule hands this factory out as the
 * Provider<NoteFilter>.
 */
package filter;

import dagger.internal.Provider;

import data.DataRepository;

import java.time.Clock;
import java.util.concurrent.Executor;

import support.SchedulerFactory;

/**
 * Provider of a new NoteFilter on each get().
 */
public final class NoteFilterFactory implements Provider<NoteFilter> {
    private final Provider<DataRepository> dataRepository;
    private final Clock clock;
    private final Executor executor;
    private final Provider<SchedulerFactory> schedulerFactory;

    private NoteFilterFactory(Provider<DataRepository> dataRepository, Clock clock, Executor executor,
            Provider<SchedulerFactory> schedulerFactory) {
        this.dataRepository = dataRepository;
        this.clock = clock;
        this.executor = executor;
        this.schedulerFactory = schedulerFactory;
    }

    public static NoteFilterFactory create(Provider dataRepository, Clock clock, Executor executor,
            Provider schedulerFactory) {
        return new NoteFilterFactory(dataRepository, clock, executor, schedulerFactory);
    }

    @Override
    public NoteFilter get() {
        // Each call queries both providers again, so if they return new objects every NoteFilter
        // gets its own, while all NoteFilters share the one clock and executor.
        return new NoteFilter(dataRepository.get(), clock, executor, schedulerFactory.get());
    }
}
