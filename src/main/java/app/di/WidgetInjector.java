/*
 * Declares the single hook for injecting a CoffeeBeanWidget instance.
 */
package app.di;

import com.weldetec.purpleorder.CoffeeBeanWidget;

public interface WidgetInjector {

    void injectWidget(CoffeeBeanWidget widget);
}
