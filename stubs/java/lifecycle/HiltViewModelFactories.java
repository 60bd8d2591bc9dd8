// Stands in for Hilt's DefaultViewModelFactories under the name HiltViewModelFactories the recovered classes import from lifecycle (factories.HiltViewModelFactories).
package lifecycle;

public class HiltViewModelFactories extends factories.HiltViewModelFactories {
}
