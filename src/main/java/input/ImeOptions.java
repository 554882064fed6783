/*
 * Immutable record of an editor's input settings, read back through one getter per field.
 * capitalization, keyboardType and imeAction hold plain ints of the kinds that Capitalization,
 * KeyboardType and ImeAction name through their VALUES getters. The constructor checks nothing, so
 * out-of-range ints and a null imeState or hintLocales are stored as given. equals is not
 * overridden, so two ImeOptions with the same fields are unequal.
 */
package input;

import locale.LocaleSet;

/**
 * What an editor asks of the input method: line mode, keyboard, action, capitalization,
 * auto-correction and hint locales.
 */
public final class ImeOptions {
    private final boolean singleLine;
    private final int capitalization;
    private final boolean autoCorrect;
    private final int keyboardType;
    private final int imeAction;
    private final String imeState;
    private final LocaleSet hintLocales;

    public ImeOptions(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction, String imeState, LocaleSet hintLocales) {
        this.singleLine = singleLine;
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.imeState = imeState;
        this.hintLocales = hintLocales;
    }

    public boolean isSingleLine() {
        return singleLine;
    }

    public int getCapitalization() {
        return capitalization;
    }

    public boolean isAutoCorrect() {
        return autoCorrect;
    }

    public int getKeyboardType() {
        return keyboardType;
    }

    public int getImeAction() {
        return imeAction;
    }

    public String getImeState() {
        return imeState;
    }

    public LocaleSet getHintLocales() {
        return hintLocales;
    }
}
