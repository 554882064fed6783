/*
 * Binds the untyped core to the database: the method reference forwards every get() to the
 * database provider, so the core is whatever that provider returns.
 */
package modules;

import com.weldatro.android.db.WeldatroDatabase;

import dagger.internal.Provider;

/**
 * No type is named for the core; the database it is built on serves as it.
 */
public final class CoreModule {
    private CoreModule() {}

    public static Provider<Object> provideCore$app_freeBasic(StorageModule module, Provider<WeldatroDatabase> database) {
        return database::get;
    }
}
