/*
 * Holds one public SyncManager field and has no behaviour of its own.
 */
package com.weldatro.android.sync;

public class ScheduledSyncWorker {
    public SyncManager syncManager;
}
