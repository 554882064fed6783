/*
 * Hands out the Application stored in the given AppModule, read anew on each get() of the returned
 * provider.
 */
package modules;

import android.app.Application;

import dagger.internal.Provider;

public final class ContextModule {
    private ContextModule() {}

    public static Provider<Application> provideContext$app_freeBasic(AppModule module) {
        return () -> module.application;
    }
}
