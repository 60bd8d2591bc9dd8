/*
 * Renders a tiled map into an offscreen bitmap, one per orientation, that a child ImageView
 * displays, and turns touch, fling, pinch and compass input into changes of a shared center, zoom
 * and rotation. setInitMap sizes tiles from the display, builds the tile cache and loader, picks
 * the tile source and stacks the overlay layers by priority; onLayout then loads the asset bitmaps
 * and sets drawCanvas and captureImage. Each dispatchDraw turns the screen into a rectangle of
 * tile coordinates, draws cached tiles, a parent or child fallback tile or an empty grid, then
 * draws the layers and hands the bitmap to the child view. latitude, longitude, currentZoom and
 * rotation feed every coordinate conversion, and moveMap, which the fling thread also calls,
 * changes the center under drawLock, the lock dispatchDraw holds while drawing. Nothing is drawn
 * before onLayout has assigned drawCanvas or while GeoProjection.apiKeyVerified is false.
 */
package app.map;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

import geo.GeoProjection;

/**
 * The view is its own gesture, double-tap, multi-touch and sensor listener and its own animation
 * target, so those callbacks all change the fields below directly.
 */
public final class MapView extends ViewGroup implements MapAnimator.AnimationTarget,
    GestureDetector.OnGestureListener,
    GestureDetector.OnDoubleTapListener,
    MultiTouchDetector.MultiTouchHost,
    SensorEventListener {

    /**
     * Assigned from mapSource.projection in updateTileSource; every latitude/longitude to tile
     * conversion in this class goes through it, so it must be set before any drawing or touch
     * handling.
     */
    public GeoProjection projection;
    public LongClickListener longClickListener;
    public ApiKeyListener apiKeyListener;
    public CalloutRightButtonClickListener calloutRightButtonListener;
    public ClickReverseLabelListener clickReverseLabelListener;
    /**
     * Cleared to null in onDetachedFromWindow, so code running after detach cannot use it.
     */
    public Context context = null;
    /**
     * Fractional zoom: getZoom rounds it to pick the tile level, getZoomLevel takes its ceiling,
     * and getTileSize scales tiles by its fractional part.
     */
    public float currentZoom = 15;
    /**
     * Its stopped flag is what getIsTracking reports; a drag in onScroll stops it and
     * setTrackingMode restarts it.
     */
    public RedrawTimer redrawTimer = null;
    /**
     * setInitMap turns this on; setting a background color turns it off, and drawEmptyTile then
     * fills plain rectangles instead of the 8 by 8 cell grid.
     */
    public boolean drawTileGrid = false;

    // asset
    public Bitmap emptyTileBitmap = null;      // 타일이미지가 아직 받아지지 않은경우 그릴 타일이미지
    /**
     * Loaded once in onLayout and drawn by drawPoweredBy only while GeoProjection.showPoweredBy is
     * true.
     */
    public Bitmap poweredByBitmap = null;
    /**
     * Guards the one-time asset loading and child ImageView creation in onLayout, so later layout
     * passes only resize bitmaps.
     */
    public boolean layoutDone = false;
    // 백그라운드 관련
    public Canvas drawCanvas;
    public MapTouchListener clickListener;
    /**
     * Its stopped flag is set on every ACTION_DOWN and on detach, which halts a running move, zoom
     * or rotate animation.
     */
    public MapAnimator animatedDraggingThread = null;
    /**
     * ACTION_POINTER_UP also sets 3, and only ACTION_UP resets to 0, so a gesture that used two
     * fingers stays in state 3 until all fingers lift; onScroll moves the map only in state 1.
     */
    public int touchState = 0; // 0 : 터치아웃 1 : 터치다운 3 : 멀티터치
    public ScrollWithZoomEnabledListener scrollWithZoomEnabledListener;
    public ScrollWithZoomDisabledListener scrollWithZoomDisabledListener;

    public MarkerOverlay markerLayer = null;
    public MarkerListOverlay poiLayer = null;
    // 컴패스 센서 관련
    public SensorManager sensorManager = null;      // 컴패스 정보를 주는 시스템 객체

    /**
     * dispatchDraw reads its memoryCache directly and raises its threadCount to the number of
     * visible tiles.
     */
    public TileCache tileLoader = null;
    /**
     * Holds cache keys of tiles that were requested but not yet in memory; the contains check
     * keeps each key at most once.
     */
    public final ArrayList<String> missingTileUrls = new ArrayList<String>();
    public boolean slideMode = false;
    /**
     * Filled only while slideMode is on; setArTile keeps it no longer than visibleTileCount by
     * dropping the oldest entry.
     */
    public final ArrayList<SlideTile> slideTiles = new ArrayList<SlideTile>();
    /**
     * Recomputed on each frame as columns times rows of the visible tile rectangle.
     */
    public int visibleTileCount = 0;
    public boolean enableClustering = false;
    // 지도 회전 각도
    public float rotation = 0.0f;
    /**
     * Sine and cosine of the map rotation, starting at the identity (0 and 1); rotateOffsetX/Y and
     * toRotatedScreenX/Y use them, so the pair has to describe the same angle.
     */
    public float rotationSin = 0.0f;
    public float rotationCos = 1.0f;

    // 현재 지도 중심점
    public double latitude = 37.566474d;
    public double longitude = 126.985022d;

    /**
     * Fixed point returned by getLocationPoint; unlike latitude and longitude it never moves.
     */
    public final double locationLatitude = 37.566474d;
    public final double locationLongitude = 126.985022d;

    /**
     * A value of 1 moves the map's reference point from mid-height down to three quarters of the
     * view height (see getCenterPointY).
     */
    public int mapPosition = 0;

    /**
     * Replaced by updateTileSource; a minZoom of zero or less switches every conversion in this
     * class to a flipped y axis.
     */
    public TileUrls.TmsTileSource mapSource = null;
    public LocationOverlay iconLayer;
    public RouteOverlay pathLayer;
    public int tileType = 2; // 타일타입
    /**
     * Half the display density, never below 1; loadAssetBitmap scales each asset by it.
     */
    public float density = 0.f;

    /**
     * All setup happens in setInitMap; the context is also tried as each listener interface there.
     */
    public MapView(ViewComponentManager.FragmentContextWrapper context) {
        super(context);
        setInitMap(context);
    }

    /**
     * Opens the properties asset afresh on every call and closes it in finally; a read failure is
     * logged and yields null rather than an exception.
     */
    public static Properties readConfigProperties(Context context) {
        Properties properties = null;

        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open("properties/config.properties");
            properties = new Properties();
            properties.load(inputStream);
        } catch (IOException exception) {
            Log.e("IOException occur", exception.toString());
            properties = null;
        } finally {
            if (inputStream != null)
                try {
                    inputStream.close();
                } catch (IOException exception) {
                    Log.e("IOException occur", exception.toString());
                }
        }
        return properties;
    }

    /**
     * Takes the absolute difference and, when it exceeds 180, recomputes it across the 0/360
     * boundary. Example: 350 and 10 give |10-350| = 340 > 180, angle2 is not larger, so the result
     * is 10 + 1 + (360 - 350) = 21; 10 and 20 simply give 10.
     */
    public static float angleDifference(float angle1, float angle2) {
        float angle = Math.abs(angle2-angle1);

        if (Math.abs(angle) > 180f) {
            if (angle2 > angle1) {
                angle = angle1 + 1 + (360f - angle2);
            } else {
                angle = angle2 + 1 + (360f - angle1);
            }
        }

        return angle;
    }

    /**
     * Keeps the list no longer than visibleTileCount. Example: with 6 visible tiles and 6 entries,
     * 6 > 5 drops the first entry, and the add brings the size back to 6.
     */
    private void setArTile(SlideTile tile) {
        if (slideTiles.size() > visibleTileCount - 1) {
            slideTiles.remove(0);
        }
        slideTiles.add(tile);
    }

    /**
     * Order matters here: display metrics and tileScale come first, the tile source must exist
     * before fitMinimumZoom writes its startZoom, and the layers are added in ascending priority.
     */
    private void setInitMap(Context context) {
        this.context = context;
        //http ssl checking
        if(Build.VERSION.SDK_INT >= 28){
            httpsMode = true;
        }
        tileUrlTemplate = readConfigProperties(context).getProperty("tileUrl");
        sslTileUrlTemplate = readConfigProperties(context).getProperty("sslTileUrl");

        Display display = null;

        // The field is still null when the constructor runs this, so display is always assigned
        // here, and the display.getSize call further down depends on it.
        if (null == displayMetrics) {
            displayMetrics = new DisplayMetrics();
            display = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
            display.getMetrics(displayMetrics);
        }

        tileScale = 1.0f;
        // Example: a density of 3.0 gives 1.5; a density of 1.5 gives 0.75, which is raised to 1.
        density = displayMetrics.density / 2;
        if (density < 1.0f) {
            density = 1.0f;
        }

        // Rounds xdpi/256 down to a whole or half step. Example: xdpi 420 gives 1.64, fraction
        // 0.64 ≥ 0.5, so tileScale is 1.5; xdpi 300 gives 1.17, so 1; xdpi 200 gives 0.78, so 1.
        float dpiFactor = displayMetrics.xdpi / 256.0f;
        if (dpiFactor >= 1 && ((dpiFactor - ((int) dpiFactor)) >= 0.5)) {
            tileScale = ((int) dpiFactor) + 0.5f;
        } else if (dpiFactor >= 1) {
            tileScale = ((int) dpiFactor);
        } else {
            tileScale = 1.0f;
        }

        if (tileScale < 1) {
            tileScale = 1f;
        }

        // The projection setup runs before the tile loader and tile source are created.
        GeoProjection.init(context);
        tileExecutor = new TileLoader();
        // The cache shares tileExecutor, the same loader that gets the TileResultCallback below.
        tileLoader = new TileCache(this.context, this.context.getPackageName(), tileExecutor);
        drawTileGrid = true;

        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(Color.WHITE);
        blackPaint = new Paint();
        blackPaint.setColor(Color.BLACK);
        blackPaint.setStyle(Paint.Style.FILL);
        blackPaint.setAntiAlias(true);
        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.rgb(60, 60, 60));

        strokePaint.setStrokeWidth(2);
        strokePaint.setAntiAlias(true);
        bitmapPaint = new Paint();
        bitmapPaint.setFilterBitmap(true);

        setClickable(true);
        setLongClickable(true);
        setFocusable(true);

        animatedDraggingThread = new MapAnimator(this);
        animatedDraggingThread.target = this;

        // This view receives both single and double-tap callbacks; MultiTouchDetector supplies the
        // reflective pointer methods used for pinch in onTouchEvent.
        gestureDetector = new GestureDetector(getContext(), this);
        pinchDetector = new MultiTouchDetector(this);
        gestureDetector.setOnDoubleTapListener(this);

        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);

        redrawTimer = new RedrawTimer(this);
        // Starting previousZoom at the initial zoom makes the first pinch and the first
        // fallback-tile choice measure against the starting level.
        previousZoom = currentZoom;

        tileExecutor.listeners.add(new TileResultCallback(this));
        // Sets mapSource and projection; fitMinimumZoom below writes mapSource.startZoom and needs
        // it.
        updateTileSource();

        setWillNotDraw(false);

        Point size = new Point();
        display.getSize(size);
        int w = size.x;
        int h = size.y;
        // Uses the whole display size; onLayout calls it again with the view's own size.
        fitMinimumZoom(w, h);

        // 위치 표시 레이어 생성
        iconLayer = new LocationOverlay();
        addLayer(iconLayer, 5.0f);
        CircleOverlay trackingOverlay = new CircleOverlay();
        addLayer(trackingOverlay, 6.0f);
        ScaleBarOverlay scaleOverlay = new ScaleBarOverlay();
        addLayer(scaleOverlay, 7.0f);

        // 저작권 표시 레이어 생성
        CopyrightOverlay copyrightOverlay = new CopyrightOverlay();
        addLayer(copyrightOverlay, 8.0f);

        // Path 표시 레이어 생성
        pathLayer = new RouteOverlay(this.context);
        addLayer(pathLayer, 9.0f);

        // Marker 레이어 생성
        markerLayer = new MarkerOverlay(this.context);
        addLayer(markerLayer, 10.0f);

        // POI 레이어 생성
        poiLayer = new MarkerListOverlay();
        addLayer(poiLayer, 11.0f);

        // 컴패스 센서를 설정
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

        // Each block adopts the hosting context as a listener if it implements that interface; a
        // failed cast is caught and the field stays null, and the setOn...Listener methods can
        // assign one later.
        try {
            longClickListener = (LongClickListener)context;
        } catch (Exception e) {

        }


        try {
            clickListener = (MapTouchListener)context;
        } catch (Exception e) {

        }


        try {
            calloutRightButtonListener = (CalloutRightButtonClickListener)context;
        } catch (Exception e) {

        }


        try {
            scrollWithZoomEnabledListener = (ScrollWithZoomEnabledListener)context;
        } catch (Exception e) {

        }


        try {
            scrollWithZoomDisabledListener = (ScrollWithZoomDisabledListener)context;
        } catch (Exception e) {

        }

        try {
            clickReverseLabelListener = (ClickReverseLabelListener)context;
        } catch (Exception e) {

        }

        try {
            apiKeyListener = (ApiKeyListener)context;
        } catch (Exception e) {

        }
    }

    /**
     * Static, so they are shared by every MapView and set again by each setInitMap;
     * updateTileSource picks one of them as the base URL.
     */
    public static String tileUrlTemplate = null;
    public static String sslTileUrlTemplate = null;

    public final ArrayList<Overlay> layers = new ArrayList<Overlay>();
    /**
     * Keyed by overlay object; addLayer reads it to find the insertion point in layers.
     */
    public final HashMap<Overlay, Float> layerPriorities = new HashMap<Overlay, Float>();

    // 우선순위 순서대로 레이어를 삽입한다.
    public final void addLayer(Overlay overlay, float priority) {
        int i = 0;

        for (i = 0; i < layers.size(); ++i) {
            if (layerPriorities.get(layers.get(i)) > priority) {
                break;
            }
        }
        overlay.attach(this);
        layers.add(i, overlay);
        layerPriorities.put(overlay, priority);
    }

    /**
     * Replaces any marker with the same id and posts a redraw; a null marker is ignored and any
     * exception inside is swallowed.
     */
    public final void addMarkerItem(MarkerItem marker) {
        if (marker != null) {
            try {
                synchronized (markerLayer.markers) {
                    markerLayer.markers.remove(marker.id);
                    markerLayer.markers.put(marker.id, marker);
                    postInvalidate();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * A pending message with what 1 makes dispatchDraw skip the frame; onDetachedFromWindow
     * removes such messages.
     */
    public final Handler handler = new Handler();
    /**
     * Baseline for pinch zoom (zoomByScale adds to it), the direction test for fallback tiles in
     * dispatchDraw, and the zoom-out test in applyZoom.
     */
    public float previousZoom = 0f;

    public GestureDetector gestureDetector = null;
    public MultiTouchDetector pinchDetector = null;

    public Paint fillPaint = null;
    public Paint blackPaint = null;
    public Paint strokePaint = null;
    public Paint bitmapPaint = null;

    public DisplayMetrics displayMetrics = null;     // 단말의 해상도
    public boolean compassMode = false;        // 컴패스 모드 사용 여부
    public int mapType = 0;                  // 지도 타입
    /**
     * Set by zoomByScale; onSingleTapUp turns a tap that ends a pinch into singleTapPending
     * instead of handling it.
     */
    public boolean pinchZooming = false;
    public boolean singleTapPending = false;
    // 로고 위치
    public enum LogoPosition {
        POSITION_BOTTOMLEFT, POSITION_BOTTOMMIDDLE, POSITION_BOTTOMRIGHT;
    }

    public LogoPosition logoPosition = LogoPosition.POSITION_BOTTOMRIGHT;
    /**
     * Shut down and set to null on detach.
     */
    public TileLoader tileExecutor = null;
    /**
     * When true, drags do not move the map, double taps and pinches do not zoom, and the parent
     * view may intercept touches.
     */
    public boolean scrollZoomEnabled = false;
    public Bitmap defaultIcon = null;
    public Bitmap clusteringIcon = null;

    // MarkerItem 정보 관련된 변수선언
    public final LinkedHashMap<String, MarkerItem> markerItems = new LinkedHashMap<String, MarkerItem>();
    /**
     * Copy-on-write so it can be iterated while other threads change it; it is cleared on detach.
     */
    public final CopyOnWriteArrayList<PlaceholderOverlay> overlays = new CopyOnWriteArrayList<PlaceholderOverlay>();

    // View Capture 관련
    public Bitmap captureImage;
    public ImageView captureView = null;
    /**
     * Remembered sizes let onLayout rebuild a bitmap only when that orientation's size changes.
     */
    public int portraitWidth = 0;    // 세로 모드 가로 크기
    public int portraitHeight = 0;   // 세로 모드 세로 크기
    public int landscapeWidth = 0;   // 가로 모드 가로 크기
    public int landscapeHeight = 0;  // 가로 모드 세로 크기
    public Canvas portraitCanvas;    // 세로 모드용 캔버스
    public Canvas landscapeCanvas;    // 가로 모드용 캔버스
    public Bitmap portraitBitmap = null;
    public Bitmap landscapeBitmap = null;
    /**
     * -1 is the normal state; setZoomLevel sets 0, which limits dispatchDraw to a central band of
     * tiles, and every ACTION_DOWN resets it to -1.
     */
    public int zoomStage = -1;
    /**
     * Multiplier on the 512-pixel tile, in steps of 0.5, never below 1.
     */
    public float tileScale = 1;
    /**
     * Held while drawing into drawCanvas and while moveMap changes the center, so a fling thread
     * cannot move the map halfway through a frame.
     */
    public final Object drawLock = new Object();
    /**
     * Reused on each frame and tile so drawing allocates no rectangles.
     */
    public final RectF visibleTileRect = new RectF();
    public final RectF tileBounds = new RectF();
    public final Rect clipRect = new Rect();
    public final RectF destRect = new RectF();
    public final Rect srcRect = new Rect();

    // 사용자 스크롤 관련
    public long lastTouchUpTime = 0;

    /**
     * Volatile because the fling runs on its own thread while touch callbacks on the UI thread
     * stop or replace it.
     */
    public volatile Thread flingThread = null;
    public volatile boolean flingStopped = false;
    public boolean pointerDown = false;
    public volatile boolean flinging = false;
    /**
     * Compared with the newest accelerometer reading to tell whether the device moved, which
     * decides how azimuthThreshold changes.
     */
    public float[] lastAccelerometerValues =  {0, 0, 0};
    public float lastAzimuth = 0;
    /**
     * Minimum azimuth change in degrees before the map rotates; onSensorChanged raises it (below
     * 20) while the device is still and resets it to 10 on movement.
     */
    public int azimuthThreshold = 10;
    public float[] accelerometerValues = null;
    public float[] magneticValues = null;
    public boolean scrollAnimationEnabled = false;

    // https 적용 여부
    public boolean httpsMode = false;

    /**
     * Rotates a screen offset by the map rotation and converts it to tile units. Example: with no
     * rotation (sin 0, cos 1) and 512-pixel tiles, x = 256 gives 0.5 tile.
     */
    public final float rotateOffsetX(float x, float y) {
        float dx = x * rotationCos + y * rotationSin;
        return dx / getTileSize();
    }

    /**
     * Vertical counterpart of rotateOffsetX; together they map screen offsets from the center into
     * tile offsets.
     */
    public final float rotateOffsetY(float x, float y) {
        float dy = -x * rotationSin + y * rotationCos;
        return dy / getTileSize();
    }


    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Children (the capture ImageView) draw first; the map itself is rendered into drawCanvas
        // below and reaches the screen through that child.
        super.dispatchDraw(canvas);
        if (!GeoProjection.apiKeyVerified) {
            return;
        }
        if (handler.hasMessages(1)) {
            return;
        }

        if (tileExecutor != null) {
            // Drops queued tile requests from the previous frame so only tiles for the current
            // view get queued again.
            tileExecutor.clearQueue();//쓰레드 캔슬
        }


        // Everything for this frame is read once up front; later zoom changes on other threads do
        // not alter the grid being drawn.
        float tilesize = getTileSize();

        int intZoom = getZoom();
        float xTile = getXTile();
        float yTile = getYTile();
        float centerX = getCenterPointX();
        float centerY = getCenterPointY();


        if (drawCanvas != null) {

            int x;
            int y;

            // drawings on canvas must be synchronized
            synchronized (drawLock) {
                // This save is undone by the restore at the start of drawLayers, which removes the
                // rotation below before each layer applies its own.
                drawCanvas.save();
                clipRect.set(0, 0, getWidth(), getHeight());
                drawCanvas.rotate(rotation, centerX, centerY);//업데이트된 rotation 만큼 각도를 주는것.필수기능
                drawCanvas.drawColor(Color.WHITE);

                try {
                    // Fills visibleTileRect with the tile-coordinate bounds of the rotated screen.
                    computeVisibleRect(clipRect, centerX, centerY, xTile, yTile, visibleTileRect);

                    // When the source has a minZoom of zero or less no tiles are drawn and
                    // tileBounds keeps its previous value; only the layers are drawn.
                    if (mapSource == null || mapSource.getMinZoom() > 0) {
                        // minX/minY are the first tile indices, while maxX/maxY are counts of
                        // columns and rows. Example: left 10.3 and right 12.6 give minX 10 and
                        // maxX ceil(2.6) = 3, covering columns 10 to 12.
                        int minX = (int) Math.floor(visibleTileRect.left);
                        int minY = (int) Math.floor(visibleTileRect.top);
                        int maxX = (int) Math.ceil(visibleTileRect.right - minX);
                        int maxY = (int) Math.ceil(visibleTileRect.bottom - minY);
                        // Converts the tile rectangle to degrees for the layers: top and bottom
                        // become latitudes, left and right longitudes.
                        tileBounds.top = (float) GeoProjection.tileYToLatitude(intZoom, visibleTileRect.top);
                        tileBounds.left = (float) GeoProjection.tileXToLongitude(intZoom, visibleTileRect.left);
                        tileBounds.bottom = (float) GeoProjection.tileYToLatitude(intZoom, visibleTileRect.bottom);
                        tileBounds.right = (float) GeoProjection.tileXToLongitude(intZoom, visibleTileRect.right);

                        if (mapSource != null) {
                            // Holds the source's maximum zoom, compared with intZoom to decide
                            // whether a fallback tile is looked up.
                            int maxTiles = mapSource.getMaxZoom();

                            visibleTileCount = maxX * maxY;

                            // Integer division happens before Math.ceil, so the band edges are
                            // whole numbers. Example: maxX 9 and a 1080-pixel width give 9/2 - 2/2
                            // = 3, and columns 2 to 7 are drawn when zoomStage is 0.
                            int tempMaxX = getWidth() / 512;
                            int tempMaxY = getHeight() / 512;

                            int minCenterX = (int) Math.ceil(maxX / 2 - tempMaxX / 2);
                            int minCenterY = (int) Math.ceil(maxY / 2 - tempMaxY / 2);

                            for (int a = 0; a < maxX; a++) {
                                if (zoomStage == 0) {
                                    if ( a< minCenterX - 1 || a > maxX - minCenterX + 1) {
                                        continue;
                                    }
                                }
                                // Rows are visited from bottom to top.
                                for (int b = maxY - 1; b > -1; b--) {
                                    if (zoomStage == 0) {
                                        if (b < minCenterY - 1 || b > maxY - minCenterY + 1) {
                                            continue;
                                        }
                                    }
                                    x = minX + a;
                                    y = minY + b;
                                    float tilex = androidx.activity.k_2.l(x, xTile, tilesize, centerX);
                                    float tiley = androidx.activity.k_2.l(y, yTile, tilesize, centerY);
                                    // The round trip through degrees yields the tile index at
                                    // intZoom; lon and lat hold tile indices, not degrees.
                                    int lon = (int) Math.floor((float) GeoProjection.longitudeToTileX(intZoom,
                                        GeoProjection.tileXToLongitude(intZoom, x)));
                                    int lat = (int) Math.floor((float) GeoProjection.latitudeToTileY(intZoom,
                                        GeoProjection.tileYToLatitude(intZoom, y)));
                                    // Flips the row to count from the bottom. Example: at zoom 3,
                                    // row 2 becomes 7 - 2 = 5.
                                    lat = ((int) (Math.pow(2, intZoom) - 1)) - lat;
                                    Bitmap t = null;
                                    boolean higherZoom = (intZoom <= maxTiles);
                                    // A cache error counts as a miss.
                                    String key = tileLoader.tileKey(mapSource, lon, lat, intZoom);
                                    try {
                                        t = tileLoader.memoryCache.get(key);
                                    } catch (Exception e) {
                                    }
                                    if (t == null) {
                                        // The empty tile goes down first so the cell is covered
                                        // even if no fallback bitmap turns up.
                                        drawEmptyTile(drawCanvas, tilex, tiley, tilesize);
                                        // Unrotated, the loader's threadCount is raised to at
                                        // least the visible tile count; rotated, it is raised only
                                        // from exactly 2.
                                        if (rotation == 0) {
                                            if (tileLoader.threadCount < visibleTileCount) {
                                                tileLoader.threadCount = visibleTileCount;
                                            }
                                        } else {
                                            if (tileLoader.threadCount == 2) {
                                                tileLoader.threadCount = visibleTileCount;
                                            }
                                        }
                                        // Requests a tile only when the frame's zoom still matches
                                        // the current rounded zoom; a null result records its key
                                        // once in missingTileUrls.
                                        if (intZoom == getZoom()) {
                                            t = tileLoader.getTile(mapSource, lon, lat, intZoom);
                                            String tileUrl = tileLoader.tileKey(mapSource, lon, lat, intZoom);
                                            if (t == null) {
                                                if (!missingTileUrls.contains(tileUrl)) {
                                                    missingTileUrls.add(tileUrl);
                                                }
                                            }
                                        }

                                        if (t != null) {
                                            // 타일이 받아진경우
                                            srcRect.set(0, 0, 512, 512);
                                            destRect.set(tilex, tiley, tilex + tilesize, tiley + tilesize);
                                            drawCanvas.drawRect(destRect, fillPaint);
                                            drawCanvas.drawBitmap(t, srcRect, destRect, bitmapPaint);
                                            if (slideMode) {
                                                setArTile(new SlideTile());
                                            }
                                            continue;
                                        }

                                        // 받아지지 않은 경우

                                        // 가장 근접한 축소/확대된 백그라운드 이미지를 그린다.
                                        if (previousZoom <= currentZoom) {
                                            key = tileLoader.tileKey(mapSource, lon / 2, lat / 2, intZoom - 1);
                                        } else {
                                            key = tileLoader.tileKey(mapSource, (lon * 2) + 1, (lat * 2) + 1, intZoom
                                                                                                    + 1);
                                        }

                                        if (higherZoom && key != null) {
                                            try {
                                                t = tileLoader.memoryCache.get(key);
                                            } catch (Exception e) {
                                                t = null;
                                            }
                                        }



                                        if (t != null) {
                                            if (previousZoom <= currentZoom) {
                                                // Picks the 256-pixel quarter of the 512-pixel
                                                // parent that covers this tile. Example: odd x and
                                                // even y give offset 256, 0, the top-right quarter.
                                                int offsetX = ((x % 2) * 512) / 2;
                                                int offsetY = ((y % 2) * 512) / 2;

                                                srcRect.set(offsetX, offsetY, offsetX + 256,
                                                    offsetY + 256);
                                                destRect.set(tilex, tiley, tilex + tilesize, tiley + tilesize);
                                                drawCanvas.drawRect(destRect, fillPaint);
                                                drawCanvas.drawBitmap(t, srcRect, destRect, bitmapPaint);
                                                if (slideMode) {
                                                    setArTile(new SlideTile());
                                                }
                                            } else {
                                                // A child tile is not drawn when zooming out; the
                                                // cell keeps its empty tile, which is drawn again
                                                // only when zoomStage is -1.
                                                if (zoomStage == -1) {
                                                    drawEmptyTile(drawCanvas, tilex, tiley, tilesize);
                                                }
                                            }
                                        }
                                        continue;
                                    }
                                    // Cache hit: the full 512-pixel bitmap is stretched to
                                    // tilesize with no white rectangle behind it.
                                    int offsetX = 0;
                                    int offsetY = 0;
                                    srcRect.set(offsetX, offsetY, offsetX + 512, offsetY + 512);
                                    destRect.set(tilex, tiley, tilex + tilesize, tiley + tilesize);
                                    drawCanvas.drawBitmap(t, srcRect, destRect, bitmapPaint);

                                    if (slideMode) {
                                        setArTile(new SlideTile());
                                    }
                                }
                            }
                        } else {
                            // Without a tile source the whole visible rectangle gets empty tiles,
                            // offset by minX and minY.
                            for (x = 0; x < maxX; x++) {
                                for (y = 0; y < maxY; y++) {
                                    float tilex = androidx.activity.k_2.l(x + minX, xTile, tilesize, centerX);
                                    float tiley = androidx.activity.k_2.l(y + minY, yTile, tilesize, centerY);
                                    drawEmptyTile(drawCanvas, tilex, tiley, tilesize);
                                }
                            }
                        }
                    }
                    // 각종 오버레이 정보 그리기
                    drawLayers(drawCanvas, tileBounds);
                } catch (RuntimeException exception) {
                    throw exception;
                } catch (Exception e) {
                } finally {
                    boolean forLogo = GeoProjection.showPoweredBy;
                    if (forLogo) {
                        if (poweredByBitmap != null) {
                            drawPoweredBy();
                        }
                    }
                }

                // Hands the freshly drawn bitmap to the child view, which is how the frame becomes
                // visible.
                if (captureView != null) {
                    captureView.setImageBitmap(captureImage);
                }
            } // synchronized
        }
    }

    @Override
    public final void drawableStateChanged() {
        // Runs on every drawable state change, so the background is set back to light gray each
        // time.
        setBackgroundColor(Color.LTGRAY);
        super.drawableStateChanged();
    }

    /**
     * Rotates the four screen corners into tile offsets from the center, takes their bounding box
     * and shifts it by the center tile. Example: no rotation, a 1080 by 1920 view centered at 540,
     * 960, 512-pixel tiles and center tile 100, 200 give left 98.95, right 101.05, top 198.125,
     * bottom 201.875.
     */
    public final void computeVisibleRect(Rect screenRect, float centerX, float centerY, float xTile, float yTile, RectF outRect) {
        float rotLeftTop = rotateOffsetX(screenRect.left - centerX, screenRect.top - centerY);
        float rotLeftBottom = rotateOffsetX(screenRect.left - centerX, screenRect.bottom - centerY);
        float rotRightTop = rotateOffsetX(screenRect.right - centerX, screenRect.top - centerY);
        float rotRightBottom = rotateOffsetX(screenRect.right - centerX, screenRect.bottom - centerY);

        float rotLeftTopY = rotateOffsetY(screenRect.left - centerX, screenRect.top - centerY);
        float rotLeftBottomY = rotateOffsetY(screenRect.left - centerX, screenRect.bottom - centerY);
        float rotRightTopY = rotateOffsetY(screenRect.right - centerX, screenRect.top - centerY);
        float rotRightBottomY = rotateOffsetY(screenRect.right - centerX, screenRect.bottom - centerY);

        float leftBound = Math.min(Math.min(rotLeftTop, rotLeftBottom), Math.min(rotRightTop, rotRightBottom));
        float rightBound = Math.max(Math.max(rotLeftTop, rotLeftBottom), Math.max(rotRightTop, rotRightBottom));
        float top, bottom;

        if (mapSource != null && mapSource.minZoom <= 0) {
            // y축이 뒤집힌 타일 좌표계
            top = -Math.max(Math.max(rotLeftTopY, rotLeftBottomY), Math.max(rotRightTopY, rotRightBottomY));
            bottom = -Math.min(Math.min(rotLeftTopY, rotLeftBottomY), Math.min(rotRightTopY, rotRightBottomY));
            top += yTile;
            bottom += yTile;
        } else {
            top = Math.min(Math.min(rotLeftTopY, rotLeftBottomY), Math.min(rotRightTopY, rotRightBottomY));
            bottom = Math.max(Math.max(rotLeftTopY, rotLeftBottomY), Math.max(rotRightTopY, rotRightBottomY));
            top += yTile;
            bottom += yTile;
        }

        leftBound += xTile;
        rightBound += xTile;

        outRect.set(leftBound, top, rightBound, bottom);
    }

    /**
     * Reset to 8 on every drawEmptyTile call, so setting it elsewhere has no lasting effect.
     */
    public int gridDivisions = 8;

    /**
     * Splits the tile into an 8 by 8 grid of cells, fills each and draws emptyTileBitmap at each
     * cell's corner. Example: a 512-pixel tile gives 64-pixel cells. While pinchDetector.unused is
     * set (from a second finger going down until it lifts) only the fill is drawn.
     */
    public final void drawEmptyTile(Canvas cv, float left, float top, float size) {
        gridDivisions = 8;
        if (!drawTileGrid) {
            cv.drawRect(left, top, left + size, top + size, fillPaint);
        } else {
            float div = size / (float) gridDivisions;
            // draw small squares
            for (int y = 0; y < gridDivisions; y++) {
                for (int x = 0; x < gridDivisions; x++) {
                    float gx = left + x * div;
                    float gy = top + y * div;
                    if (!pinchDetector.unused) {
                        cv.drawRect(gx, gy, gx + div, gy + div, fillPaint);
                        cv.drawBitmap(emptyTileBitmap, gx, gy, null);
                    } else {
                        cv.drawRect(gx, gy, gx + div, gy + div, fillPaint);
                    }
                }
            }
        }
    }


    /**
     * Anchors the logo to the bottom edge. Example: a 1080-pixel view and 200-pixel logo give left
     * 880 at bottom right and 440 at bottom middle. It runs after drawLayers has restored the
     * canvas, so the logo is not rotated.
     */
    public final void drawPoweredBy() {
        int left, top;

        if (logoPosition == LogoPosition.POSITION_BOTTOMRIGHT) {
            left = getWidth() - poweredByBitmap.getWidth();
        } else if (logoPosition == LogoPosition.POSITION_BOTTOMMIDDLE) {
            left = (getWidth() / 2) - poweredByBitmap.getWidth() / 2;
        } else if (logoPosition == LogoPosition.POSITION_BOTTOMLEFT) {
            left = 0;
        } else {
            left = getWidth() - poweredByBitmap.getWidth();
        }

        top = getHeight() - poweredByBitmap.getHeight();
        drawCanvas.drawBitmap(poweredByBitmap, left, top, null);
    }

    /**
     * Returns a new list of the marker layer's markers, built under that layer's markers lock.
     */
    public ArrayList<MarkerItem> getAllMarkerItem2() {
        synchronized (markerLayer.markers) {
            Iterator<?> keyList = markerLayer.markers.keySet().iterator();

            Object key;
            ArrayList<MarkerItem> markerItemsList = new ArrayList<MarkerItem>();

            while (keyList.hasNext()) {
                key = keyList.next();

                markerItemsList.add((MarkerItem) markerLayer.markers.get(key));
            }

            return markerItemsList;
        }
    }

    public MapAnimator getAnimatedDraggingThread() {
        return animatedDraggingThread;
    }

    public Bitmap getCaptureImage() {
        // Returns whichever orientation bitmap backs drawCanvas; null before the first layout and
        // after detach.
        return (captureImage == null) ? null : captureImage;

    }

    /**
     * 현재 지도 중심점 위치 조회
     *
     * @return GeoPoint 경도/위도 정보
     */
    public GeoPoint getCenterPoint() {
        return new GeoPoint(latitude, longitude);
    }

    public int getCenterPointX() {
        return getWidth() / 2;
    }

    /**
     * Example: a 1920-pixel tall view gives 960 normally and 1440 when mapPosition is 1.
     */
    public int getCenterPointY() { // default
        if (mapPosition == 1) {
            return getHeight() * 3 / 4;
        }
        return getHeight() / 2;
    }

    public Bitmap getClusteringeIcon() {
        return clusteringIcon;
    }
    public Bitmap getDefaultIcon() {
        return defaultIcon;
    }

    public boolean getEnableClustering() {
        return enableClustering;
    }

    public boolean getIsCompass() {
        return compassMode;
    }

    public boolean getIsTracking() {
        // Throws if redrawTimer is null, which it is after detach.
        return !(redrawTimer.stopped);
    }

    public double getLatitude() {
        return latitude;
    }

    public List<Overlay> getLayers() {
        return layers;
    }

    /**
     * 현재 화면의 왼쪽상단 경도/위도 정보
     *
     * @return GeoPoint 경도/위도 정보
     */
    public GeoPoint getLeftTopPoint() {
        return screenToGeoPoint(0, 0);
    }

    /**
     * 내위치 기본 경도/위도 정보
     *
     * @return GeoPoint 경도/위도 정보
     */
    public GeoPoint getLocationPoint() {
        return new GeoPoint(locationLatitude, locationLongitude);
    }

    public double getLongitude() {
        return longitude;
    }

    public Session getMap() {
        return mapSource;
    }

    public int getMapType() {
        return mapType;
    }

    /**
     * Reads the source directly, so it fails when mapSource is null.
     */
    public int getMaximumShownMapZoom() {
        return mapSource.maxZoom;
    }

    /**
     * Reads startZoom, which fitMinimumZoom may have raised.
     */
    public int getMinimumShownMapZoom() {
        return mapSource.startZoom;
    }

    /**
     * 현재 화면의 오른쪽하단 경도/위도 정보
     *
     * @return GeoPoint 경도/위도 정보
     */
    public GeoPoint getRightBottomPoint() {
        return screenToGeoPoint(getScreenWidth(), getScreenHeight());
    }

    public float getRotate() {
        return rotation;
    }

    public float getRotateData() {
        return rotation;
    }
    public int getScreenHeight() {
        return getHeight();
    }

    public int getScreenWidth() {
        return getWidth();
    }

    public ArrayList<SlideTile> getSlideTiles() {
        return slideTiles;
    }

    public int getSourceTileSize() {
        // Falls back to 512 when no source is set.
        return (mapSource == null ? 512 : mapSource.tileSize);
    }


    /**
     * Stretches the base tile by the zoom fraction to match the rounded tile level. Example at
     * tileScale 1.5 (768 px): zoom 15.3 draws level 15 at 1.3, so 998.4 px; zoom 15.7 draws level
     * 16 at 0.5 + 0.35 = 0.85, so 652.8 px; at 15.5 the factor is 0.75 and Math.round gives level
     * 16.
     */
    public float getTileSize() {
        float tilesize = tileScale * 512;
        if (currentZoom > (int) currentZoom) {
            tilesize *=
                ((currentZoom - (int) currentZoom >= 0.5) ? 0.5f : 1)
                    + ((currentZoom - (int) currentZoom >= 0.5) ? ((currentZoom - (int) currentZoom) / 2)
                    : (currentZoom - (int) currentZoom)
                );
        }
        return tilesize;
    }

    public int getTileType() {
        return tileType;
    }

    public float getXTile() {
        // The center in fractional tile coordinates at the rounded zoom; the Y form below does the
        // same for latitude.
        return (float) projection.longitudeToTileX(getZoom(), longitude);
    }

    public float getYTile() {
        return (float) projection.latitudeToTileY(getZoom(), latitude);
    }

    public int getZoom() {
        // Rounds half up, so 15.5 gives 16; getZoomLevel and getZoom_Up take the ceiling, so 15.1
        // gives 16 there.
        return Math.round(currentZoom);
    }

    public int getZoomLevel() {
        return (int) (Math.ceil(currentZoom));
    }

    public int getZoom_Up() {
        return (int) Math.ceil((double) currentZoom);
    }

    public final void drawLayers(Canvas baseCanvas, RectF bounds) {
        int x = getCenterPointX();
        int y = getCenterPointY();
        // Matches the save in dispatchDraw; without that earlier save this restore would unbalance
        // the canvas.
        baseCanvas.restore();
        Overlay overlay = null;
        synchronized (overlays) {
            for (int i = 0; i < overlays.size(); i++) {
                baseCanvas.save();
                baseCanvas.rotate(rotation, x, y);
                baseCanvas.restore();
            }
        }
        // Overlay layer 들을 그린다.
        for (int j = 0; j < layers.size(); j++) {
            try {
                overlay = layers.get(j);
                baseCanvas.save();
                overlay.release();
                baseCanvas.rotate(rotation, x, y);
                overlay.draw(baseCanvas);
                baseCanvas.restore();
            } catch (IndexOutOfBoundsException ex) {

            }
        }

        synchronized (markerItems) {
            ArrayList<String> keyArr = new ArrayList<String>(markerItems.keySet());
            for (int j = 0; j < keyArr.size(); j++) {
                baseCanvas.save();
                baseCanvas.rotate(rotation, x, y);
                baseCanvas.restore();
            }
        }
    }

    /**
     * Ignores map rotation; toRotatedScreenX includes it. Example: 0.25 tile east of center with
     * 512-pixel tiles and center x 540 gives 668.
     */
    public final int longitudeToScreenX(double longitude, double zoom) {
        return (int) (((projection.longitudeToTileX(getZoom(), longitude)) - getXTile())
            * getTileSize() + getCenterPointX());
    }


    public final int latitudeToScreenY(double longitude, double latitude) {
        double yTile = projection.latitudeToTileY((getZoom()), latitude);
        // On a flipped-y source the offset is negated, matching computeVisibleRect and
        // screenToGeoPoint.
        if (mapSource != null && mapSource.minZoom <= 0) {
            return (int) ((-(yTile - getYTile()) * getTileSize()) + getCenterPointY());
        }
        return (int) (((yTile - getYTile()) * getTileSize()) + (getCenterPointY()));
    }
    /** Redraws the map after a marker has changed (its callout shown or hidden). */
    public final void updateMarker(MarkerItem marker) {
        postInvalidate();
    }

    /**
     * MapMarker 객체 반환
     *
     * @param markerId 반환할 MapMarker 의 markerId
     * @return MapMarker markerId에 해당하는 MapMarker
     */
    public final MarkerItem getMarkerItem(String markerId) {
        synchronized (markerLayer.markers) {
            return (MarkerItem) markerLayer.markers.get(markerId);
        }
    }


    /**
     * Applies the map rotation to the tile offset, the inverse of rotateOffsetX/Y. Tile
     * coordinates are rounded to four decimals; Locale.US keeps a dot as the decimal sign so
     * parseFloat succeeds in any locale. Any exception is logged and 0 returned.
     */
    public final int toRotatedScreenX(double latitude, double longitude) {
        try {
            int rotatedX = 0;
            rotatedX = rotatedX + getCenterPointX();
            double xTile = (projection.longitudeToTileX(getZoom(), longitude));
            double yTile = (projection.latitudeToTileY((getZoom()), latitude));

            float caulatedXTile = Float.parseFloat(String.format(Locale.US, "%.4f", xTile));
            float caulatedYTile = Float.parseFloat(String.format(Locale.US, "%.4f", yTile));

            if (mapSource != null && mapSource.minZoom <= 0) {
                rotatedX += (rotationCos * (caulatedXTile - getXTile())
                    - rotationSin * -(caulatedYTile - getYTile())) * getTileSize();
            } else {
                rotatedX += (rotationCos * (caulatedXTile - getXTile())
                    - rotationSin * (caulatedYTile - getYTile())) * getTileSize();
            }
            return rotatedX;
        } catch (Exception e) {
            Log.e("SKT", "Exception : getRotatedMapXForPoint() " + e.toString());
        }
        return 0;
    }

    /**
     * Same as toRotatedScreenX for the vertical axis; with no rotation it equals
     * latitudeToScreenY.
     */
    public final int toRotatedScreenY(double latitude, double longitude) {
        try {
            int rotatedY = 0;
            rotatedY = rotatedY + getCenterPointY();
            double xTile = (projection.longitudeToTileX(getZoom(), longitude));
            double yTile = (projection.latitudeToTileY((getZoom()), latitude));
            float caulatedXTile = Float.parseFloat(String.format(Locale.US, "%.4f", xTile));
            float caulatedYTile = Float.parseFloat(String.format(Locale.US, "%.4f", yTile));
            if (mapSource != null && mapSource.minZoom <= 0) {
                rotatedY += (rotationSin * (caulatedXTile - getXTile())
                    + rotationCos * -(caulatedYTile - getYTile())) * getTileSize();
            } else {
                rotatedY += (rotationSin * (caulatedXTile - getXTile())
                    + rotationCos * (caulatedYTile - getYTile())) * getTileSize();
            }
            return rotatedY;
        } catch (Exception e) {
            Log.e("SKT", "Exception : getRotatedMapYForPoint()" + e.toString());
        }
        return 0;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Also resets the background to light gray whenever the drawable state is built.
     */
    @Override
    public final int[] onCreateDrawableState(int extraSpace) {
        setBackgroundColor(Color.LTGRAY);
        return super.onCreateDrawableState(extraSpace);
    }

    /**
     * Stops sensors, tile threads, animations and the tracking timer, then recycles bitmaps. Icons
     * set through setDefaultIcon or setClusteringIcon are recycled here too, and only when
     * captureImage exists. An IllegalArgumentException skips whatever cleanup remains.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        try {
            if (sensorManager != null) {
                sensorManager.unregisterListener(this);
            }
            if (tileExecutor != null) {
                tileExecutor.executor.shutdown();
                tileExecutor = null;
            }
            synchronized (overlays) {
                if (overlays.size() > 0) {
                    overlays.clear();
                }
            }
            if (animatedDraggingThread != null) {
                animatedDraggingThread.stopped = true;
                animatedDraggingThread = null;
            }
            if (redrawTimer != null && !redrawTimer.stopped) {
                redrawTimer.stop();
                redrawTimer = null;
            }
            if (tileLoader != null) {
                tileLoader.trimMemory();
            }
            if (landscapeBitmap != null) {
                landscapeBitmap.recycle();
                landscapeBitmap = null;
            }
            if (portraitBitmap != null) {
                portraitBitmap.recycle();
                portraitBitmap = null;
            }
            if (captureImage != null) {
                captureImage.recycle();
                defaultIcon.recycle();
                clusteringIcon.recycle();
                poweredByBitmap.recycle();
                drawCanvas = null;
                defaultIcon = null;
                poweredByBitmap = null;
                clusteringIcon = null;
                captureImage = null;
            }
            if (emptyTileBitmap != null) {
                emptyTileBitmap.recycle();
            }
            if (handler.hasMessages(1)) {
                handler.removeMessages(1);
            }


            if (captureView != null) {
                Drawable drawable = captureView.getDrawable();
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().recycle();
                    drawable.setCallback(null);
                }
                captureView = null;
            }
            context = null;

            removeAllViews();
        } catch (IllegalArgumentException e) {

        }
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        // Returns false so the gesture is not consumed while scroll-zoom is on.
        if (scrollZoomEnabled)//지정된 줌레벨 사용시 더블탭 무시
        {
            return false;
        }
        // Animates toward the tapped point and one level deeper; at the maximum level the tap is
        // still consumed but nothing moves.
        if (this.getZoomLevel() < mapSource.maxZoom) {
            GeoPoint geoPoint = screenToGeoPoint(e.getX(), e.getY());
            getAnimatedDraggingThread().animateMove(getLatitude(), getLongitude(), geoPoint.longitude, geoPoint.latitude, getZoom(), getZoom() + 1, (int) getTileSize(), getRotateData(), true);
        }
        return true;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        return false;
    }

    /**
     * Each step moves by one eighth of the whole drag, regardless of velocity. Example: a
     * 400-pixel drag moves 50 px per step, 650 px over 13 steps. Above 10000 px/s the step count
     * is 13 times floor(v/10000): 25000 gives 26.
     */
    @Override
    public final boolean onFling(final MotionEvent e1, final MotionEvent focused, float velocityX, float velocityY) {
        if(!scrollAnimationEnabled) {
            return true;
        }
        final float dx = (e1.getX() - focused.getX()) / 8;
        final float dy = (e1.getY() - focused.getY()) / 8;

            final float absVelX = Math.abs(velocityX);
            final float absVelY = Math.abs(velocityY);
            final float absMaxVel = Math.max(absVelX, absVelY);
            final int steps;
            if (absMaxVel > 10000) {
                int count = (int) (absMaxVel / 10000);
                steps = 13 * count;
            } else {
                steps = 13;
            }
            // Only a single-finger fling of at least 2000 px/s on either axis starts a thread; any
            // running fling is stopped and interrupted first.
            if(!pointerDown) {
                if(absVelX >= 2000 || absVelY >= 2000) {
                    if(flingThread != null) {
                        if (flingThread.isAlive()) {
                            flingStopped = true;
                            flingThread.interrupt();
                        }
                    }
                    flinging = true;
                    flingThread = null;
                    flingStopped = false;
                    flingThread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            int i = 1;
                            // 30ms 간격으로 steps 횟수만큼 이동한다.
                            while (!flingStopped && flingThread == Thread.currentThread() && i <= steps) {
                                long tick = System.currentTimeMillis();
                                moveMap(dx, dy);
                                long delay = 30 - (System.currentTimeMillis() - tick);

                                if (delay >= 0) {
                                    try {
                                        Thread.sleep(delay);
                                    } catch (InterruptedException exc) {
                                    }
                                }
                                i++;
                            }
                            // flinging is cleared only when every step ran; a fling stopped early
                            // leaves it to the touch handlers.
                            if (i > steps) {
                                flinging = false;

                                // 터치 해제 후 400ms 이상이 지났을 때에만 Label표시되도록
                                if (lastTouchUpTime != 0 && System.currentTimeMillis() - lastTouchUpTime >= 400) {
                                    if (scrollWithZoomDisabledListener != null) {
                                        int zoomlevel = MapView.this.getZoomLevel();
                                        GeoPoint centerPoint = MapView.this.getCenterPoint();
                                        scrollWithZoomDisabledListener.onScrollWithZoomDisabled();
                                    }
                                }
                            }
                        }
                    });
                    flingThread.start();
                }
            }
        return true;
    }

    /**
     * r and b serve as width and height, which holds because the view lays out from 0, 0 in its
     * parent.
     */
    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        if (changed) {
            if (!layoutDone) {
                layoutDone = true;
                // Assets and the capture ImageView are created only on the first changed layout.
                emptyTileBitmap = loadAssetBitmap("empty.png");
                poweredByBitmap = loadAssetBitmap("poweredby.png");
                clusteringIcon = loadAssetBitmap("clustering.png");
                defaultIcon = loadAssetBitmap("point.png");

                captureView = new ImageView(context);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
                captureView.setLayoutParams(params);
                addView(captureView);
                fitMinimumZoom(r, b);
                postInvalidate();
            }
            if (getChildCount() == 0) {
                return;
            }
            if (r > 0 && b > 0) {
                captureView = (ImageView) getChildAt(0);
                // Width below height counts as portrait; each orientation keeps its own bitmap, so
                // rotating back reuses the earlier one.
                if (r < b) {
                    if (portraitWidth != r || portraitHeight != b) {
                        // An existing bitmap is rescaled, keeping its last image instead of
                        // starting blank; RGB_565 has no alpha channel.
                        if (portraitBitmap != null) {
                            portraitBitmap =
                                Bitmap.createScaledBitmap(portraitBitmap, r, b, true);
                        } else {
                            portraitBitmap =
                                Bitmap.createBitmap(r, b, Bitmap.Config.RGB_565);
                        }
                        portraitCanvas = new Canvas(portraitBitmap);
                    }
                    if (portraitBitmap != null) {
                        portraitCanvas.save();
                        drawCanvas = portraitCanvas;
                        captureImage = portraitBitmap;
                    }
                    portraitWidth = r;
                    portraitHeight = b;
                } else {
                    if (landscapeWidth != r	|| landscapeHeight != b) {
                        if (landscapeBitmap != null) {
                            landscapeBitmap =
                                Bitmap.createScaledBitmap(landscapeBitmap, r, b, true);
                        } else {
                            landscapeBitmap =
                                Bitmap.createBitmap(r, b, Bitmap.Config.RGB_565);
                        }
                        landscapeCanvas = new Canvas(landscapeBitmap);
                    }
                    if (landscapeBitmap != null) {
                        landscapeCanvas.save();
                        drawCanvas = landscapeCanvas;
                        captureImage = landscapeBitmap;
                    }
                    landscapeWidth = r;
                    landscapeHeight = b;
                }
                captureView.layout(0, 0, r, b);
                postInvalidate();
            }
        }
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        PointF screenPoint = new PointF(e.getX(), e.getY());

        GeoPoint geoPoint = screenToGeoPoint(screenPoint.x, screenPoint.y);

        // Fires only while no pinch is active.
        if (longClickListener != null && !pinchDetector.unused) {
            poiLayer.findNearby(screenPoint);
            poiLayer.findNearby(screenPoint);
            longClickListener.onLongClick();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height;
        int width;
        // Every mode takes the spec size, so wrap_content fills the space offered; the default
        // branches are never reached by the three known modes.
        switch (MeasureSpec.getMode(heightMeasureSpec)) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                height = MeasureSpec.getSize(heightMeasureSpec);
                break;
            case MeasureSpec.EXACTLY:
                height = MeasureSpec.getSize(heightMeasureSpec);
                break;
            default:
                height = 0;
                break;
        }

        switch (MeasureSpec.getMode(widthMeasureSpec)) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                width = MeasureSpec.getSize(widthMeasureSpec);
                break;
            case MeasureSpec.EXACTLY:
                width = MeasureSpec.getSize(widthMeasureSpec);
                break;
            default:
                width = 0;
                break;
        }

        setMeasuredDimension(width, height);
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Ignores drags during a pinch and any touch state other than a single finger down.
        if(pinchDetector.unused && touchState==1){
            // 줌시점과 드래그시점이 겹치는 현상 방지
        }else if (touchState == 1) {
            // distanceX is the previous position minus the current one, so the map moves by
            // (distanceX, distanceY).
            final float x = e2.getX() + distanceX;
            final float y = e2.getY() + distanceY;
            if (!scrollZoomEnabled) {
                moveMap(x - e2.getX(), y - e2.getY());
                // Dragging the map ends location tracking.
                if (redrawTimer != null && !(redrawTimer.stopped)) {
                    redrawTimer.stop();
                }

            }
        }
        return true;
    }

    /**
     * Caches the newest accelerometer and magnetic readings and turns them into an azimuth in
     * degrees, 0 to 360 (plus 90 in landscape, so up to 450). Example: lastAzimuth 100 and a new
     * 115 differ by 15 > 10, so the map rotates to -115. A -1 result means no azimuth yet.
     */
    @Override
    public final void onSensorChanged(SensorEvent event) {
        if (compassMode) {
            float _rotation;
            int sensorType = event.sensor.getType();
            float[] values = event.values;
            float[] inR = new float[9];
            float[] resultValues = new float[3];
            resultValues[0] = -1;
            resultValues[1] = -1;
            resultValues[2] = -1;

            switch (sensorType) {
                case Sensor.TYPE_ACCELEROMETER:
                    accelerometerValues = values.clone();
                    break;

                case Sensor.TYPE_MAGNETIC_FIELD:
                    magneticValues = values.clone();
                    break;
            }

            if (accelerometerValues != null && magneticValues != null) {
                SensorManager.getRotationMatrix(inR, null, accelerometerValues, magneticValues);
                SensorManager.getOrientation(inR, resultValues);
                resultValues[0] = (float) Math.toDegrees(resultValues[0]);
                if(resultValues[0] < 0) {
                    resultValues[0] += 360;
                }
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
                {
                    resultValues[0] += 90;
                }
            }
            _rotation = resultValues[0];

            if (_rotation != -1) {
                float diff = angleDifference(lastAzimuth, _rotation);
                if (diff > azimuthThreshold) {
                    setRotate(-_rotation);

                    boolean isAccelerometerMoved = false;

                    // 가속도 감지
                    if (accelerometerValues != null && lastAccelerometerValues != null) {
                        float xDiff = Math.abs(accelerometerValues[0] - lastAccelerometerValues[0]);
                        float yDiff = Math.abs(accelerometerValues[1] - lastAccelerometerValues[1]);
                        float zDiff = Math.abs(accelerometerValues[2] - lastAccelerometerValues[2]);

                        // Any nonzero difference counts as movement; a magnetic-only event leaves
                        // accelerometerValues unchanged, so it compares equal to the last reading.
                        isAccelerometerMoved = (xDiff > 0 || yDiff > 0 || zDiff > 0);
                    }

                    // 가속도 변화가 있으면 임계값을 기본값으로 되돌린다.
                    if (isAccelerometerMoved) {
                        azimuthThreshold = 10;
                    } else {
                        float diff2 = angleDifference(lastAzimuth, _rotation);


                        // While the device is still, small jitter raises the threshold. Example: a
                        // 14-degree change raises it to 15; changes of 20 or more leave it alone.
                        if (diff2 < 20 && diff2 > azimuthThreshold) {
                            azimuthThreshold = (int) diff2 + 1;
                        }
                    }

                    lastAzimuth = _rotation;
                }
                // Stores the array reference; a new clone replaces accelerometerValues on each
                // accelerometer event, so the last reading is kept.
                lastAccelerometerValues = accelerometerValues;

            }
        }
    }

    @Override
    public final void onShowPress(MotionEvent e) {

    }

    /**
     * Handles only the tap that ended a pinch, which onSingleTapUp deferred; marker taps otherwise
     * go through onSingleTapUp.
     */
    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        if (!singleTapPending) {
            return false;
        }
        if (singleTapPending) {
            PointF p = new PointF(e.getX(), e.getY());

            markerLayer.handleTap(p);
            singleTapPending = false;
        }
        return false;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        // Starts a reverse-label lookup thread for the tapped point unless the gesture used two
        // fingers.
        if(touchState != 3) {
            if(clickReverseLabelListener != null) {
                GeoPoint geoPoint = screenToGeoPoint(e.getX(), e.getY());
                int zoom = this.getZoomLevel();
                LabelCallback listener = new LabelCallback(MapView.this);
                ReverseLabelThread s = new ReverseLabelThread(zoom, listener, geoPoint);
                s.start();
            }
        }
        // A tap ending a pinch is deferred to onSingleTapConfirmed instead of reaching the marker
        // layer now.
        if (pinchZooming) {
            pinchZooming = false;
            singleTapPending = true;
            return false;
        } else {
            singleTapPending = false;
        }

        {
            PointF p = new PointF(e.getX(), e.getY());
            markerLayer.handleTap(p);
        }

        ArrayList<String> keyArr = null;

        synchronized (markerItems) {
            keyArr = new ArrayList<String>(markerItems.keySet());

            for (int i = keyArr.size() - 1; i > -1; i--) {
                boolean visible = markerItems.get(keyArr.get(i)).visible;
            }
        }
        return true;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The modulo strips the pointer index bits, as & 0xff does, for the non-negative action
        // values used here.
        Integer action = (event.getAction() % 256);
        boolean consumed = false;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                pointerDown = false;
                touchState = 1;
                PointF screenPoint = new PointF(event.getX(), event.getY());
                screenToGeoPoint(screenPoint.x, screenPoint.y);
                if (clickListener != null) {
                    poiLayer.findNearby(screenPoint);
                    poiLayer.findNearby(screenPoint);
                    clickListener.onTouchDown();
                }
                if (!scrollZoomEnabled) {
                    // Stops a scrolling parent from taking over the drag; ACTION_UP hands control
                    // back.
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger marks the gesture as multi-touch and stops any fling in
                // progress.
                pointerDown = true;
                touchState = 3;
                if (flingThread != null) {
                    if (flingThread.isAlive()) {
                        flingStopped = true;
                        flingThread.interrupt();
                        flinging = false;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Calls the listener on every move event, whatever the touch state.
                if (scrollWithZoomEnabledListener != null) {
                    int zoomlevel = this.getZoomLevel();
                    GeoPoint centerPoint = this.getCenterPoint();
                    scrollWithZoomEnabledListener.onScrollWithZoomEnabled();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (touchState != 3) {
                    if(compassMode) {
                        compassMode = false;
                        this.setRotate(0);
                    }
                }
                touchState = 0;

                PointF p = new PointF(event.getX(), event.getY());
                screenToGeoPoint(p.x, p.y);
                if (clickListener != null) {
                    poiLayer.findNearby(p);
                    poiLayer.findNearby(p);
                    clickListener.onTouchUp();
                }
                // With scroll animation, a thread waits 400 ms and calls the listener only if no
                // fling is running; without it the listener is called at once.
                if(scrollAnimationEnabled) {
                    Thread labelThread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(400);// 스크롤 애니메이션 전개시간
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }

                            // 터치 해제 후 400ms 이상이 지났을 때에만 Label표시되도록
                            if (!flinging) {
                                if (lastTouchUpTime != 0 && System.currentTimeMillis() - lastTouchUpTime >= 400) {
                                    if (scrollWithZoomDisabledListener != null) {
                                        int zoomlevel = MapView.this.getZoomLevel();
                                        GeoPoint centerPoint = MapView.this.getCenterPoint();
                                        scrollWithZoomDisabledListener.onScrollWithZoomDisabled();
                                    }
                                }
                            }
                        }
                    });
                    labelThread.start();
                    lastTouchUpTime = System.currentTimeMillis();
                }
                else {
                    if (scrollWithZoomDisabledListener != null) {
                        int zoomlevel = this.getZoomLevel();
                        GeoPoint centerPoint = this.getCenterPoint();
                        scrollWithZoomDisabledListener.onScrollWithZoomDisabled();
                    }
                }
                if(!scrollZoomEnabled) {
                    this.getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                pointerDown = true;
                touchState = 3;
                break;
            default:
                break;
        }

        // 애니메이션 중단했을경우
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (animatedDraggingThread != null) {
                animatedDraggingThread.stopped = true;
            }
            zoomStage = -1;
        }

        // 멀티터치 지원 단말에서 두 손가락 사이의 거리로 핀치 줌을 처리한다.
        if (pinchDetector.hasMultiTouch) {
            int pointerAction = event.getAction() & 0xff;
            try {
                // Pointer count and coordinates come through pinchDetector's reflected methods;
                // any checked exception skips pinch handling for this event.
                int pointerCount = (Integer) pinchDetector.pointerCountMethod.invoke(event);
                if (pointerCount < 2) {
                    if (pinchDetector.unused) {
                        ((MapView) pinchDetector.host).pinchZooming = false;
                    }
                } else {
                    Float firstX = (Float) pinchDetector.getXMethod.invoke(event, 0);
                    Float secondX = (Float) pinchDetector.getXMethod.invoke(event, 1);
                    Float firstY = (Float) pinchDetector.getYMethod.invoke(event, 0);
                    Float secondY = (Float) pinchDetector.getYMethod.invoke(event, 1);
                    float distance = (float) Math.sqrt(androidx.activity.k_2.l(secondY, firstY,
                        secondY - firstY, (secondX - firstX) * (secondX - firstX)));
                    // Example: a start distance of 200 and a current 400 give scale 2, which
                    // zoomByScale turns into +0.6 zoom.
                    float scale = distance / pinchDetector.startDistance;
                    // A second finger records the start distance and sets previousZoom as the
                    // pinch's base.
                    if (pointerAction == MotionEvent.ACTION_POINTER_DOWN) {
                        MapView host = (MapView) pinchDetector.host;
                        host.previousZoom = host.currentZoom;
                        pinchDetector.startDistance = distance;
                        pinchDetector.unused = true;
                        consumed = true;
                    } else if (pointerAction == MotionEvent.ACTION_POINTER_UP) {
                        if (pinchDetector.unused) {
                            ((MapView) pinchDetector.host).pinchZooming = false;
                            pinchDetector.unused = false;
                        }
                        consumed = true;
                    } else if (pinchDetector.unused && pointerAction == MotionEvent.ACTION_MOVE) {
                        ((MapView) pinchDetector.host).zoomByScale(scale);
                        consumed = true;
                    }
                }
            } catch (RuntimeException exception) {
                throw exception;
            } catch (Exception exception) {
            }
        }


        // Pinch events marked consumed never reach the gesture detector, so they cannot also
        // scroll or tap.
        if (!consumed) {
            gestureDetector.onTouchEvent(event);
        }
        // Always true, so this view keeps receiving the rest of each gesture.
        return true;
    }

    /**
     * Offsets from the reference point, rotates into tile units and adds the center tile. Example:
     * no rotation, tap at 796, 960, center 540, 960 and 512-pixel tiles give +0.5 tile east of
     * center at the same latitude.
     */
    public final GeoPoint screenToGeoPoint(float x, float y) {
        float flipped_x = x - getCenterPointX();
        float flipped_y = y - getCenterPointY();

        float rotated_flipped_y = rotateOffsetY(flipped_x, flipped_y);
        float rotated_flipped_x = rotateOffsetX(flipped_x, flipped_y);
        double latitude = 0;
        double longitude = 0;

        if (mapSource != null && mapSource.minZoom <= 0) {
            latitude = projection.tileYToLatitude(getZoom(), getYTile() - rotated_flipped_y);
            longitude = projection.tileXToLongitude(getZoom(), getXTile() + rotated_flipped_x);
        } else {
            latitude = projection.tileYToLatitude(getZoom(), getYTile() + rotated_flipped_y);
            longitude = projection.tileXToLongitude(getZoom(), getXTile() + rotated_flipped_x);
        }
        return new GeoPoint(latitude, longitude);
    }

    public final Bitmap loadAssetBitmap(String assetName) {
        Bitmap bitmap = null;
        AssetManager assets = getResources().getAssets();
        // try-with-resources closes the asset stream even when decoding fails.
        try (InputStream assetStream = assets.open(assetName, AssetManager.ACCESS_BUFFER)) {
            bitmap = BitmapFactory.decodeStream(assetStream);
        } catch (Exception ex) {

        }
        // Example: a 40 by 40 asset at density 1.5 becomes 60 by 60.
        bitmap =
            Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth()
                * density), (int) (bitmap.getHeight() * density), true);
        return bitmap;
    }

    /**
     * Callers pass a screen offset in pixels; the fling thread also calls this, hence drawLock.
     * rotX holds the vertical tile offset from rotateOffsetY and rotY the horizontal one from
     * rotateOffsetX.
     */
    public final void moveMap(float x, float y) {
        synchronized (drawLock) {
            float rotX = rotateOffsetY(x, y);
            float rotY = rotateOffsetX(x, y);
            if (mapSource != null && mapSource.minZoom <= 0) {
                latitude = projection.tileYToLatitude(getZoom(), getYTile() - rotX);
                longitude = projection.tileXToLongitude(getZoom(), getXTile() + rotY);
            } else {
                latitude = projection.tileYToLatitude(getZoom(), getYTile() + rotX);
                longitude = projection.tileXToLongitude(getZoom(), getXTile() + rotY);
            }

            // Keeps the new center within the projection's range; postInvalidate may be called
            // from any thread.
            longitude = projection.normalizeLongitude(longitude, getZoom());
            latitude = projection.normalizeLatitude(latitude, getZoom());
            this.postInvalidate();
        }
    }

    /**
     * Zoom is previousZoom plus 0.6 times log2 of the scale, clamped to the source's range.
     * Example: base 15 and scale 0.5 give 14.4. Changes of 0.02 or less are ignored to avoid
     * redraws on tiny finger motion.
     */
    public final void zoomByScale(float s) {
        pinchZooming = true;
        if (!scrollZoomEnabled) {
            float zoomTo = previousZoom + (float) (Math.log(s) / Math.log(2.0) * 0.6);

            if (Math.abs(zoomTo - currentZoom) > 0.02) {
                if (zoomTo <= getMaximumShownMapZoom()
                    && zoomTo >= getMinimumShownMapZoom()) {
                    applyZoom(zoomTo);
                } else if (zoomTo > getMaximumShownMapZoom()) {
                    applyZoom(getMaximumShownMapZoom());
                } else {
                    applyZoom(getMinimumShownMapZoom());
                }
            }
        }
    }

    public void setClusteringIcon(Bitmap clusteringIcon) {
        this.clusteringIcon = clusteringIcon ;
    }

    /**
     * Registers for both accelerometer and magnetic updates at UI rate only when the device has
     * both; turning compass mode off unregisters them and rotates back to 0.
     */
    public void setCompassMode(boolean compass) {
        this.compassMode = compass;

        if (compassMode) {

            int currentinterval = tileLoader.threadCount;

            Sensor sensorAccel = sensorManager
                .getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            Sensor sensorMagnetic = sensorManager
                .getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

            if ((sensorAccel != null) && (sensorMagnetic != null)) {
                // 센서가 정상적으로 존재할경우
                // 센서 리스너를 등록한다.
                sensorManager.registerListener(this, sensorAccel,
                    SensorManager.SENSOR_DELAY_UI);
                sensorManager.registerListener(this, sensorMagnetic,
                    SensorManager.SENSOR_DELAY_UI);
            }

            int orientation = this.getResources().getConfiguration().orientation;

        } else {

            int currentinterval = tileLoader.threadCount;

            Sensor sensorAccel = sensorManager
                .getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            Sensor sensorMagnetic = sensorManager
                .getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

            if (sensorAccel != null) {
                sensorManager.unregisterListener(this, sensorAccel);
            }

            if (sensorMagnetic != null) {
                sensorManager.unregisterListener(this, sensorMagnetic);
            }
            setRotate(0);
        }

    }

    public void setDefaultIcon(Bitmap defaultIcon) {
        this.defaultIcon = defaultIcon;
    }

    public void setEnableClustering(boolean enableClustering) {
        this.enableClustering = enableClustering;
    }
    /**
     * Clears and reloads the tile cache so tiles from the old URL base are not reused, then
     * rebuilds the source from the https or http template.
     */
    public void setHttpsMode(boolean httpsMode){
        this.httpsMode = httpsMode;

        if(Build.VERSION.SDK_INT >= 28 && httpsMode == false){
            Log.w("SKT", "Android API 28 이상 단말기에서 Http 통신을 사용하면 지도가 표출되지 않을 수 있습니다.");
        }

        tileType = 2;
        tileLoader.loadSavedFiles();
        tileLoader.trimMemory();

        this.updateTileSource();
        this.postInvalidate();
    }

    public void setIcon(Bitmap icon) {
        this.iconLayer.markerBitmap = icon;
    }

    public void setIconVisibility(boolean visibility) {
        // Redraws at once so the location marker appears or disappears without waiting for another
        // event.
        if (visibility == true) {
            this.iconLayer.showMarker = true;

        } else {
            this.iconLayer.showMarker = false;
        }
        this.postInvalidate();
    }

    public void setLanguage(int language) {

    }
    public void setMapPosition(int pos) {
        mapPosition = pos;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public void setMarkerRotate(boolean rotate) {
        markerLayer.rotateMarkers = rotate;
    }

    public void setOnApiKeyListener(ApiKeyListener listener) {
        apiKeyListener = listener;
    }

    public void setOnCalloutRightButtonClickListener(CalloutRightButtonClickListener listener) {
        calloutRightButtonListener = listener;
    }


    //Listener 인터페이스 정의.
    /** Told each time the map has moved to a new zoom level. */
    public interface ZoomListener {
        void onZoomChanged();
    }

    public ZoomListener zoomListener;
    public MoveTracker moveTracker;

    /** The reverse-label request's answer goes back to this map view. */
    public static final class LabelCallback implements ApiClient.DataListener {
        public final MapView mapView;

        public LabelCallback(MapView mapView) {
            this.mapView = mapView;
        }
    }

    /**
     * Filled from the hosting context in setInitMap, or by setOnCalloutRightButtonClickListener.
     */
    public interface CalloutRightButtonClickListener {
        void onCalloutRightButtonClick();
    }

    public void setOnClickListenerCallBack(MapTouchListener callback) {
        clickListener = callback;
    }

    /**
     * onTouchDown is called on ACTION_DOWN and onTouchUp on ACTION_UP; their return values are
     * ignored.
     */
    public interface MapTouchListener {
        boolean onTouchDown();
        boolean onTouchUp();
    }

    public void setOnClickReverseLabelListener(ClickReverseLabelListener listener){

        clickReverseLabelListener = listener;
    }

    public interface ClickReverseLabelListener {
        void onClickReverseLabel();
    }

    public void setOnDisableScrollWithZoomLevelListener(ScrollWithZoomDisabledListener listener){
        scrollWithZoomDisabledListener = listener;
    }

    /**
     * Called on ACTION_UP, after a 400 ms delay when scroll animation is on, or when a fling
     * finishes all its steps.
     */
    public interface ScrollWithZoomDisabledListener {
        void onScrollWithZoomDisabled();
    }

    public void setOnEnableScrollWithZoomLevelListener(ScrollWithZoomEnabledListener listener) {
        scrollWithZoomEnabledListener = listener;
    }

    /**
     * Called on every ACTION_MOVE while it is set.
     */
    public interface ScrollWithZoomEnabledListener {
        void onScrollWithZoomEnabled();
    }

    public void setOnLongClickListenerCallback(LongClickListener callback) {
        longClickListener = callback;
    }

    public interface LongClickListener {
        void onLongClick();
    }

    public void setOnMarkerClickEvent(MarkerClickListener listener) {

    }

    public interface MarkerClickListener {

    }


    public void setPOIRotate(boolean rotate) {
        poiLayer.rotateMarkers = rotate;
    }

    public void setPathRotate(boolean rotate) {
        pathLayer.rotateMarkers = rotate;
    }

    /**
     * Acts only when the shortest difference exceeds 5 degrees. Example: from 0 to -115, (-115 +
     * 360) % 360 = 245 and (-115 - 360) % 360 = -115, so the minimum is 115 and rotation starts; 0
     * to 360 gives 0 and nothing happens.
     */
    public void setRotate(float r) {
        float rotDiff = r - rotation;

        if(Math.min(Math.abs((rotDiff+360)%360), Math.abs((rotDiff-360)%360))>5){
            if (animatedDraggingThread != null) {
                // 스레드 설정
                animatedDraggingThread.state = 0;
                animatedDraggingThread.rotateTarget = r;
                // A new animator thread starts only if none is running; otherwise only the target
                // angle changes.
                if (animatedDraggingThread.runningThread == null) {
                    animatedDraggingThread.stopped = true;
                    animatedDraggingThread.mode = -1;
                    Thread th = new Thread(animatedDraggingThread, "Animatable rotate");
                    th.start();
                }
            }
        }
    }

    /**
     * Runs only before the key is verified: stores the key globally and checks it on a background
     * thread. An "OK" result redraws the map, since dispatchDraw draws nothing until verification.
     */
    public void setSKTMapApiKey(String skt_api_key) {
        if (!GeoProjection.apiKeyVerified) {
            GeoProjection.apiKey = skt_api_key;
            ApiClient.AuthListener connectionListener = new ApiClient.AuthListener() {
                @Override
                public void onAuthResult(String result) {
                    if(result.equals("OK")) {
                        if(apiKeyListener != null) {
                            apiKeyListener.onApiKeyValid();
                        }
                        postInvalidate();
                    }else{
                        if(apiKeyListener != null) {
                            apiKeyListener.onApiKeyInvalid();
                        }
                    }
                }
            };

            ApiKeyChecker s = new ApiKeyChecker(connectionListener);
            s.start();
        }
    }

    public void setScrollAnimation(boolean enableAnimation) {
        scrollAnimationEnabled = enableAnimation;
    }
    public void setSightVisible(boolean visibility) {
        if (visibility == true) {
            this.iconLayer.showBearing = true;
            this.postInvalidate();
        } else {
            this.iconLayer.showBearing = false;
            this.postInvalidate();
        }
    }

    /**
     * Turning slide mode off clears the collected tiles; turning it on redraws so they are
     * collected again.
     */
    public void setSlideMode(final boolean slide) {
        slideMode = slide;
        if (slide) {
            postInvalidate();
        } else {
            slideTiles.clear();
        }
    }

    /**
     * Also used behind every tile and for empty tiles, since fillPaint serves both.
     */
    public void setTMapBackgroundColor(int color) {
        drawTileGrid = false;
        fillPaint.setColor(color);
    }

    /**
     * 지도 로고 위치 변경 POSITION_BOTTOMLEFT : 좌측 하단 POSITION_BOTTOMMIDDLE
     * : 하단 중앙 POSITION_BOTTOMRIGHT : 우측 하단
     *
     * @param position : LogoPosition Enum
     */
    public void setTMapLogoPosition(LogoPosition position) {
        // null falls back to bottom right.
        this.logoPosition = (position == null)
            ? LogoPosition.POSITION_BOTTOMRIGHT
            : position;
        this.postInvalidate();
    }

    public void setTileType(int type) {
        boolean b;
        // Both branches come to the same change check; setting the current type again does
        // nothing.
        if (type == 2) {
            b = tileType != 2;
        } else {
            b = tileType != type;
        }
        if (b == true) {
            this.tileType = type;
            this.tileLoader.loadSavedFiles();
            this.tileLoader.trimMemory();

            this.updateTileSource();
            this.postInvalidate();
        }
    }

    public void setTrackingMode(boolean showCurrentLocation) {
        if (showCurrentLocation) {
            if (redrawTimer == null) {
                redrawTimer = new RedrawTimer(MapView.this);
            }
            // stop followed by clearing stopped resets the timer; a new thread starts only when
            // the timer has no worker.
            redrawTimer.stop();
            redrawTimer.stopped = false;
            if (redrawTimer.worker == null) {
                Thread th = new Thread(redrawTimer);
                th.start();
            }
        } else {
            if (redrawTimer == null) {
                redrawTimer = new RedrawTimer(MapView.this);
            }
            redrawTimer.stop();
        }
    }

    public void setUserScrollZoomEnable(boolean enable) {
        scrollZoomEnabled = enable;
    }

    /**
     * Out-of-range levels are ignored; no redraw is posted here.
     */
    public void setZoom(float zoomlevel) {
        if (zoomlevel <= getMaximumShownMapZoom()
            && zoomlevel >= getMinimumShownMapZoom()) {
            if (animatedDraggingThread != null) {
                animatedDraggingThread.stopped = true;
            }
            currentZoom = zoomlevel;
        }
    }

    /**
     * Clamps to the source's range and sets zoomStage to 0 so dispatchDraw draws the central band
     * during the animation.
     */
    public void setZoomLevel(int zoomlevel) {

        if (zoomlevel > getMaximumShownMapZoom()) {
            zoomlevel = getMaximumShownMapZoom();
        } else if (zoomlevel < getMinimumShownMapZoom()) {
            zoomlevel = getMinimumShownMapZoom();
        }

        zoomStage = 0;
        if (this.animatedDraggingThread != null) {
            // 애니메이션 처리
            getAnimatedDraggingThread().animateZoom(zoomlevel,currentZoom);
        } else {
            currentZoom = zoomlevel;
            postInvalidate();
        }
    }

    /**
     * Both branches build the same default source; the static base URL it sets also applies to
     * other MapView instances.
     */
    public final void updateTileSource() {
        TileUrls.TmsTileSource src;
        if (tileType == 2) {
            if(httpsMode) {
                TileUrls.setBaseUrl(this.sslTileUrlTemplate);
            }else{
                TileUrls.setBaseUrl(this.tileUrlTemplate);
            }
            src = TileUrls.createDefault();
        } else {
            if(httpsMode) {
                TileUrls.setBaseUrl(this.sslTileUrlTemplate);
            }else{
                TileUrls.setBaseUrl(this.tileUrlTemplate);
            }
            src = TileUrls.createDefault();
        }
        mapSource = src;
        projection = mapSource.projection;
    }

    // 화면을 채울 수 있는 최소 줌 레벨을 계산한다.
    public final void fitMinimumZoom(int wPixels, int hPixels) {
        // Raises startZoom until 2^(level-2) tiles span the larger screen axis. Example: tileScale
        // 1 and 1080 by 2400 give 2 by 4 tiles; the loop runs once and sets startZoom 4. If the
        // loop does not run, startZoom stays as it was.
        int tilesize = (int) (512 * tileScale);
        int tilexmax = wPixels / tilesize;
        int tileymax = hPixels / tilesize;
        int tilemax = (int) Math.pow(2, 1);
        int minLevel = 3;
        while (tilemax < tilexmax || tilemax < tileymax) {
            minLevel++;
            tilemax = (int) Math.pow(2, minLevel - 2);
            mapSource.startZoom = minLevel;
        }
    }

    /**
     * Out-of-range values are ignored; a zoom below previousZoom normalizes the center at the new
     * rounded zoom before the redraw.
     */
    public final void applyZoom(float zoomStart) {
        if (zoomStart <= getMaximumShownMapZoom()
            && zoomStart >= getMinimumShownMapZoom()) {
            currentZoom = zoomStart;

            // tried to zoom out
            if (previousZoom > zoomStart) {
                int zoom = getZoom();

                longitude = projection.normalizeLongitude(longitude, zoom);
                latitude = projection.normalizeLatitude(latitude, zoom);
            }
            this.postInvalidate();

        }

    }

    /**
     * onApiKeyValid is called on an "OK" check result and onApiKeyInvalid on any other result.
     */
    public interface ApiKeyListener {
        void onApiKeyValid();
        void onApiKeyInvalid();
    }

    /**
     * Entries for slideTiles; as an inner class, each instance holds a reference to its MapView.
     */
    public final class SlideTile {
    }
}
