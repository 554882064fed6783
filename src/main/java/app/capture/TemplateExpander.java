/*
 * Expands placeholders in capture template text: %% becomes a percent sign, %c the clipboard text,
 * %T and %t an active timestamp with and without time, and %U and %u an inactive one. Other
 * characters, including a '%' before any other letter or at the very end, are copied as they are.
 * A single shared instance does the work, and each call scans the text once from left to right.
 */
package app.capture;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.util.Calendar;

import util.schedule.TimeFilter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TemplateExpander {
    public static final TemplateExpander INSTANCE = new TemplateExpander();

    private TemplateExpander() {
    }

    /**
     * Returns the text of the first clip item, or an empty string when there is no clipboard
     * service, no primary clip, or the item holds no text, so a missing clipboard never stops
     * expansion.
     */
    private final String readClipboardText(Context context) {
        ClipboardManager clipboardManager;
        Object systemService = context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (systemService instanceof ClipboardManager) {
            clipboardManager = (ClipboardManager) systemService;
        } else {
            clipboardManager = null;
        }
        if (clipboardManager != null) {
            ClipData primaryClip = clipboardManager.getPrimaryClip();
            if (primaryClip != null) {
                ClipData.Item itemAt = primaryClip.getItemAt(0);
                if (itemAt != null) {
                    CharSequence text = itemAt.getText();
                    if (text != null) {
                        return text.toString();
                    }
                    return "";
                }
                return "";
            }
            return "";
        }
        return "";
    }

    /**
     * Without time, the part after the last space is dropped and the closing bracket is re-added.
     * So "<date day time>" becomes "<date day>". This happens only when a space is found after
     * index 0 and the closing-bracket check passes. Otherwise the string is returned unchanged.
     */
    private final String formatTimestamp(Calendar calendar, boolean active, boolean withTime) {
        TimeFilter timeFilter = new TimeFilter(active);
        if (withTime) {
            String full = timeFilter.toString();
            Intrinsics.checkNotNull(full);
            return full;
        }
        String formatted = new TimeFilter(active).toString();
        Intrinsics.checkNotNullExpressionValue(formatted, "toString(...)");
        // The bracket expected at the end of the formatted text: '>' for active timestamps, ']'
        // for inactive ones.
        char closing = ']';
        if (active) {
            closing = '>';
        }
        // Without time, keep only the date and day, up to the last space, and close the bracket
        int spaceIndex = StringsKt.lastIndexOf(formatted, ' ', StringsKt.getLastIndex(formatted), false);
        if (spaceIndex > 0 && StringsKt.endsWith(formatted, String.valueOf(closing), false)) {
            String substring = formatted.substring(0, spaceIndex);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            return substring + closing;
        }
        return formatted;
    }

    /**
     * Walks the template one character at a time, consuming two characters for each recognised
     * placeholder and one otherwise. With clipboard text 'hi', 'Note %% from %c' gives 'Note %
     * from hi', and '100%' keeps its trailing '%' because no character follows it.
     */
    public final String expandTemplate(String template, Context context) {
        Intrinsics.checkNotNullParameter(template, "template");
        Intrinsics.checkNotNullParameter(context, "context");
        // Text without any '%' is returned as is, skipping the calendar and the builder.
        if (!StringsKt.contains(template, '%', false)) {
            return template;
        }
        Calendar calendar = Calendar.getInstance();
        // The template length is only a starting capacity; expanded output may grow beyond it.
        StringBuilder sb = new StringBuilder(template.length());
        int index = 0;
        while (index < template.length()) {
            char charAt = template.charAt(index);
            if (charAt == '%' && index + 1 < template.length()) {
                char nextChar = template.charAt(index + 1);
                if (nextChar != '%') {
                    if (nextChar != 'c') {
                        Intrinsics.checkNotNull(calendar);
                        if (nextChar != 'T') {
                            if (nextChar != 'U') {
                                if (nextChar != 't') {
                                    if (nextChar != 'u') {
                                        // Unknown placeholder: keep the '%' and read the next character normally
                                        sb.append(template.charAt(index));
                                        index++;
                                        continue;
                                    } else {
                                        sb.append(formatTimestamp(calendar, false, false));
                                    }
                                } else {
                                    sb.append(formatTimestamp(calendar, true, false));
                                }
                            } else {
                                sb.append(formatTimestamp(calendar, false, true));
                            }
                        } else {
                            sb.append(formatTimestamp(calendar, true, true));
                        }
                    } else {
                        sb.append(readClipboardText(context));
                    }
                } else {
                    // '%%' yields one '%'; since both characters are consumed, '%%c' gives '%c'
                    // rather than clipboard text.
                    sb.append('%');
                }
                index += 2;
            } else {
                sb.append(template.charAt(index));
                index++;
            }
        }
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}
