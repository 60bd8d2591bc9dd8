// Stand-in for Play services' com.google.android.gms.tasks.Continuation (play-services-tasks is not
// on Maven Central): turns a finished Task's outcome into the next result.
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
