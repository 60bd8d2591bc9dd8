// Stand-in for the component runtime's value provider (kept under the shrunk name the code uses).
package ge;

public interface b_2 {
    Object get();
}
