/*
 * Declares the single hook for injecting a CoffeeBeanWidget5x1 instance.
 */
package app.di;

import com.weldetec.purpleorder.CoffeeBeanWidget5x1;

public interface Widget5x1Injector {

    void injectWidget5x1(CoffeeBeanWidget5x1 widget);
}
