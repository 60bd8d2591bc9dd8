package app.map;

/** A source of map tiles. */
public interface Session {
    String getTileUrl(int x, int y, int zoom);
}
