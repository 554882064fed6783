/*
 * Copies a LocaleSet into an EditorInfo's hint locales and clears them when the set equals the
 * empty set.
 */
package app.ime;

import android.view.inputmethod.EditorInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import locale.Command;
import locale.LocaleSet;

public final class LocalesApplier {
    public static final LocalesApplier INSTANCE;

    private LocalesApplier() {
    }

    static {
        INSTANCE = new LocalesApplier();
    }

    public final void setLocales(EditorInfo editorInfo, LocaleSet localeSet) {
        // The empty set maps to null, not to an empty LocaleList.
        if (Intrinsics.areEqual(localeSet, LocaleSet.Companion.empty())) {
            HintLocalesHelper.setHintLocales(editorInfo, null);
            return;
        }
        // Each entry is converted with toLocale in iteration order. The list is presized from the
        // set's size when it is a collection, otherwise to 10.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(localeSet, 10));
        Iterator it = localeSet.iterator();
        while (it.hasNext()) {
            arrayList.add(((Command) it.next()).toLocale());
        }
        Locale[] localeArr = (Locale[]) arrayList.toArray(new Locale[0]);

        // The locale array is copied before wrapping, so the LocaleList gets an array nothing else
        // holds.
        HintLocalesHelper.setHintLocales(editorInfo, LocaleListFactory.toLocaleList(Arrays.copyOf(localeArr, localeArr.length)));
    }
}
