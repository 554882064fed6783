/*
 * Holds the Application and the SyncClient passed at construction, in package-private final fields
 * that code in this package can read.
 */
package reminders;

import android.app.Application;

import client.SyncClient;

/**
 * Built anew for each receiver that is injected with one.
 */
public final class NotificationHelper {
    final Application application;
    final SyncClient syncClient;

    public NotificationHelper(Application application, SyncClient syncClient) {
        this.application = application;
        this.syncClient = syncClient;
    }
}
