/*
 * Wraps an array of locales in a platform LocaleList, keeping their order.
 */
package app.ime;

import android.os.LocaleList;

import java.util.Locale;

public abstract class LocaleListFactory {
    public static LocaleList toLocaleList(Locale[] locales) {
        return new LocaleList(locales);
    }

}
