/*
 * Injects on every broadcast before handing it to AppWidgetProvider.onReceive, so the update and
 * delete callbacks that onReceive dispatches to already see dataRepository.
 */
package com.weldatro.android.widgets;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import com.weldatro.android.App;

import data.DataRepository;

public class ListWidgetProvider extends AppWidgetProvider {
    public DataRepository dataRepository;

    @Override
    public void onReceive(Context context, Intent intent) {
        App.appComponent.injectListWidgetProvider(this);
        super.onReceive(context, intent);
    }
}
