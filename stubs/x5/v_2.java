// Stand-in for androidx.room.RoomDatabase under its shrunk name: a RoomDatabase whose real
// overridable methods call the shrunk ones the generated database implements (p createOpenDelegate,
// o createInvalidationTracker, k clearAllTables, C getRequiredTypeConverters, z
// getRequiredAutoMigrationSpecs, s getAutoMigrations), and whose shrunk calls hand on to the real
// ones (M internalInitInvalidationTracker, R performClear, v getInvalidationTracker).
package x5;

import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegateMarker;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

import h6.b_2;

import java.util.List;
import java.util.Map;
import java.util.Set;

import ve.l_2;

public abstract class v_2 extends RoomDatabase {
    protected abstract c0_2 p();

    protected abstract InvalidationTracker o();

    public abstract void k();

    protected abstract Map<Class<?>, List<Class<?>>> C();

    public abstract Set z();

    public abstract List s(Map autoMigrationSpecs);

    @Override
    protected RoomOpenDelegateMarker createOpenDelegate() {
        return p();
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return o();
    }

    @Override
    public void clearAllTables() {
        k();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return C();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set getRequiredAutoMigrationSpecs() {
        return z();
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<Migration> getAutoMigrations(Map autoMigrationSpecs) {
        return s(autoMigrationSpecs);
    }

    protected final void M(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    protected final void R(boolean hasForeignKeys, String... tableNames) {
        performClear(hasForeignKeys, tableNames);
    }

    public Tracker v() {
        return new Tracker(getInvalidationTracker());
    }

    /** The InvalidationTracker as the generated code calls it: m is createLiveData. */
    public static final class Tracker {
        private final InvalidationTracker tracker;

        Tracker(InvalidationTracker tracker) {
            this.tracker = tracker;
        }

        public <T> LiveData<T> m(String[] tableNames, boolean inTransaction, l_2<b_2, T> block) {
            return tracker.createLiveData(tableNames, inTransaction, (SQLiteConnection connection) -> block.e(new b_2(connection)));
        }
    }
}
