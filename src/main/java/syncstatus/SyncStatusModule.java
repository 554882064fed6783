/*
 * Returns the factory as is; it already is the provider and builds a new status on each get().
 */
package syncstatus;

import dagger.internal.Provider;

public final class SyncStatusModule {
    private SyncStatusModule() {}

    public static Provider<SyncStatusSource.SyncStatus> provideSyncStatus(UseCaseFactory factory) {
        return factory;
    }
}
