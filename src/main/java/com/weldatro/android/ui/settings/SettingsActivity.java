/*
 * Injects from App.appComponent before super.onCreate and then shows the root of the inflated
 * settings binding. It declares no fields.
 */
package com.weldatro.android.ui.settings;

import android.os.Bundle;

import activity.BaseActivity;

import app.ui.binding.ActivitySettings;

import com.weldatro.android.App;

public class SettingsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        App.appComponent.injectSettingsActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(ActivitySettings.inflate(getLayoutInflater()).getRoot());
    }
}
