/*
 * Runs a Task and returns its typed result; Task has one no-argument method that returns a value.
 */
package util.async;

public interface AsyncRunner {
    <T> T runTask(Task<T> task);

    public static interface Task<T> {
        T execute();
    }
}
