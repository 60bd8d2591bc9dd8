package app.avatar;

/** The layout of a profile collage (one to four square slots in a 110 px box). */
public final class CollageLayout {
    public static final int SIZE = 110;
}
