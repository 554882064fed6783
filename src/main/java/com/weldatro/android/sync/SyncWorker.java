/*
 * Holds a public DataRepository and a public SyncClient, with no behaviour.
 */
package com.weldatro.android.sync;

import client.SyncClient;
import data.DataRepository;

public class SyncWorker {
    public DataRepository dataRepository;
    public SyncClient syncClient;
}
