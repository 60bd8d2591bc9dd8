// Stands in for R8 outlines of string joins that several library pieces call.
package util;

/** String joins shared by several classes (an R8 outline). */
public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
