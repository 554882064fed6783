/*
 * Sends the broadcasts that reach the manifest's receivers and lets the main looper deliver them.
 * It then fetches each receiver instance from the application's registered receivers and checks
 * that its dependency field is set; the widget service is checked after onCreate.
 */
package com.weldatro.android;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Looper;
import com.weldatro.android.reminders.RemindersBroadcastReceiver;
import com.weldatro.android.widgets.ListWidgetProvider;
import com.weldatro.android.widgets.ListWidgetService;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class EntryPointsTest {

    @Test
    public void theManifestsReceiversAndWidgetServiceInjectThemselves() {
        Application app = RuntimeEnvironment.getApplication();
        // Explicit intents reach NotificationBroadcastReceiver and RemindersBroadcastReceiver; the
        // two actions reach the other receivers by their intent filters.
        app.sendBroadcast(new Intent(app, NotificationBroadcastReceiver.class));
        app.sendBroadcast(new Intent(app, RemindersBroadcastReceiver.class));
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
        app.sendBroadcast(new Intent("android.appwidget.action.APPWIDGET_UPDATE"));
        // Broadcasts are queued on the main looper, so nothing is received until it idles.
        shadowOf(Looper.getMainLooper()).idle();
        Map<Class<?>, BroadcastReceiver> receivers = new HashMap<>();
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            // Keyed by class; a class registered twice keeps its last instance.
            receivers.put(wrapper.getBroadcastReceiver().getClass(), wrapper.getBroadcastReceiver());
        }
        assertNotNull(((NotificationBroadcastReceiver) receivers.get(NotificationBroadcastReceiver.class)).notificationHelper);
        assertNotNull(((RemindersBroadcastReceiver) receivers.get(RemindersBroadcastReceiver.class)).notificationHelper);
        assertNotNull(((TimeChangeBroadcastReceiver) receivers.get(TimeChangeBroadcastReceiver.class)).dataRepository);
        assertNotNull(((ListWidgetProvider) receivers.get(ListWidgetProvider.class)).dataRepository);
        // create() runs onCreate, after which the service's dataRepository must be set.
        assertNotNull(Robolectric.buildService(ListWidgetService.class).create().get().dataRepository);
    }
}
