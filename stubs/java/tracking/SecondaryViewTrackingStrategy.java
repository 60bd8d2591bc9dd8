// Stand-in for one of the RUM SDK's view tracking strategies (com.datadog.android.rum.tracking.*,
// not on Maven Central), under the name CoffeeBeanApp gives it; it tracks nothing.
package tracking;

import com.datadog.android.rum.tracking.ViewTrackingStrategy;

public final class SecondaryViewTrackingStrategy implements ViewTrackingStrategy {

    public SecondaryViewTrackingStrategy(int flags) {
    }
}
