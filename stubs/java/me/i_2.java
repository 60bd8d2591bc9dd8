// Stand-in for the messaging library's internal intent service (not served; kept under its shrunk
// name): c handles one intent.
package me;

import android.content.Intent;

public abstract class i_2 {
    public static final int u = 0;

    public abstract void c(Intent intent);
}
