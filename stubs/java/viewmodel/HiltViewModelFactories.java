// Stands in for Hilt's DefaultViewModelFactories under the name HiltViewModelFactories the recovered classes import from viewmodel (factories.HiltViewModelFactories).
package viewmodel;

public class HiltViewModelFactories extends factories.HiltViewModelFactories {
}
