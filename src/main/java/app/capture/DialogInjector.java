/*
 * Lets injection code set a headline picker dialog's repository field directly.
 */
package app.capture;

import data.DataRepository;

public abstract class DialogInjector {

    public static void injectDataRepository(HeadlinePickerDialog dialog, DataRepository dataRepository) {
        dialog.dataRepository = dataRepository;
    }
}
