// Stands in for Hilt's DefaultViewModelFactories under the name ViewModelFactories the recovered classes import from factories (factories.HiltViewModelFactories).
package factories;

public class ViewModelFactories extends HiltViewModelFactories {
}
