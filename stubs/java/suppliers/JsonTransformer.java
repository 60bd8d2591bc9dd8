// Stand-in for the on-device ML SDK's internal transport supplier (not public API): the SDK's log
// transport from factory, sending the bytes as they are in json encoding.
package suppliers;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;

import java.util.function.Supplier;

public final class JsonTransformer implements Supplier<Transport<byte[]>> {
    private final TransportFactory factory;

    public JsonTransformer(TransportFactory factory) {
        this.factory = factory;
    }

    @Override
    public Transport<byte[]> get() {
        return factory.getTransport("FIREBASE_ML_SDK", byte[].class, Encoding.of("json"), bytes -> bytes);
    }
}
