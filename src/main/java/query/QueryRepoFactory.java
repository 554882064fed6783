/*
 * Builds dependency bundles on demand. The executor and clock are fixed at creation and shared by
 * every bundle, while the repository, scheduler factory and database are drawn from their
 * providers on each get(), in that order.
 */
package query;

import com.weldatro.android.db.WeldatroDatabase;

import dagger.internal.Provider;

import data.DataRepository;

import java.time.Clock;
import java.util.concurrent.Executor;

import support.SchedulerFactory;

/**
 * Provider of a new QueryHolderDependency on each get().
 */
public final class QueryRepoFactory implements Provider<QueryHolderSupport.QueryHolderDependency> {
    private final Provider<DataRepository> dataRepository;
    private final Executor executor;
    private final Clock clock;
    private final Provider<SchedulerFactory> schedulerFactory;
    private final Provider<WeldatroDatabase> database;

    private QueryRepoFactory(Provider<DataRepository> dataRepository, Executor executor, Clock clock,
            Provider<SchedulerFactory> schedulerFactory, Provider<WeldatroDatabase> database) {
        this.dataRepository = dataRepository;
        this.executor = executor;
        this.clock = clock;
        this.schedulerFactory = schedulerFactory;
        this.database = database;
    }

    /**
     * Takes raw providers, so what they return is type-checked only by the casts in get(); a
     * provider of the wrong type throws ClassCastException there, not here.
     */
    public static QueryRepoFactory create(Provider dataRepository, Executor executor, Clock clock,
            Provider schedulerFactory, Provider database) {
        return new QueryRepoFactory(dataRepository, executor, clock, schedulerFactory, database);
    }

    @Override
    public QueryHolderSupport.QueryHolderDependency get() {
        return new QueryHolderSupport.QueryHolderDependency(dataRepository.get(), executor, clock,
                schedulerFactory.get(), database.get());
    }
}
