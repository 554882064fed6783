/*
 * An ordered, unmodifiable list of Command locales that can be iterated and is compared by
 * content. equals uses List equality, so order counts: (en, fr) differs from (fr, en).
 * Companion.empty returns one shared empty set, which still equals any other LocaleSet built with
 * no arguments.
 */
package locale;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Locales in order of preference.
 */
public final class LocaleSet implements Iterable<Command> {
    public static final Companion Companion = new Companion();
    private static final LocaleSet EMPTY = new LocaleSet();

    private final List<Command> locales;

    public LocaleSet(Command... locales) {
        this.locales = Collections.unmodifiableList(Arrays.asList(locales));
    }

    @Override
    public Iterator<Command> iterator() {
        // The iterator comes from the unmodifiable list, so its remove throws
        // UnsupportedOperationException.
        return locales.iterator();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleSet && locales.equals(((LocaleSet) other).locales);
    }

    @Override
    public int hashCode() {
        return locales.hashCode();
    }

    public static final class Companion {
        private Companion() {
        }

        public LocaleSet empty() {
            return EMPTY;
        }
    }
}
