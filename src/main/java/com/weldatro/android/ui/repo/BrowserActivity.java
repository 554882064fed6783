/*
 * Injects from App.appComponent before super.onCreate. It then shows the root of its inflated
 * browser binding, with no fields of its own.
 */
package com.weldatro.android.ui.repo;

import android.os.Bundle;

import activity.BaseActivity;

import app.ui.binding.ActivityBrowserBinding;

import com.weldatro.android.App;

public class BrowserActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        App.appComponent.injectBrowserActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(ActivityBrowserBinding.inflate(getLayoutInflater()).getRootView());
    }
}
