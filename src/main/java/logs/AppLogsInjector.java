/*
 * Sets the given SyncClient directly on the target AppLogsActivity's syncClient field.
 */
package logs;

import client.SyncClient;
import com.weldatro.android.ui.logs.AppLogsActivity;

public abstract class AppLogsInjector {

    public static void injectSyncClient(AppLogsActivity target, SyncClient syncClient) {
        target.syncClient = syncClient;
    }
}
