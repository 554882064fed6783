/*
 * Supplies the books DAO lazily: the returned provider asks the database provider for its database
 * on each get() and returns that database's getRookDao().
 */
package modules;

import app.db.dao.NamedItemDao;

import com.weldatro.android.db.WeldatroDatabase;

import dagger.internal.Provider;

/**
 * The DAO of the books table (NamedItemDaoImpl): the BookDao type the database also hands out has
 * no queries.
 */
public final class BookDaoModule {
    private BookDaoModule() {}

    public static Provider<NamedItemDao> provideBookDao$app_freeBasic(AppModule module, Provider<WeldatroDatabase> database) {
        return () -> database.get().getRookDao();
    }
}
