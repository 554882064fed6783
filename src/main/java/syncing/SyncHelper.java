/*
 * Keeps providers rather than values, so the context and the sync client are fetched only when
 * later code calls get() on them. create takes raw providers, so a wrong type shows only at that
 * later get().
 */
package syncing;

import android.content.Context;

import client.SyncClient;

import dagger.internal.Provider;

/**
 * Holds the providers of the context and the sync client, and is the provider of itself.
 */
public final class SyncHelper implements Provider<SyncHelper> {
    final Provider<Context> context;
    final Provider<SyncClient> syncClient;

    private SyncHelper(Provider<Context> context, Provider<SyncClient> syncClient) {
        this.context = context;
        this.syncClient = syncClient;
    }

    public static SyncHelper create(Provider context, Provider syncClient) {
        return new SyncHelper(context, syncClient);
    }

    @Override
    public SyncHelper get() {
        return this;
    }
}
