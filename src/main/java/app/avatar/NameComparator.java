/*
 * Orders Named objects by name for sorting. compare reads each object's name, treating a null
 * object like a blank name, and passes both names to compareNames. compareNames ranks names by the
 * CharUtils group of their leading character, then by that character, then by String.compareTo.
 */
package app.avatar;

import chars.CharUtils;

import java.util.Comparator;

import kotlin.text.StringsKt;

public final class NameComparator implements Comparator<Named> {

    // Blank names sort last; otherwise by character group, then character, then full text.
    public static int compareNames(String first, String second) {
        boolean firstBlank = first == null || StringsKt.isBlank(first);
        boolean secondBlank = second == null || StringsKt.isBlank(second);
        if (firstBlank && secondBlank) {
            return 0;
        }
        if (firstBlank) {
            return 1;
        }
        if (secondBlank) {
            return -1;
        }
        char firstChar = CharUtils.leadingChar(first);
        char secondChar = CharUtils.leadingChar(second);
        int result = CharUtils.sortGroup(firstChar) - CharUtils.sortGroup(secondChar);
        if (result == 0) {
            // Both operands are chars, so the difference stays within int range and cannot
            // overflow.
            result = firstChar - secondChar;
            if (result == 0) {
                return first.compareTo(second);
            }
            return result;
        }
        return result;
    }

    @Override
    public final int compare(Named emp1, Named emp2) {
        String name1 = null;
        if (emp1 != null) {
            name1 = emp1.getName();
        }
        String name2 = null;
        if (emp2 != null) {
            name2 = emp2.getName();
        }
        return compareNames(name1, name2);
    }
}
