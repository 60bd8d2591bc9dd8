// Stands in for Hilt's DefaultViewModelFactories under the name HiltViewModelFactories the recovered classes import from viewmodelfactory (factories.HiltViewModelFactories).
package viewmodelfactory;

public class HiltViewModelFactories extends factories.HiltViewModelFactories {
}
