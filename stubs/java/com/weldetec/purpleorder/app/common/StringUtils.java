// Stands in for Kotlin's kotlin.text.StringsKt under the name StringUtils the recovered classes import from com.weldetec.purpleorder.app.common (strings.StringUtils).
package com.weldetec.purpleorder.app.common;

public class StringUtils extends strings.StringUtils {
}
