/*
 * Writes the hint locale list directly into the EditorInfo field; a null list clears it.
 */
package app.ime;

import android.os.LocaleList;
import android.view.inputmethod.EditorInfo;

public abstract class HintLocalesHelper {

    public static void setHintLocales(EditorInfo info, LocaleList locales) {
       info.hintLocales = locales;
    }

}
