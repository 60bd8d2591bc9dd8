package com.weldetec.purpleorder;

/**
 * Binding variable ids. The binding classes switch on the variable numbers themselves; _all (every
 * property changed) is the one they read by name.
 */
public class BR {
    public static final int _all = 0;
}
