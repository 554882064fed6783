/*
 * Holds a public DataRepository field, which CalendarWorkerInjector assigns.
 */
package com.weldatro.android.calendar;

import data.DataRepository;

public class CalendarWorker {
    public DataRepository dataRepository;
}
