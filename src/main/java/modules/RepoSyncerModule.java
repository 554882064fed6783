/*
 * Builds a RepoSyncer from the Application and the untyped api client; both providers are read,
 * and a new syncer is made, on every get().
 */
package modules;

import android.app.Application;

import dagger.internal.Provider;

import reposync.RepoSyncer;

public final class RepoSyncerModule {
    private RepoSyncerModule() {}

    public static Provider<RepoSyncer> provideRepoSyncer$app_freeBasic(ServiceModule module, Provider<Application> context,
            Provider<Object> apiClient) {
        return () -> new RepoSyncer(context.get(), apiClient.get());
    }
}
