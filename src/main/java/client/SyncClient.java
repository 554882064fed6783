/*
 * Keeps the object it is built with in a package-visible final field and exposes nothing else.
 */
package client;

/**
 * Stand-in for the client of the sync service, which is not rebuilt here: it only holds the core
 * the component builds it on, so that the receivers, workers and activities it is handed to run.
 */
public final class SyncClient {
    final Object core;

    public SyncClient(Object core) {
        this.core = core;
    }
}
