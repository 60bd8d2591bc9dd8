/*
 * Handles each finished tile request for the map view: it retries failures, trims the memory cache
 * when memory ran out, and otherwise stores the bitmap and asks the view to redraw. One key built
 * from zoom, x and y is used for the memory cache, the view's missingTileUrls list and the
 * TileSaver thread.
 */
package app.map;

import android.graphics.Bitmap;

import support.ActionMoveTypeMapper;

import java.util.ArrayList;

public final class TileResultCallback implements TileLoader.TileListener {
    public final MapView mapView;

    public TileResultCallback(final MapView mapView) {
        super();
        this.mapView = mapView;
    }

    @Override
    public final void onTileLoaded(final TileLoader.TileRequest tileRequest) {
        final MapView instance = this.mapView;
        if (tileRequest != null) {
            // buildTileKey gets the prefix "zoom_x_", the y index and ".png"; for zoom 12 and x 3
            // the prefix is "12_3_".
            final String buildTileKey = ActionMoveTypeMapper.buildTileKey(new StringBuilder(String.valueOf(tileRequest.zoom)).append("_").append(tileRequest.tileX).append("_"), tileRequest.tileY, ".png");
            // An out-of-memory result is not retried; only the cache is trimmed, and nothing
            // happens when tileLoader is null.
            if (tileRequest.outOfMemory) {
                final TileCache tileLoader = instance.tileLoader;
                if (tileLoader != null) {
                    tileLoader.trimMemory();
                }
            }
            else if (tileRequest.failed) {
                // A retry re-queues the same request with variant raised, so one starting at 0 is
                // retried at most five times and then dropped.
                if (tileRequest.variant < 5) {
                    ++tileRequest.variant;
                    instance.tileLoader.loader.enqueue(tileRequest);
                }
            }
            else if (instance.rotation != 0.0f) {
                if (tileRequest.bitmap != null && tileRequest.extra == 0) {
                    final TileCache tileLoader2 = instance.tileLoader;
                    final Bitmap bitmap = tileRequest.bitmap;
                    try {
                        synchronized (tileLoader2.memoryCache) {
                            if (tileLoader2.memoryCache.get(buildTileKey) == null) {
                                tileLoader2.memoryCache.put(buildTileKey, bitmap);
                            }
                        }
                    }
                    catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                instance.postInvalidate();
            }
            else if (tileRequest.zoom == instance.getZoom()) {
                if (tileRequest.bitmap != null) {
                    // Only requests whose extra is 0 are cached and saved; others still clear
                    // their missing entry and trigger a redraw.
                    if (tileRequest.extra == 0) {
                        instance.tileLoader.putTile(buildTileKey, tileRequest.bitmap);
                    }
                    final ArrayList<String> missingTileUrls = instance.missingTileUrls;
                    if (missingTileUrls.size() > 0 && missingTileUrls.contains(buildTileKey)) {
                        missingTileUrls.remove(buildTileKey);
                    }
                    if (tileRequest.extra == 0) {
                        final TileCache tileLoader3 = instance.tileLoader;
                        final Bitmap bitmap2 = tileRequest.bitmap;
                        new TileSaver(tileLoader3, buildTileKey, bitmap2).start();
                    }
                    instance.postInvalidate();
                }
                else {
                    // A success without a bitmap is retried under the same variant limit as a
                    // failure.
                    if (tileRequest.variant < 5) {
                        ++tileRequest.variant;
                        instance.tileLoader.loader.enqueue(tileRequest);
                    }
                }
            }
        }
    }
}
