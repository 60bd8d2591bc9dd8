package app.favorites.actions;

/**
 * Member injection hook of a Hilt_ base; the fragment component implements it.
 */
public interface FavoritesModifyPresenter {

    void injectFavoritesModifyFragment();
}
