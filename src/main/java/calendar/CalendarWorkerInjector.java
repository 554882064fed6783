/*
 * Assigns a DataRepository into a CalendarWorker's public field; the class is a static helper with
 * no state.
 */
package calendar;

import com.weldatro.android.calendar.CalendarWorker;
import data.DataRepository;

public abstract class CalendarWorkerInjector {

    public static void injectDataRepository(CalendarWorker target, DataRepository dataRepository) {
        target.dataRepository = dataRepository;
    }
}
