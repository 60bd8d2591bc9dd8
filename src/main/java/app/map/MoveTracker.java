package app.map;

/** Told of each step while the map is moved by an animation, until it is finished. */
public abstract class MoveTracker {
    public boolean finished;

    public abstract void onMove();
}
