// Stand-in for the device's back camera under CameraX (what camera-camera2 reaches through the
// system's camera service): one back camera whose image-analysis stream delivers, a few times a
// second, the JPEG picture it was given, as CameraX ImageProxy frames. The host (start or test)
// hands it over with ProcessCameraProvider.configureInstance(CameraStandIn.config(jpeg)).
package devices;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.ImageFormat;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;
import android.util.Range;
import android.util.Size;
import android.view.Surface;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraState;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.ExposureState;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImmutableImageInfo;
import androidx.camera.core.UseCase;
import androidx.camera.core.ZoomState;
import androidx.camera.core.concurrent.CameraCoordinator;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraControlInternal;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.ConstantObservable;
import androidx.camera.core.impl.EncoderProfilesProvider;
import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.StreamSpec;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.camera.core.impl.SurfaceStreamSpecQueryResult;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.Timebase;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.google.common.util.concurrent.ListenableFuture;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Hands CameraX, through config, one back camera with id "0" and a 640x480 sensor. Each
 * image-analysis use case gets a Reader that offers the given JPEG as a freshly decoded frame
 * every 200 ms, posted from the main looper to the analyzer's executor. The camera, its info and
 * the surface manager answer with fixed values and take controls without effect. framesClosed
 * counts the frames the app closes, and each config call resets it to zero.
 */
public final class CameraStandIn {
  static final String ID = "0";
  private static final Size SIZE = new Size(640, 480);

  /** Frames the app is done with (an analyzer closes each frame once it has read it). */
  private static final java.util.concurrent.atomic.AtomicInteger framesClosed = new java.util.concurrent.atomic.AtomicInteger();

  private CameraStandIn() {}

  /** How many frames of the set-up last made the app closed, having read them. */
  public static int framesClosed() { return framesClosed.get(); }

  /** A CameraX set-up whose one back camera shows {@code jpeg}. */
  public static CameraXConfig config(byte[] jpeg) {
    framesClosed.set(0);
    Camera camera = new Camera();
    return new CameraXConfig.Builder()
        .setCameraFactoryProvider((context, threadConfig, selector, timeout, config, calculator) ->
            new Factory(camera))
        .setDeviceSurfaceManagerProvider((context, manager, ids) -> new SurfaceManager())
        .setUseCaseConfigFactoryProvider(context -> (type, mode) -> useCaseDefaults(type, jpeg))
        .build();
  }

