/*
 * On every broadcast, fills the public notificationHelper from App.appComponent. It does nothing
 * else with the context or the intent.
 */
package com.weldatro.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import reminders.NotificationHelper;

public class NotificationBroadcastReceiver extends BroadcastReceiver {
    public NotificationHelper notificationHelper;

    @Override
    public void onReceive(Context context, Intent intent) {
        App.appComponent.injectNotificationReceiver(this);
    }
}
