package app.di;

import android.content.Context;

import app.network.ApiServiceFactory;
import app.network.NetworkServiceImpl;
import app.network.PurpleOrderApi;
import app.prefs.SharedUserPrefs;
import app.prefs.UserPrefs;
import app.session.AppState;
import app.session.AppStateImpl;

import com.weldetec.purpleorder.CoffeeBeanApp;
import com.weldetec.purpleorder.CoffeeBeanWidget;
import com.weldetec.purpleorder.CoffeeBeanWidget5x1;
import com.weldetec.purpleorder.R;
import com.weldetec.purpleorder.data.remote.ApiService;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Set;

/**
 * The application's component (the one CoffeeBeanApp builds): one UserPrefs, one AppState and
 * one network service for the whole process, handed to the view models through
 * ViewModelProviderRegistry and injected into the application and the widgets.
 */
public final class SingletonComponent extends AppComponent {

    public final Context applicationContext;

    public final SingletonComponent self = this;

    /** UserPrefs: the shared preferences of the member. */
    public final Provider<UserPrefs> launcherDependencyProvider;

    /** AppState: the session state, read and written by every screen. */
    public final Provider<AppState> sharedDependencyProvider;

    /** ApiService: one Retrofit service over OkHttp, for the whole process. */
    public final Provider<ApiService> apiServiceProvider;

    /** PurpleOrderApi: the server. */
    public final Provider<PurpleOrderApi> repositoryProvider;

    public SingletonComponent(Context applicationContext) {
        this.applicationContext = applicationContext;
        this.launcherDependencyProvider = DoubleCheck.provider((Provider<UserPrefs>) () -> new SharedUserPrefs(applicationContext));
        this.sharedDependencyProvider = DoubleCheck.provider((Provider<AppState>) () -> new AppStateImpl(launcherDependencyProvider.get()));
        this.apiServiceProvider = DoubleCheck.provider((Provider<ApiService>) () -> ApiServiceFactory.INSTANCE.create(
                applicationContext, sharedDependencyProvider.get(), applicationContext.getString(R.string.api_base_url)));
        this.repositoryProvider = DoubleCheck.provider((Provider<PurpleOrderApi>) () -> createHistoryDependency(self));
    }

    /** A network service over the component's ApiService, prefs and state. */
    public static NetworkServiceImpl createHistoryDependency(SingletonComponent component) {
        return new NetworkServiceImpl(component.apiService(), component.launcherDependencyProvider.get(), component.sharedDependencyProvider.get());
    }

    /** The network layer's ApiService (Retrofit + OkHttp + Gson, base URL R.string.api_base_url). */
    public ApiService apiService() {
        return apiServiceProvider.get();
    }

    @Override
    public void injectApp(CoffeeBeanApp app) {
        app.setUser(sharedDependencyProvider.get());
    }

    @Override
    public void injectWidget(CoffeeBeanWidget widget) {
        widget.setRepository(launcherDependencyProvider.get());
    }

    @Override
    public void injectWidget5x1(CoffeeBeanWidget5x1 widget) {
        widget.setRepository(launcherDependencyProvider.get());
    }

    /** No binding turns the fragment getContext fix off. */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    @Override
    public FragmentComponentImpl retainedComponentBuilder() {
        return new FragmentComponentImpl(self);
    }
}
