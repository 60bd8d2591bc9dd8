// Stands in for Kotlin's kotlin.text.StringsKt under the name StringUtils the recovered classes import from text (strings.StringUtils).
package text;

public class StringUtils extends strings.StringUtils {
}
