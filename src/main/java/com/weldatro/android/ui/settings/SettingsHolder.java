/*
 * Holds one public DataRepository field and has no behaviour.
 */
package com.weldatro.android.ui.settings;

import data.DataRepository;

public class SettingsHolder {
    public DataRepository dataRepository;
}
