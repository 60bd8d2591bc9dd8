// Stand-in for an analytics event of an outside SDK (not served; kept under its shrunk name).
package de;

public final class a_2 {
}
