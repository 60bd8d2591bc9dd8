// Stand-in for Play services' com.google.android.gms.tasks.TaskCompletionSource (play-services-tasks
// is not on Maven Central): the task it hands out finishes with the first result or exception set.
package com.google.android.gms.tasks;

public class TaskCompletionSource<T> {

    private Task<T> task;

    public void setResult(T result) {
        if (task == null) {
            task = Task.forResult(result);
        }
    }

    public void setException(Exception exception) {
        if (task == null) {
            task = Task.forException(exception);
        }
    }

    /** The finished task, or null while nothing has been set. */
    public Task<T> getTask() {
        return task;
    }
}
