/*
 * Fills a CallbackAdapter's sync manager and repository fields by two separate assignments; they
 * can run in either order, and each replaces any earlier value.
 */
package usecases;

import com.weldatro.android.sync.SyncManager;
import data.DataRepository;

public abstract class CallbackAdapterInjector {

    public static void injectSyncManager(CallbackAdapters.CallbackAdapter target, SyncManager syncManager) {
        target.syncManager = syncManager;
    }

    public static void injectDataRepository(CallbackAdapters.CallbackAdapter target, DataRepository dataRepository) {
        target.dataRepository = dataRepository;
    }
}
