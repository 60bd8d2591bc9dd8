/*
 * Declares the single hook for injecting the CoffeeBeanApp instance.
 */
package app.di;

import com.weldetec.purpleorder.CoffeeBeanApp;

public interface ApplicationInjector {

    void injectApp(CoffeeBeanApp app);
}
