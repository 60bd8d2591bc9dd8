// Stand-in for the on-device ML SDK's internal log-event request (not public API; kept under the
// shrunk name the code uses): r is its request builder, q its payload builder.
package androidx.appcompat.widget;

public final class k_2 {
    public Object r;
    public Object q;
}
