// Stand-in for the on-device ML SDK's internal log-payload builder (not public API).
package payload;

public final class PayloadBuilder {
    public Object requestFactory;
}
