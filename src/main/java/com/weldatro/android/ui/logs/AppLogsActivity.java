/*
 * Fills syncClient from App.appComponent before super.onCreate runs. It then inflates the logs
 * binding and shows its root view; setContentView comes after super.onCreate.
 */
package com.weldatro.android.ui.logs;

import android.os.Bundle;

import activity.BaseActivity;

import app.ui.binding.ActivityLogsBinding;

import client.SyncClient;

import com.weldatro.android.App;

public class AppLogsActivity extends BaseActivity {
    public SyncClient syncClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        App.appComponent.injectAppLogsActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(ActivityLogsBinding.inflate(getLayoutInflater()).getRootView());
    }
}