  private static androidx.camera.core.impl.Config useCaseDefaults(
      UseCaseConfigFactory.CaptureType type, byte[] jpeg) {
    MutableOptionsBundle options = MutableOptionsBundle.create();
    options.insertOption(UseCaseConfig.OPTION_DEFAULT_SESSION_CONFIG, SessionConfig.defaultEmptySessionConfig());
    options.insertOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER, (size, config, builder) -> {});
    options.insertOption(UseCaseConfig.OPTION_DEFAULT_CAPTURE_CONFIG, CaptureConfig.defaultEmptyCaptureConfig());
    options.insertOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER, (config, builder) -> {});
    if (type == UseCaseConfigFactory.CaptureType.IMAGE_ANALYSIS) {
      // The provider ignores the width, height, format, queue depth and usage it is given, so
      // every analysis reader serves the same JPEG with SIZE reported as its own size.
      options.insertOption(ImageAnalysisConfig.OPTION_IMAGE_READER_PROXY_PROVIDER,
          (width, height, format, queueDepth, usage) -> new Reader(jpeg));
    }
    return options;
  }

  private static final class Factory implements CameraFactory {
    private final Camera camera;

    Factory(Camera camera) {
      this.camera = camera;
    }

    @Override public CameraInternal getCamera(String cameraId) { return camera; }
    @Override public Set<String> getAvailableCameraIds() { return Collections.singleton(ID); }
    @Override public CameraCoordinator getCameraCoordinator() { return new Coordinator(); }
    @Override public Object getCameraManager() { return null; }
    @Override public Observable<List<androidx.camera.core.CameraIdentifier>> getCameraPresenceSource() {
      return ConstantObservable.withValue(Collections.emptyList());
    }
    @Override public void onCameraIdsUpdated(List<String> cameraIds) {}
  }

  private static final class Coordinator implements CameraCoordinator {
    private int mode = CameraCoordinator.CAMERA_OPERATING_MODE_UNSPECIFIED;

    @Override public List<List<CameraSelector>> getConcurrentCameraSelectors() { return Collections.emptyList(); }
    @Override public List<androidx.camera.core.CameraInfo> getActiveConcurrentCameraInfos() { return Collections.emptyList(); }
    @Override public void setActiveConcurrentCameraInfos(List<androidx.camera.core.CameraInfo> infos) {}
    @Override public String getPairedConcurrentCameraId(String cameraId) { return null; }
    @Override public int getCameraOperatingMode() { return mode; }
    @Override public void setCameraOperatingMode(int mode) { this.mode = mode; }
    @Override public void addListener(ConcurrentCameraModeListener listener) {}
    @Override public void removeListener(ConcurrentCameraModeListener listener) {}
    @Override public void shutdown() {}
    @Override public void onCamerasUpdated(List<String> cameraIds) {}
  }

  private static final class SurfaceManager implements CameraDeviceSurfaceManager {
    @Override
    public SurfaceConfig transformSurfaceConfig(int mode, String cameraId, int format, Size size,
        androidx.camera.core.impl.StreamUseCase streamUseCase) {
      return SurfaceConfig.create(SurfaceConfig.ConfigType.PRIV, SurfaceConfig.ConfigSize.PREVIEW);
    }

    @Override
    public SurfaceStreamSpecQueryResult getSuggestedStreamSpecs(int mode, String cameraId,
        List<androidx.camera.core.impl.AttachedSurfaceInfo> attached,
        Map<UseCaseConfig<?>, List<Size>> newConfigs, boolean preview, boolean ultraHdr,
        boolean featureCombo, boolean strict) {
      Map<UseCaseConfig<?>, StreamSpec> specs = new HashMap<>();
      for (UseCaseConfig<?> config : newConfigs.keySet()) {
        // Every new use case gets a 640x480 stream spec, whatever sizes were listed for it in
        // newConfigs.
        specs.put(config, StreamSpec.builder(SIZE).build());
      }
      return new SurfaceStreamSpecQueryResult(specs, new HashMap<>(), 30);
    }

    @Override public void onCamerasUpdated(List<String> cameraIds) {}
  }

  private static final class Camera implements CameraInternal {
    private final LiveDataObservable<State> state = new LiveDataObservable<>();
    private final Info info = new Info();

    Camera() {
      state.postValue(State.CLOSED);
    }

    @Override public void open() { state.postValue(State.OPEN); }
    @Override public void close() { state.postValue(State.CLOSED); }
    @Override public ListenableFuture<Void> release() { return Futures.immediateFuture(null); }
    @Override public Observable<State> getCameraState() { return state; }
    @Override public void attachUseCases(Collection<UseCase> useCases) {}
    @Override public void detachUseCases(Collection<UseCase> useCases) {}
    @Override public void onUseCaseActive(UseCase useCase) {}
    @Override public void onUseCaseInactive(UseCase useCase) {}
    @Override public void onUseCaseUpdated(UseCase useCase) {}
    @Override public void onUseCaseReset(UseCase useCase) {}
    @Override public CameraControlInternal getCameraControlInternal() { return CameraControlInternal.DEFAULT_EMPTY_INSTANCE; }
    @Override public CameraInfoInternal getCameraInfoInternal() { return info; }
  }

  private static final class Info implements CameraInfoInternal {
    @Override public String getCameraId() { return ID; }
    @Override public int getLensFacing() { return CameraSelector.LENS_FACING_BACK; }
    @Override public Object getCameraCharacteristics() { return null; }
    @Override public Object getPhysicalCameraCharacteristics(String id) { return null; }
    @Override public void addSessionCaptureCallback(Executor executor, CameraCaptureCallback callback) {}
    @Override public void removeSessionCaptureCallback(CameraCaptureCallback callback) {}
    @Override public Quirks getCameraQuirks() { return new Quirks(new ArrayList<>()); }
    @Override public EncoderProfilesProvider getEncoderProfilesProvider() { return EncoderProfilesProvider.EMPTY; }
    @Override public Timebase getTimebase() { return Timebase.UPTIME; }
    @Override public Set<Integer> getSupportedOutputFormats() { return Collections.singleton(ImageFormat.JPEG); }
    @Override public List<Size> getSupportedResolutions(int format) { return Collections.singletonList(SIZE); }
    @Override public List<Size> getSupportedHighResolutions(int format) { return Collections.emptyList(); }
    @Override public Set<DynamicRange> getSupportedDynamicRanges() { return Collections.singleton(DynamicRange.SDR); }
    @Override public boolean isHighSpeedSupported() { return false; }
    @Override public Set<Range<Integer>> getSupportedHighSpeedFrameRateRanges() { return Collections.emptySet(); }
    @Override public Set<Range<Integer>> getSupportedHighSpeedFrameRateRangesFor(Size size) { return Collections.emptySet(); }
    @Override public List<Size> getSupportedHighSpeedResolutions() { return Collections.emptyList(); }
    @Override public List<Size> getSupportedHighSpeedResolutionsFor(Range<Integer> range) { return Collections.emptyList(); }
    @Override public Rect getSensorRect() { return new Rect(0, 0, SIZE.getWidth(), SIZE.getHeight()); }
    @Override public boolean isPreviewStabilizationSupported() { return false; }
    @Override public boolean isVideoStabilizationSupported() { return false; }
    @Override public int getSensorRotationDegrees() { return 0; }
    @Override public int getSensorRotationDegrees(int relativeRotation) { return 0; }
    @Override public boolean hasFlashUnit() { return false; }
    @Override public LiveData<Integer> getTorchState() { return new MutableLiveData<>(0); }
    @Override public LiveData<ZoomState> getZoomState() { return new MutableLiveData<>(); }
    @Override public ExposureState getExposureState() { return null; }
    @Override public LiveData<CameraState> getCameraState() { return new MutableLiveData<>(); }
    @Override public String getImplementationType() { return "stand-in"; }
    @Override public CameraSelector getCameraSelector() { return CameraSelector.DEFAULT_BACK_CAMERA; }
  }

  /** The analysis stream: offers the picture as a new frame every 200 ms until closed. */
  private static final class Reader implements ImageReaderProxy {
    private final byte[] jpeg;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ImageReader surfaceHolder = ImageReader.newInstance(SIZE.getWidth(), SIZE.getHeight(), ImageFormat.JPEG, 2);
    private OnImageAvailableListener listener;
    private Executor executor;
    private boolean closed;
    private final Runnable tick = new Runnable() {
      @Override
      public void run() {
        if (closed || listener == null) return;
        OnImageAvailableListener l = listener;
        executor.execute(() -> l.onImageAvailable(Reader.this));
        handler.postDelayed(this, 200);
      }
    };

    Reader(byte[] jpeg) {
      this.jpeg = jpeg;
    }

    /**
     * Android's ImageReader gives null when no new image is queued, but this builds a new Frame on
     * every call until close, so calling it repeatedly never runs dry.
     */
    @Override public ImageProxy acquireLatestImage() { return closed ? null : new Frame(jpeg); }
    @Override public ImageProxy acquireNextImage() { return acquireLatestImage(); }
    @Override public void close() { closed = true; handler.removeCallbacks(tick); }
    @Override public int getHeight() { return SIZE.getHeight(); }
    @Override public int getWidth() { return SIZE.getWidth(); }
    @Override public int getImageFormat() { return ImageFormat.JPEG; }
    /**
     * This is a fixed 4, whatever queue depth the use case asked for.
     */
    @Override public int getMaxImages() { return 4; }
    @Override public Surface getSurface() { return surfaceHolder.getSurface(); }

    @Override
    public void setOnImageAvailableListener(OnImageAvailableListener listener, Executor executor) {
      this.listener = listener;
      this.executor = executor;
      handler.removeCallbacks(tick);
      handler.postDelayed(tick, 200);
    }

    @Override public void clearOnImageAvailableListener() { listener = null; handler.removeCallbacks(tick); }
  }

  /** One JPEG frame. */
  private static final class Frame implements ImageProxy {
    private final byte[] jpeg;
    private final int width;
    private final int height;
    private final ImageInfo info;
    private Rect crop;

    Frame(byte[] jpeg) {
      this.jpeg = jpeg;
      android.graphics.Bitmap picture = android.graphics.BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
      width = picture.getWidth();
      height = picture.getHeight();
      crop = new Rect(0, 0, width, height);
      info = ImmutableImageInfo.create(TagBundle.emptyBundle(), System.nanoTime(), 0, new Matrix(), 0);
    }

    /**
     * Closing only counts the frame and releases nothing. A frame closed twice is counted twice.
     */
    @Override public void close() { framesClosed.incrementAndGet(); }
    @Override public Rect getCropRect() { return crop; }
    @Override public void setCropRect(Rect rect) { if (rect != null) crop = rect; }
    @Override public int getFormat() { return ImageFormat.JPEG; }
    @Override public int getHeight() { return height; }
    @Override public int getWidth() { return width; }
    @Override public ImageInfo getImageInfo() { return info; }
    /**
     * No android.media.Image backs the frame, so callers that need one get null.
     */
    @Override public Image getImage() { return null; }

    @Override
    public PlaneProxy[] getPlanes() {
      ByteBuffer buffer = ByteBuffer.wrap(jpeg);
      return new PlaneProxy[] {
        new PlaneProxy() {
          @Override public int getRowStride() { return 0; }
          @Override public int getPixelStride() { return 0; }
          @Override public ByteBuffer getBuffer() { return buffer; }
        }
      };
    }
  }
}
