// Stands in for an R8 outline of the encoders' static initializers (a0.e1_2): a field's number property.
package a0;

import barcode.FieldNumber;
import barcode.IntegerEncoding;

import java.lang.annotation.Annotation;
import java.util.Map;

import mapping.ActionMoveTypeMapper;

/**
 * One step the encoders' static initializers were shrunk into (an R8 outline): the descriptor of
 * properties is built (and dropped) and the next field's number property is returned.
 */
public final class e1_2 {
    private e1_2() {
    }

    public static Annotation o(Map<Class<?>, Annotation> properties, int tag, IntegerEncoding encoding) {
        ActionMoveTypeMapper.descriptor("", properties);
        return new FieldNumber(tag, encoding);
    }
}
