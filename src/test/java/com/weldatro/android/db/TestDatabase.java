package com.weldatro.android.db;

import androidx.room.Room;

import org.robolectric.RuntimeEnvironment;

/**
 * Builds the app's database in memory for a test, with queries allowed on the test thread and run
 * on it.
 */
public final class TestDatabase {
    private TestDatabase() {
    }

    public static WeldatroDatabase open() {
        return Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), WeldatroDatabase.class)
                .allowMainThreadQueries()
                .setQueryExecutor(Runnable::run)
                .setTransactionExecutor(Runnable::run)
                .build();
    }
}
