/*
 * Opens the app's Room database from a file and lets the first DAO query create the tables. It
 * then runs the generated open delegate's schema check twice: once on the fresh schema, which must
 * pass, and once after dropping an index from books, which must fail naming that table.
 */
package com.weldatro.android.db;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.db.dao.RepoDaoImpl;

@RunWith(RobolectricTestRunner.class)
public class WeldatroDatabaseTest {
    @Test
    public void fileDatabaseOpensThroughRoomAndItsSchemaValidates() {
        // Deleting the file first means the run starts with no tables from an earlier one.
        RuntimeEnvironment.getApplication().deleteDatabase("weldatro-test.db");
        WeldatroDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), WeldatroDatabase.class, "weldatro-test.db")
                .allowMainThreadQueries().build();
        try {
            // The first query creates the file's tables through the open delegate.
            assertTrue(((RepoDaoImpl) db.getRepoUrlDao()).getAll().isEmpty());
            RoomOpenDelegate delegate = ((WeldatroDatabase_Impl) db).createOpenDelegate();
            // Runs on a writable connection without a transaction.
            RoomOpenDelegate.ValidationResult valid = DBUtil.performBlocking(db, false, false, delegate::onValidateSchema);
            // On failure the expected and found descriptions become the assertion message.
            assertTrue(valid.expectedFoundMsg, valid.isValid);

            // A table that differs from the entity's description fails validation, naming the table.
            RoomOpenDelegate.ValidationResult changed = DBUtil.performBlocking(db, false, false, (connection) -> {
                SQLite.execSQL(connection, "DROP INDEX index_books_name");
                return delegate.onValidateSchema(connection);
            });
            assertFalse(changed.isValid);
            assertTrue(changed.expectedFoundMsg.startsWith("books("));
        } finally {
            db.close();
        }
    }
}
