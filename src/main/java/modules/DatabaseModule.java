/*
 * Builds the Room database in the file named by DATABASE_NAME, using the Application from the
 * context provider. Nothing runs until get() is called, and every get() runs the builder again.
 */
package modules;

import android.app.Application;

import androidx.room.Room;

import com.weldatro.android.db.WeldatroDatabase;

import dagger.internal.Provider;

/**
 * The app's database: one file, opened through Room.
 */
public final class DatabaseModule {
    public static final String DATABASE_NAME = "weldatro.db";

    private DatabaseModule() {}

    public static Provider<WeldatroDatabase> provideDatabase$app_freeBasic(AppModule module, Provider<Application> context) {
        return () -> Room.databaseBuilder(context.get(), WeldatroDatabase.class, DATABASE_NAME).build();
    }
}
