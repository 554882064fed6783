/*
 * Assigns a status bundle to the holder, replacing any bundle it held before.
 */
package syncstatus;

public abstract class SyncStatusInjector {

    public static void injectSyncStatus(SyncStatusHolder holder, SyncStatusSource.SyncStatus syncStatus) {
        holder.syncStatus = syncStatus;
    }
}
