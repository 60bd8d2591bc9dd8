/*
 * Runs map pan and zoom animations on a background thread and defers requests that arrive while
 * the other kind is active. animateMove and animateZoom stop and join any running thread, load the
 * shared fields and start a new thread on run(). state records what is active: 0 idle, 1 move, 2
 * zoom. A move during a zoom, or a zoom during a move, instead starts an AnimationWorker that
 * blocks on the static frameQueue. When run() ends it sets state to 0 and puts one token, which
 * wakes one waiting worker to replay its request through the same methods.
 */
package app.map;

import core.MapProjection;

import java.util.ArrayList;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

public final class MapAnimator implements Runnable {
    /**
     * Shared by every MapAnimator; with capacity 3, a finishing thread's put blocks while three
     * tokens are still untaken.
     */
    public static final ArrayBlockingQueue frameQueue;
    public float startX;
    public float startY;
    public float decelX;
    public float decelY;
    /**
     * speedX and speedY hold the whole screen offset of a pan, not a per-tick rate; run() spreads
     * it over duration milliseconds.
     */
    public float speedX;
    public float speedY;
    public int duration;
    /**
     * Phase inside run(): 0 eases the zoom value toward startValue, 1 pans, 2 eases toward
     * targetValue; phases 0 and 1 increment mode when they finish.
     */
    public byte mode;
    public int startValue;
    public float currentValue;
    public byte startDir;
    public byte endDir;
    public double targetX;
    public double targetY;
    public long lastTime;
    public boolean inertial;
    public int targetValue;
    /**
     * Set whenever a request is handed to a worker; a worker that has already replayed keeps
     * waiting for tokens only while this is true.
     */
    public boolean pendingWork;
    public int state;
    
    public volatile boolean stopped;
    /**
     * Set by run() on entry and cleared on exit; the animate methods join on it until it reads
     * null.
     */
    public volatile Thread runningThread;
    public AnimationTarget target;
    public float rotateTarget;
    public MapView mapView;
    public int queueSize;
    
    static {
        frameQueue = new ArrayBlockingQueue(3);
    }
    
    public MapAnimator(final MapView mapView) {
        this.inertial = true;
        this.mode = -1;
        this.runningThread = null;
        this.target = null;
        this.rotateTarget = 0.0f;
        this.mapView = null;
        this.queueSize = 0;
        this.pendingWork = false;
        this.state = 0;
        new ArrayList<Object>();
        this.mapView = mapView;
    }
    
    /**
     * Converts both positions to pixels at startZoom, multiplies the differences by scale and
     * rotates them by rotation degrees into screen axes. For rotation 90, a latitude difference of
     * 10 and a longitude difference of 20 give speedX -20 and speedY 10. The pan lasts 500 ms,
     * after which run() continues in phase 2 toward endZoom.
     */
    public final void animateMove(final double startLon, final double startLat, final double endLon, final double endLat, final int startZoom, final int endZoom, final int scale, final float rotation, final boolean inertial) {
        final int currentState = this.state;
        // Only a running zoom defers the move; when idle or already moving, the current animation
        // is stopped and replaced.
        if (currentState != 0 && currentState != 1) {
            ++this.queueSize;
            this.pendingWork = true;
            new AnimationWorker(frameQueue, startLon, startLat, endLon, endLat, startZoom, endZoom, scale, rotation, inertial).start();
        }
        else {
            this.stopped = true;
            Thread previous;
            // run() clears runningThread only as it exits, so the loop re-reads it and keeps
            // joining until it is null; an interrupted join simply retries.
            while ((previous = this.runningThread) != null) {
                try {
                    previous.join();
                }
                catch (InterruptedException ex) {}
            }
            this.state = 1;
            final float zoom = startZoom;
            this.currentValue = zoom;
            this.startValue = startZoom;
            final double startLatPixel = MapProjection.latitudeToPixel(zoom, startLat);
            final float latDelta = (float)((startLatPixel - MapProjection.latitudeToPixel(this.startValue, endLat)) * scale);
            final double startLonPixel = MapProjection.longitudeToPixel(this.startValue, startLon);
            final float lonDelta = (float)((startLonPixel - MapProjection.longitudeToPixel(this.startValue, endLon)) * scale);
            final TileUrls.TmsTileSource tileSource = this.mapView.mapSource;
            // The longitude difference changes sign when the map source reports a negative
            // minZoom.
            final float adjustedLonDelta = tileSource != null && tileSource.minZoom < 0 ? -lonDelta : lonDelta;
            final double radians = (float)Math.toRadians(rotation);
            this.speedX = (float)(Math.cos(radians) * latDelta - Math.sin(radians) * adjustedLonDelta);
            this.speedY = (float)(Math.cos(radians) * adjustedLonDelta + Math.sin(radians) * latDelta);
            this.targetX = endLon;
            this.targetY = endLat;
            final int n4 = this.startValue;
            if (startZoom < n4) {
                this.startDir = 1;
            }
            else {
                this.startDir = -1;
            }
            // endDir tells phase 2 whether to raise (1) or lower (-1) the zoom value toward
            // endZoom.
            if (n4 < endZoom) {
                this.endDir = 1;
            }
            else {
                this.endDir = -1;
            }
            this.targetValue = endZoom;
            this.duration = 500;
            this.inertial = false;
            this.mode = 1;
            this.startX = 0.0f;
            this.startY = 0.0f;
            this.lastTime = System.currentTimeMillis();
            this.stopped = false;
            ((MapView)this.target).previousZoom = zoom;
            new Thread(this, "Animatable Moving").start();
        }
    }
    
