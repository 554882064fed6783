/*
 * Fills dataRepository once per service instance, after super.onCreate. onBind returns null, so a
 * bind request gets no binder.
 */
package com.weldatro.android.widgets;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.weldatro.android.App;

import data.DataRepository;

public class ListWidgetService extends Service {
    public DataRepository dataRepository;

    @Override
    public void onCreate() {
        super.onCreate();
        App.appComponent.injectListWidgetService(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
