/*
 * Sets a sync worker's two dependencies by separate field assignments, callable in either order; a
 * repeat call replaces the earlier value.
 */
package syncing;

import client.SyncClient;
import com.weldatro.android.sync.SyncWorker;
import data.DataRepository;

public abstract class SyncWorkerInjector {

    public static void injectDataRepository(SyncWorker target, DataRepository dataRepository) {
        target.dataRepository = dataRepository;
    }

    public static void injectSyncClient(SyncWorker target, SyncClient syncClient) {
        target.syncClient = syncClient;
    }
}
