// Stands in for Hilt's DefaultViewModelFactories under the name HiltViewModelFactories the recovered classes import from ng (factories.HiltViewModelFactories).
package ng;

public class HiltViewModelFactories extends factories.HiltViewModelFactories {
}
