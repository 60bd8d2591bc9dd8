// Stand-in for Play services' com.google.android.gms.tasks.OnCompleteListener (play-services-tasks
// is not on Maven Central): told when a Task has finished, successfully or not.
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
