/*
 * Names the enter-key actions as ints through VALUES: none 0, default 1, go 2, search 3, send 4,
 * previous 5, next 6, done 7. matches is plain int equality, so an int outside that range is never
 * rejected; it just matches no getter.
 */
package input;

/**
 * The action an input method offers on its enter key. Values are plain ints, compared with
 * matches and named by VALUES.
 */
public final class ImeAction {
    public static final Companion VALUES = new Companion();

    private ImeAction() {
    }

    public static boolean matches(int value, int other) {
        return value == other;
    }

    public static final class Companion {
        private Companion() {
        }

        public int getDefault() {
            return 1;
        }

        public int getNone() {
            return 0;
        }

        public int getGo() {
            return 2;
        }

        public int getSearch() {
            return 3;
        }

        public int getSend() {
            return 4;
        }

        public int getPrevious() {
            return 5;
        }

        public int getNext() {
            return 6;
        }

        public int getDone() {
            return 7;
        }
    }
}
