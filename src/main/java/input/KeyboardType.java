/*
 * Names nine keyboard kinds as ints through VALUES: text 1, ascii 2, number 3, phone 4, uri 5,
 * email 6, password 7, numberPassword 8, decimal 9. No getter returns 0. matches compares two ints
 * with ==, so it accepts any value.
 */
package input;

/**
 * The kind of keyboard an editor asks for. Values are plain ints, compared with matches and named
 * by VALUES.
 */
public final class KeyboardType {
    public static final Companion VALUES = new Companion();

    private KeyboardType() {
    }

    public static boolean matches(int value, int other) {
        return value == other;
    }

    public static final class Companion {
        private Companion() {
        }

        public int getText() {
            return 1;
        }

        public int getAscii() {
            return 2;
        }

        public int getNumber() {
            return 3;
        }

        public int getPhone() {
            return 4;
        }

        public int getUri() {
            return 5;
        }

        public int getEmail() {
            return 6;
        }

        public int getPassword() {
            return 7;
        }

        public int getNumberPassword() {
            return 8;
        }

        public int getDecimal() {
            return 9;
        }
    }
}
