/*
 * Builds breadcrumb text in one SpannableStringBuilder that every append writes to and build
 * returns. Each part gets its own span range, so styles and click handlers never cover the
 * separators. build hands back the live builder, so appending after build changes text already
 * returned.
 */
package text;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Builds a breadcrumb text: the parts are joined by SEPARATOR, and a part given an onClick is a
 * clickable span that calls it.
 */
public final class TextBuilder {
    public static final String SEPARATOR = " / ";

    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    /**
     * Appends one part. A non-zero style is a Typeface style (such as Typeface.BOLD) for the part;
     * a null onClick leaves the part plain.
     */
    public final TextBuilder append(CharSequence text, int style, final Function0 onClick) {
        // The separator goes before every part but the first, so parts A and B give "A / B". An
        // empty first part leaves the length at 0, so the next part gets no separator either.
        if (builder.length() > 0) {
            builder.append(SEPARATOR);
        }
        int start = builder.length();
        builder.append(text);
        int end = builder.length();
        if (style != 0) {
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either end of the part outside the span.
            builder.setSpan(new StyleSpan(style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (onClick != null) {
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    onClick.invoke();
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    /**
     * append with defaults for the arguments whose bit is set in mask: bit 2 is the style (0).
     */
    public static TextBuilder append$default(TextBuilder builder, CharSequence text, int style, Function0 onClick, int mask, Object marker) {
        if ((mask & 2) != 0) {
            style = 0;
        }
        return builder.append(text, style, onClick);
    }

    public final CharSequence build() {
        return builder;
    }
}
