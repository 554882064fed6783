/*
 * Wraps a language tag string and parses it into a Locale anew on each toLocale call. Equality and
 * hash come from the raw tag string alone, so the tag must be non-null, and tags that differ only
 * in case, such as en-US and en-us, are unequal.
 */
package locale;

import java.util.Locale;

/**
 * One locale of a LocaleSet, given by its language tag.
 */
public final class Command {
    private final String languageTag;

    public Command(String languageTag) {
        this.languageTag = languageTag;
    }

    public Locale toLocale() {
        return Locale.forLanguageTag(languageTag);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Command && languageTag.equals(((Command) other).languageTag);
    }

    @Override
    public int hashCode() {
        return languageTag.hashCode();
    }
}
