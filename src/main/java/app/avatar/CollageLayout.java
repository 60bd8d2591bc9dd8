package app.avatar;

/** The layout of a profile collage (one to four square slots). */
public final class CollageLayout {
}
