/*
 * Assembles a DataRepository from the Application, the untyped core, the repo syncer and the note
 * and book DAOs. Each get() pulls all five providers in that order and builds a new repository
 * from them.
 */
package modules;

import android.app.Application;

import app.db.dao.NamedItemDao;
import app.db.dao.NoteDao2;

import dagger.internal.Provider;

import data.DataRepository;

import reposync.RepoSyncer;

public final class RepositoryModule {
    private RepositoryModule() {}

    public static Provider<DataRepository> provideRepository$app_freeBasic(ServiceModule module, Provider<Application> context,
            Provider<Object> core, Provider<RepoSyncer> repoSyncer, Provider<NoteDao2> noteDao, Provider<NamedItemDao> bookDao) {
        return () -> new DataRepository(context.get(), core.get(), repoSyncer.get(), noteDao.get(), bookDao.get());
    }
}
