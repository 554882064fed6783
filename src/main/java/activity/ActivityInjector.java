/*
 * Copies a repository and a sync manager into the public fields of a given BaseActivity. Each
 * setter writes one field, and they can be called in either order.
 */
package activity;

import com.weldatro.android.sync.SyncManager;
import data.DataRepository;

public abstract class ActivityInjector {

    public static void injectDataRepository(BaseActivity target, DataRepository dataRepository) {
        target.dataRepository = dataRepository;
    }

    public static void injectSyncManager(BaseActivity target, SyncManager syncManager) {
        target.syncManager = syncManager;
    }
}
