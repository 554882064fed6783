/*
 * Serves only as a namespace for CallbackAdapter, whose two public fields stay null until
 * CallbackAdapterInjector sets them.
 */
package usecases;

import com.weldatro.android.sync.SyncManager;

import data.DataRepository;

public final class CallbackAdapters {
    private CallbackAdapters() {}

    public static class CallbackAdapter {
        public SyncManager syncManager;
        public DataRepository dataRepository;
    }
}
