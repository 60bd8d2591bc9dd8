package navigator;

/**
 * Navigator of a popup whose buttons either close it or confirm it.
 */
public interface CloseableState {
    void close();

    void confirm();
}
