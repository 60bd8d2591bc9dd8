// Stands in for Kotlin's kotlin.text.StringsKt under the name StringUtils the recovered classes import from strings.
package strings;

import kotlin.text.StringsKt;

public class StringUtils {
    protected StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
