/*
 * On every broadcast, fills three public fields from App.appComponent: a DataRepository, a
 * SyncClient and a NotificationHelper. It uses neither the context nor the intent.
 */
package com.weldatro.android.reminders;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import client.SyncClient;

import com.weldatro.android.App;

import data.DataRepository;

import reminders.NotificationHelper;

public class RemindersBroadcastReceiver extends BroadcastReceiver {
    public DataRepository dataRepository;
    public SyncClient syncClient;
    public NotificationHelper notificationHelper;

    @Override
    public void onReceive(Context context, Intent intent) {
        App.appComponent.injectRemindersReceiver(this);
    }
}
