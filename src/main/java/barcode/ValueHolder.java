/*
 * Immutable wrapper around one Payload taken from the builder, compared and hashed by that payload
 * alone.
 */
package barcode;

import java.util.Arrays;

public final class ValueHolder {

    public final Payload value;

    public ValueHolder(p2.u_2 builder) {
        this.value = (Payload) builder.p;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ValueHolder)) {
            return false;
        }
        ValueHolder other = (ValueHolder) object;
        // The comparison is null-safe, so two holders with null payloads are equal.
        return com.google.android.gms.common.internal.Objects.equal(this.value, other.value);
    }

    @Override
    public final int hashCode() {
        // Gives 31 plus the payload's hash, or 31 when the payload is null, so it stays consistent
        // with equals.
        return Arrays.hashCode(new Object[]{this.value});
    }
}
