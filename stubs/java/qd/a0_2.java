// Stand-in for the crash report model (not served; kept under its shrunk name): c_2 is a custom
// key/value attribute, a() its key.
package qd;

public final class a0_2 {
    private a0_2() {
    }

    public static final class c_2 {
        private final String key;
        private final String value;

        public c_2(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String a() {
            return key;
        }

        public String b() {
            return value;
        }
    }
}
