/*
 * Assigns the repository into the field that BookChooserActivity inherits, since it declares none
 * itself.
 */
package com.weldatro.android.ui;

import data.DataRepository;

public abstract class BookChooserInjector {

    public static void injectDataRepository(BookChooserActivity target, DataRepository dataRepository) {
        target.dataRepository = dataRepository;
    }
}
