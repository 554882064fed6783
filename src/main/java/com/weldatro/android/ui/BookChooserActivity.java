/*
 * Injects itself from App.appComponent before super.onCreate, so its inherited fields are set when
 * BaseActivity's onCreate runs. It sets no layout.
 */
package com.weldatro.android.ui;

import android.os.Bundle;

import activity.BaseActivity;

import com.weldatro.android.App;

public class BookChooserActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        App.appComponent.injectBookChooserActivity(this);
        super.onCreate(savedInstanceState);
    }
}
