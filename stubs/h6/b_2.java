// Stand-in for androidx.sqlite.SQLiteConnection under its shrunk name: a SQLiteConnection that
// hands every call on to the real one; i6 is prepare, returning the statement under its shrunk name.
package h6;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class b_2 implements SQLiteConnection {
    private final SQLiteConnection connection;

    public b_2(SQLiteConnection connection) {
        this.connection = connection;
    }

    public e_2 i6(String sql) {
        return new e_2(connection.prepare(sql));
    }

    @Override
    public SQLiteStatement prepare(String sql) {
        return connection.prepare(sql);
    }

    @Override
    public void close() {
        connection.close();
    }
}
