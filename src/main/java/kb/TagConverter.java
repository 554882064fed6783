/*
 * Trims the stored string and splits it on runs of whitespace into Tags.
 */
package kb;

import java.util.Arrays;

import model.Tags;

/**
 * Reads the tags column: tags separated by spaces. A NULL column gives null.
 */
public final class TagConverter {
    private TagConverter() {
    }

    public static Tags fromString(String value) {
        if (value == null) {
            return null;
        }
        String trimmed = value.trim();
        // Example: "  a  b " becomes [a, b]; a blank string gives an empty list instead of the
        // single empty tag that split would return.
        return new Tags(trimmed.isEmpty() ? Arrays.<String>asList() : Arrays.asList(trimmed.split("\\s+")));
    }
}
