/*
 * Draws the markers held in a keyed map, records each drawn icon's screen rectangle in its bounds,
 * and uses those rectangles to hit-test taps and touch points. Only items of type 2 are drawn;
 * with clustering on, drawing goes through drawClusters and findMarkersAt searches the clusters
 * map instead. attach must run first: it sets mapView and metrics and builds the tail drawable and
 * the info box views from asset images. Because bounds come from the last draw, hit tests reflect
 * where markers were last painted. handleTap keeps the selection in infoShown and selectedId and
 * hands a newly selected marker to mapView.updateMarker.
 */
package app.map;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class MarkerOverlay implements Overlay {

    /**
     * Raw map whose values are cast to MarkerItem; insertion order is drawing order, so later
     * entries paint on top, and the tap tests walk keys backwards to pick the topmost. draw and
     * the hit tests read it while holding its monitor.
     */
    public final LinkedHashMap markers = new LinkedHashMap();

    /**
     * Read by findMarkersAt in clustering mode; drawClusters empties it under its own lock, taken
     * while the markers lock is held.
     */
    public final LinkedHashMap clusters = new LinkedHashMap();

    public MapView mapView = null;

    public DisplayMetrics metrics = null;

    public boolean rotateMarkers = true;

    /**
     * Reused by findMarkersAt, which clears and returns this same list on each call.
     */
    public final ArrayList<MarkerItem> hitResults = new ArrayList<>();

    public BitmapDrawable tailDrawable = null;

    /**
     * Whether a marker is selected; handleTap sets it together with selectedId, which goes null
     * whenever a miss clears the selection.
     */
    public boolean infoShown = false;

    public String selectedId = "";

    public Context context = null;

    // 마커 위에 정보창이 표시되는 부분까지의 높이
    public int infoYOffset = 0;

    public ImageView infoIcon = null;
    public TextView titleView = null;
    public TextView snippetView = null;
    public ImageView infoAction = null;
    public LinearLayout infoBox = null;

    /**
     * The context is kept for resource and asset access in loadIcon and attach; nothing draws
     * until attach has been called.
     */
    public MarkerOverlay(Context context) {
        this.context = context;

    }


    @Override
    public final void attach(MapView mapView) {

        this.mapView = mapView;
        metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) mapView.getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);
        Point point = new Point();
        windowManager.getDefaultDisplay().getSize(point);

        // ===============================================  info_box_tail_bottom (Tail Bottom)
        Bitmap bitmap = loadIcon("info_box_tail_bottom", true);

        // The tail image is scaled through dpToPx before it is wrapped, and its bounds are set to
        // the drawable's own minimum size so it draws at that size from the origin.
        tailDrawable = new BitmapDrawable(context.getResources(), bitmap);
        tailDrawable.setBounds(0, 0, tailDrawable.getMinimumWidth(),
                tailDrawable.getMinimumHeight());
        tailDrawable.getMinimumWidth();
        tailDrawable.getMinimumHeight();
        // ===============================================

        // =============================================== info_box
        infoBox  = new LinearLayout(context);

        // draw compares this value with zero before its selected-marker test.
        infoYOffset = 100;
        // Loaded without scaling, unlike the tail, so the box background keeps the image's pixel
        // size.
        Bitmap infoBoxBitmap = loadIcon("info_box", false);


        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        infoBox.setLayoutParams(layoutParams);
        // Horizontal row, filled in order: icon, title, snippet, then action image.
        infoBox.setOrientation(LinearLayout.HORIZONTAL);

        BitmapDrawable boxDrawable = new BitmapDrawable(context.getResources(), infoBoxBitmap);
        infoBox.setBackground(boxDrawable);


        // ======================== info_icon
        infoIcon = new ImageView(context);
        RelativeLayout.LayoutParams imgLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        infoIcon.setLayoutParams(imgLayoutParams);
        infoBox.addView(infoIcon);
        // ===================== title
        titleView = new TextView(mapView.getContext());

        int maxWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        RelativeLayout.LayoutParams titleLayoutParams = new RelativeLayout.LayoutParams(maxWidth, ViewGroup.LayoutParams.WRAP_CONTENT);


        titleView.setLayoutParams(titleLayoutParams);
        titleView.setTextColor(Color.WHITE);

        // setTextSize takes sp units here, 14 for the title and 12 for the snippet below; both
        // stay on one line and end in an ellipsis when too long.
        titleView.setTextSize(14.0f);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);


        Paint.FontMetrics fm = titleView.getPaint().getFontMetrics();
        // Line height from font metrics: top is negative and bottom positive, so their absolute
        // values add up to the full span.
        float titleHeight = Math.abs(fm.bottom) + Math.abs(fm.top);
        Math.ceil(titleHeight);




        // ===================== snippet
        snippetView = new TextView(mapView.getContext());
        RelativeLayout.LayoutParams snippetLayoutParams = new RelativeLayout.LayoutParams(maxWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        snippetView.setLayoutParams(snippetLayoutParams);

        snippetView.setTextColor(Color.WHITE);
        snippetView.setTextSize(12.0f);
        snippetView.setSingleLine(true);
        snippetView.setEllipsize(TextUtils.TruncateAt.END);


        Paint.FontMetrics smallFm = snippetView.getPaint().getFontMetrics();
        float snippetHeight = Math.abs(smallFm.bottom) + Math.abs(smallFm.top);
        Math.ceil(snippetHeight);

        // Added after the icon so title and snippet sit between it and the action image.
        infoBox.addView(titleView);
        infoBox.addView(snippetView);

        // ======================== info_action
        infoAction = new ImageView(context);
        RelativeLayout.LayoutParams infoActionLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        infoAction.setLayoutParams(infoActionLayoutParams);
        infoBox.addView(infoAction);

        dpToPx(10);

    }

    @Override
    public final void draw(Canvas canvas) {
        // Clustering replaces the whole normal pass; nothing below runs in that mode.
        if (mapView.getEnableClustering()) {
            drawClusters(canvas);
        } else {

            try {
                synchronized (markers) {
                    // Snapshot of the keys so the loop indexes a fixed list; values are still read
                    // from the map on each access.
                    ArrayList _markers = new ArrayList(markers.keySet());
                    for (int i = 0; i < _markers.size(); i++) {
                        try {
                            // Entries with a null value or a type other than 2 are skipped and
                            // keep their old bounds.
                            if (markers.get(_markers.get(i)) != null && ((MarkerItem) markers.get(_markers.get(i))).type == 2) {
                                Bitmap icon = ((MarkerItem) markers.get(_markers.get(i))).icon;


                                // Items without their own bitmap use the map's default icon, so
                                // each drawn item has a size for anchors and bounds.
                                if (icon == null) {
                                    icon = mapView.getDefaultIcon();
                                }

                                if (rotateMarkers) {
                                    int x = mapView.toRotatedScreenX(((MarkerItem) markers.get(_markers.get(i))).latitude, ((MarkerItem) markers.get(_markers.get(i))).longitude);
                                    int y = mapView.toRotatedScreenY(((MarkerItem) markers.get(_markers.get(i))).latitude, ((MarkerItem) markers.get(_markers.get(i))).longitude);

                                    float anchorX = ((MarkerItem) markers.get(_markers.get(i))).anchorX;
                                    float anchorY = ((MarkerItem) markers.get(_markers.get(i))).anchorY;

                                    int width = icon.getWidth();
                                    int height = icon.getHeight();
                                    // Anchors are fractions of the icon size, truncated to pixels;
                                    // a result of 0 falls back to the centre. E.g. anchor (0.5,
                                    // 1.0) on a 40x60 icon gives (20, 60), while (0.0, 1.0) or
                                    // (0.01, 1.0) also gives x 20.
                                    int anchorXPixel = (int) (anchorX * width);
                                    int anchorYPixel = (int) (anchorY * height);

                                    if (anchorXPixel == 0) {
                                        anchorXPixel = width / 2;
                                    }

                                    if (anchorYPixel == 0) {
                                        anchorYPixel = height / 2;
                                    }

                                    canvas.save();
                                    // Rotates the canvas by the negative of the map's rotation
                                    // about the map centre; save and restore confine this to the
                                    // current marker.
                                    canvas.rotate(-mapView.getRotateData(), (float) mapView.getCenterPointX(), (float) mapView.getCenterPointY());
                                    canvas.translate(x - anchorXPixel, y - anchorYPixel);

                                    // A recycled bitmap is not drawn, but its bounds are still
                                    // recorded below.
                                    if (!icon.isRecycled()) {
                                        canvas.drawBitmap(icon, 0, 0, null);
                                    }

                                    Rect iconBounds = new Rect();
                                    // Bounds are in the same unrotated coordinates as the
                                    // translate, e.g. point (200,300) with anchor pixels (20,60)
                                    // on a 40x60 icon gives left 180, top 240, right 220, bottom
                                    // 300.
                                    iconBounds.left = x - anchorXPixel;
                                    iconBounds.top = y - anchorYPixel;
                                    iconBounds.right = x + width - anchorXPixel;
                                    iconBounds.bottom = y + height - anchorYPixel;
                                    ((MarkerItem) markers.get(_markers.get(i))).bounds = iconBounds;

                                    canvas.restore();

                                    if (infoYOffset != 0) {
                                        if (infoShown && ((MarkerItem) markers.get(_markers.get(i))).label.equals(selectedId)) {
                                            // the info box is not drawn on the canvas
                                        }
                                    }
                                } else {
                                    // Without rotation the plain projection is used and the bitmap
                                    // is drawn straight at the anchored offset.
                                    int x = mapView.longitudeToScreenX(((MarkerItem) markers.get(_markers.get(i))).longitude, ((MarkerItem) markers.get(_markers.get(i))).latitude);
                                    int y = mapView.latitudeToScreenY(((MarkerItem) markers.get(_markers.get(i))).longitude, ((MarkerItem) markers.get(_markers.get(i))).latitude);

                                    float anchorX = ((MarkerItem) markers.get(_markers.get(i))).anchorX;
                                    float anchorY = ((MarkerItem) markers.get(_markers.get(i))).anchorY;

                                    int width = icon.getWidth();
                                    int height = icon.getHeight();
                                    int anchorXPixel = (int) (anchorX * width);
                                    int anchorYPixel = (int) (anchorY * height);

                                    if (anchorXPixel == 0) {
                                        anchorXPixel = width / 2;
                                    }

                                    if (anchorYPixel == 0) {
                                        anchorYPixel = height / 2;
                                    }

                                    canvas.drawBitmap(icon, (float) (x - anchorXPixel), (float) (y - anchorYPixel), (Paint) null);

                                    Rect iconBounds = new Rect();
                                    iconBounds.left = x - anchorXPixel;
                                    iconBounds.top = y - anchorYPixel;
                                    iconBounds.right = x + width - anchorXPixel;
                                    iconBounds.bottom = y + height - anchorYPixel;
                                    ((MarkerItem) markers.get(_markers.get(i))).bounds = iconBounds;
                                }
                            }
                        } catch (RuntimeException ex) {
                            // Runtime exceptions are rethrown, so only checked exceptions from one
                            // marker are swallowed and the loop moves on.
                            throw ex;
                        } catch (Exception e) {
                        }
                    }
                }
            } catch (RuntimeException ex) {
                throw ex;
            } catch (Exception e) {
            }
        }

    }

    @Override
    public final void release() {
    }


    /**
     * Converts dp to pixels, treating any density below 1.5 as 1: 10 dp is 10 px at density 1.3
     * and 30 px at density 3.0, truncated. If attach has not filled metrics yet they are read
     * here, which needs mapView to be set.
     */
    public final int dpToPx(float dp) {
        if (metrics == null) {
            metrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) mapView.getContext().getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getMetrics(metrics);
            Point point = new Point();
            windowManager.getDefaultDisplay().getSize(point);
        }

        float density = 1;

        if (metrics.density >= 1.5) {
            density = metrics.density;
        }

        return (int) (density * dp);
    }

    /**
     * Opens iconName plus .png from the app assets and decodes it; a failure while opening or
     * decoding is swallowed and leaves the result null. With forceScale both sides go through
     * dpToPx, so a 20x30 image becomes 40x60 at density 2.0 and stays 20x30 at density 1.3.
     */
    public final Bitmap loadIcon(String iconName, boolean forceScale) {
        AssetManager assetManager = context.getResources().getAssets();
        InputStream inputStream = null;
        Bitmap icon = null;

        String path = iconName + ".png";
        try {
            inputStream = assetManager.open(path, AssetManager.ACCESS_BUFFER);
            icon = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
        } catch (Exception ex) {
        }

        if (forceScale) {
            icon = Bitmap.createScaledBitmap(icon, dpToPx(icon.getWidth()), dpToPx(icon.getHeight()), true);
        }

        return icon;
    }


    /**
     * Returns the shared hitResults list, empty when there are no markers or nothing is hit.
     */
    public final ArrayList<MarkerItem> findMarkersAt(PointF p) {
        hitResults.clear();

        if (markers.size() > 0) {
            int pX = (int) p.x;
            int pY = (int) p.y;

            synchronized (markers) {
                ArrayList keyList = new ArrayList(markers.keySet());
                // Without clustering, at most one marker is returned: the last-inserted one whose
                // recorded bounds contain the point, matching what is painted on top.
                if (!mapView.getEnableClustering()) {
                    for (int i = keyList.size() - 1; i > -1; i--) {
                        if (((MarkerItem) markers.get(keyList.get(i))).bounds != null && ((MarkerItem) markers.get(keyList.get(i))).bounds.contains(pX, pY)) {
                            hitResults.add((MarkerItem) markers.get(keyList.get(i)));
                            break;
                        }
                    }
                } else {
                    synchronized (clusters) {
                        ArrayList clusterKeyList = new ArrayList(clusters.keySet());
                        String hitedClusterLabel = "";
                        int selectdClusterIndex = -1;

                        // No break here, so when several cluster rectangles contain the point, the
                        // one latest in order wins.
                        for (int i = 0; i < clusterKeyList.size(); i++) {
                            if (((MarkerItem) clusters.get(clusterKeyList.get(i))).bounds != null && ((MarkerItem) clusters.get(clusterKeyList.get(i))).bounds.contains(pX, pY)) {
                                selectdClusterIndex = i;
                            }
                        }

                        if (selectdClusterIndex != -1) {
                            hitedClusterLabel = ((MarkerItem) clusters.get(clusterKeyList.get(selectdClusterIndex))).label;
                            int clusterScreenX = 0;
                            int clusterScreenY = 0;

                            // The chosen cluster's screen position comes from the last cluster
                            // entry carrying its label, using the rotated projection.
                            for (int i = 0; i < clusterKeyList.size(); i++) {
                                if (((MarkerItem) clusters.get(clusterKeyList.get(i))).label.equals(hitedClusterLabel)) {
                                    clusterScreenX = mapView.toRotatedScreenX(((MarkerItem) clusters.get(clusterKeyList.get(i))).latitude, ((MarkerItem) clusters.get(clusterKeyList.get(i))).longitude);
                                    clusterScreenY = mapView.toRotatedScreenY(((MarkerItem) clusters.get(clusterKeyList.get(i))).latitude, ((MarkerItem) clusters.get(clusterKeyList.get(i))).longitude);
                                }
                            }

                            for (int i = 0; i < keyList.size(); i++) {
                                if (!((MarkerItem) markers.get(keyList.get(i))).label.equals(hitedClusterLabel)) {
                                    int screenX = mapView.toRotatedScreenX(((MarkerItem) markers.get(keyList.get(i))).latitude, ((MarkerItem) markers.get(keyList.get(i))).longitude);
                                    int screenY = mapView.toRotatedScreenY(((MarkerItem) markers.get(keyList.get(i))).latitude, ((MarkerItem) markers.get(keyList.get(i))).longitude);

                                    // Markers whose label differs from the cluster's are collected
                                    // when their rotated screen point lies within 15 px of the
                                    // cluster point on both axes; e.g. with the cluster at
                                    // (200,200), a marker at (210,190) is added and one at
                                    // (220,200) is not. The 15 is raw pixels, not scaled by
                                    // density.
                                    if (clusterScreenX >= screenX - 15 && clusterScreenX <= screenX + 15 && clusterScreenY >= screenY - 15 && clusterScreenY <= screenY + 15) {
                                        hitResults.add((MarkerItem) markers.get(keyList.get(i)));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return hitResults;
    }

    /**
     * Clustering-mode draw pass: empties clusters, then draws every type-2 marker at its anchor
     * and records its bounds the same way draw does.
     */
    public final void drawClusters(Canvas canvas) {
        try {
            synchronized (markers) {
                ArrayList _markers = new ArrayList(markers.keySet());
                synchronized (clusters) {
                    // Only the clusters lock is taken for the clear; the markers lock stays held
                    // around the whole pass.
                    clusters.clear();
                }

                for (int i = 0; i < _markers.size(); i++) {
                    if (((MarkerItem) markers.get(_markers.get(i))).type == 2) {
                        int x = mapView.toRotatedScreenX(((MarkerItem) markers.get(_markers.get(i))).latitude, ((MarkerItem) markers.get(_markers.get(i))).longitude);
                        int y = mapView.toRotatedScreenY(((MarkerItem) markers.get(_markers.get(i))).latitude, ((MarkerItem) markers.get(_markers.get(i))).longitude);
                        Bitmap icon = ((MarkerItem) markers.get(_markers.get(i))).icon;

                        if (icon == null) {
                            icon = mapView.getDefaultIcon();
                        }

                        // Positions start from the rotated projection and are replaced by the
                        // plain one when rotation is off.
                        if (!rotateMarkers) {
                            x = mapView.longitudeToScreenX(((MarkerItem) markers.get(_markers.get(i))).longitude, ((MarkerItem) markers.get(_markers.get(i))).latitude);
                            y = mapView.latitudeToScreenY(((MarkerItem) markers.get(_markers.get(i))).longitude, ((MarkerItem) markers.get(_markers.get(i))).latitude);
                        }

                            float anchorX = ((MarkerItem) markers.get(_markers.get(i))).anchorX;
                            float anchorY = ((MarkerItem) markers.get(_markers.get(i))).anchorY;

                            int width = icon.getWidth();
                            int height = icon.getHeight();

                            int anchorXPixel = (int) (anchorX * width);
                            int anchorYPixel = (int) (anchorY * height);

                            if (anchorXPixel == 0) {
                                anchorXPixel = width / 2;
                            }

                            if (anchorYPixel == 0) {
                                anchorYPixel = height / 2;
                            }

                            canvas.save();
                            // Here the bitmap is drawn at the anchored point under the rotation
                            // rather than through a translate, and the canvas is rotated only when
                            // rotateMarkers is set.
                            if (rotateMarkers) {
                                canvas.rotate(-mapView.getRotateData(), (float) mapView.getCenterPointX(), (float) mapView.getCenterPointY());
                            }
                            canvas.drawBitmap(icon, x - anchorXPixel, y - anchorYPixel, null);
                            canvas.restore();

                            Rect iconBounds = new Rect();
                            iconBounds.left = x - anchorXPixel;
                            iconBounds.top = y - anchorYPixel;
                            iconBounds.right = x + width - anchorXPixel;
                            iconBounds.bottom = y + height - anchorYPixel;
                            ((MarkerItem) markers.get(_markers.get(i))).bounds = iconBounds;
                    }
                }
            }
        } catch (RuntimeException ex) {
            // As in draw, runtime exceptions propagate; a checked exception ends the whole pass,
            // leaving later markers undrawn for this frame.
            throw ex;
        } catch (Exception e) {
            // Cluster drawing failure
        }
    }

    /**
     * A tap inside the selected marker's hit area is consumed, a tap on a marker selects it, and a
     * tap on nothing clears any selection.
     */
    public final void handleTap(PointF p) {
        if (markers.size() > 0) {
            int pX = (int) p.x;
            int pY = (int) p.y;
            String hit = null;
            synchronized (markers) {
                ArrayList keyList = new ArrayList(markers.keySet());

                if (infoShown) {
                    if (selectedId != null) {
                        MarkerItem m = mapView.getMarkerItem(selectedId);
                        // A tap inside the selected marker's hitBounds is consumed here and keeps
                        // the selection; it fires the right-button listener only when it also lies
                        // in touchBounds and a listener is set.
                        if (m.hitBounds != null && m.hitBounds.contains(pX, pY)) {
                            if (m.touchBounds != null && mapView.calloutRightButtonListener != null) {
                                if (m.touchBounds.contains(pX, pY)) {
                                    mapView.calloutRightButtonListener.onCalloutRightButtonClick();
                                }
                            }
                            return;
                        }
                    }
                }

                // Walks keys backwards so the topmost of overlapping markers wins.
                for (int i = keyList.size() - 1; i > -1; i--) {
                    if (((MarkerItem) markers.get(keyList.get(i))).bounds != null && ((MarkerItem) markers.get(keyList.get(i))).bounds.contains(pX, pY)) {
                        hit = ((MarkerItem) markers.get(keyList.get(i))).label;
                        break;
                    }
                }

                // A miss hides the selection and redraws only if something was shown, so repeated
                // empty taps cause no redraw.
                if (hit == null) {
                    if (infoShown) {
                        infoShown = false;
                        selectedId = null;
                        mapView.postInvalidate();
                    }
                    return;
                }

                infoShown = true;

                // Re-tapping the selected marker keeps it shown without calling updateMarker; a
                // different marker becomes the selection and is passed to updateMarker.
                if (selectedId == null || !selectedId.equals(hit)) {
                    selectedId = hit;
                    MarkerItem m = mapView.getMarkerItem(hit);
                    mapView.updateMarker(m);
                }
            }
        } else {
            // With no markers at all, a tap just clears any shown selection.
            if (infoShown) {
                infoShown = false;
                selectedId = null;
                mapView.postInvalidate();
            }
        }
    }
}
