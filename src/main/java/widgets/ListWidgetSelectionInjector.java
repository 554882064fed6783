/*
 * Sets a ListWidgetSelectionActivity's dataRepository field from outside the activity, replacing
 * whatever it held, through one static method.
 */
package widgets;

import com.weldatro.android.widgets.ListWidgetSelectionActivity;
import data.DataRepository;

public abstract class ListWidgetSelectionInjector {

    public static void injectDataRepository(ListWidgetSelectionActivity target, DataRepository dataRepository) {
        target.dataRepository = dataRepository;
    }
}
