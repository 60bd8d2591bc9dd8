// Stand-in for the transport runtime's internal converter step (not public API).
package convert;

public interface Converter {
    Object apply(Object input);
}
