// Stand-in for the component runtime's internal value provider (not public API).
package inject;

public interface ValueSource {
    Object get();
}
