/*
 * Creates status bundles on demand. The scheduler factory, clock and executor are fixed at
 * creation and shared by every bundle, while the repository and the database are drawn from their
 * providers on each get(), repository first.
 */
package syncstatus;

import com.weldatro.android.db.WeldatroDatabase;

import dagger.internal.Provider;

import data.DataRepository;

import java.time.Clock;
import java.util.concurrent.Executor;

import support.SchedulerFactory;

/**
 * Provider of a new SyncStatus on each get().
 */
public final class UseCaseFactory implements Provider<SyncStatusSource.SyncStatus> {
    private final Provider<DataRepository> dataRepository;
    private final SchedulerFactory schedulerFactory;
    private final Clock clock;
    private final Executor executor;
    private final Provider<WeldatroDatabase> database;

    private UseCaseFactory(Provider<DataRepository> dataRepository, SchedulerFactory schedulerFactory, Clock clock,
            Executor executor, Provider<WeldatroDatabase> database) {
        this.dataRepository = dataRepository;
        this.schedulerFactory = schedulerFactory;
        this.clock = clock;
        this.executor = executor;
        this.database = database;
    }

    /**
     * The two providers arrive raw, so one yielding the wrong type is caught only by the cast in
     * get(), which then throws ClassCastException.
     */
    public static UseCaseFactory create(Provider dataRepository, SchedulerFactory schedulerFactory, Clock clock,
            Executor executor, Provider database) {
        return new UseCaseFactory(dataRepository, schedulerFactory, clock, executor, database);
    }

    @Override
    public SyncStatusSource.SyncStatus get() {
        return new SyncStatusSource.SyncStatus(dataRepository.get(), schedulerFactory, clock, executor, database.get());
    }
}
