// Stand-in for androidx.room.EntityInsertAdapter under its shrunk name: an EntityInsertAdapter whose
// real methods call the shrunk ones (b createQuery, a bind with the statement under its shrunk
// name); f is insertAndReturnId.
package x5;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import h6.e_2;

public abstract class g_2 extends EntityInsertAdapter<Object> {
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

    public final long f(SQLiteConnection connection, Object entity) {
        return insertAndReturnId(connection, entity);
    }
}
