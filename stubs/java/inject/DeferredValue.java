// Stand-in for the component runtime's internal deferred value (not public API).
package inject;

public interface DeferredValue {
    interface ReadyHandler {
        void onReady(ValueSource source);
    }
}
