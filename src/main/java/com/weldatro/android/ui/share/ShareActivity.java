/*
 * Injects from App.appComponent before super.onCreate, so its inherited fields are set first. It
 * sets no layout.
 */
package com.weldatro.android.ui.share;

import android.os.Bundle;

import activity.BaseActivity;

import com.weldatro.android.App;

public class ShareActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        App.appComponent.injectShareActivity(this);
        super.onCreate(savedInstanceState);
    }
}
