/*
 * open builds a fresh in-memory database per call. The other helpers run SQL on it or read results
 * synchronously on the calling thread, so a test can assert right after each call.
 */
package com.weldatro.android.db;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.room.Room;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteStatement;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.robolectric.RuntimeEnvironment;

/**
 * Builds the app's database in memory for a test, with queries allowed on the test thread and run
 * on it, and runs the SQL that sets up rows no DAO writes.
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

    public static void exec(WeldatroDatabase db, String... statements) {
        // All statements run in order inside one writing transaction.
        DBUtil.performBlocking(db, false, true, (connection) -> {
            for (String sql : statements) {
                SQLite.execSQL(connection, sql);
            }
            return null;
        });
    }

    public static long queryLong(WeldatroDatabase db, String sql) {
        return DBUtil.performBlocking(db, true, false, (connection) -> {
            try (SQLiteStatement statement = connection.prepare(sql)) {
                // Only the first column of the first row is read.
                statement.step();
                return statement.getLong(0);
            }
        });
    }

    /** The value a LiveData holds once it has been observed and the main looper has run. */
    public static <T> T observed(LiveData<T> data) {
        // The no-op observer only makes the LiveData active so it loads; the value is read after
        // the looper has delivered it.
        Observer<T> observer = (value) -> { };
        data.observeForever(observer);
        shadowOf(Looper.getMainLooper()).idle();
        data.removeObserver(observer);
        return data.getValue();
    }

    public static <T> T first(Flow<T> flow) {
        try {
            // runBlocking waits for the flow's first value; an empty flow makes first throw
            // NoSuchElementException.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.first(flow, continuation));
        } catch (InterruptedException e) {
            // Rewrapping the checked InterruptedException keeps throws clauses off callers.
            throw new AssertionError(e);
        }
    }
}
