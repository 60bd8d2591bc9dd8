package app.camera;

/** A function step of the event pipeline. */
public final class Transforms {
    private Transforms() {
    }

    public interface Transform {
        Object apply(Object input);
    }
}
