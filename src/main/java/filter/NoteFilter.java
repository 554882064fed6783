/*
 * Bundles a DataRepository, a Clock, an Executor and a SchedulerFactory in package-private fields.
 * The constructor is package-private too, so code outside the filter package cannot build one
 * directly; NoteFilterFactory.get builds them.
 */
package filter;

import data.DataRepository;

import java.time.Clock;
import java.util.concurrent.Executor;

import support.SchedulerFactory;

public final class NoteFilter {
    final DataRepository dataRepository;
    final Clock clock;
    final Executor executor;
    final SchedulerFactory schedulerFactory;

    NoteFilter(DataRepository dataRepository, Clock clock, Executor executor, SchedulerFactory schedulerFactory) {
        this.dataRepository = dataRepository;
        this.clock = clock;
        this.executor = executor;
        this.schedulerFactory = schedulerFactory;
    }
}
