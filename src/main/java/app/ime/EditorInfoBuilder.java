/*
 * Fills an EditorInfo from IME options, the current text and the selection. The steps run in
 * order: IME action, hint locales, input class with its text flags, initial selection with
 * surrounding text and content mime types, then the fullscreen and stylus handwriting settings.
 * Later steps OR flags into the imeOptions and inputType values set by earlier ones, so the action
 * and keyboard class must be assigned before the ascii, multi-line, capitalization and
 * auto-correct flags are added. An unrecognised action or keyboard type throws
 * IllegalStateException.
 */
package app.ime;

import android.os.Build;
import android.view.inputmethod.EditorInfo;

import androidx.core.view.inputmethod.EditorInfoCompat;

import input.Capitalization;
import input.ImeAction;
import input.ImeOptions;
import input.KeyboardType;

import platform.PlatformChecks;

import text.TextRange;

public abstract class EditorInfoBuilder {
    /**
     * True only when every bit of flag is set in bits, not merely some of them.
     */
    private static final boolean hasFlag(int bits, int flag) {
        return (bits & flag) == flag;
    }

    public static final void updateEditorInfo(EditorInfo outInfo, CharSequence text, long selection, ImeOptions ime, String[] contentMimeTypes) {
        // Action
        int ime_options = EditorInfo.IME_NULL;
        int imeAction = ime.getImeAction();
        ImeAction.Companion imeActions = ImeAction.VALUES;
        // The default action depends on line mode: single-line fields get Done, and multi-line
        // fields get Unspecified, which also receives a no-enter-action flag further down for text
        // input.
        if (ImeAction.matches(imeAction, imeActions.getDefault())) {
            ime_options = !ime.isSingleLine() ? EditorInfo.IME_ACTION_UNSPECIFIED : EditorInfo.IME_ACTION_DONE;
        } else if (ImeAction.matches(imeAction, imeActions.getNone())) {
            ime_options = EditorInfo.IME_ACTION_NONE;
        } else if (ImeAction.matches(imeAction, imeActions.getGo())) {
            ime_options = EditorInfo.IME_ACTION_GO;
        } else if (ImeAction.matches(imeAction, imeActions.getNext())) {
            ime_options = EditorInfo.IME_ACTION_NEXT;
        } else if (ImeAction.matches(imeAction, imeActions.getSearch())) {
            ime_options = EditorInfo.IME_ACTION_SEARCH;
        } else if (ImeAction.matches(imeAction, imeActions.getSend())) {
            ime_options = EditorInfo.IME_ACTION_SEND;
        } else if (ImeAction.matches(imeAction, imeActions.getPrevious())) {
            ime_options = EditorInfo.IME_ACTION_PREVIOUS;
        } else {
            // Done is checked last; a value matching none of the listed actions throws.
            if (!ImeAction.matches(imeAction, imeActions.getDone())) {
                throw new IllegalStateException("invalid ImeAction");
            }
            ime_options = EditorInfo.IME_ACTION_DONE;
        }
        // This assignment replaces whatever imeOptions held, so every later flag must be ORed in
        // after it.
        outInfo.imeOptions = ime_options;

        ime.getImeState();

        // Hint locales are applied only on API level N and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocalesApplier.INSTANCE.setLocales(outInfo, ime.getHintLocales());
        }

        // Keyboard
        int keyboardType = ime.getKeyboardType();
        KeyboardType.Companion keyboardTypes = KeyboardType.VALUES;
        if (KeyboardType.matches(keyboardType, keyboardTypes.getText())) {
            outInfo.inputType = EditorInfo.TYPE_CLASS_TEXT;
        } else if (KeyboardType.matches(keyboardType, keyboardTypes.getAscii())) {
            outInfo.inputType = EditorInfo.TYPE_CLASS_TEXT;
            // Ascii keeps the plain text class and instead forces an ASCII-capable keyboard
            // through an IME flag.
            outInfo.imeOptions = outInfo.imeOptions | EditorInfo.IME_FLAG_FORCE_ASCII;
        } else if (KeyboardType.matches(keyboardType, keyboardTypes.getNumber())) {
            outInfo.inputType = EditorInfo.TYPE_CLASS_NUMBER;
        } else if (KeyboardType.matches(keyboardType, keyboardTypes.getPhone())) {
            outInfo.inputType = EditorInfo.TYPE_CLASS_PHONE;
        } else if (KeyboardType.matches(keyboardType, keyboardTypes.getUri())) {
            outInfo.inputType = EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_URI;
        } else if (KeyboardType.matches(keyboardType, keyboardTypes.getEmail())) {
            outInfo.inputType = EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
        } else if (KeyboardType.matches(keyboardType, keyboardTypes.getPassword())) {
            outInfo.inputType = EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD;
        } else if (KeyboardType.matches(keyboardType, keyboardTypes.getNumberPassword())) {
            outInfo.inputType = EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_VARIATION_PASSWORD;
        } else if (KeyboardType.matches(keyboardType, keyboardTypes.getDecimal())) {
            outInfo.inputType = EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_DECIMAL;
        } else {
            // A keyboard type outside the listed ones throws here, before the selection is
            // written.
            throw new IllegalStateException("Invalid Keyboard Type");
        }

