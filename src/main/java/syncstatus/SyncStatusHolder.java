/*
 * Carries the sync status bundle that SyncStatusInjector assigns; it is null until then.
 */
package syncstatus;

public class SyncStatusHolder {
    public SyncStatusSource.SyncStatus syncStatus;
}
