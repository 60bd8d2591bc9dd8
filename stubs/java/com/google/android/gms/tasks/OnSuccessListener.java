// Stand-in for Play services' com.google.android.gms.tasks.OnSuccessListener (play-services-tasks is
// not on Maven Central): told a Task's result when it succeeded.
package com.google.android.gms.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
