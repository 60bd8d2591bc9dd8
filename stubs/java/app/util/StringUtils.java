// Stands in for Kotlin's kotlin.text.StringsKt under the name StringUtils the recovered classes import from app.util (strings.StringUtils).
package app.util;

public class StringUtils extends strings.StringUtils {
}
