/*
 * Supplies the note DAO lazily, taking the database from its provider on each get() and returning
 * the DAO from getRepoDao().
 */
package modules;

import app.db.dao.NoteDao2;

import com.weldatro.android.db.WeldatroDatabase;

import dagger.internal.Provider;

/**
 * The note queries DAO (NoteDaoImpl).
 */
public final class NoteDaoModule {
    private NoteDaoModule() {}

    public static Provider<NoteDao2> provideNoteDao$app_freeBasic(AppModule module, Provider<WeldatroDatabase> database) {
        return () -> database.get().getRepoDao();
    }
}