        // Only non-single-line fields whose input class contains the text bits become multi-line.
        // With the default action, IME_FLAG_NO_ENTER_ACTION also makes the enter key insert a
        // newline rather than fire an action.
        if (!ime.isSingleLine() && (hasFlag(outInfo.inputType, EditorInfo.TYPE_CLASS_TEXT))) {
            outInfo.inputType = outInfo.inputType | EditorInfo.TYPE_TEXT_FLAG_MULTI_LINE;

            if (ImeAction.matches(ime.getImeAction(), imeActions.getDefault())) {
                outInfo.imeOptions = outInfo.imeOptions | EditorInfo.IME_FLAG_NO_ENTER_ACTION;
            }
        }

        // Capitalization and auto-correct apply only to text-class inputs. A capitalization other
        // than characters, words or sentences adds no flag.
        if (hasFlag(outInfo.inputType, EditorInfo.TYPE_CLASS_TEXT)) {
            int capitalization = ime.getCapitalization();
            Capitalization.Companion capitalizations = Capitalization.VALUES;
            if (Capitalization.matches(capitalization, capitalizations.getCharacters())) {
                outInfo.inputType = outInfo.inputType | EditorInfo.TYPE_TEXT_FLAG_CAP_CHARACTERS;
            } else if (Capitalization.matches(capitalization, capitalizations.getWords())) {
                outInfo.inputType = outInfo.inputType | EditorInfo.TYPE_TEXT_FLAG_CAP_WORDS;
            } else if (Capitalization.matches(capitalization, capitalizations.getSentences())) {
                outInfo.inputType = outInfo.inputType | EditorInfo.TYPE_TEXT_FLAG_CAP_SENTENCES;
            }

            if (ime.isAutoCorrect()) {
                outInfo.inputType = outInfo.inputType | EditorInfo.TYPE_TEXT_FLAG_AUTO_CORRECT;
            }

        }

        // Selection

        outInfo.initialSelStart = TextRange.start(selection);
        outInfo.initialSelEnd = TextRange.end(selection);
        // Runs after the selection fields are set, because EditorInfoCompat uses initialSelStart
        // and initialSelEnd to choose which text around the selection to keep.
        EditorInfoCompat.setInitialSurroundingText(outInfo, text);
        // Content mime types are written only when given; null leaves the EditorInfo's existing
        // value.
        if (contentMimeTypes != null) {
            EditorInfoCompat.setContentMimeTypes(outInfo, contentMimeTypes);
        }

        // Fullscreen editing is always suppressed, ORed in after every other imeOptions bit.
        outInfo.imeOptions = outInfo.imeOptions | EditorInfo.IME_FLAG_NO_FULLSCREEN;
        // Stylus handwriting is enabled only when the platform check passes and the keyboard is
        // neither password nor number-password. Supported gestures are registered only in that
        // case; otherwise handwriting is explicitly turned off.
        if (PlatformChecks.isHandwritingSupported()
                && !KeyboardType.matches(ime.getKeyboardType(), keyboardTypes.getPassword())
                && !KeyboardType.matches(ime.getKeyboardType(), keyboardTypes.getNumberPassword())) {
            EditorInfoCompat.setStylusHandwritingEnabled(outInfo, true);
            HandwritingGesturesHelper.INSTANCE.setHandwritingGestures(outInfo);
        } else {
            EditorInfoCompat.setStylusHandwritingEnabled(outInfo, false);
        }
    }
}
