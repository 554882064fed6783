/*
 * Bundles the repository, scheduler factory, clock, executor and database that sync status work
 * uses into one immutable object. Only code in this package can build one or read its parts, since
 * the constructor and fields are package-private.
 */
package syncstatus;

import com.weldatro.android.db.WeldatroDatabase;

import data.DataRepository;

import java.time.Clock;
import java.util.concurrent.Executor;

import support.SchedulerFactory;

public final class SyncStatusSource {
    private SyncStatusSource() {}

    public static final class SyncStatus {
        final DataRepository dataRepository;
        final SchedulerFactory schedulerFactory;
        final Clock clock;
        final Executor executor;
        final WeldatroDatabase database;

        SyncStatus(DataRepository dataRepository, SchedulerFactory schedulerFactory, Clock clock, Executor executor,
                WeldatroDatabase database) {
            this.dataRepository = dataRepository;
            this.schedulerFactory = schedulerFactory;
            this.clock = clock;
            this.executor = executor;
            this.database = database;
        }
    }
}
