/*
 * Stores the given DataRepository in a ListWidgetService's dataRepository field through a single
 * static setter.
 */
package widgets;

import com.weldatro.android.widgets.ListWidgetService;
import data.DataRepository;

public abstract class ListWidgetServiceInjector {

    public static void injectDataRepository(ListWidgetService target, DataRepository dataRepository) {
        target.dataRepository = dataRepository;
    }
}
