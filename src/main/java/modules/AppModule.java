/*
 * Holds the Application given at construction; ContextModule's provider reads this field on every
 * get().
 */
package modules;

import android.app.Application;

/**
 * The one module without a default: it carries the Application that the context binding hands out.
 */
public final class AppModule {
    final Application application;

    public AppModule(Application application) {
        this.application = application;
    }
}
