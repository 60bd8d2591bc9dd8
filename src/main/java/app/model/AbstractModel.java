/*
 * Base for models whose equality, hash and text form use no instance state. Any two AbstractModel
 * instances are equal, and every instance hashes to the same constant from three nulls. toString
 * lists the three attribute labels without values. The static block creates two empty EnumMaps
 * over ModelAttribute and keeps neither.
 */
package app.model;

import formatting.ToStringBuilder;

import java.util.Arrays;
import java.util.EnumMap;

import com.google.common.base.Objects;
import attributes.ModelAttribute;

public abstract class AbstractModel {
    static {
        new EnumMap<>(ModelAttribute.class);
        new EnumMap<>(ModelAttribute.class);
    }

    @Override
    public final boolean equals(Object model) {
        // The same object, or any other AbstractModel subclass instance, returns true below; only
        // non-models and null give false.
        if (model == this) {
            return true;
        }
        if (!(model instanceof AbstractModel)) {
            return false;
        }
        ((AbstractModel) model).getClass();
        // No attribute values are stored, so every compared pair is null.
        return Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{null, null, null});
    }

    @Override
    public final String toString() {
        ToStringBuilder toStringBuilder = new ToStringBuilder();
        toStringBuilder.add("modelName");
        toStringBuilder.add("baseModel");
        toStringBuilder.add("modelType");
        return toStringBuilder.toString();
    }
}
