// Stand-in for androidx.room.EntityDeleteOrUpdateAdapter under its shrunk name: an
// EntityDeleteOrUpdateAdapter whose real methods call the shrunk ones (b createQuery, a bind with
// the statement under its shrunk name); c is handle.
package x5;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import h6.e_2;

public abstract class f_2 extends EntityDeleteOrUpdateAdapter<Object> {
    protected abstract String b();

    protected abstract void a(e_2 statement, Object entity);

    @Override
    protected final String createQuery() {
        return b();
    }

    @Override
    protected final void bind(SQLiteStatement statement, Object entity) {
        a(new e_2(statement), entity);
    }

    public final int c(SQLiteConnection connection, Object entity) {
        return handle(connection, entity);
    }
}