    /**
     * Animates the zoom value from currentValue to targetZoom in phase 2. An idle or already
     * zooming animator takes the request at once; during a move it is handed to a worker with
     * currentValue rounded, so 7.6 becomes 8.
     */
    public final void animateZoom(final int targetZoom, final float currentValue) {
        if (this.state == 0 || this.state == 2) {
            this.state = 2;
            this.stopped = true;
            // Clearing pendingWork lets any worker that has already replayed exit instead of
            // waiting for another token.
            this.pendingWork = false;
            // Wait for a running animation thread to finish
            while (this.runningThread != null) {
                try {
                    this.runningThread.join();
                }
                catch (InterruptedException ex) {}
            }
            if (currentValue < targetZoom) {
                this.endDir = 1;
            }
            else {
                this.endDir = -1;
            }
            this.currentValue = currentValue;
            this.targetValue = targetZoom;
            this.mode = 2;
            this.inertial = false;
            this.lastTime = System.currentTimeMillis();
            this.stopped = false;
            ((MapView)this.target).previousZoom = Math.round(currentValue);
            new Thread(this, "Animatable Zooming").start();
        }
        else {
            ++this.queueSize;
            this.pendingWork = true;
            new AnimationWorker(frameQueue, Math.round(currentValue), targetZoom).start();
        }
    }
    
