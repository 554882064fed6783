/*
 * Returns a provider that builds a new SyncManager on each get(), drawing the context, repository
 * and sync helper from their providers at that moment.
 */
package syncing;

import android.content.Context;

import com.weldatro.android.sync.SyncManager;

import dagger.internal.Provider;

import data.DataRepository;

public final class SyncHelperFactory {
    private SyncHelperFactory() {}

    public static Provider<SyncManager> create(Provider<Context> context, Provider<DataRepository> dataRepository,
            Provider<SyncHelper> syncHelper) {
        return () -> new SyncManager(context.get(), dataRepository.get(), syncHelper.get());
    }
}
