/*
 * Assigns the given notification helper to the receiver's notificationHelper field, replacing any
 * earlier one; it keeps no reference itself.
 */
package receivers;

import com.weldatro.android.NotificationBroadcastReceiver;
import reminders.NotificationHelper;

public abstract class NotificationInjector {

    public static void injectNotificationHelper(NotificationBroadcastReceiver target, NotificationHelper notificationHelper) {
        target.notificationHelper = notificationHelper;
    }
}
