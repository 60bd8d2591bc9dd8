// Stands in for Hilt's DefaultViewModelFactories under the name ViewModelFactories the recovered classes import from viewmodelfactory (factories.HiltViewModelFactories).
package viewmodelfactory;

public class ViewModelFactories extends factories.HiltViewModelFactories {
}
