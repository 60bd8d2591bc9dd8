// Stands in for an R8 outline of the encoders' static initializers (the field descriptor steps).
package mapping;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.lang.annotation.Annotation;
import java.util.Map;

/**
 * The steps the encoders' static initializers were shrunk into (an R8 outline): each field
 * descriptor is built from its property map, and the builder of the next field's tag is handed
 * back.
 */
public final class ActionMoveTypeMapper {
    private ActionMoveTypeMapper() {
    }

    /** Builds the descriptor of properties (discarded) and returns the next field's builder. */
    public static AtProtobuf nextBuilder(Map<Class<?>, Annotation> properties) {
        descriptor("", properties);
        return new AtProtobuf();
    }

    /** Same step as nextBuilder. */
    public static AtProtobuf configure(Map<Class<?>, Annotation> properties) {
        return nextBuilder(properties);
    }

    /** The field descriptor named name with the given properties. */
    public static FieldDescriptor descriptor(String name, Map<Class<?>, Annotation> properties) {
        FieldDescriptor.Builder builder = FieldDescriptor.builder(name);
        for (Annotation property : properties.values()) {
            builder.withProperty(property);
        }
        return builder.build();
    }
}
