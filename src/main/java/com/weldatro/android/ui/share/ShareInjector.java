/*
 * Assigns the repository into the dataRepository field that ShareActivity inherits from
 * BaseActivity.
 */
package com.weldatro.android.ui.share;

import data.DataRepository;

public abstract class ShareInjector {

    public static void injectDataRepository(ShareActivity target, DataRepository dataRepository) {
        target.dataRepository = dataRepository;
    }
}
