/*
 * Extends AppCompatActivity instead of BaseActivity, so it declares its own dataRepository.
 * Injection fills that field before super.onCreate runs.
 */
package com.weldatro.android.widgets;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.weldatro.android.App;

import data.DataRepository;

public class ListWidgetSelectionActivity extends AppCompatActivity {
    public DataRepository dataRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        App.appComponent.injectListWidgetSelectionActivity(this);
        super.onCreate(savedInstanceState);
    }
}
