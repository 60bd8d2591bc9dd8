// Stands in for Hilt's DefaultViewModelFactories under the name HiltViewModelFactories the recovered classes import from factory (factories.HiltViewModelFactories).
package factory;

public class HiltViewModelFactories extends factories.HiltViewModelFactories {
}
