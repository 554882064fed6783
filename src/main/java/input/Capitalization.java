/*
 * Names three modes as ints through the VALUES getters: characters 1, words 2, sentences 3.
 * matches is plain int equality, so unnamed ints are accepted too.
 */
package input;

/**
 * How an input method capitalizes typed text. Values are plain ints, compared with matches and
 * named by VALUES; 0 is none.
 */
public final class Capitalization {
    public static final Companion VALUES = new Companion();

    private Capitalization() {
    }

    public static boolean matches(int value, int other) {
        return value == other;
    }

    public static final class Companion {
        private Companion() {
        }

        public int getCharacters() {
            return 1;
        }

        public int getWords() {
            return 2;
        }

        public int getSentences() {
            return 3;
        }
    }
}
