package chars;

/** Character helpers for sorting names: the character a name sorts by and its script group. */
public final class CharUtils {
    private CharUtils() {
    }

    /** The first character of name, upper-cased. */
    public static char leadingChar(String name) {
        return Character.toUpperCase(name.trim().charAt(0));
    }

    /** Sort group of c: Hangul first, then Latin letters, then digits, then everything else. */
    public static int sortGroup(char c) {
        if (c >= '\uAC00' && c <= '\uD7A3' || c >= '\u3131' && c <= '\u318E') {
            return 0;
        }
        if (c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z') {
            return 1;
        }
        if (c >= '0' && c <= '9') {
            return 2;
        }
        return 3;
    }
}
