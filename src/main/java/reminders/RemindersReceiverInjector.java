/*
 * Fills the three dependency fields of a reminders broadcast receiver, one method per field. Each
 * call only assigns, so the methods may run in any order, and a field keeps its old value until
 * its method is called.
 */
package reminders;

import client.SyncClient;
import com.weldatro.android.reminders.RemindersBroadcastReceiver;
import data.DataRepository;

public abstract class RemindersReceiverInjector {

    public static void injectDataRepository(RemindersBroadcastReceiver target, DataRepository dataRepository) {
        target.dataRepository = dataRepository;
    }

    public static void injectSyncClient(RemindersBroadcastReceiver target, SyncClient syncClient) {
        target.syncClient = syncClient;
    }

    public static void injectNotificationHelper(RemindersBroadcastReceiver target, NotificationHelper notificationHelper) {
        target.notificationHelper = notificationHelper;
    }
}
