// Stands in for Hilt's DefaultViewModelFactories under the name HiltViewModelFactories the recovered classes import from factories.
package factories;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public class HiltViewModelFactories {
    protected HiltViewModelFactories() {
    }

    public static ViewModelProvider.Factory createFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }
}
