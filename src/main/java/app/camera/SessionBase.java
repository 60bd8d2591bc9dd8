package app.camera;

/** Base of the camera's session state callbacks; DefaultSession is the one that does nothing. */
public abstract class SessionBase {
}
