// Stand-in for the analytics connector's registration handle (kept under the shrunk name).
package hd;

public interface b_2 {
}
