/*
 * An object that stands in for a FieldTag annotation, pairing a field number with how it is
 * encoded; two instances with the same tag and encoding compare and hash alike.
 */
package barcode;

import java.lang.annotation.Annotation;

/** The FieldTag property of one encoded field: its number and how the number is written. */
public final class FieldNumber implements FieldTag {
    public final int tag;
    public final IntegerEncoding encoding;

    public FieldNumber(int tag, IntegerEncoding encoding) {
        this.tag = tag;
        this.encoding = encoding;
    }

    /**
     * Reports FieldTag as its annotation type, which is what an Annotation implementation must
     * return.
     */
    @Override
    public Class<? extends Annotation> annotationType() {
        return FieldTag.class;
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another FieldNumber with the same tag and the very same encoding object,
        // since encoding is compared with ==.
        return other instanceof FieldNumber && ((FieldNumber) other).tag == tag && ((FieldNumber) other).encoding == encoding;
    }

    @Override
    public int hashCode() {
        // Each member's fixed constant is XORed with its value and the two terms are added, so
        // equal instances get equal hashes; a null encoding throws NullPointerException.
        return (14552422 ^ tag) + (2041407134 ^ encoding.hashCode());
    }

    @Override
    public String toString() {
        return "@barcode.FieldTag(tag=" + tag + "intEncoding=" + encoding + ")";
    }
}
