/*
 * Orders values in one of four ways chosen by kind: camera sizes by area, byte arrays by length
 * then content, objects by their a() results, and strings case-insensitively for any other kind.
 */
package app.camera;

import android.util.Size;

import java.util.Comparator;

import kotlin.text.StringsKt;

public final class MultiComparator implements Comparator {
    public final int kind;

    public MultiComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int result;
        int mode = this.kind;
        if (mode != 0) {
            int index = 0;
            if (mode != 1) {
                if (mode != 2) {
                    ag.a_2 ignored = ag.a_2.p;
                    xg.c_2.b.getClass();
                    // Passing true makes the comparison ignore case, so "abc" and "ABC" compare as
                    // equal.
                    return StringsKt.compareTo((String) obj, (String) obj2, true);
                }
                return ((qd.a0_2.c_2) obj).a().compareTo(((qd.a0_2.c_2) obj2).a());
            }
            byte[] first = (byte[]) obj;
            byte[] second = (byte[]) obj2;
            // Arrays of unequal length differ by length alone, so {9} sorts before {1, 1}. Equal
            // lengths compare the first differing bytes as signed values, so {1, 2} against {1, 5}
            // gives -3.
            if (first.length == second.length) {
                while (true) {
                    if (index < first.length) {
                        byte left = first[index];
                        byte right = second[index];
                        if (left != right) {
                            result = left - right;
                            break;
                        }
                        index++;
                    } else {
                        result = 0;
                        break;
                    }
                }
            } else {
                result = first.length - second.length;
            }
            return result;
        }
        Size size = (Size) obj;
        Size size2 = (Size) obj2;
        // Areas are multiplied as long so that large sizes cannot overflow int. signum reduces the
        // difference to -1, 0 or 1, so 1920x1080 against 1280x720 gives 1.
        return Long.signum(((long) size.getWidth() * size.getHeight()) - ((long) size2.getWidth() * size2.getHeight()));
    }
}
