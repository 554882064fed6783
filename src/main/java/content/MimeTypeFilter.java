package content;

/**
 * A mime type that a drop target takes, such as "text/plain" or "image/*"; any() takes every type.
 */
public final class MimeTypeFilter {
    public static final Companion Companion = new Companion();
    private static final MimeTypeFilter ANY = new MimeTypeFilter("*/*");

    private final String mimeType;

    public MimeTypeFilter(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getMimeType() {
        return mimeType;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MimeTypeFilter && mimeType.equals(((MimeTypeFilter) other).mimeType);
    }

    @Override
    public int hashCode() {
        return mimeType.hashCode();
    }

    public static final class Companion {
        private Companion() {
        }

        public MimeTypeFilter any() {
            return ANY;
        }
    }
}
