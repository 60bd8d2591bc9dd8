// Stands in for an R8 outline (two parts appended to a builder).
package util;

/** Appends two parts to a builder and returns the text (an R8 outline). */
public final class EnvironmentUtils {
    private EnvironmentUtils() {
    }

    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
