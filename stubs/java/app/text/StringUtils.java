// Stands in for Kotlin's kotlin.text.StringsKt under the name StringUtils the recovered classes import from app.text (strings.StringUtils).
package app.text;

public class StringUtils extends strings.StringUtils {
}
