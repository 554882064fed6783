/*
 * Keeps a Context, a DataRepository and a SyncHelper in final fields that its constructor sets
 * once. The fields are package-visible and there are no methods, so only code in this package
 * reads them.
 */
package com.weldatro.android.sync;

import android.content.Context;

import data.DataRepository;

import syncing.SyncHelper;

/**
 * The one SyncManager the component shares between activities, workers and adapters.
 */
public final class SyncManager {
    final Context context;
    final DataRepository dataRepository;
    final SyncHelper syncHelper;

    public SyncManager(Context context, DataRepository dataRepository, SyncHelper syncHelper) {
        this.context = context;
        this.dataRepository = dataRepository;
        this.syncHelper = syncHelper;
    }
}