    @Override
    public final void run() {
        this.runningThread = Thread.currentThread();
        try {
            float value = this.currentValue;
            // Zoom phases move a fixed step each tick: gaps over 2 levels use 20 ticks, others 10.
            // From 5 to 8 the step is 3 / 20 = 0.15, and from 5 to 6 it is 0.1.
            final int steps = Math.abs(value - this.targetValue) > 2.0F ? 20 : 10;
            final float step = Math.abs(this.currentValue - this.targetValue) / steps;
            animation:
            while (true) {
                boolean running = true;
                while (!this.stopped && running) {
                    Thread.sleep(30L);
                    final long currentTimeMillis = System.currentTimeMillis();
                    // Elapsed time comes from the clock rather than the 30 ms sleep, so a late
                    // tick covers proportionally more distance.
                    final int elapsed = (int)(currentTimeMillis - this.lastTime);
                    final boolean inertial = this.inertial;
                    float offsetX;
                    if (inertial && this.decelX > 0.0F) {
                        offsetX = 0 * this.decelX * elapsed + this.startX;
                    }
                    else {
                        offsetX = this.startX;
                    }
                    float offsetY;
                    if (inertial && this.decelY > 0.0F) {
                        offsetY = 0 * this.decelY * elapsed + this.startY;
                    }
                    else {
                        offsetY = this.startY;
                    }
                    if (!inertial) {
                        final byte mode = this.mode;
                        if (mode != 0 && mode != 2) {
                            final int duration = this.duration;
                            if (duration > 0) {
                                final float speedX = this.speedX;
                                final float elapsedTime = elapsed;
                                final float totalTime = duration;
                                // Each tick adds speed × elapsed / duration; with speedX 100,
                                // duration 500 and 30 ms elapsed that is 6 pixels, so the pan
                                // takes about 17 ticks.
                                offsetX = speedX * elapsedTime / totalTime + offsetX;
                                final float speedY = this.speedY;
                                offsetY += elapsedTime * speedY / totalTime;
                                // Clamp the offset at the full distance
                                if ((speedX > 0.0F) == (offsetX > speedX)) {
                                    offsetX = speedX;
                                }
                                if ((speedY > 0.0F) == (offsetY > speedY)) {
                                    offsetY = speedY;
                                }
                            }
                        }
                        else {
                            // Phases 0 and 2 step toward their limit and clamp there, so the last
                            // step lands exactly on the limit.
                            final byte direction = mode == 2 ? this.endDir : this.startDir;
                            final float limit = mode == 2 ? this.targetValue : this.startValue;
                            if (direction < 0) {
                                value -= step;
                                if (value < limit) {
                                    value = limit;
                                }
                            }
                            else {
                                value += step;
                                if (value > limit) {
                                    value = limit;
                                }
                            }
                        }
                    }
                    if (!this.stopped) {
                        final AnimationTarget target = this.target;
                        if (target != null) {
                            // Zoom phases push the value through applyZoom; otherwise the map
                            // moves by this tick's increment, startX - offsetX, since startX still
                            // holds the previous offset.
                            if (!this.inertial && this.mode != 1) {
                                ((MapView)target).applyZoom(value);
                            }
                            else {
                                final MapView view = (MapView)target;
                                view.moveMap(this.startX - offsetX, this.startY - offsetY);
                                final MoveTracker moveTracker = view.moveTracker;
                                if (moveTracker != null && !moveTracker.finished) {
                                    view.moveTracker.onMove();
                                }
                            }
                        }
                    }
                    this.lastTime = currentTimeMillis;
                    if (this.inertial) {
                        final float decay = 0.0F * elapsed;
                        final float remainingX = this.decelX -= decay;
                        final float remainingY = this.decelY -= decay;
                        this.startX = offsetX;
                        this.startY = offsetY;
                        // In inertial mode, continuing the labelled loop restarts the tick loop
                        // with running reset to true while either remaining value exceeds 0.5.
                        if (remainingX > 0.5 || remainingY > 0.5) {
                            continue animation;
                        }
                    }
                    else {
                        final byte mode = this.mode;
                        // Phase 0 ends within 1e-7 of startValue, and the pan offsets are reset so
                        // phase 1 starts from zero.
                        if (mode == 0) {
                            this.currentValue = value;
                            if (Math.abs(value - this.startValue) < 1.0E-7) {
                                this.startX = 0.0f;
                                this.startY = 0.0f;
                                ++this.mode;
                            }
                            continue;
                        }
                        if (mode != 2) {
                            this.startX = offsetX;
                            this.startY = offsetY;
                            // Once both offsets reach the full distance, the phase moves to 2 and
                            // the view's centre is set straight to targetX/targetY, not to the sum
                            // of pixel steps.
                            if (Math.abs(offsetX - this.speedX) < 1.0E-7 && Math.abs(this.startY - this.speedY) < 1.0E-7) {
                                ++this.mode;
                                final MapView view = (MapView)this.target;
                                view.longitude = this.targetX;
                                view.latitude = this.targetY;
                                view.postInvalidate();
                            }
                            continue;
                        }
                        this.currentValue = value;
                        // Phase 2 ends the tick loop once the clamped value equals targetValue.
                        running = Math.abs(value - this.targetValue) >= 1.0E-7;
                        if (this.targetValue != this.currentValue) {
                            continue;
                        }
                    }
                    running = false;
                }
                // Finish the zoom and turn the map toward rotateTarget
                boolean rotating = true;
                while (rotating) {
                    final AnimationTarget target = this.target;
                    if (target == null) {
                        break;
                    }
                    // When mode is positive, even after a run cut short by stopped, targetValue is
                    // committed as the view's zoom, the zoom listener is told and the view's
                    // dragging animator is stopped.
                    if (this.mode > 0) {
                        final MapView view = (MapView)target;
                        view.currentZoom = this.targetValue;
                        final MapView.ZoomListener zoomListener = view.zoomListener;
                        if (zoomListener != null) {
                            view.getCenterPoint();
                            zoomListener.onZoomChanged();
                        }
                        final MapAnimator draggingAnimator = view.animatedDraggingThread;
                        if (draggingAnimator != null) {
                            draggingAnimator.stopped = true;
                        }
                    }
                    final float difference = this.rotateTarget - ((MapView)this.target).getRotateData();
                    // Picks the shorter way round; Java's % keeps the dividend's sign. A
                    // difference of -340 gives forward 20 and backward -340, so the turn is +20; a
                    // difference of 200 gives forward 200 and backward -160, so the turn is -160.
                    float shortest = (difference + 360.0f) % 360.0f;
                    final float forward = Math.abs(shortest);
                    final float backward = (difference - 360.0f) % 360.0f;
                    if (!(forward < Math.abs(backward))) {
                        shortest = backward;
                    }
                    final float abs = Math.abs(shortest);
                    if (abs > 0.0f) {
                        // Each 60 ms pass turns a tenth of what remains, so 20° left becomes 18°.
                        // Below 1° the view is set exactly to rotateTarget and the loop ends.
                        Thread.sleep(60L);
                        if (!(abs < 1.0f)) {
                            final AnimationTarget rotationTarget = this.target;
                            final float angle = (abs / 10.0f * Math.signum(shortest) + ((MapView)this.target).getRotateData()) % 360.0f;
                            final MapView view = (MapView)rotationTarget;
                            view.rotation = angle;
                            final double radians = (float)Math.toRadians(angle);
                            view.rotationCos = (float)Math.cos(radians);
                            view.rotationSin = (float)Math.sin(radians);
                            view.postInvalidate();
                            rotating = true;
                        }
                        else {
                            final AnimationTarget rotationTarget = this.target;
                            final float angle = this.rotateTarget;
                            final MapView view = (MapView)rotationTarget;
                            view.rotation = angle;
                            final double radians = (float)Math.toRadians(angle);
                            view.rotationCos = (float)Math.cos(radians);
                            view.rotationSin = (float)Math.sin(radians);
                            view.postInvalidate();
                            rotating = false;
                        }
                    }
                    else {
                        rotating = false;
                    }
                    // The final pass marks the animator idle and releases one waiting worker,
                    // blocking if the queue is full.
                    if (!rotating) {
                        this.state = 0;
                        final int pending = this.queueSize;
                        if (pending > 0) {
                            // The token's value is the pending count, but workers discard it and
                            // only wait for its arrival.
                            MapAnimator.frameQueue.put(pending);
                            this.pendingWork = false;
                            --this.queueSize;
                        }
                    }
                }
                break;
            }
        }
        catch (InterruptedException ex) {
        }
        // Also reached after an interrupted sleep or put, which releases callers joining in the
        // animate methods.
        this.runningThread = null;
    }
    
