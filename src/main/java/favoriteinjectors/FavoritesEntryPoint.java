package favoriteinjectors;

/**
 * Member injection hook of a Hilt_ base; the fragment component implements it.
 */
public interface FavoritesEntryPoint {

    void injectFavoritesDialog();
}
