// Stand-in for androidx.room.RoomOpenDelegate under its shrunk name: a RoomOpenDelegate whose real
// methods call the shrunk ones with the connection under its shrunk name (a createAllTables,
// b dropAllTables, f onCreate, g onOpen, h onPostMigrate, i onPreMigrate, j onValidateSchema);
// a_2 holds a RoomOpenDelegate.ValidationResult.
package x5;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import h6.b_2;

public abstract class c0_2 extends RoomOpenDelegate {
    public c0_2(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }

    public abstract void a(b_2 db);

    public abstract void b(b_2 db);

    public abstract void f(b_2 db);

    public abstract void g(b_2 db);

    public abstract void h(b_2 db);

    public abstract void i(b_2 db);

    public abstract a_2 j(b_2 db);

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        a(new b_2(connection));
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        b(new b_2(connection));
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
        f(new b_2(connection));
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        g(new b_2(connection));
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        h(new b_2(connection));
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        i(new b_2(connection));
    }

    @Override
    public final ValidationResult onValidateSchema(SQLiteConnection connection) {
        return j(new b_2(connection)).result;
    }

    public static final class a_2 {
        final ValidationResult result;

        public a_2(boolean isValid, String expectedFoundMsg) {
            this.result = new ValidationResult(isValid, expectedFoundMsg);
        }
    }
}
