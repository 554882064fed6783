/*
 * Hands the scheduled sync worker its sync manager by assigning the public field, replacing any
 * earlier one.
 */
package syncing;

import com.weldatro.android.sync.ScheduledSyncWorker;
import com.weldatro.android.sync.SyncManager;

public abstract class ScheduledSyncWorkerInjector {

    public static void injectSyncManager(ScheduledSyncWorker target, SyncManager syncManager) {
        target.syncManager = syncManager;
    }
}
