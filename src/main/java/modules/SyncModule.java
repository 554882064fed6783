/*
 * Builds a new SyncClient on each get() from whatever the core provider returns at that moment.
 */
package modules;

import client.SyncClient;

import dagger.internal.Provider;

public final class SyncModule {
    private SyncModule() {}

    public static Provider<SyncClient> provideSyncClient$app_freeBasic(ServiceModule module, Provider<Object> core) {
        return () -> new SyncClient(core.get());
    }
}
