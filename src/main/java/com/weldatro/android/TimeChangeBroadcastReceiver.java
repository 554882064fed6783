/*
 * On every broadcast, fills the public dataRepository from App.appComponent. Neither the context
 * nor the intent is used.
 */
package com.weldatro.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import data.DataRepository;

public class TimeChangeBroadcastReceiver extends BroadcastReceiver {
    public DataRepository dataRepository;

    @Override
    public void onReceive(Context context, Intent intent) {
        App.appComponent.injectTimeChangeReceiver(this);
    }
}
