// Stands in for a class of R8 outlines (androidx.activity.k_2): a scaled offset, string joins, a camera state name.
package androidx.activity;

/**
 * Small shared helpers (R8 outlines) the map and other pieces call: a scaled offset, string
 * joins and the name of a camera state number.
 */
public final class k_2 {
    private k_2() {
    }

    /** (value - origin) * scale + offset. */
    public static float l(float value, float origin, float scale, float offset) {
        return (value - origin) * scale + offset;
    }

    public static String o(String prefix, Object value) {
        return prefix + value;
    }

    /** The name of a camera's internal state number. */
    public static String H(int state) {
        switch (state) {
            case 1: return "INITIALIZED";
            case 2: return "PENDING_OPEN";
            case 3: return "OPENING";
            case 4: return "OPENED";
            case 5: return "CONFIGURED";
            case 6: return "CLOSING";
            case 7: return "REOPENING";
            case 8: return "RELEASING";
            case 9: return "RELEASED";
            default: return "null";
        }
    }
}
