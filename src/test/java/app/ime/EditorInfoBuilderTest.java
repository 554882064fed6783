/*
 * Table-driven checks of EditorInfoBuilder.updateEditorInfo, which writes ImeOptions, the text,
 * the selection and content mime types into an EditorInfo. Each row pairs option values with the
 * imeOptions or inputType bits they must produce, and update builds a fresh EditorInfo with empty
 * text and a cursor at 0. The class runs at SDK 35 so the handwriting fields checked at the end
 * exist. Tests that call the builder twice on one EditorInfo show which fields a later call
 * overwrites and which it keeps.
 */
package app.ime;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.LocaleList;
import android.view.inputmethod.EditorInfo;

import androidx.core.view.inputmethod.EditorInfoCompat;

import input.Capitalization;
import input.ImeAction;
import input.ImeOptions;
import input.KeyboardType;

import locale.Command;
import locale.LocaleSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import text.TextRangeFactory;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EditorInfoBuilderTest {
    /**
     * Shorthands for the Kotlin companions that supply the constant values.
     */
    private static final ImeAction.Companion ACTION = ImeAction.VALUES;
    private static final KeyboardType.Companion KEYBOARD = KeyboardType.VALUES;
    private static final Capitalization.Companion CAPS = Capitalization.VALUES;
    private static final LocaleSet NO_LOCALES = LocaleSet.Companion.empty();

    /**
     * The sixth argument is fixed to null and the locales to the empty set, so each test varies
     * only these five fields.
     */
    private static ImeOptions options(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction) {
        return new ImeOptions(singleLine, capitalization, autoCorrect, keyboardType, imeAction, null, NO_LOCALES);
    }

    /**
     * A fresh EditorInfo per call keeps earlier results from leaking in. Null mime types are
     * passed.
     */
    private static EditorInfo update(ImeOptions options) {
        EditorInfo info = new EditorInfo();
        EditorInfoBuilder.updateEditorInfo(info, "", TextRangeFactory.collapsed(0), options, null);
        return info;
    }

    @Test
    public void eachImeActionSetsItsEditorAction() {
        // {single line, ImeAction, EditorInfo action, NO_ENTER_ACTION expected}
        int[][] rows = {
                {1, ACTION.getDefault(), EditorInfo.IME_ACTION_DONE, 0},
                {0, ACTION.getDefault(), EditorInfo.IME_ACTION_UNSPECIFIED, 1},
                {1, ACTION.getNone(), EditorInfo.IME_ACTION_NONE, 0},
                {1, ACTION.getGo(), EditorInfo.IME_ACTION_GO, 0},
                {1, ACTION.getNext(), EditorInfo.IME_ACTION_NEXT, 0},
                {1, ACTION.getSearch(), EditorInfo.IME_ACTION_SEARCH, 0},
                {1, ACTION.getSend(), EditorInfo.IME_ACTION_SEND, 0},
                {1, ACTION.getPrevious(), EditorInfo.IME_ACTION_PREVIOUS, 0},
                {1, ACTION.getDone(), EditorInfo.IME_ACTION_DONE, 0},
                {0, ACTION.getGo(), EditorInfo.IME_ACTION_GO, 0},
        };
        // With the default action, a multi-line field gets UNSPECIFIED plus NO_ENTER_ACTION, while
        // a single line becomes DONE. An explicit action such as Go keeps NO_ENTER_ACTION off even
        // when multi-line.
        for (int[] row : rows) {
            String name = "action " + row[1] + (row[0] == 1 ? " single" : " multi");
            EditorInfo info = update(options(row[0] == 1, 0, false, KEYBOARD.getText(), row[1]));
            assertEquals(name, row[2], info.imeOptions & EditorInfo.IME_MASK_ACTION);
            assertEquals(name, row[3] == 1, (info.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0);
            // NO_FULLSCREEN is set whatever the action.
            assertTrue(name, (info.imeOptions & EditorInfo.IME_FLAG_NO_FULLSCREEN) != 0);
            // The multi-line flag follows singleLine alone, not the action.
            assertEquals(name, row[0] == 0, (info.inputType & EditorInfo.TYPE_TEXT_FLAG_MULTI_LINE) != 0);
        }
    }

    @Test
    public void eachKeyboardTypeSetsItsInputType() {
        // {KeyboardType, input type}
        int[][] rows = {
                {KEYBOARD.getText(), EditorInfo.TYPE_CLASS_TEXT},
                {KEYBOARD.getAscii(), EditorInfo.TYPE_CLASS_TEXT},
                {KEYBOARD.getNumber(), EditorInfo.TYPE_CLASS_NUMBER},
                {KEYBOARD.getPhone(), EditorInfo.TYPE_CLASS_PHONE},
                {KEYBOARD.getUri(), EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_URI},
                {KEYBOARD.getEmail(), EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_EMAIL_ADDRESS},
                {KEYBOARD.getPassword(), EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD},
                {KEYBOARD.getNumberPassword(), EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_VARIATION_PASSWORD},
                {KEYBOARD.getDecimal(), EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_DECIMAL},
        };
        // Ascii keeps the plain text class and sets FORCE_ASCII in imeOptions instead. No other
        // keyboard sets that flag.
        for (int[] row : rows) {
            EditorInfo info = update(options(true, 0, false, row[0], ACTION.getDefault()));
            assertEquals("keyboard " + row[0], row[1], info.inputType);
            assertEquals("keyboard " + row[0], row[0] == KEYBOARD.getAscii(), (info.imeOptions & EditorInfo.IME_FLAG_FORCE_ASCII) != 0);
        }
    }

    @Test
    public void capitalizationAndAutoCorrectApplyToTextOnly() {
        // {Capitalization, flag}; 0 is none
        int[][] rows = {
                {0, 0},
                {CAPS.getCharacters(), EditorInfo.TYPE_TEXT_FLAG_CAP_CHARACTERS},
                {CAPS.getWords(), EditorInfo.TYPE_TEXT_FLAG_CAP_WORDS},
                {CAPS.getSentences(), EditorInfo.TYPE_TEXT_FLAG_CAP_SENTENCES},
        };
        // Capitalization 0 adds no flag. Each other value adds exactly its own flag on top of the
        // text class.
        for (int[] row : rows) {
            EditorInfo info = update(options(true, row[0], false, KEYBOARD.getText(), ACTION.getDefault()));
            assertEquals("capitalization " + row[0], EditorInfo.TYPE_CLASS_TEXT | row[1], info.inputType);
        }
        assertEquals(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_FLAG_AUTO_CORRECT,
                update(options(true, 0, true, KEYBOARD.getText(), ACTION.getDefault())).inputType);
        // On a number keyboard, capitalization and autocorrect are dropped, and with singleLine
        // false no multi-line flag is added either: only the number class remains.
        assertEquals(EditorInfo.TYPE_CLASS_NUMBER,
                update(options(false, CAPS.getWords(), true, KEYBOARD.getNumber(), ACTION.getDefault())).inputType);
    }

    @Test
    public void invalidActionOrKeyboardThrows() {
        // An action or keyboard value that matches none of the companion constants makes the
        // builder throw IllegalStateException.
        assertThrows(IllegalStateException.class, () -> update(options(true, 0, false, KEYBOARD.getText(), 99)));
        assertThrows(IllegalStateException.class, () -> update(options(true, 0, false, 99, ACTION.getDefault())));
    }

    @Test
    public void hintLocalesKeepOrderAndEmptySetClearsThem() {
        EditorInfo info = new EditorInfo();
        ImeOptions withLocales = new ImeOptions(true, 0, false, KEYBOARD.getText(), ACTION.getDefault(), null,
                new LocaleSet(new Command("de-DE"), new Command("fr")));
        // Hint locales keep the order of the LocaleSet, so "de-DE" comes before "fr".
        EditorInfoBuilder.updateEditorInfo(info, "", TextRangeFactory.collapsed(0), withLocales, null);
        assertEquals(LocaleList.forLanguageTags("de-DE,fr"), info.hintLocales);

        // The same info is reused with an empty LocaleSet to show that it clears the earlier hint
        // locales.
        EditorInfoBuilder.updateEditorInfo(info, "", TextRangeFactory.collapsed(0), options(true, 0, false, KEYBOARD.getText(), ACTION.getDefault()), null);
        assertNull(info.hintLocales);
    }

    @Test
    public void selectionSurroundingTextAndMimeTypes() {
        EditorInfo info = new EditorInfo();
        ImeOptions text = options(true, 0, false, KEYBOARD.getText(), ACTION.getDefault());
        // Range 6..11 selects "world" in "Hello world".
        EditorInfoBuilder.updateEditorInfo(info, "Hello world", TextRangeFactory.range(6, 11), text, new String[]{"image/*"});
        assertEquals(6, info.initialSelStart);
        assertEquals(11, info.initialSelEnd);
        assertEquals("world", EditorInfoCompat.getInitialSelectedText(info, 0).toString());
        // Asking for 10 chars before the selection start at 6 returns only the 6 that exist.
        assertEquals("Hello ", EditorInfoCompat.getInitialTextBeforeCursor(info, 10, 0).toString());
        assertArrayEquals(new String[]{"image/*"}, EditorInfoCompat.getContentMimeTypes(info));

        // A null array leaves the earlier mime types.
        EditorInfoBuilder.updateEditorInfo(info, "Hello world", TextRangeFactory.collapsed(0), text, null);
        assertArrayEquals(new String[]{"image/*"}, EditorInfoCompat.getContentMimeTypes(info));
    }

    @Test
    public void handwritingOnSdk34AndUpExceptForPasswords() {
        // On a text keyboard at this SDK, stylus handwriting is on, with 7 supported gestures, 4
        // of which have previews.
        EditorInfo info = update(options(true, 0, false, KEYBOARD.getText(), ACTION.getDefault()));
        assertTrue(EditorInfoCompat.isStylusHandwritingEnabled(info));
        assertEquals(7, info.getSupportedHandwritingGestures().size());
        assertEquals(4, info.getSupportedHandwritingGesturePreviews().size());

        // Both password keyboards turn handwriting off.
        assertFalse(EditorInfoCompat.isStylusHandwritingEnabled(update(options(true, 0, false, KEYBOARD.getPassword(), ACTION.getDefault()))));
        assertFalse(EditorInfoCompat.isStylusHandwritingEnabled(update(options(true, 0, false, KEYBOARD.getNumberPassword(), ACTION.getDefault()))));
    }
}
