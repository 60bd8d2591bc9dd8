// Stand-in for the on-device ML SDK's internal component provider (not public API).
package providers;

public interface ModelProvider {
    Object get();
}
