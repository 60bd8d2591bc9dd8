// Stand-in for the on-device ML SDK's internal log encoder configuration (not public API): the
// encoders of its log payload.
package config;

import com.google.firebase.encoders.config.EncoderConfig;

public final class Configurator implements com.google.firebase.encoders.config.Configurator {
    public static final Configurator INSTANCE = new Configurator();

    @Override
    public void configure(EncoderConfig<?> config) {
    }
}
