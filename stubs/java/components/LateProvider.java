// Stand-in for the component runtime's internal optional provider (not public API): a value
// source set once, and the handler told when it arrives.
package components;

import inject.DeferredValue;
import inject.ValueSource;

public final class LateProvider {
    public static final ValueSource EMPTY = () -> null;

    public volatile ValueSource delegate = EMPTY;
    public DeferredValue.ReadyHandler handler;

    public LateProvider(DeferredValue.ReadyHandler handler) {
        this.handler = handler;
    }
}
