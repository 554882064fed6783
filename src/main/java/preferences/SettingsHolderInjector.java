/*
 * Assigns the given repository to a SettingsHolder's dataRepository field, replacing any earlier
 * value.
 */
package preferences;

import com.weldatro.android.ui.settings.SettingsHolder;
import data.DataRepository;

public abstract class SettingsHolderInjector {

    public static void injectDataRepository(SettingsHolder target, DataRepository dataRepository) {
        target.dataRepository = dataRepository;
    }
}