    public interface AnimationTarget
    {
    }
    
    /**
     * Holds one deferred request and replays it once a finishing run() puts a token in the shared
     * queue; animationType 1 replays a move and 2 a zoom.
     */
    public final class AnimationWorker extends Thread
    {
        public final BlockingQueue<Integer> ANIMATION_QUEUE;
        public final int animationType;
        public double startLon;
        public double startLat;
        public double endLon;
        public double endLat;
        public final int startZoom;
        public final int endZoom;
        public int scale;
        public float rotation;
        public boolean inertial;
        
        public AnimationWorker(final ArrayBlockingQueue animation_QUEUE, final int startZoom, final int endZoom) {
            this.ANIMATION_QUEUE = animation_QUEUE;
            this.startZoom = startZoom;
            this.endZoom = endZoom;
            this.animationType = 2;
        }
        
        public AnimationWorker(final ArrayBlockingQueue animation_QUEUE, final double startLon, final double startLat, final double endLon, final double endLat, final int startZoom, final int endZoom, final int scale, final float rotation, final boolean inertial) {
            this.ANIMATION_QUEUE = animation_QUEUE;
            this.startLon = startLon;
            this.startLat = startLat;
            this.endLon = endLon;
            this.endLat = endLat;
            this.startZoom = startZoom;
            this.endZoom = endZoom;
            this.scale = scale;
            this.rotation = rotation;
            this.inertial = inertial;
            this.animationType = 1;
        }
        
        @Override
        public final void run() {
            // replayed stays false until the first token is taken, so the first pass always waits
            // for a token. After that the worker loops only while pendingWork is true, taking a
            // fresh token before each replay.
            boolean replayed = false;
            while (true) {
                final MapAnimator animator = MapAnimator.this;
                if (replayed && !animator.pendingWork) {
                    return;
                }
                try {
                    this.ANIMATION_QUEUE.take();
                    replayed = true;
                }
                catch (InterruptedException ex) {
                    // An interrupted take is logged and retried without a replay.
                    ex.printStackTrace();
                    continue;
                }
                final int type = this.animationType;
                if (type == 2) {
                    animator.animateZoom(this.endZoom, (float)this.startZoom);
                }
                else if (type == 1) {
                    // Replayed moves pass the view's current zoom as both start and end zoom, so
                    // the stored zoom values are used only by zoom requests.
                    animator.animateMove(this.startLon, this.startLat, this.endLon, this.endLat, animator.mapView.getZoom(), animator.mapView.getZoom(), this.scale, this.rotation, this.inertial);
                }
            }
        }
    }
}
