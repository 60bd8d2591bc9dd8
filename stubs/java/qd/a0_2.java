// Stand-in for the crash report model (not served; kept under its shrunk name): c_2 is a custom
// key/value attribute, a() its key.
package qd;

public final class a0_2 {
    private a0_2() {
    }

    public static final class c_2 {
        private final String key;

        public c_2(String key) {
            this.key = key;
        }

        public String a() {
            return key;
        }
    }
}
