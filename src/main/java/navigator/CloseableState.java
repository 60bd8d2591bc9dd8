package navigator;

/**
 * Navigator of a popup whose buttons either close it or confirm it.
 */
public interface CloseableState {
    void close();

    void confirm();

    /** A submit button: by default it confirms; a popup with a check of its own runs it first. */
    default void onSubmitClicked() {
        confirm();
    }
}
