/*
 * Checks TemplateExpander's placeholders: %% yields a percent sign, %c the clipboard text, %T and
 * %t active timestamps with and without a time, and %U and %u inactive ones, while an unknown
 * placeholder and a trailing percent stay as written.
 */
package app.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TemplateExpanderTest {
    /**
     * Matches a date with an English weekday abbreviation, such as 2026-12-15 Tue, the shape
     * TimeFilter.toString prints.
     */
    private static final String DAY = "\\d{4}-\\d{2}-\\d{2} [A-Z][a-z]{2}";

    @Test
    public void expandsEveryPlaceholder() {
        Context context = RuntimeEnvironment.getApplication();
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("l", "clip"));
        String out = TemplateExpander.INSTANCE.expandTemplate("%%|%c|%T|%t|%U|%u|%x|%", context);
        // Splitting on the literal bar gives one part per placeholder, as no expansion here
        // contains a bar.
        String[] parts = out.split("\\|");
        assertEquals("%", parts[0]);
        assertEquals("clip", parts[1]);
        assertTrue(parts[2], parts[2].matches("<" + DAY + " \\d{2}:\\d{2}>"));
        assertTrue(parts[3], parts[3].matches("<" + DAY + ">"));
        assertTrue(parts[4], parts[4].matches("\\[" + DAY + " \\d{2}:\\d{2}]"));
        assertTrue(parts[5], parts[5].matches("\\[" + DAY + "]"));
        assertEquals("%x", parts[6]);
        assertEquals("%", parts[7]);
    }

    @Test
    public void emptyClipboardAndPlainTemplate() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("[]", TemplateExpander.INSTANCE.expandTemplate("[%c]", context));
        String plain = "no placeholders";
        // A template without placeholders comes back as the very same String instance.
        assertSame(plain, TemplateExpander.INSTANCE.expandTemplate(plain, context));
    }
}
