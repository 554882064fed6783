/*
 * A static helper that assigns a DataRepository into a ListWidgetProvider's public field.
 */
package com.weldatro.android.widgets;

import data.DataRepository;

public abstract class ListWidgetProviderInjector {

    public static void injectDataRepository(ListWidgetProvider target, DataRepository dataRepository) {
        target.dataRepository = dataRepository;
    }
}
