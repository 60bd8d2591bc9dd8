package app.codec;

/** One network event. */
public final class NetworkEvent {
}
