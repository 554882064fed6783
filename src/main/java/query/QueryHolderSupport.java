/*
 * Groups what query work needs, the repository, executor, clock, scheduler factory and database,
 * into one immutable bundle. The bundle's constructor and fields are package-private, so only code
 * in this package, such as QueryRepoFactory, can build one or read its parts.
 */
package query;

import com.weldatro.android.db.WeldatroDatabase;

import data.DataRepository;

import java.time.Clock;
import java.util.concurrent.Executor;

import support.SchedulerFactory;

public final class QueryHolderSupport {
    private QueryHolderSupport() {}

    /**
     * What a QueryHolder runs its queries with.
     */
    public static final class QueryHolderDependency {
        final DataRepository dataRepository;
        final Executor executor;
        final Clock clock;
        final SchedulerFactory schedulerFactory;
        final WeldatroDatabase database;

        QueryHolderDependency(DataRepository dataRepository, Executor executor, Clock clock,
                SchedulerFactory schedulerFactory, WeldatroDatabase database) {
            this.dataRepository = dataRepository;
            this.executor = executor;
            this.clock = clock;
            this.schedulerFactory = schedulerFactory;
            this.database = database;
        }
    }
}
