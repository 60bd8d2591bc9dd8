// Stand-in for an analytics event callback of an outside SDK (not served; kept under its shrunk
// name).
package de;

public interface b_2 {
    void a(a_2 event);
}
