// Stand-in for the on-device ML SDK's internal module registry (not public API).
package components;

public final class ModuleRegistry {
}
